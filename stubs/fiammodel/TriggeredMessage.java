// Stand-in for an SDK internal (renamed in the code) that app.callback.CallbackDispatcher, an R8-merged class, implements or calls: Firebase In-App Messaging's triggered message (not served).
package fiammodel;

public class TriggeredMessage {
    public Object message;
    public String triggeringEvent;
}
