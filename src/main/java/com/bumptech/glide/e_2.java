package com.bumptech.glide;

import android.text.Html;
import android.text.Spanned;

/** Html text helper. */
public final class e_2 {

    private e_2() {
    }

    /** lifecycleScope of the activity or fragment. */
    public static androidx.lifecycle.LifecycleCoroutineScope j(androidx.lifecycle.LifecycleOwner owner) {
        return androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** The HTML text as styled text. */
    public static Spanned g(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }

    /** ConstraintLayout's grouping of a widget's dependents (findDependents): compile-only, the solver does not run here. */
    public static void f(app.layout2.ConstraintWidget widget, int orientation, java.util.ArrayList groups,
            analysis.ResolutionGroup group) {
    }
}
