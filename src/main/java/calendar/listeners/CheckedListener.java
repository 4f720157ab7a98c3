/*
 * Shows the chart area and redraws the chart for the spinner's current position whenever a
 * compound button's check state changes. The check flag becomes the 0 or 1 second argument of
 * updateChart, and mode decides which way round that mapping goes.
 */
package calendar.listeners;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;

import brinoria.telugu.calendar.custom_views.RichEditor1;
import brinoria.telugu.calendar.modules.smart_tools.height_weight.HW_Chart_Activity;

public final class CheckedListener implements CompoundButton.OnCheckedChangeListener {
  public final HW_Chart_Activity activity;

  public final AppCompatSpinner spinner;

  public final RichEditor1 editor;

  public final LinearLayout layout;

  /**
   * Mode 0 sends 0 when checked and 1 when unchecked, and any other mode sends the reverse; e.g.
   * mode 0 with position 2 checked calls updateChart(2, 0).
   */
  public final int mode;

  public CheckedListener(HW_Chart_Activity activity, AppCompatSpinner spinner, RichEditor1 editor, LinearLayout layout, int mode) {
    this.activity = activity;
    this.spinner = spinner;
    this.editor = editor;
    this.layout = layout;
    this.mode = mode;
  }

  @Override
  public final void onCheckedChanged(CompoundButton arg0, boolean arg1) {
    switch (this.mode) {
      case 0:
        // At position 0 the editor and layout keep their visibility; any other position hides the
        // editor and shows the layout before the redraw.
        if (this.spinner.getSelectedItemPosition() != 0) {
          this.editor.setVisibility(View.GONE);
          this.layout.setVisibility(View.VISIBLE);
        }
        if (arg1) {
          this.activity.updateChart(this.spinner.getSelectedItemPosition(), 0);
          break;
        }
        this.activity.updateChart(this.spinner.getSelectedItemPosition(), 1);
        break;
      default:
        if (this.spinner.getSelectedItemPosition() != 0) {
          this.editor.setVisibility(View.GONE);
          this.layout.setVisibility(View.VISIBLE);
        }
        if (arg1) {
          this.activity.updateChart(this.spinner.getSelectedItemPosition(), 1);
          break;
        }
        this.activity.updateChart(this.spinner.getSelectedItemPosition(), 0);
        break;
    }
  }
}
