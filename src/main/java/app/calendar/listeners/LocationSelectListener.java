/*
 * Reacts to selections in the location spinners of MugurthamEntryPage, reached by casting
 * runnable.owner to MessageHandler and its target to the page. Mode 0 follows the state spinner
 * and rebuilds the district list from table telugu_disctrict. Mode 1 follows the district spinner
 * and rebuilds the city list from telugu_city, or swaps in a free-text field when the district has
 * no cities. Name and id lists are kept parallel, with a placeholder at index 0 whose id is 0, so
 * one spinner position indexes both; ServiceSubmitClickListener reads the ids by selected
 * position. Saved ids and text restore an earlier choice once and are then cleared.
 */
package app.calendar.listeners;

import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import brinoria.telugu.calendar.R;
import brinoria.telugu.calendar.modules.mugurthaalu.activity.MugurthamEntryPage;

import app.adapters.MessageHandler;

public final class LocationSelectListener implements AdapterView.OnItemSelectedListener {
    /**
     * 0 for the state spinner, 1 for the district spinner; any other value ignores selections.
     */
    public final int mode;
    /**
     * Only its owner is used, through two casts; if the owner is not a MessageHandler whose target
     * is a MugurthamEntryPage, every selection in modes 0 and 1 throws ClassCastException.
     */
    public final ResultRunnable runnable;

