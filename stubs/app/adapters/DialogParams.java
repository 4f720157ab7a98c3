// Stand-in for an AppCompat internal (renamed in the code) that app/adapters/ListItemClickHandler.java reads:
// AlertController's parameters, compile-only; just the fields read (nothing builds such a list dialog here).
package app.adapters;

import android.content.DialogInterface;

public class DialogParams {
    public DialogInterface.OnClickListener itemClickListener;
    public boolean keepOpen;
}
