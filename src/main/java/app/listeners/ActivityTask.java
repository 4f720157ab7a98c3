package app.listeners;

import android.support.v4.media.a_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.adapters.MessageHandler;
import app.calendar.monthview.FragmentHolder;
import app.model.DataRow;
import brinoria.telugu.calendar.activity.Main_story_artical;
import brinoria.telugu.calendar.activity.Tharapalngal_kanakida;
import brinoria.telugu.calendar.activity.Virathalu_Activity;
import brinoria.telugu.calendar.activity.palli_lists;

/**
 * R8-merged UI-thread task; kind picks the owner and the step: 4 the article categories from the
 * articles reply, 9 the tara balam day after the database move, 10 the vratalu list after it
 * loads, 15 the palli list back at its first row, 24 a rasi palan page shows its reply.
 */
public final class ActivityTask implements Runnable {
    public final Object owner;
    public final int kind;

    public ActivityTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4: {
                a_2 handler = (a_2) owner;
                Main_story_artical activity = (Main_story_artical) handler.c;
                String response = ((String[]) handler.b)[0];
                try {
                    JSONArray rows = new JSONArray(response);
                    for (int i = 0; i < rows.length(); i++) {
                        JSONObject row = rows.getJSONObject(i);
                        if (row.optString("Data").equals("NoData")) {
                            activity.noDataView.setVisibility(0);
                            continue;
                        }
                        DataRow dataRow = new DataRow();
                        dataRow.title = row.getString("cat");
                        dataRow.iconImg = row.getString("count");
                        dataRow.id = row.getInt("id");
                        dataRow.subtitle = row.getString("image");
                        activity.storyList.add(dataRow);
                    }
                    activity.storyAdapter.notifyDataSetChanged();
                } catch (JSONException | NullPointerException e) {
                    activity.noDataView.setVisibility(0);
                }
                return;
            }
            case 9: {
                Tharapalngal_kanakida activity = (Tharapalngal_kanakida) ((MessageHandler) owner).target;
                activity.updateForDate(activity.selectedDate);
                return;
            }
            case 10:
                ((Virathalu_Activity) ((MessageHandler) owner).target).adapter.notifyDataSetChanged();
                return;
            case 15:
                ((palli_lists) owner).recyclerView.scrollToPosition(0);
                return;
            case 24: {
                a_2 handler = (a_2) owner;
                ((FragmentHolder) handler.c).showResult(((String[]) handler.b)[0]);
                return;
            }
            default:
        }
    }
}
