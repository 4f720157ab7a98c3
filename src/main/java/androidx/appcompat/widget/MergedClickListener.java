package androidx.appcompat.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import java.text.NumberFormat;
import java.util.Locale;
import androidx.recyclerview.widget.RecyclerView;
import app.listeners.StoryAdapter;
import app.listeners.TextImageViewHolder;
import app.model.DataRow;
import storage.PrefsHelper;
import app.calendar.util.CalendarUtils;
import brinoria.telugu.calendar.activity.Kp_lists;
import brinoria.telugu.calendar.activity.Main_story;
import brinoria.telugu.calendar.activity.Main_story1;
import brinoria.telugu.calendar.activity.Main_story1_artical;
import brinoria.telugu.calendar.activity.Main_story_artical;
import brinoria.telugu.calendar.activity.Tharapalngal_kanakida;
import brinoria.telugu.calendar.activity.Webview_Activity;
import brinoria.telugu.calendar.activity.palli_lists;
import brinoria.telugu.calendar.modules.smart_tools.calculator.CompoundInterest;


/**
 * Click handlers of the app's screens and dialogs, told apart by kind.
 */
public final class MergedClickListener implements View.OnClickListener {
    public final Object a;
    public final Object b;
    public final int kind;

    public MergedClickListener(Object a, Object b, int kind) {
        this.a = a;
        this.b = b;
        this.kind = kind;
    }

