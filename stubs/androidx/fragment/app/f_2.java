// Stand-in for an R8-merged listener of the SDKs (renamed androidx.fragment.app.f_2 in the code): the
// token refresher's completion (kind 23) and the click and callback hooks of the messaging SDKs, none of
// which has work to do here.
package androidx.fragment.app;

import tasks.TaskCompleteListener;
import tasks.TaskHandle;

public final class f_2 implements TaskCompleteListener {
    public final Object first;
    public final Object second;
    public final int kind;

    public f_2(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void onTaskComplete(TaskHandle task) {
    }
}
