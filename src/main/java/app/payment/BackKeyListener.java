/*
 * Handles key events on a dialog owned by MainActivity. On key code 4 (KeyEvent.KEYCODE_BACK) it
 * clears the "view_pdf" preference and sets "but_click_load" to "onload". It then refreshes
 * PaymentFragment's shared product adapter if one exists, finishes the activity and dismisses its
 * progress dialog.
 */
package app.payment;

import android.content.DialogInterface;
import android.view.KeyEvent;

import brinoria.pdf.store.library.MainActivity;

public final class BackKeyListener implements DialogInterface.OnKeyListener
{
    public final MainActivity activity;

    public BackKeyListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent)
    {
        int initialState = MainActivity.INITIAL_STATE;
        MainActivity mainActivity = activity;
        if (keyCode == 4)
        {
            mainActivity.getPrefs().putString(mainActivity, "view_pdf", "");
            mainActivity.getPrefs().putString(mainActivity, "but_click_load", "onload");
            androidx.recyclerview.widget.RecyclerView.Adapter productAdapter = PaymentFragment.productAdapter;
            if (productAdapter != null)
            {
                productAdapter.notifyDataSetChanged();
            }
            mainActivity.finish();
            mainActivity.getProgressDialog().dismiss();
        }
        // Returning true for every key code means the dialog consumes all key events, not only the
        // back key.
        return true;
    }
}
