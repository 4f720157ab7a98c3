/*
 * Reads the mat_notification table of the local "matrimony" database into rows, one string array
 * per notification, and shows them in a RecyclerView built in code. The activity owns rows,
 * selected and selectionMode, and the adapter's static handlers read and change that same state.
 * load must run again after any change to the table, because rows is only a snapshot. Taps and
 * long presses decide between opening a notification and editing the selection, and
 * confirmDeleteNotifications removes the selected rows and then reloads.
 */
package brinoria.matrimony_lib.Activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import brinoria.matrimony_lib.Mat_Utils;

/**
 * The matrimony notifications kept in the mat_notification table, newest first. A tap marks one read and opens its
 * action screen; a long press starts selecting, and the delete dialog removes the selected ones.
 */
public class Mat_Noti_Fragment extends AppCompatActivity {
    /** id, title, message, date, action, user id of each row. */
    final List<String[]> rows = new ArrayList<>();
    /**
     * Holds notification ids (row[0]), not list positions. An id sits in the set at most once.
     */
    final Set<String> selected = new HashSet<>();
    boolean selectionMode;
    /**
     * load checks for null before notifying, so calling it before the adapter exists only fills
     * rows.
     */
    CustomAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        // Created before load, so the first load's notify reaches an adapter that is already
        // attached.
        adapter = new CustomAdapter(this);
        list.setAdapter(adapter);
        setContentView(list);
        load();
    }

    final void load() {
        rows.clear();
        SQLiteDatabase db = openOrCreateDatabase("matrimony", Context.MODE_PRIVATE, null);
        // Creating the table when it is missing lets a fresh install get an empty list instead of
        // a failed query. Only six of its columns are read below.
        db.execSQL("CREATE TABLE IF NOT EXISTS mat_notification (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,mat_tit VARCHAR,mat_tit_ta VARCHAR,mat_msg VARCHAR,mat_msg_ta VARCHAR,date VARCHAR,time VARCHAR,isshow INT(4) default 0,mat_bm VARCHAR,mat_bm_ta VARCHAR,goto VARCHAR,user_id VARCHAR,actions VARCHAR);");
        // Indexes in each array are 0 id, 1 title, 2 message, 3 date, 4 actions, 5 user id. The
        // other classes read these same positions. try-with-resources closes the cursor before the
        // database is closed.
        try (Cursor c = db.rawQuery("select id, mat_tit, mat_msg, date, actions, user_id from mat_notification order by id desc", null)) {
            while (c.moveToNext()) {
                rows.add(new String[]{c.getString(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4), c.getString(5)});
            }
        }
        db.close();
        // The whole list was replaced, so every row is rebound.
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    /** Yes in the delete dialog: the selected notifications are removed. */
    public static void confirmDeleteNotifications(int requestCode, Mat_Noti_Fragment fragment, String permitType, DialogInterface dialog, int which) {
        SQLiteDatabase db = fragment.openOrCreateDatabase("matrimony", Context.MODE_PRIVATE, null);
        // One parameterized delete per selected id. An empty selection deletes nothing, but the
        // dialog still closes and the list still reloads.
        for (String id : fragment.selected) {
            db.execSQL("delete from mat_notification where id=?", new Object[]{id});
        }
        db.close();
        dialog.dismiss();
        // Clearing the selection before load means no deleted id stays in selected.
        resetSelectionMode(fragment, dialog);
        fragment.load();
    }

    /** The delete dialog closed: selecting ends. */
    public static void resetSelectionMode(Mat_Noti_Fragment fragment, DialogInterface dialog) {
        fragment.selectionMode = false;
        fragment.selected.clear();
        fragment.adapter.notifyDataSetChanged();
    }

    public static void dismissDialogLambda(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static final class CustomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final Mat_Noti_Fragment fragment;

        CustomAdapter(Mat_Noti_Fragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setOrientation(LinearLayout.VERTICAL);
            // Padding is given in raw pixels, so its size on screen depends on the device density.
            row.setPadding(32, 24, 32, 24);
            row.addView(new TextView(parent.getContext()));
            row.addView(new TextView(parent.getContext()));
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is enough to
            // wrap the row.
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            String[] row = fragment.rows.get(position);
            LinearLayout view = (LinearLayout) holder.itemView;
            ((TextView) view.getChildAt(0)).setText(row[1]);
            ((TextView) view.getChildAt(1)).setText(row[2] + "  " + row[3]);
            // Highlighting is keyed by id, so a row keeps its gray background wherever it is
            // bound.
            view.setBackgroundColor(fragment.selected.contains(row[0]) ? Color.LTGRAY : Color.TRANSPARENT);
            // The position is read when the tap happens, not when the row was bound, because
            // binding can be outdated after items change.
            view.setOnClickListener(v -> onClick(fragment, this, holder.getAdapterPosition(), v));
            view.setOnLongClickListener(v -> {
                onBindViewHolder$lambda$2(fragment, holder.getAdapterPosition(), v);
                return true;
            });
        }

        @Override
        public int getItemCount() {
            return fragment.rows.size();
        }

        /** A tap: while selecting it toggles the row, otherwise it marks it read and opens its action. */
        public static void onClick(Mat_Noti_Fragment fragment, CustomAdapter adapter, int position, View v) {
            String[] row = fragment.rows.get(position);
            if (fragment.selectionMode) {
                // Toggles by id. If id "7" is in the set, remove returns true and it stays out;
                // otherwise remove returns false and it is added.
                if (!fragment.selected.remove(row[0])) fragment.selected.add(row[0]);
                adapter.notifyItemChanged(position);
                return;
            }
            // The notification is marked read before its action screen opens, using the row's
            // actions and user id as extras.
            Mat_Utils.INSTANCE.noti_read(fragment, row[0]);
            Intent intent = new Intent(fragment, Mat_Noti_Requesting.class);
            intent.putExtra("action", row[4]);
            intent.putExtra("user_id", row[5]);
            fragment.startActivity(intent);
        }

        /** A long press starts selecting with this row. */
        public static void onBindViewHolder$lambda$2(Mat_Noti_Fragment fragment, int position, View v) {
            fragment.selectionMode = true;
            // Always adds and never toggles, so a long press on a row that is already selected
            // keeps it selected.
            fragment.selected.add(fragment.rows.get(position)[0]);
            fragment.adapter.notifyItemChanged(position);
        }
    }
}
