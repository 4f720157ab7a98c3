package androidx.appcompat.widget;

import android.view.View;
import android.widget.AdapterView;

/**
 * List row click handlers of the app's screens, told apart by kind.
 */
public final class MergedItemClickListener implements AdapterView.OnItemClickListener {
    public final Object a;
    public final int kind;

    public MergedItemClickListener(Object a, int kind) {
        this.a = a;
        this.kind = kind;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (kind) {
            case 10: {
                // A saved cash tally: its note opens for editing.
                brinoria.telugu.calendar.modules.smart_tools.cash_tally.CashList_Fragment list =
                        (brinoria.telugu.calendar.modules.smart_tools.cash_tally.CashList_Fragment) a;
                list.prefs.putString(list, "cash_id", list.ids.get(position));
                list.startActivity(new android.content.Intent(list,
                        brinoria.telugu.calendar.modules.smart_tools.cash_tally.add_Activity.class));
                break;
            }
            case 2: {
                // A match of the bride's matches list: its nid ("<bride>.<groom>" positions) opens
                // the porutham of that pair. The footer row below the matches opens nothing.
                com.brinoria.telugu.vivaha.teluguvivahalib.activity.BridePoruthamView list =
                        (com.brinoria.telugu.vivaha.teluguvivahalib.activity.BridePoruthamView) a;
                if (position < list.matches.size()) {
                    String[] pair = ((model.PoruthamItem) list.matches.get(position)).nid.split("\\.");
                    list.startActivity(new android.content.Intent(list,
                            com.brinoria.telugu.vivaha.teluguvivahalib.activity.MatchingView.class)
                            .putExtra("b_pos", Integer.parseInt(pair[0])).putExtra("g_pos", Integer.parseInt(pair[1]))
                            .putExtra("activity", "no_name"));
                }
                break;
            }
            case 3: {
                // A marriage date: its muhurtham time shows in the fragment's dialog.
                marriage.MarriageDateFragment dates = (marriage.MarriageDateFragment) a;
                model.DateItem date = dates.dates.get(position);
                dates.dialog = new android.app.AlertDialog.Builder(dates.context).setTitle(date.date)
                        .setMessage(date.time).setPositiveButton("OK", null).show();
                break;
            }
            case 4: {
                // A note of the date's notes list opens in the note editor.
                brinoria.telugu.calendar.activity.Notes_List list = (brinoria.telugu.calendar.activity.Notes_List) a;
                list.prefs.putString(list, "notes_id", "" + list.ids[position]);
                list.startActivity(new android.content.Intent(list, brinoria.telugu.calendar.activity.Notes_Fragment.class));
                break;
            }
            case 7: {
                // An old post (not an ad row) opens in the notification viewer, which loads its
                // text by its uid.
                brinoria.telugu.calendar.activity.old_noti posts = (brinoria.telugu.calendar.activity.old_noti) a;
                app.model.ItemBuilder post = (app.model.ItemBuilder) posts.items.get(position);
                if (!post.title.equals("Ads")) {
                    posts.startActivity(new android.content.Intent(posts, brinoria.telugu.calendar.activity.notiview_Activity.class)
                            .putExtra("title", post.title).putExtra("idd", post.viewType));
                }
                break;
            }
            default:
                break;
        }
    }
}
