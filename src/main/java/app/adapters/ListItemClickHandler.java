/*
 * Routes a list item click by mode. Mode 0 passes the position to a dialog's item listener and
 * then closes the dialog unless the params ask to keep it open. Any other mode selects the row in
 * a popup's inner list, replays the click there with the adapter's item id, and then dismisses the
 * popup.
 */
package app.adapters;

import android.view.View;
import android.widget.AdapterView;

public final class ListItemClickHandler implements AdapterView.OnItemClickListener {
    public final int mode;
    public final Object owner;
    public final Object target;

    public ListItemClickHandler(Object owner, Object target, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public void onItemClick(final AdapterView parent, final View view, final int position, final long id) {
        switch (this.mode) {
            case 0 -> {
                DialogParams params = (DialogParams) this.owner;
                // Mode 0 expects owner to be DialogParams and target an AlertController, whose
                // dialog is the first argument of the callback.
                params.itemClickListener.onClick(((AlertController) this.target).dialog, position);

                if (!params.keepOpen) {
                    AlertController controller = (AlertController) this.target;
                    controller.dialog.dismiss();
                }
            }
            default -> {
                androidx.appcompat.widget.k0_2 popupWindow = (androidx.appcompat.widget.k0_2) this.owner;

                popupWindow.k0.setSelection(position);

                AdapterView _parent = popupWindow.k0;
                // The click is replayed only when the inner list has its own listener, but
                // selection and dismissal happen either way.
                if (_parent.getOnItemClickListener() != null) {
                    popupWindow.k0.performItemClick(view, position, popupWindow.h0.getItemId(position));
                }

                popupWindow.dismiss();
            }
        }
    }
}
