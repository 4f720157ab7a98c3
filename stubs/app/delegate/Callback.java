// Stand-in for the Facebook SDK's CallbackManagerImpl.Callback (renamed app.delegate.Callback in the code).
package app.delegate;

import android.content.Intent;

public interface Callback {
    boolean onActivityResult(int resultCode, Intent data);
}
