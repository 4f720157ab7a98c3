/*
 * Toggles one time zone in the filter list and keeps the screen's zoneList and selectedZoneIds in
 * step. Mode 0 treats the clicked view as the checkbox, whose state the click has already changed.
 * Any other mode treats it as a row and flips the row's checkk box itself. Selecting adds the zone
 * id and rewrites the entry with zoon_chk "1"; deselecting removes the id and writes "0"; both
 * then call updateZoneItem with the new entry.
 */
package app.timezone;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.TimeZoneListAdapter;

import java.util.HashMap;

import app.calendar.util.CalendarUtils;
import brinoria.telugu.calendar.R;
import brinoria.telugu.calendar.modules.smart_tools.world_clock.Clock_Activity;
import brinoria.telugu.calendar.modules.smart_tools.world_clock.Filter_Time_Zone;

public final class ZoneCheckListener implements View.OnClickListener {
    public final int mode;
    public final TimeZoneListAdapter zoneHolder;
    public final CheckBox checkBox;
    public final int position;

    public ZoneCheckListener(TimeZoneListAdapter zoneHolder, CheckBox checkBox, int position, int mode) {
        this.mode = mode;
        this.zoneHolder = zoneHolder;
        this.checkBox = checkBox;
        this.position = position;
    }

    @Override
    public void onClick(final View v) {
        Filter_Time_Zone timeZoneScreen = (Filter_Time_Zone) zoneHolder.m;
        switch (mode) {
            case 0:
                // Both modes hide the keyboard and raise Clock_Activity.zonesChanged first, even
                // when the selection is then refused.
                CalendarUtils.hideKeyboard(timeZoneScreen, v);
                Clock_Activity.zonesChanged = 1;

                if (((CheckBox) v).isChecked()) {
                    // The box is already checked at this point, so with 10 zones selected the 11th
                    // is refused and checkBox is unchecked again. This keeps the total at 10 at
                    // most, matching the save check in FilterClickListener.
                    if (timeZoneScreen.selectedZoneIds.size() >= 10) {
                        CalendarUtils.showCenteredToast(timeZoneScreen, "\u0c2e\u0c40\u0c30\u0c41 \u0c15\u0c47\u0c35\u0c32\u0c02 10 \u0c1f\u0c48\u0c02 \u0c1c\u0c4b\u0c28\u0c4d\u0c38\u0c4d \u0c28\u0c41 \u0c2e\u0c3e\u0c24\u0c4d\u0c30\u0c2e\u0c47 \u0c0e\u0c28\u0c4d\u0c28\u0c41\u0c15\u0c4b\u0c17\u0c32\u0c30\u0c41.");
                        checkBox.setChecked(false);
                    } else {
                        // The new entry copies only zoon_id and zoon_gmt from the old one, so any
                        // other keys on the entry are dropped.
                        HashMap<String, String> js = new HashMap<String, String>();
                        js.put("zoon_id", timeZoneScreen.zoneList.get(position).get("zoon_id").toString());
                        js.put("zoon_gmt", timeZoneScreen.zoneList.get(position).get("zoon_gmt").toString());
                        js.put("zoon_chk", "1");
                        timeZoneScreen.selectedZoneIds.add(timeZoneScreen.zoneList.get(position).get("zoon_id").toString());
                        // Removing and then inserting at the same index swaps the entry without
                        // shifting the rest of the list.
                        timeZoneScreen.zoneList.remove(position);
                        timeZoneScreen.zoneList.add(position, js);
                        // The id is read back from the entry just inserted, which is the same id
                        // as before.
                        timeZoneScreen.updateZoneItem(timeZoneScreen.zoneList.get(position).get("zoon_id").toString(), js);
                    }
                } else {
                    HashMap<String, String> js = new HashMap<String, String>();
                    js.put("zoon_id", timeZoneScreen.zoneList.get(position).get("zoon_id").toString());
                    js.put("zoon_gmt", timeZoneScreen.zoneList.get(position).get("zoon_gmt").toString());
                    js.put("zoon_chk", "0");
                    // Unchecking needs no limit check; the id leaves selectedZoneIds and the entry
                    // gets zoon_chk "0".
                    timeZoneScreen.selectedZoneIds.remove(timeZoneScreen.zoneList.get(position).get("zoon_id").toString());
                    timeZoneScreen.zoneList.remove(position);
                    timeZoneScreen.zoneList.add(position, js);
                    timeZoneScreen.updateZoneItem(timeZoneScreen.zoneList.get(position).get("zoon_id").toString(), js);
                }

                break;
            default:
                CalendarUtils.hideKeyboard(timeZoneScreen, v);
                Clock_Activity.zonesChanged = 1;
                // Here the clicked view is a row, so its box is looked up by id and its state is
                // read before any change.
                CheckBox nCheckBox = v.findViewById(R.id.checkk);
                // An unchecked box means this click is a selection, the reverse of mode 0, where
                // the state was already flipped.
                if (!nCheckBox.isChecked()) {
                    if (timeZoneScreen.selectedZoneIds.size() >= 10) {
                        CalendarUtils.showCenteredToast(timeZoneScreen, "\u0c2e\u0c40\u0c30\u0c41 \u0c15\u0c47\u0c35\u0c32\u0c02 10 \u0c1f\u0c48\u0c02 \u0c1c\u0c4b\u0c28\u0c4d\u0c38\u0c4d \u0c28\u0c41 \u0c2e\u0c3e\u0c24\u0c4d\u0c30\u0c2e\u0c47 \u0c0e\u0c28\u0c4d\u0c28\u0c41\u0c15\u0c4b\u0c17\u0c32\u0c30\u0c41.");
                        checkBox.setChecked(false);
                    } else {
                        // The box is checked only after the limit check passes.
                        nCheckBox.setChecked(true);
                        HashMap<String, String> js = new HashMap<String, String>();
                        js.put("zoon_id", timeZoneScreen.zoneList.get(position).get("zoon_id").toString());
                        js.put("zoon_gmt", timeZoneScreen.zoneList.get(position).get("zoon_gmt").toString());
                        js.put("zoon_chk", "1");
                        timeZoneScreen.selectedZoneIds.add(timeZoneScreen.zoneList.get(position).get("zoon_id").toString());
                        timeZoneScreen.zoneList.remove(position);
                        timeZoneScreen.zoneList.add(position, js);
                        timeZoneScreen.updateZoneItem(timeZoneScreen.zoneList.get(position).get("zoon_id").toString(), js);
                    }
                } else {
                    // A checked box is turned off and the zone deselected, as in mode 0.
                    nCheckBox.setChecked(false);
                    HashMap<String, String> js = new HashMap<String, String>();
                    js.put("zoon_id", timeZoneScreen.zoneList.get(position).get("zoon_id").toString());
                    js.put("zoon_gmt", timeZoneScreen.zoneList.get(position).get("zoon_gmt").toString());
                    js.put("zoon_chk", "0");
                    timeZoneScreen.selectedZoneIds.remove(timeZoneScreen.zoneList.get(position).get("zoon_id").toString());
                    timeZoneScreen.zoneList.remove(position);
                    timeZoneScreen.zoneList.add(position, js);
                    timeZoneScreen.updateZoneItem(timeZoneScreen.zoneList.get(position).get("zoon_id").toString(), js);
                }
                break;
        }
    }
}
