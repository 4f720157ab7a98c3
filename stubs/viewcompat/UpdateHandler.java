// Stand-in for an SDK internal (renamed in the code) that app.callback.CallbackDispatcher, an R8-merged class, implements or calls: an AndroidX core content receiver.
package viewcompat;

public interface UpdateHandler {
    default boolean commitContent(inputcontent.InputContentCompat inputContent, int flags, android.os.Bundle bundle) {
        return false;
    }
}