    public MergedClickListener(Object a, Object b, int kind, int unused) {
        this(a, b, kind);
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 3:
                // OK of the no-internet box: close it, then tell the caller's listener.
                ((Dialog) b).dismiss();
                if (a != null) {
                    ((DialogInterface.OnClickListener) a).onClick((DialogInterface) b, DialogInterface.BUTTON_POSITIVE);
                }
                break;
            case 4:
                ((Dialog) a).dismiss();
                ((DialogInterface.OnClickListener) b).onClick((DialogInterface) a, DialogInterface.BUTTON_POSITIVE);
                break;
            case 5: {
                // A Kp_lists row (NameListAdapter): "మీ తారా బలము" opens the tara balam screen; the
                // sakuna rows open their asset pages as the home's tiles do; a row that names a list
                // opens it under its title (Kp_lists, or palli_lists for the lizard rows). The tara
                // explanation/table and the birthmark result rows have no screen in the code.
                Context context = view.getContext();
                String title = ((TextImageViewHolder) b).titleText.getText().toString();
                String page = title.equals("శకున శాస్త్రం అంటే ఏమిటి") ? "sakunam_meaning" : title.equals("కాకి శకునాలు") ? "crow" : title.equals("పిల్లి శకునాలు") ? "cat" : null;
                if (title.equals("మీ తారా బలము")) {
                    context.startActivity(new Intent(context, Tharapalngal_kanakida.class));
                } else if (page != null) {
                    context.startActivity(new Intent(context, Webview_Activity.class).putExtra("title", title).putExtra("type", "").putExtra("message", "file:///android_asset/" + page + ".html"));
                } else if (title.contains("బల్లి") || title.contains("పుట్టు మచ్చల ఫలితములు")) {
                    new PrefsHelper(2).putString(context, "fess_title", title);
                    context.startActivity(new Intent(context, title.contains("బల్లి") && !title.equals("బల్లి శాస్త్రము") ? palli_lists.class : Kp_lists.class));
                }
                break;
            }
            case 7: {
                // A story category's card (StoryAdapter): open its stories under its title.
                Main_story screen = (Main_story) ((StoryAdapter) a).activity;
                DataRow row = screen.items.get(((RecyclerView.ViewHolder) b).getAdapterPosition());
                screen.prefs.putString(screen, "fess_title", row.title);
                screen.prefs.putString(screen, "story_catid", "" + row.id);
                screen.startActivity(new Intent(screen, Main_story1.class));
                break;
            }
            case 8: {
                // An article category's card: open its articles under its title.
                Main_story_artical screen = (Main_story_artical) ((StoryAdapter) a).activity;
                DataRow row = screen.items.get(((RecyclerView.ViewHolder) b).getAdapterPosition());
                screen.prefs.putString(screen, "fess_title", row.title);
                screen.prefs.putString(screen, "story_catid_artical", "" + row.id);
                screen.startActivity(new Intent(screen, Main_story1_artical.class));
                break;
            }
            case 6:
            case 9:
            case 10:
            case 11:
            case 20:
                // "No" / close buttons and the toolbar's back arrow just close their dialog.
                ((Dialog) b).dismiss();
                break;
            case 14: {
                // The share button of a story page (DetailFragment): its heading and text, as the
                // app shares a text.
                String[] story = (String[]) b;
                CalendarUtils.shareCalendarLink(((androidx.fragment.app.Fragment) a).requireActivity(),
                        story[1] + "\n\n" + android.text.Html.fromHtml(story[2]));
                break;
            }
            case 15: {
                // The button of a product row (Billing_Activity): the store's purchase of it.
                app.billing.ItemAdapter adapter = (app.billing.ItemAdapter) a;
                brinoria.telugu.calendar.modules.billing.Billing_Activity screen = (brinoria.telugu.calendar.modules.billing.Billing_Activity) adapter.host;
                screen.billingClient.launchBillingFlow(screen,
                        (v3.MonthFragmentModern) ((java.util.List) adapter.data).get(((RecyclerView.ViewHolder) b).getAdapterPosition()));
                break;
            }
            case 23: {
                // Calculate of the compound-interest screen: A = P × (1 + r / (100 n))^(n t),
                // n the times interest is added per year (the spinner, or the custom field), t in
                // years (months are divided by 12).
                CompoundInterest screen = (CompoundInterest) a;
                int position = ((Spinner) b).getSelectedItemPosition();
                String principal = screen.principalEdit.getText().toString();
                String rate = screen.interestEdit.getText().toString();
                String time = screen.timeEdit.getText().toString();
                String custom = screen.customEdit.getText().toString();
                if (principal.isEmpty() || principal.equals(".")) {
                    Toast.makeText(screen, "Enter Principal Amount", Toast.LENGTH_SHORT).show();
                } else if (rate.isEmpty() || rate.equals(".")) {
                    Toast.makeText(screen, "Enter Interest Rate", Toast.LENGTH_SHORT).show();
                } else if (time.isEmpty() || time.equals(".")) {
                    Toast.makeText(screen, screen.yearsHint, Toast.LENGTH_SHORT).show();
                } else if (position == 4 && (custom.isEmpty() || custom.equals(".") || Double.parseDouble(custom) == 0)) {
                    Toast.makeText(screen, "Enter Compounds Per Year", Toast.LENGTH_SHORT).show();
                } else {
                    double p = Double.parseDouble(principal);
                    double r = Double.parseDouble(rate);
                    double t = Double.parseDouble(time);
                    if (screen.frequencyIndex == 2) {
                        t = t / 12;
                    }
                    double[] perYear = {1, 2, 4, 12};
                    double n = position == 4 ? Double.parseDouble(custom) : perYear[position];
                    double amount = p * Math.pow(1 + r / (100 * n), n * t);
                    NumberFormat format = NumberFormat.getNumberInstance(new Locale("en", "IN"));
                    format.setMinimumFractionDigits(2);
                    format.setMaximumFractionDigits(2);
                    screen.output = "Principal Amount : ₹ " + format.format(p)
                            + "\nInterest Rate : " + rate + " %"
                            + "\n" + screen.yearsLabel + " : " + time
                            + "\nCompounded : " + ((Spinner) b).getSelectedItem()
                            + "\nInterest : ₹ " + format.format(amount - p)
                            + "\nTotal Amount : ₹ " + format.format(amount);
                    TextView result = new TextView(screen);
                    result.setText(screen.output);
                    result.setTextSize(18);
                    screen.resultLayout.removeAllViews();
                    screen.resultLayout.addView(result);
                    screen.mainLayout.setVisibility(View.VISIBLE);
                }
                break;
            }
            default:
                break;
        }
    }
}
