// Stand-in for an SDK internal (renamed in the code) that app.callback.CallbackDispatcher, an R8-merged class, calls: the Facebook SDK's model use case: where its rules are downloaded from.
package app.cylavel;

public class TaskHandler {
    public String useCase;
    public int versionId;
    public String ruleUri;
}
