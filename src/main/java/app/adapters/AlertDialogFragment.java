/*
 * Subclass of the fragment class t_2 that creates its dialog as an AppDialog from getContext() and
 * the inherited I. It overrides q so that AppDialog instances get their window set up by style
 * here, while any other dialog goes through the superclass for every style.
 */
package app.adapters;

import android.app.Dialog;
import android.view.Window;

import android.view.WindowManager;
import androidx.fragment.app.t_2;

public class AlertDialogFragment extends t_2 {
        @Override
        public Dialog p() {
            return new AppDialog(getContext(), I);
        }

        @Override
        public final void q(int style, Dialog dialog) {
            if (dialog instanceof AppDialog) {
                AppDialog mdialog = (AppDialog) dialog;
                // Styles 1 and 2 only request feature 1. Style 3 also makes the window not
                // touchable and not focusable. Any other style returns unchanged.
                switch (style) {
                    case 1:
                    case 2:
                        break;
                    case 3:
                        Window window = dialog.getWindow();
                        // getWindow() is used without a null check, so this style needs the dialog
                        // to already have a window.
                        window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                        break;
                    default:
                        return;
                }
                mdialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
            } else {
                // Non-AppDialog dialogs keep the superclass behaviour, whatever the style value.
                super.q(style, dialog);
            }
        }
    }
