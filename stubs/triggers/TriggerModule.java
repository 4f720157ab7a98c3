// Stand-in for an SDK internal (renamed in the code) that app.callback.CallbackDispatcher, an R8-merged class, implements or calls: Firebase In-App Messaging's trigger module (not served).
package triggers;

public class TriggerModule {
    public final Object contextualTriggers = new Object();
}
