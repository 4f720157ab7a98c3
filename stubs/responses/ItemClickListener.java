// Stand-in for an SDK internal (renamed in the code) that app.callback.CallbackDispatcher, an R8-merged class, implements or calls: Volley's Response.Listener.
package responses;

public interface ItemClickListener {
    default void onResponse(Object response) {
    }
}
