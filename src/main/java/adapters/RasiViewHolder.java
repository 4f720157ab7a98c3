/*
 * Caches the name and mark text views of one rasi row, for MixedListAdapter mode 0.
 */
package adapters;

import android.widget.TextView;

public final class RasiViewHolder {
    public TextView markText;
    public TextView rasiText;
}
