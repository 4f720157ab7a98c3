// Stand-in for an SDK internal (renamed in the code) that app.callback.CallbackDispatcher, an R8-merged class, calls: Firebase Messaging's bound-service request.
package messaging;

public class BindRequest {
    public final tasks.TaskSource taskSource = new tasks.TaskSource();
}
