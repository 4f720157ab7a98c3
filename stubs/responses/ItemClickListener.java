// Stand-in for an SDK internal (renamed in the code) that app.callback.CallbackDispatcher, an R8-merged class, implements or calls: Volley's Response.Listener.
package responses;

public interface ItemClickListener extends com.android.volley.Response.Listener<Object> {
    @Override
    default void onResponse(Object response) {
    }
}
