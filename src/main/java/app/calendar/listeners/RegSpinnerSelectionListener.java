/*
 * Spinner selection handler that rebuilds the dependent location lists of the registration
 * activity from the local database tables. Mode 0 handles a state choice by loading that state's
 * districts into the district spinner. Mode 1 handles a district choice by loading its cities, or,
 * when the district has none, swapping the city spinner for a free-text field. Each list keeps a
 * placeholder at position 0 with id 0, so the name and id lists stay index-aligned with the
 * spinner positions. The activity is reached through the holder's owner cast to RegMessageHandler,
 * and any other mode does nothing.
 */
package app.calendar.listeners;

import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import brinoria.telugu.calendar.R;

public final class RegSpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final int mode;
    /**
     * The holder's owner must be a RegMessageHandler, or every access throws a ClassCastException.
     */
    public final ResultRunnable holder;

    public RegSpinnerSelectionListener(ResultRunnable holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (mode) {
            case 0:
                // Position 0 is the placeholder, so only a real state triggers a query. Choosing
                // the placeholder resets the district list to the placeholder alone.
                if (position > 0) {
                    ((RegMessageHandler) holder.owner).activity.districtNames.clear();
                    ((RegMessageHandler) holder.owner).activity.districtIds.clear();
                    // The spinner position is turned into a state id through stateIds, which must
                    // stay index-aligned with the state spinner's entries.
                    Cursor cursor_district = ((RegMessageHandler) holder.owner).activity.database.rawQuery("select * from telugu_disctrict where state=?", new String[]{String.valueOf(((RegMessageHandler) holder.owner).activity.stateIds.get(position))});
                    ((RegMessageHandler) holder.owner).activity.districtNames.add("* Select Your District");
                    ((RegMessageHandler) holder.owner).activity.districtIds.add(0);
                    // Example: a state with three districts gives names [placeholder, d1, d2, d3]
                    // and ids [0, id1, id2, id3], so spinner position 2 maps to id2.
                    for (int j = 0; j < cursor_district.getCount(); j++) {
                        cursor_district.moveToPosition(j);
                        ((RegMessageHandler) holder.owner).activity.districtNames.add(cursor_district.getString(cursor_district.getColumnIndexOrThrow("disctrict")));
                        ((RegMessageHandler) holder.owner).activity.districtIds.add(cursor_district.getInt(cursor_district.getColumnIndexOrThrow("id")));
                    }
                    cursor_district.close();
                    // A selectedDistrictId of 0 means no district was preset, so focus moves to
                    // the pincode field with the cursor after its text. The spinner is then set to
                    // that id's position, where 0 selects the placeholder. The id is reset to 0 so
                    // that a preset applies only once.
                    if (((RegMessageHandler) holder.owner).activity.selectedDistrictId == 0) {
                        ((RegMessageHandler) holder.owner).activity.pincodeEdit.requestFocus();
                        ((RegMessageHandler) holder.owner).activity.pincodeEdit.setSelection(((RegMessageHandler) holder.owner).activity.pincodeEdit.getText().toString().length()); // set cursor position
                    }
                    ((RegMessageHandler) holder.owner).activity.districtAdapter = new ArrayAdapter<>(((RegMessageHandler) holder.owner).activity, R.layout.spinner, ((RegMessageHandler) holder.owner).activity.districtNames);
                    ((RegMessageHandler) holder.owner).activity.districtSpinner.setAdapter(((RegMessageHandler) holder.owner).activity.districtAdapter);
                    ((RegMessageHandler) holder.owner).activity.districtSpinner.setSelection(((RegMessageHandler) holder.owner).activity.districtIds.indexOf(((RegMessageHandler) holder.owner).activity.selectedDistrictId));
                    ((RegMessageHandler) holder.owner).activity.selectedDistrictId = 0;

                } else {
                    ((RegMessageHandler) holder.owner).activity.districtNames.clear();
                    ((RegMessageHandler) holder.owner).activity.districtIds.clear();
                    ((RegMessageHandler) holder.owner).activity.districtNames.add("* Select Your District");
                    ((RegMessageHandler) holder.owner).activity.districtIds.add(0);
                    ((RegMessageHandler) holder.owner).activity.districtAdapter = new ArrayAdapter<>(((RegMessageHandler) holder.owner).activity, R.layout.spinner, ((RegMessageHandler) holder.owner).activity.districtNames);
                    ((RegMessageHandler) holder.owner).activity.districtSpinner.setAdapter(((RegMessageHandler) holder.owner).activity.districtAdapter);
                }
                break;
            // The city lists are cleared first whatever the position, so cities from the previous
            // district never remain.
            case 1:
                ((RegMessageHandler) holder.owner).activity.cityNames.clear();
                ((RegMessageHandler) holder.owner).activity.cityIds.clear();
                ((RegMessageHandler) holder.owner).activity.cityAdapter = new ArrayAdapter<>(((RegMessageHandler) holder.owner).activity, R.layout.spinner, ((RegMessageHandler) holder.owner).activity.cityNames);

                // Choosing the district placeholder leaves only the city placeholder, hides the
                // free-text field and empties it.
                if (position > 0) {
                    // The district id at this position is matched against the city table's
                    // disctrict column.
                    Cursor cursor = ((RegMessageHandler) holder.owner).activity.database.rawQuery("select * from telugu_city where disctrict=?", new String[]{String.valueOf(((RegMessageHandler) holder.owner).activity.districtIds.get(position))});
                    // When cities exist, the spinner is shown, filled and set to selectedCityId's
                    // position, and that id is then reset to 0. When there are none, the
                    // taluk/mandal text field replaces the spinner. RegisterSubmitThread checks
                    // which of the two is visible to decide whether to send city_text or a city
                    // id.
                    if (cursor.getCount() > 0) {
                        ((RegMessageHandler) holder.owner).activity.cityNames.add("* Select Your City");
                        ((RegMessageHandler) holder.owner).activity.cityIds.add(0);
                        for (int j = 0; j < cursor.getCount(); j++) {
                            cursor.moveToPosition(j);

                            ((RegMessageHandler) holder.owner).activity.cityNames.add(cursor.getString(cursor.getColumnIndexOrThrow("city")));
                            ((RegMessageHandler) holder.owner).activity.cityIds.add(cursor.getInt(cursor.getColumnIndexOrThrow("id")));
                        }
                        ((RegMessageHandler) holder.owner).activity.cityAdapter = new ArrayAdapter<>(((RegMessageHandler) holder.owner).activity, R.layout.spinner, ((RegMessageHandler) holder.owner).activity.cityNames);
                        ((RegMessageHandler) holder.owner).activity.citySpinner.setAdapter(((RegMessageHandler) holder.owner).activity.cityAdapter);
                        ((RegMessageHandler) holder.owner).activity.citySpinner.setSelection(((RegMessageHandler) holder.owner).activity.cityIds.indexOf(((RegMessageHandler) holder.owner).activity.selectedCityId));

                        ((RegMessageHandler) holder.owner).activity.selectedCityId = 0;
                        ((RegMessageHandler) holder.owner).activity.cityEdit.setVisibility(View.INVISIBLE);
                        ((RegMessageHandler) holder.owner).activity.citySpinner.setVisibility(View.VISIBLE);
                        ((RegMessageHandler) holder.owner).activity.cityEdit.setText("");
                    } else {
                        ((RegMessageHandler) holder.owner).activity.citySpinner.setVisibility(View.INVISIBLE);
                        ((RegMessageHandler) holder.owner).activity.cityEdit.setVisibility(View.VISIBLE);
                        ((RegMessageHandler) holder.owner).activity.cityEdit.setText(((RegMessageHandler) holder.owner).activity.cityName);
                        ((RegMessageHandler) holder.owner).activity.cityEdit.setHint("* Enter Your Taluk / Mandal");
                        // cityName holds a preset free-text value. Focus goes to the field only
                        // when that preset is empty, and the preset is then cleared so it fills
                        // the field only once.
                        if (((RegMessageHandler) holder.owner).activity.cityName.equals(""))
                            ((RegMessageHandler) holder.owner).activity.cityEdit.requestFocus();

                        ((RegMessageHandler) holder.owner).activity.cityName = "";
                    }
                    // The lists already hold copies of the cursor's values, so it can be closed on
                    // both paths.
                    cursor.close();
                } else {
                    ((RegMessageHandler) holder.owner).activity.cityNames.clear();
                    ((RegMessageHandler) holder.owner).activity.cityIds.clear();
                    ((RegMessageHandler) holder.owner).activity.cityNames.add("* Select Your City");
                    ((RegMessageHandler) holder.owner).activity.cityIds.add(0);
                    ((RegMessageHandler) holder.owner).activity.cityAdapter = new ArrayAdapter<>(((RegMessageHandler) holder.owner).activity, R.layout.spinner, ((RegMessageHandler) holder.owner).activity.cityNames);
                    ((RegMessageHandler) holder.owner).activity.citySpinner.setAdapter(((RegMessageHandler) holder.owner).activity.cityAdapter);

                    ((RegMessageHandler) holder.owner).activity.cityEdit.setVisibility(View.INVISIBLE);
                    ((RegMessageHandler) holder.owner).activity.citySpinner.setVisibility(View.VISIBLE);
                    ((RegMessageHandler) holder.owner).activity.cityEdit.setText("");
                }
                break;
        }
    }

    /**
     * Clearing the selection changes nothing, and the lists keep their last contents.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
