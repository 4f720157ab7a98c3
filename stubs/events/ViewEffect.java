// Stand-in for an SDK internal (renamed in the code): a page transformer that also styles views.
package events;

import android.view.View;

import options.DisplayOptions;

public interface ViewEffect {
    void transformPage(View view, float position);

    void applyStyle(DisplayOptions options);

    boolean test(Object t);
}
