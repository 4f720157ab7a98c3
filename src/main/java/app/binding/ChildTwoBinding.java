package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The same binding as binding.ChildTwoBinding, under the name the home adapter imports. */
public class ChildTwoBinding extends binding.ChildTwoBinding {
    public ChildTwoBinding(ConstraintLayout root, View second, View layout, View fourth, int kind) {
        super(root, second, layout, fourth, kind);
    }
}
