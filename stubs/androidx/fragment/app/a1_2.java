// Stand-in for an SDK internal (renamed in the code) that app.network.NetworkHelper, an R8-merged class, implements or calls: the FragmentManager's ViewModel.
package androidx.fragment.app;

import androidx.lifecycle.ViewModel;

public final class a1_2 extends ViewModel {
    public final boolean stateAutomaticallySaved;

    public a1_2(boolean stateAutomaticallySaved) {
        this.stateAutomaticallySaved = stateAutomaticallySaved;
    }
}
