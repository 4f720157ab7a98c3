// Stand-in for smartdevelop.ir.eram.showcaseviewlib.GuideView (GuideView, JitPack only, not served): a
// plain hint bubble with the title and text, shown over the activity's content until it is tapped.
package smartdevelop.ir.eram.showcaseviewlib;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class GuideView extends FrameLayout {
    private final Activity activity;
    private final TextView text;
    private String title;
    /** Gravity and dismiss type as the callers set them; this plain hint always dismisses on a tap. */
    public int e0;
    public int f0;

    public GuideView(Activity activity, View target) {
        super(activity);
        this.activity = activity;
        text = new TextView(activity);
        text.setTextColor(Color.WHITE);
        text.setBackgroundColor(0xCC000000);
        text.setPadding(24, 24, 24, 24);
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(v -> ((ViewGroup) getParent()).removeView(this));
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContentText(String contentText) {
        text.setText(title == null ? contentText : title + "\n" + contentText);
    }

    /** Shows the hint over the activity's content. */
    public void e() {
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
