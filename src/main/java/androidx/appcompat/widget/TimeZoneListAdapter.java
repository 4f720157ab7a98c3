/*
 * Binds each entry of the picker screen's zoneList, a map of strings, to a row: the "zoon_id" and
 * "zoon_gmt" values fill two text views, and the box is ticked when "zoon_chk" is "1". Each bind
 * attaches two ZoneCheckListener instances for the row's position: mode 0 on the check box and
 * mode 1 on the whole row, both sharing the same box.
 */
package androidx.appcompat.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.HashMap;

import brinoria.telugu.calendar.R;
import brinoria.telugu.calendar.modules.smart_tools.world_clock.Filter_Time_Zone;

/**
 * Rows of the time-zone picker: zone id, short name and a tick box. m is the picker screen whose
 * zoneList is shown.
 */
public final class TimeZoneListAdapter extends BaseAdapter {
    public final Object m;

    public TimeZoneListAdapter(Object m) {
        this.m = m;
    }

    @Override
    public final int getCount() {
        // Count and items read the live zoneList on every call, so changes to it show once the
        // adapter is told its data changed.
        return ((Filter_Time_Zone) m).zoneList.size();
    }

    @Override
    public final Object getItem(int position) {
        return ((Filter_Time_Zone) m).zoneList.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_zone_item, parent, false);
        }
        HashMap<String, String> zone = ((Filter_Time_Zone) m).zoneList.get(position);
        ((TextView) view.findViewById(R.id.zone_id_txt)).setText(zone.get("zoon_id"));
        ((TextView) view.findViewById(R.id.gmt_txt)).setText(zone.get("zoon_gmt"));
        CheckBox check = view.findViewById(R.id.checkk);
        // A missing key gives null, which leaves the box unticked.
        check.setChecked("1".equals(zone.get("zoon_chk")));
        check.setOnClickListener(new app.timezone.ZoneCheckListener(this, check, position, 0));
        view.setOnClickListener(new app.timezone.ZoneCheckListener(this, check, position, 1));
        return view;
    }
}
