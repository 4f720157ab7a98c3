// Stand-in for an SDK internal (renamed in the code) that app.callback.CallbackDispatcher, an R8-merged class, implements or calls: Firebase In-App Messaging's trigger (not served).
package fiam;

public class TriggeringCondition {
    public final Event event = new Event();

    public Event getEvent() {
        return event;
    }

    public static final class Event {
        public String name = "";

        public String getName() {
            return name;
        }
    }
}
