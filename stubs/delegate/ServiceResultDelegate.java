// Stand-in for the Facebook SDK's platform service client (an SDK internal, renamed in the code): the
// service connection whose reply message carries the result for its request code.
package delegate;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;

public abstract class ServiceResultDelegate implements ServiceConnection {
    public Context context;
    public int requestCode;

    public abstract void handleResult(Bundle result);
}
