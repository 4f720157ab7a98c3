/*
 * Inflates the numerology screen into the activity and looks up its date inputs, result card,
 * submit button and web view once, in the constructor.
 */
package databinding;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import brinoria.telugu.calendar.R;

/** View binding of activity_numerology.xml (BraridorActivity). */
public final class NumerologyBinding {
    public final EditText dayInput;
    public final EditText monthInput;
    public final EditText yearInput;
    public final View resultLayout;
    public final View focusView;
    public final View submit;
    public final WebView webView;

    public NumerologyBinding(Activity activity) {
        // The layout must be set first, because each findViewById below searches the content view
        // it installs.
        activity.setContentView(R.layout.activity_numerology);
        dayInput = activity.findViewById(R.id.day_edit);
        monthInput = activity.findViewById(R.id.month_edit);
        yearInput = activity.findViewById(R.id.year_edit);
        resultLayout = activity.findViewById(R.id.braridor_date_result_card_lay);
        // focusView is the day input itself, not a separate view.
        focusView = dayInput;
        submit = activity.findViewById(R.id.submit);
        webView = activity.findViewById(R.id.web_view);
    }
}
