/*
 * Handles the buttons of the time-zone filter screen. Action 1 saves the selection: with no zones
 * or more than ten in selectedZoneIds, it shows a toast and stays open. Otherwise it replaces
 * every row of the time_zoness table with the ids of the zoneList entries whose zoon_chk is "1",
 * flags Clock_Activity.zonesChanged and closes the screen. Action 0 and any other value just close
 * it.
 */
package app.timezone;

import android.view.View;

import app.calendar.util.CalendarUtils;

import brinoria.telugu.calendar.modules.smart_tools.world_clock.Clock_Activity;
import brinoria.telugu.calendar.modules.smart_tools.world_clock.Filter_Time_Zone;

public final class FilterClickListener implements View.OnClickListener {

    public final int action;
    public final Filter_Time_Zone filterScreen;

    public FilterClickListener(Filter_Time_Zone filterScreen, int action) {
        this.action = action;
        this.filterScreen = filterScreen;
    }

    @Override
    public void onClick(final View v) {
        switch (action) {

            case 1:
                // The count comes from selectedZoneIds while the saved rows come from the zoneList
                // flags; ZoneCheckListener updates both together.
                if (filterScreen.selectedZoneIds.size() == 0) {

                    CalendarUtils.showCenteredToast(filterScreen,
                            "\u0c1f\u0c48\u0c02 \u0c1c\u0c4b\u0c28\u0c4d \u0c0e\u0c28\u0c4d\u0c28\u0c41\u0c15\u0c4b\u0c02\u0c21\u0c3f");
                } else if (filterScreen.selectedZoneIds.size() > 10) {
                    CalendarUtils.showCenteredToast(filterScreen,
                            "\u0c2e\u0c40\u0c30\u0c41 \u0c15\u0c47\u0c35\u0c32\u0c02 10 \u0c1f\u0c48\u0c02 \u0c1c\u0c4b\u0c28\u0c4d\u0c38\u0c4d \u0c28\u0c41 \u0c2e\u0c3e\u0c24\u0c4d\u0c30\u0c2e\u0c47 \u0c0e\u0c28\u0c4d\u0c28\u0c41\u0c15\u0c4b\u0c17\u0c32\u0c30\u0c41.");
                } else {

                    // The table is cleared first so the saved set is exactly the checked entries;
                    // with 3 checked zones it ends with 3 rows.
                    filterScreen.database.execSQL("Delete from time_zoness");

                    // store every checked zone
                    for (int index = 0; index < filterScreen.zoneList.size(); index++) {
                        if ((filterScreen.zoneList.get(index).get("zoon_chk")).equals("1")) {
                            filterScreen.database.execSQL("INSERT INTO time_zoness(zoon_id) values (?);",
                                    new Object[]{(filterScreen.zoneList.get(index).get("zoon_id")).toString()});
                        }
                    }

                    // Raised before the screen closes; the flag is shared static state on
                    // Clock_Activity.
                    Clock_Activity.zonesChanged = 1;
                    filterScreen.finish();
                }
                break;
            default:
                filterScreen.finish();
                break;
            case 0:
                filterScreen.finish();
                break;
        }
    }
}
