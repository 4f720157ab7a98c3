package views;

import android.view.View;
import android.view.ViewGroup;

/** Finds a view by id among a layout's children, the way view bindings do. */
public class ViewFinder {

    protected ViewFinder() {
    }

    /** The first child of view (searched in depth) with the id, or null. */
    public static View findChildViewById(int id, View view) {
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static View findChild(int id, View view) {
        return findChildViewById(id, view);
    }

    /** Like findChildViewById, but a missing view is an error naming the id. */
    public static View findChildView(int id, View view) {
        View found = findChildViewById(id, view);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return found;
    }
}
