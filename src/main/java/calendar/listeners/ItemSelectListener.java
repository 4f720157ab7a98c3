/*
 * Redraws the chart when the spinner selection changes, but only while one of two radio buttons is
 * checked. It reads the spinner's own selected position rather than the callback's position
 * argument, and picks updateChart's second argument from whichever radio is checked.
 */
package calendar.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatSpinner;

import brinoria.telugu.calendar.custom_views.RichEditor1;
import brinoria.telugu.calendar.modules.smart_tools.height_weight.HW_Chart_Activity;

public final class ItemSelectListener implements AdapterView.OnItemSelectedListener {
  public final HW_Chart_Activity activity;

  public final RadioButton firstRadio;

  public final RadioButton secondRadio;

  public final AppCompatSpinner spinner;

  public final RichEditor1 editor;

  public final LinearLayout layout;

  public ItemSelectListener(HW_Chart_Activity activity, RadioButton firstRadio, RadioButton secondRadio, AppCompatSpinner spinner, RichEditor1 editor, LinearLayout layout) {
    this.activity = activity;
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;
    this.spinner = spinner;
    this.editor = editor;
    this.layout = layout;
  }

  @Override
  public final void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
    // With neither radio checked the change is ignored entirely, including the visibility switch.
    if (this.firstRadio.isChecked() || this.secondRadio.isChecked()) {
      if (this.spinner.getSelectedItemPosition() != 0) {
        this.editor.setVisibility(View.GONE);
        this.layout.setVisibility(View.VISIBLE);
      }
      // If both radios report checked, the first wins and sends 0, while the second alone sends 1;
      // e.g. spinner at 3 with only the second checked calls updateChart(3, 1).
      if (this.firstRadio.isChecked()) {
        this.activity.updateChart(this.spinner.getSelectedItemPosition(), 0);
      } else if (this.secondRadio.isChecked()) {
        this.activity.updateChart(this.spinner.getSelectedItemPosition(), 1);
      }
    }
  }

  /**
   * Clearing the selection leaves the chart as it is.
   */
  @Override
  public final void onNothingSelected(AdapterView<?> arg0) {}
}
