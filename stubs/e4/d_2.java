// Stand-in for an SDK internal (renamed in the code) that app.network.NetworkHelper, an R8-merged class, implements or calls: Glide's uncaught-throwable strategy and a ViewModel factory.
package e4;

import androidx.lifecycle.ViewModel;

public interface d_2 {
    void n(Throwable e);

    ViewModel e(Class<?> modelClass);

    ViewModel q(Class<?> modelClass, n1.d_2 extras);
}
