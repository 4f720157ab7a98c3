package com.bumptech.glide;

/**
 * Compile-only stand-in for ConstraintLayout's Grouping.findDependents: the library's method takes its own
 * ConstraintWidget and WidgetGroup, not this project's app.layout2.ConstraintWidget and analysis.ResolutionGroup.
 */
public final class e_2 {

    private e_2() {
    }

    /** ConstraintLayout's grouping of a widget's dependents (findDependents): compile-only, the solver does not run here. */
    public static void f(app.layout2.ConstraintWidget widget, int orientation, java.util.ArrayList groups,
            analysis.ResolutionGroup group) {
    }
}