    public LocationSelectListener(ResultRunnable resultRunnable, int mode) {
        this.mode = mode;
        this.runnable = resultRunnable;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        switch (this.mode) {
            case 0: {
                // Position 0 takes the path below that leaves only the placeholder; any higher
                // position looks up the state name at that index in states.
                if (position > 0) {
                    ((MugurthamEntryPage) ((MessageHandler) this.runnable.owner).target).districtNames.clear();
                    ((MugurthamEntryPage) ((MessageHandler) this.runnable.owner).target).districtIds.clear();
                    // The state name is placed between single quotes in the SQL text, so only rows
                    // whose state column equals it exactly are returned.
                    Cursor cursor = ((MugurthamEntryPage) ((MessageHandler) this.runnable.owner).target).db.rawQuery("select * from telugu_disctrict where state='" + ((MugurthamEntryPage) ((MessageHandler) this.runnable.owner).target).states.get(position) + "'", null);
                    ((MugurthamEntryPage) ((MessageHandler) this.runnable.owner).target).districtNames.add("* Select Your District");
                    ((MugurthamEntryPage) ((MessageHandler) this.runnable.owner).target).districtIds.add(0);
                    // Rows are appended after the placeholder in cursor order, so the district at
                    // row r lands at index r+1 in both lists.
                    for (int row = 0; row < cursor.getCount(); row++) {
                        cursor.moveToPosition(row);
                        ((MugurthamEntryPage) ((MessageHandler) this.runnable.owner).target).districtNames.add(cursor.getString(cursor.getColumnIndexOrThrow("disctrict")));
                        ((MugurthamEntryPage) ((MessageHandler) this.runnable.owner).target).districtIds.add(Integer.valueOf(cursor.getInt(cursor.getColumnIndexOrThrow("id"))));
                    }
                    cursor.close();
                    // When there is no saved district to restore, focus moves to the village field
                    // and the caret goes to the end of its text.
                    if (((MugurthamEntryPage) ((MessageHandler) this.runnable.owner).target).savedDistrictId == 0) {
                        ((MugurthamEntryPage) ((MessageHandler) this.runnable.owner).target).villageEdit.requestFocus();
                        ((MugurthamEntryPage) ((MessageHandler) this.runnable.owner).target).villageEdit.setSelection(((MugurthamEntryPage) ((MessageHandler) this.runnable.owner).target).villageEdit.getText().toString().length());
                    }
                    MugurthamEntryPage adapterPage = (MugurthamEntryPage) ((MessageHandler) this.runnable.owner).target;
                    // A new adapter is built over the refilled list and set on the spinner each
                    // time.
                    adapterPage.districtAdapter = new ArrayAdapter<>(adapterPage, R.layout.spinner, adapterPage.districtNames);
                    MugurthamEntryPage spinnerPage = (MugurthamEntryPage) ((MessageHandler) this.runnable.owner).target;
                    spinnerPage.districtSpinner.setAdapter(spinnerPage.districtAdapter);
                    MugurthamEntryPage selectionPage = (MugurthamEntryPage) ((MessageHandler) this.runnable.owner).target;
                    // indexOf maps the saved id back to a spinner position. With savedDistrictId 0
                    // it finds the placeholder at 0; a saved id stored at list index 3 selects row
                    // 3. The id is then zeroed, so later state changes do not reselect it.
                    selectionPage.districtSpinner.setSelection(selectionPage.districtIds.indexOf(Integer.valueOf(selectionPage.savedDistrictId)));
                    ((MugurthamEntryPage) ((MessageHandler) this.runnable.owner).target).savedDistrictId = 0;
                    return;
                }
                ((MugurthamEntryPage) ((MessageHandler) this.runnable.owner).target).districtNames.clear();
                ((MugurthamEntryPage) ((MessageHandler) this.runnable.owner).target).districtIds.clear();
                ((MugurthamEntryPage) ((MessageHandler) this.runnable.owner).target).districtNames.add("* Select Your District");
                ((MugurthamEntryPage) ((MessageHandler) this.runnable.owner).target).districtIds.add(0);
                // With the state placeholder chosen, the district list keeps only its own
                // placeholder, so a submit would send district 0.
                MugurthamEntryPage emptyAdapterPage = (MugurthamEntryPage) ((MessageHandler) this.runnable.owner).target;
                emptyAdapterPage.districtAdapter = new ArrayAdapter<>(emptyAdapterPage, R.layout.spinner, emptyAdapterPage.districtNames);
                MugurthamEntryPage emptySpinnerPage = (MugurthamEntryPage) ((MessageHandler) this.runnable.owner).target;
                emptySpinnerPage.districtSpinner.setAdapter(emptySpinnerPage.districtAdapter);
                return;
            }
            case 1: {
                ((MugurthamEntryPage) ((MessageHandler) this.runnable.owner).target).cityNames.clear();
                ((MugurthamEntryPage) ((MessageHandler) this.runnable.owner).target).cityIds.clear();
                // The city lists are emptied on every district change, before either branch below
                // refills them or leaves them empty.
                MugurthamEntryPage initialAdapterPage = (MugurthamEntryPage) ((MessageHandler) this.runnable.owner).target;
                initialAdapterPage.cityAdapter = new ArrayAdapter<>(initialAdapterPage, R.layout.spinner, initialAdapterPage.cityNames);
                if (position > 0) {
                    // Cities are filtered by the district id at the same position, not by name,
                    // which depends on districtIds staying parallel to the district spinner's
                    // rows.
                    Cursor cursor = ((MugurthamEntryPage) ((MessageHandler) this.runnable.owner).target).db.rawQuery("select * from telugu_city where disctrict='" + ((MugurthamEntryPage) ((MessageHandler) this.runnable.owner).target).districtIds.get(position) + "'", null);
                    // A district with no city rows takes the free-text path in the else branch.
                    if (cursor.getCount() > 0) {
                        ((MugurthamEntryPage) ((MessageHandler) this.runnable.owner).target).cityNames.add("* Select Your City");
                        ((MugurthamEntryPage) ((MessageHandler) this.runnable.owner).target).cityIds.add(0);
                        for (int row = 0; row < cursor.getCount(); row++) {
                            cursor.moveToPosition(row);
                            ((MugurthamEntryPage) ((MessageHandler) this.runnable.owner).target).cityNames.add(cursor.getString(cursor.getColumnIndexOrThrow("city")));
                            ((MugurthamEntryPage) ((MessageHandler) this.runnable.owner).target).cityIds.add(Integer.valueOf(cursor.getInt(cursor.getColumnIndexOrThrow("id"))));
                        }
                        // Cities found: the spinner replaces the text field, so a submit sends the
                        // selected city id.
                        cursor.close();
                        ((MugurthamEntryPage) ((MessageHandler) this.runnable.owner).target).cityEdit.setVisibility(View.INVISIBLE);
                        ((MugurthamEntryPage) ((MessageHandler) this.runnable.owner).target).citySpinner.setVisibility(View.VISIBLE);
                        MugurthamEntryPage adapterPage = (MugurthamEntryPage) ((MessageHandler) this.runnable.owner).target;
                        adapterPage.cityAdapter = new ArrayAdapter<>(adapterPage, R.layout.spinner, adapterPage.cityNames);
                        MugurthamEntryPage spinnerPage = (MugurthamEntryPage) ((MessageHandler) this.runnable.owner).target;
                        spinnerPage.citySpinner.setAdapter(spinnerPage.cityAdapter);
                        MugurthamEntryPage selectionPage = (MugurthamEntryPage) ((MessageHandler) this.runnable.owner).target;
                        // Restores savedCityId once, the same way districts restore
                        // savedDistrictId; a value of 0 selects the placeholder, and the next line
                        // zeroes it.
                        selectionPage.citySpinner.setSelection(selectionPage.cityIds.indexOf(Integer.valueOf(selectionPage.savedCityId)));
                        ((MugurthamEntryPage) ((MessageHandler) this.runnable.owner).target).savedCityId = 0;
                    } else {
                        // No cities for this district: fall back to a free text field.
                        MugurthamEntryPage talukPage = (MugurthamEntryPage) ((MessageHandler) this.runnable.owner).target;
                        // Restores savedCityText, shows the text field and hides the spinner (INVISIBLE,
                        // which keeps its space). While the text field is visible,
                        // the submit listener sends city_text.
                        talukPage.cityEdit.setText(talukPage.savedCityText);
                        ((MugurthamEntryPage) ((MessageHandler) this.runnable.owner).target).cityEdit.setVisibility(View.VISIBLE);
                        ((MugurthamEntryPage) ((MessageHandler) this.runnable.owner).target).citySpinner.setVisibility(View.INVISIBLE);
                        ((MugurthamEntryPage) ((MessageHandler) this.runnable.owner).target).cityEdit.setHint("* Enter Your Taluk / Mandal");
                        // Focus goes to the text field only when nothing was restored into it;
                        // savedCityText is then emptied so the restore happens only once.
                        if (((MugurthamEntryPage) ((MessageHandler) this.runnable.owner).target).savedCityText.equals("")) {
                            ((MugurthamEntryPage) ((MessageHandler) this.runnable.owner).target).cityEdit.requestFocus();
                        }
                        ((MugurthamEntryPage) ((MessageHandler) this.runnable.owner).target).savedCityText = "";
                        // The cursor is closed on both the city-list path and this free-text path.
                        cursor.close();
                    }
                } else {
                    ((MugurthamEntryPage) ((MessageHandler) this.runnable.owner).target).cityNames.clear();
                    ((MugurthamEntryPage) ((MessageHandler) this.runnable.owner).target).cityIds.clear();
                    ((MugurthamEntryPage) ((MessageHandler) this.runnable.owner).target).cityNames.add("* Select Your City");
                    ((MugurthamEntryPage) ((MessageHandler) this.runnable.owner).target).cityIds.add(0);
                    // District placeholder chosen: the city spinner shows only its placeholder and
                    // becomes visible again, and any typed city text is wiped, so a submit sends
                    // city 0.
                    MugurthamEntryPage adapterPage = (MugurthamEntryPage) ((MessageHandler) this.runnable.owner).target;
                    adapterPage.cityAdapter = new ArrayAdapter<>(adapterPage, R.layout.spinner, adapterPage.cityNames);
                    MugurthamEntryPage spinnerPage = (MugurthamEntryPage) ((MessageHandler) this.runnable.owner).target;
                    spinnerPage.citySpinner.setAdapter(spinnerPage.cityAdapter);
                    ((MugurthamEntryPage) ((MessageHandler) this.runnable.owner).target).cityEdit.setVisibility(View.INVISIBLE);
                    ((MugurthamEntryPage) ((MessageHandler) this.runnable.owner).target).citySpinner.setVisibility(View.VISIBLE);
                    ((MugurthamEntryPage) ((MessageHandler) this.runnable.owner).target).cityEdit.setText("");
                }
                return;
            }
            default:
                // Selections in any other mode are ignored.
                return;
        }
    }

    /**
     * Nothing happens when the selection is cleared; the lists keep their last contents.
     */
    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
