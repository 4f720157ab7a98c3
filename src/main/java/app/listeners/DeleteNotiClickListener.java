/*
 * Handles the confirm button of a notification delete-or-save dialog. It first removes the stored
 * image preference for the selected key. In mode 0 it then deletes matching rows from noti_cal;
 * any other mode copies matching rows into notify_saved in secdb. Finally it resets the fragment's
 * menu and selection state and dismisses the dialog. filterMode 0 limits the work to the WHERE
 * text held in imgKey after its first four characters, and any other filterMode acts on every row
 * of noti_cal.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.view.MenuItem;
import android.view.View;

import brinoria.telugu.calendar.R;
import brinoria.telugu.calendar.activity.Noti_Fragment;

import prefs.PrefsHelper;

public final class DeleteNotiClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Noti_Fragment fragment;
    public final int filterMode;
    public final int mode;
    /**
     * Serves two roles: it is appended to "imgURL" to form the preference key, and from its fifth
     * character on it is the SQL condition.
     */
    public final String imgKey;

    public DeleteNotiClickListener(Noti_Fragment noti_Fragment, String str, int i, int i2, Dialog dialog) {
        this.fragment = noti_Fragment;
        this.imgKey = str;
        this.mode = i;
        this.filterMode = i2;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Noti_Fragment fragment = this.fragment;
        PrefsHelper helper = fragment.prefs;
        String imgKey = this.imgKey;
        // Worked example: imgKey "xxxxid=5" gives the preference key "imgURLxxxxid=5" and the row
        // filter "id=5".
        String prefKey = "imgURL" + imgKey;
        // A new editor on the "pref" file replaces whatever editor the helper held, and commit
        // writes it synchronously before any database work starts.
        helper.editor = fragment.getSharedPreferences("pref", Context.MODE_PRIVATE).edit();
        helper.editor.remove(prefKey);
        helper.editor.commit();
        int filterMode = this.filterMode;
        int mode = this.mode;
        if (mode == 0) {
            try {
                if (filterMode == 0) {
                    // An imgKey shorter than four characters makes substring throw
                    // StringIndexOutOfBoundsException, which this SQLException catch does not
                    // handle.
                    fragment.database.execSQL("delete from noti_cal where " + imgKey.substring(4));
                } else {
                    fragment.database.execSQL("delete from noti_cal ");
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
        } else {
                Cursor cursor = null;
                try {
                    if (filterMode == 0) {

                        cursor =  fragment.database.rawQuery("select * from noti_cal where  " + imgKey.substring(4), null);
                    } else {
                        cursor =  fragment.database.rawQuery("select * from noti_cal", null);


                    }
                    // copy the selected notifications into the saved table
                    if(cursor.getCount()!=0){
                        for(int i=0;i< cursor.getCount();i++ ){
                            cursor.moveToPosition(i);
                            // Guards against duplicates: a notification is inserted only when
                            // notify_saved has no row with its id, so saving the same item twice
                            // keeps a single copy.
                            Cursor savedCursor = fragment.secdb.rawQuery("select * from notify_saved where id = ?", new String[]{String.valueOf(cursor.getString(cursor.getColumnIndexOrThrow("id")))});
                            int savedCount;
                            try {
                                savedCount = savedCursor.getCount();
                            } finally {
                                // The lookup cursor is closed in finally before the insert, so
                                // each loop pass holds only the outer cursor open.
                                savedCursor.close();
                            }
                            if(savedCount == 0){
                                // Columns map as id to id, bm to title and message to message.
                                fragment.secdb.execSQL("INSERT INTO notify_saved(id,title,message) values (?,?,?);", new Object[]{cursor.getString(cursor.getColumnIndexOrThrow("id")), cursor.getString(cursor.getColumnIndexOrThrow("bm")), cursor.getString(cursor.getColumnIndexOrThrow("message"))});

                            }
                        }
                    }

// Shown even when no rows matched, but skipped when a SQLException was thrown before this point.
fragment.showInfoDialog();



                } catch (SQLException e) {
                    e.printStackTrace();
                }finally {
                    // cursor is still null here if rawQuery itself threw, hence the check.
                    if (cursor != null) {
                        cursor.close();
                    }
                }


        }
        MenuItem findItem = fragment.aMenu.findItem(R.id.action_delete);
        MenuItem findItem2 = fragment.aMenu.findItem(R.id.action_refresh);
        MenuItem findItem3 = fragment.aMenu.findItem(R.id.action_search);
        MenuItem findItem4 = fragment.aMenu.findItem(R.id.action_no);
        MenuItem findItem5 = fragment.aMenu.findItem(R.id.action_all);
        // After the action, refresh is the only one of these five items left visible, which takes
        // the menu out of selection mode.
        findItem.setVisible(false);
        findItem4.setVisible(false);
        findItem5.setVisible(false);
        findItem2.setVisible(true);
        findItem3.setVisible(false);
        fragment.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        fragment.getSupportActionBar().setHomeButtonEnabled(false);
        // Clears the fragment's selection fields so that the next long-press starts from nothing
        // selected.
        fragment.fid = "";
        fragment.FILETYPE =  Boolean.valueOf(false);
        fragment.FILETYPESINGLE = Boolean.valueOf(false);
        fragment.ADALLSATE = Boolean.valueOf(false);
        fragment.FILEPOSITION = 0;
        if (mode == 0) {
            fragment.setada();
            // Recounts the table after deleting. If no rows remain, refresh and save are hidden as
            // well.
            Cursor rawQuery = fragment.database.rawQuery("select * from noti_cal order by id desc ", null);
            if (rawQuery.getCount() == 0) {
                MenuItem findItem6 = fragment.aMenu.findItem(R.id.action_refresh);
                MenuItem findItem7 = fragment.aMenu.findItem(R.id.action_save);
                findItem6.setVisible(false);
                findItem7.setVisible(false);
            }
            rawQuery.close();
        } else {
            // In save mode the list rows are unchanged, so only the adapter is told to redraw.
            fragment.mdcl.notifyDataSetChanged();
        }
        this.dialog.dismiss();
    }
}
