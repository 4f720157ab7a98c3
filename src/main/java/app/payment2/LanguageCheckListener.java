/*
 * Makes the language checkboxes of a MixedListAdapter act as a single choice and saves the chosen
 * language. On a check it unchecks the button the adapter remembered, remembers the new one, then
 * reads the row's "id" and saves a language name and id under "Language1" and "Language_id1"
 * through the adapter's PrefsHelper. Unchecking does nothing.
 */
package app.payment2;

import android.content.Context;
import android.widget.CompoundButton;

import adapters.MixedListAdapter;
import prefs.PrefsHelper;

import java.util.ArrayList;
import java.util.HashMap;

public final class LanguageCheckListener implements CompoundButton.OnCheckedChangeListener{

    /**
     * Adapter whose remembered button, row data, preferences and context are read and updated.
     */
    public final MixedListAdapter owner;

    /**
     * Index of this button's row in the adapter's data list.
     */
    public final int position;

    public LanguageCheckListener(MixedListAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        MixedListAdapter adapter = owner;
        if (isChecked) {
            // The previous button is unchecked before this one is remembered, so at most one stays
            // checked. If that button also uses this listener, its unchecked callback does
            // nothing.
            CompoundButton prefs = (CompoundButton) adapter.prefsManager;
            if (prefs != null) {
                prefs.setChecked(false);
            }
            adapter.prefsManager = button;

            // Ids "1" to "5" map to english, tamil, telugu, hindi and kannada. For example, row id
            // "3" saves "telugu" and "3". Any other id saves nothing.
            if (((HashMap)((ArrayList)adapter.data).get(position)).get("id").equals("1")) {
                ((PrefsHelper)adapter.preferences).save((Context) adapter.context,"Language1" , "english");
                ((PrefsHelper)adapter.preferences).save((Context) adapter.context,"Language_id1" , "1");
            }
            if (((HashMap)((ArrayList)adapter.data).get(position)).get("id").equals("2")) {
                ((PrefsHelper)adapter.preferences).save((Context) adapter.context,"Language1" , "tamil");
                ((PrefsHelper)adapter.preferences).save((Context) adapter.context,"Language_id1" , "2");
            }
            if (((HashMap)((ArrayList)adapter.data).get(position)).get("id").equals("3")) {
                ((PrefsHelper)adapter.preferences).save((Context) adapter.context,"Language1" , "telugu");
                ((PrefsHelper)adapter.preferences).save((Context) adapter.context,"Language_id1" , "3");
            }
            if (((HashMap)((ArrayList)adapter.data).get(position)).get("id").equals("4")) {
                ((PrefsHelper)adapter.preferences).save((Context) adapter.context,"Language1" , "hindi");
                ((PrefsHelper)adapter.preferences).save((Context) adapter.context,"Language_id1" , "4");
            }
            if (((HashMap)((ArrayList)adapter.data).get(position)).get("id").equals("5")) {
                ((PrefsHelper)adapter.preferences).save((Context) adapter.context,"Language1" , "kannada");
                ((PrefsHelper)adapter.preferences).save((Context) adapter.context,"Language_id1" , "5");
            }

        }

    }
}
