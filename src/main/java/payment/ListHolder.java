package payment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** One row of the homam payment dialog's UPI app list: the app's icon, its name and the check mark. */
public final class ListHolder {
    public final ImageView icon;
    public final TextView name;
    public final ImageView check;

    public ListHolder(View row, int iconId, int nameId, int checkId) {
        icon = row.findViewById(iconId);
        name = row.findViewById(nameId);
        check = row.findViewById(checkId);
    }
}
