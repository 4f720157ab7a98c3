package databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of settings_child_container_lay: a settings section's header and its list. */
public final class ChildContainerBinding {
    public final ConstraintLayout root;
    public final View header;
    public final View list;

    public ChildContainerBinding(ConstraintLayout root, View header, View list) {
        this.root = root;
        this.header = header;
        this.list = list;
    }
}
