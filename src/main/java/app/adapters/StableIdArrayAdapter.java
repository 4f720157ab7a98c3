/*
 * ArrayAdapter that reports stable ids using each row's position as its id, so an item keeps its
 * id only while items are not inserted, removed or reordered.
 */
package app.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

public final class StableIdArrayAdapter extends ArrayAdapter {
    @Override
    public final boolean hasStableIds() {
        return true;
    }

    @Override
    public final long getItemId(int position) {
        return (long) position;
    }

    public StableIdArrayAdapter(Context context, int resource, int textViewResourceId, Object[] objects) {
        super(context, resource, textViewResourceId, objects);
    }
}
