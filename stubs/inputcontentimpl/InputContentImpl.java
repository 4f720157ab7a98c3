// Stand-in for an SDK internal (renamed in the code) that app.callback.CallbackDispatcher, an R8-merged class, implements or calls: AndroidX core's InputContentInfoCompat implementation.
package inputcontentimpl;

import android.content.ClipDescription;
import android.net.Uri;

public interface InputContentImpl {
    void requestPermission();

    Object unwrap();

    ClipDescription getDescription();

    Uri getContentUri();

    Uri getLinkUri();
}
