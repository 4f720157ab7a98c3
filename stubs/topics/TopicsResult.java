// Stand-in for an SDK internal (renamed in the code) that app.callback.CallbackDispatcher, an R8-merged class, implements or calls: Firebase Messaging's topic sync result.
package topics;

public class TopicsResult {
}
