package ui.callback;

import android.view.View;

import java.util.HashMap;

/**
 * The HashMap is raw, so callers and implementations must agree on its keys and values.
 */
public interface ViewUpdateCallback {
    void update(HashMap calendarState, View container);
}
