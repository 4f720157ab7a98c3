/*
 * Drives the mugurtham entry form of MugurthamEntryPage. One listener class serves several
 * buttons, and the action code given at construction picks the behaviour on each click. Code 0
 * checks the page's visible fields in a fixed order and, when all of them pass, builds a
 * full-screen summary dialog that lists each filled value beside a pay button. Codes 1 to 3 open
 * date pickers whose bounds come from the page's current date, offsets and service type, and whose
 * results reach three of the page's date text views through DateSetListener. The summary dialog
 * gets fresh listeners with code 4, which asks for payment confirmation, and code 5, which closes
 * it. State is shared only through the page's public fields, notably entryDialog, which code 0
 * sets and code 5 dismisses.
 */
package app.calendar.listeners;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.adapters.NumberParser;
import app.calendar.util.CalendarUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import brinoria.telugu.calendar.R;
import brinoria.telugu.calendar.modules.mugurthaalu.activity.MugurthamEntryPage;

/**
 * Holds no state beyond its two final fields, so each button and each action gets its own instance
 * rather than sharing one listener.
 */
public final class MugurthamEntryClickListener implements View.OnClickListener {
    /**
     * Chooses the handler in onClick: 0 submits, 1 to 3 open the date pickers, 4 asks for payment
     * confirmation, and any other value closes the summary dialog.
     */
    public final int action;
    /**
     * Activity whose views, lists and public fields every handler reads and writes; every dialog
     * here uses it as its context.
     */
    public final MugurthamEntryPage page;

    public MugurthamEntryClickListener(MugurthamEntryPage page, int actionCode) {
        this.action = actionCode;
        this.page = page;
    }

    @Override
    public final void onClick(View view) {
        // Unknown codes fall into default, so code 5 and any other unlisted value close the
        // summary dialog.
        switch (action) {
            case 0:
                handleSubmitClick();
                break;
            case 1:
                // Code 1 fills doctorDateText, code 2 fills startDateText and code 3 fills
                // endDateText; the method names do not match these targets, so go by the text view
                // passed to DateSetListener.
                openPartsStartDatePicker();
                break;
            case 2:
                openPartsEndDatePicker();
                break;
            case 3:
                openDateOfMuhurthamDatePicker();
                break;
            case 4:
                handleProceedPaymentClick();
                break;
            default:
                handleCancelDialogClick();
                break;
        }
    }

    /**
     * Works as an else-if chain: only the first failing check shows a toast on each click, and
     * nothing else happens. The summary dialog is built only when every check passes.
     */
    private void handleSubmitClick() {
        // The keyboard is hidden first so it does not cover the toast or the dialog.
        // getCurrentFocus returns null when no view has focus, hence the guard.
        InputMethodManager inputMethodManager = (InputMethodManager) page.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (page.getCurrentFocus() != null) inputMethodManager.hideSoftInputFromWindow(page.getCurrentFocus().getWindowToken(), 0);

        // The network is checked before any field, so while offline the user sees only the
        // connection message, whatever the form holds.
        if (!CalendarUtils.isNetworkAvailable(page)) {
            CalendarUtils.showCenteredToast(page, "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి ");
        } else if (page.typeLayout.getVisibility() == View.VISIBLE && page.typeSpinner.getSelectedItemPosition() == 0) {
            Toast.makeText(page, "Select Type", Toast.LENGTH_SHORT).show();
        } else if (page.nameEdit.getVisibility() == View.VISIBLE && NumberParser.textLength(page.nameEdit) == 0) {
            // The name, option and details messages come from page fields, so their wording varies
            // with the page's setup. The + "" turns a null message into the text "null" instead of
            // failing.
            Toast.makeText(page, page.nameErrorMessage + "", Toast.LENGTH_SHORT).show();
        } else if (page.genderSpinner.getVisibility() == View.VISIBLE && page.genderSpinner.getSelectedItemPosition() == 0) {
            Toast.makeText(page, "Select Gender", Toast.LENGTH_SHORT).show();
        } else if (page.optionSpinner.getVisibility() == View.VISIBLE && page.optionSpinner.getSelectedItemPosition() == 0) {
            Toast.makeText(page, page.optionErrorMessage + "", Toast.LENGTH_SHORT).show();
        } else if (page.categoryLayout.getVisibility() == View.VISIBLE && page.categorySpinner.getSelectedItemPosition() == 0) {
            Toast.makeText(page, "Select Category", Toast.LENGTH_SHORT).show();
        } else if (page.detailsLayout.getVisibility() == View.VISIBLE && page.detailsEdit.getText().toString().length() == 0) {
            Toast.makeText(page, page.detailsErrorMessage + "", Toast.LENGTH_SHORT).show();
        } else if (page.detailsLayout.getVisibility() == View.VISIBLE && page.detailsSpinner.getSelectedItemPosition() == 0) {
            Toast.makeText(page, page.detailsSpinnerErrorMessage + "", Toast.LENGTH_SHORT).show();
        } else if (page.businessLayout.getVisibility() == View.VISIBLE && NumberParser.textLength(page.firmNameEdit) == 0) {
            Toast.makeText(page, "Enter Firm Name", Toast.LENGTH_SHORT).show();
        } else if (page.businessLayout.getVisibility() == View.VISIBLE && NumberParser.textLength(page.businessTypeEdit) == 0) {
            Toast.makeText(page, "Enter Your Business Type", Toast.LENGTH_SHORT).show();
        } else if (page.genderSpinner.getVisibility() == View.VISIBLE && page.genderSpinner.getSelectedItemPosition() == 0) {
            Toast.makeText(page, "Select Gender", Toast.LENGTH_SHORT).show();
        } else if (page.childLayout.getVisibility() == View.VISIBLE && page.childSpinner.getSelectedItemPosition() == 0) {
            Toast.makeText(page, "Select Child", Toast.LENGTH_SHORT).show();
        } else if (page.firstChildStarSpinner.getVisibility() == View.VISIBLE && page.firstChildStarSpinner.getSelectedItemPosition() == 0) {
            Toast.makeText(page, "Select 1st Child Nakshatram", Toast.LENGTH_SHORT).show();
        } else if (page.secondChildStarSpinner.getVisibility() == View.VISIBLE && page.secondChildStarSpinner.getSelectedItemPosition() == 0) {
            Toast.makeText(page, "Select 2nd Child Nakshatram", Toast.LENGTH_SHORT).show();
        } else if (page.doctorDateText.getVisibility() == View.VISIBLE && page.doctorDateText.getText().toString().length() == 0) {
            Toast.makeText(page, "Select Doctor Suggested Date", Toast.LENGTH_SHORT).show();
        } else if (page.dateRangeLayout.getVisibility() == View.VISIBLE && page.startDateText.getText().toString().length() == 0) {
            Toast.makeText(page, "Select Start Date", Toast.LENGTH_SHORT).show();
        } else if (page.dateRangeLayout.getVisibility() == View.VISIBLE && page.endDateText.getText().toString().length() == 0) {
            Toast.makeText(page, "Select End Date", Toast.LENGTH_SHORT).show();
        } else if (page.stateSpinner.getSelectedItemPosition() == 0) {
            Toast.makeText(page, "Select Your State", Toast.LENGTH_SHORT).show();
        } else if (page.districtSpinner.getSelectedItemPosition() == 0) {
            Toast.makeText(page, "Select Your District", Toast.LENGTH_SHORT).show();
        } else if (page.talukEdit.getVisibility() == View.INVISIBLE && page.citySpinner.getSelectedItemPosition() == 0) {
            Toast.makeText(page, "Select Your City", Toast.LENGTH_SHORT).show();
        } else if (page.talukEdit.getVisibility() == View.VISIBLE && NumberParser.textLength(page.talukEdit) == 0) {
            Toast.makeText(page, "Enter Your Taluk / Mandal", Toast.LENGTH_SHORT).show();
        } else if (NumberParser.textLength(page.villageEdit) == 0) {
            Toast.makeText(page, "Enter City / Village Name", Toast.LENGTH_SHORT).show();
        } else if (NumberParser.textLength(page.pinCodeEdit) == 0) {
            Toast.makeText(page, "Enter Your Area Pin Code", Toast.LENGTH_SHORT).show();
        } else if (NumberParser.textLength(page.pinCodeEdit) < 6) {
            Toast.makeText(page, "Enter Correct Pin Code", Toast.LENGTH_SHORT).show();
        } else {
            // A new Dialog replaces page.entryDialog on each successful submit. The rows below
            // therefore go into a fresh layout, and rows from an earlier summary never carry over.
            page.entryDialog = new Dialog(page, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            page.entryDialog.setContentView(R.layout.mugurtham_entry_view);
            // The summary fills the screen in both directions.
            page.entryDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Outside touches do not close the dialog. It closes only through the view with id
            // edit (code 5) or goes on through the payment flow.
            page.entryDialog.setCanceledOnTouchOutside(false);

            // The variable named title holds the view with id edit; that view, not title1, is the
            // one later bound to the close action.
            TextView title = page.entryDialog.findViewById(R.id.edit);
            TextView submit = page.entryDialog.findViewById(R.id.submit);
            TextView title1 = page.entryDialog.findViewById(R.id.title);
            // The pay label shows page.amount as text after the rupee sign. No formatting is
            // applied, so the value appears exactly as the field holds it.
            submit.setText("PAY ₹" + page.amount);
            // All three views share one theme colour from CalendarUtils, so a change of theme
            // recolours the header, the pay button and the heading text together.
            submit.setBackgroundColor(CalendarUtils.getThemeColor(page));
            title.setBackgroundColor(CalendarUtils.getThemeColor(page));
            title1.setTextColor(CalendarUtils.getThemeColor(page));
            // Each summary row below is inflated from service_entry_view_child, with the label in
            // main_text and the value in main_text1. Rows are appended in the order of these
            // blocks, which is not the order of the validation checks.
            LinearLayout linearlay = page.entryDialog.findViewById(R.id.linear_lay);
            LayoutInflater layoutInflater = (LayoutInflater) page.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view;

            if (page.typeLayout.getVisibility() == View.VISIBLE) {
                if (page.typeSpinner.getSelectedItemPosition() != 0) {
                    // With a null parent, the layout params in the row's XML root are not applied,
                    // and linearlay gives the row its default params when it is added.
                    view = layoutInflater.inflate(R.layout.service_entry_view_child, null);
                    TextView maintextview = view.findViewById(R.id.main_text);
                    TextView subtextview = view.findViewById(R.id.main_text1);
                    // The helper receives the label view and a fixed label, and the value text is
                    // the builder it returns with the selected item appended.
                    subtextview.setText(org.apache.commons.collections.StringCursorHelpers.setTextAndStartBuilder(maintextview, "Type", "")
                            .append(page.typeSpinner.getSelectedItem().toString()).toString());
                    linearlay.addView(view);
                }
            }
            // Each row repeats the visibility test from validation. A hidden field is left out of
            // the summary even if it still holds text from an earlier state of the form.
            if (page.nameEdit.getVisibility() == View.VISIBLE) {
                if (NumberParser.textLength(page.nameEdit) != 0) {
                    view = layoutInflater.inflate(R.layout.service_entry_view_child, null);
                    TextView maintextview = view.findViewById(R.id.main_text);
                    TextView subtextview = view.findViewById(R.id.main_text1);
                    // Labels for text fields come from the field's hint with its prefix removed;
                    // for example, a hint of "* Enter Name" gives the label "Name". A field
                    // without a hint would make getHint return null here.
                    maintextview.setText(page.nameEdit.getHint().toString().replace("* Enter ", "") + "");
                    subtextview.setText(page.nameEdit.getText().toString() + "");
                    linearlay.addView(view);
                }
            }

            if (page.genderSpinner.getVisibility() == View.VISIBLE) {
                if (page.genderSpinner.getSelectedItemPosition() != 0) {
                    view = layoutInflater.inflate(R.layout.service_entry_view_child, null);
                    TextView maintextview = view.findViewById(R.id.main_text);
                    TextView subtextview = view.findViewById(R.id.main_text1);
                    subtextview.setText(org.apache.commons.collections.StringCursorHelpers.setTextAndStartBuilder(maintextview, "Gender", "")
                            .append(page.genderSpinner.getSelectedItem().toString()).toString());
                    linearlay.addView(view);
                }
            }

            if (page.optionSpinner.getVisibility() == View.VISIBLE) {
                if (page.optionSpinner.getSelectedItemPosition() != 0) {
                    view = layoutInflater.inflate(R.layout.service_entry_view_child, null);
                    TextView maintextview = view.findViewById(R.id.main_text);
                    TextView subtextview = view.findViewById(R.id.main_text1);
                    // Spinner labels come from index 0 of the backing list, which is the
                    // placeholder, with "* Select " removed. The placeholder text therefore also
                    // serves as the row label, and each list must be non-empty.
                    maintextview.setText(page.optionList.get(0).replace("* Select ", "") + "");
                    subtextview.setText(page.optionSpinner.getSelectedItem().toString() + "");
                    linearlay.addView(view);
                }
            }

            if (page.categoryLayout.getVisibility() == View.VISIBLE) {
                if (page.categorySpinner.getSelectedItemPosition() != 0) {
                    view = layoutInflater.inflate(R.layout.service_entry_view_child, null);
                    TextView maintextview = view.findViewById(R.id.main_text);
                    TextView subtextview = view.findViewById(R.id.main_text1);
                    subtextview.setText(org.apache.commons.collections.StringCursorHelpers.setTextAndStartBuilder(maintextview, "Category Type", "")
                            .append(page.categorySpinner.getSelectedItem().toString()).toString());
                    linearlay.addView(view);
                }
            }
            // The details text and the details spinner each get their own row under the same
            // layout test, text first.
            if (page.detailsLayout.getVisibility() == View.VISIBLE) {
                if (page.detailsEdit.getText().toString().length() != 0) {
                    view = layoutInflater.inflate(R.layout.service_entry_view_child, null);
                    TextView maintextview = view.findViewById(R.id.main_text);
                    TextView subtextview = view.findViewById(R.id.main_text1);
                    maintextview.setText(page.detailsEdit.getHint().toString().replace("* Enter ", "") + "");
                    subtextview.setText(page.detailsEdit.getText().toString() + "");
                    linearlay.addView(view);
                }
            }
            if (page.detailsLayout.getVisibility() == View.VISIBLE) {
                if (page.detailsSpinner.getSelectedItemPosition() != 0) {
                    view = layoutInflater.inflate(R.layout.service_entry_view_child, null);
                    TextView maintextview = view.findViewById(R.id.main_text);
                    TextView subtextview = view.findViewById(R.id.main_text1);
                    maintextview.setText(page.detailsList.get(0).replace("* Select ", "") + "");
                    subtextview.setText(page.detailsSpinner.getSelectedItem().toString() + "");
                    linearlay.addView(view);
                }
            }
            if (page.childLayout.getVisibility() == View.VISIBLE) {
                if (page.childSpinner.getSelectedItemPosition() != 0) {
                    view = layoutInflater.inflate(R.layout.service_entry_view_child, null);
                    TextView maintextview = view.findViewById(R.id.main_text);
                    TextView subtextview = view.findViewById(R.id.main_text1);
                    maintextview.setText(page.childList.get(0).replace("* Select ", "") + "");
                    subtextview.setText(page.childSpinner.getSelectedItem().toString() + "");
                    linearlay.addView(view);
                }
            }
            // The two star rows depend on each spinner's own visibility, not on childLayout, which
            // matches their validation checks.
            if (page.firstChildStarSpinner.getVisibility() == View.VISIBLE) {
                if (page.firstChildStarSpinner.getSelectedItemPosition() != 0) {
                    view = layoutInflater.inflate(R.layout.service_entry_view_child, null);
                    TextView maintextview = view.findViewById(R.id.main_text);
                    TextView subtextview = view.findViewById(R.id.main_text1);
                    maintextview.setText(page.firstChildStarList.get(0).replace("* Select ", "") + "");
                    subtextview.setText(page.firstChildStarSpinner.getSelectedItem().toString() + "");
                    linearlay.addView(view);
                }
            }
            if (page.secondChildStarSpinner.getVisibility() == View.VISIBLE) {
                if (page.secondChildStarSpinner.getSelectedItemPosition() != 0) {
                    view = layoutInflater.inflate(R.layout.service_entry_view_child, null);
                    TextView maintextview = view.findViewById(R.id.main_text);
                    TextView subtextview = view.findViewById(R.id.main_text1);
                    maintextview.setText(page.secondChildStarList.get(0).replace("* Select ", "") + "");
                    subtextview.setText(page.secondChildStarSpinner.getSelectedItem().toString() + "");
                    linearlay.addView(view);
                }
            }
            // The label comes from the hint of doctorDateText with "* Select " removed, so the
            // hint must be set or getHint fails.
            if (page.doctorDateText.getVisibility() == View.VISIBLE) {
                if (page.doctorDateText.getText().toString().length() != 0) {
                    view = layoutInflater.inflate(R.layout.service_entry_view_child, null);
                    TextView maintextview = view.findViewById(R.id.main_text);
                    TextView subtextview = view.findViewById(R.id.main_text1);
                    maintextview.setText(page.doctorDateText.getHint().toString().replace("* Select ", "") + "");
                    subtextview.setText(page.doctorDateText.getText().toString() + "");
                    linearlay.addView(view);
                }
            }
            // The firm name, the extra business field and the business type each add a row under
            // businessLayout. The extra field shows between the other two even though validation
            // never requires it.
            if (page.businessLayout.getVisibility() == View.VISIBLE) {
                if (NumberParser.textLength(page.firmNameEdit) != 0) {
                    view = layoutInflater.inflate(R.layout.service_entry_view_child, null);
                    TextView maintextview = view.findViewById(R.id.main_text);
                    TextView subtextview = view.findViewById(R.id.main_text1);
                    maintextview.setText(page.firmNameEdit.getHint().toString().replace("* Enter ", "") + "");
                    subtextview.setText(page.firmNameEdit.getText().toString() + "");
                    linearlay.addView(view);
                }
            }
            if (page.businessLayout.getVisibility() == View.VISIBLE) {
                if (NumberParser.textLength(page.businessExtraEdit) != 0) {
                    view = layoutInflater.inflate(R.layout.service_entry_view_child, null);
                    TextView maintextview = view.findViewById(R.id.main_text);
                    TextView subtextview = view.findViewById(R.id.main_text1);
                    // Only "Enter " is removed here, with no asterisk. This field is never checked
                    // during validation, so its row appears only when the user typed something.
                    maintextview.setText(page.businessExtraEdit.getHint().toString().replace("Enter ", "") + "");
                    subtextview.setText(page.businessExtraEdit.getText().toString() + "");
                    linearlay.addView(view);
                }
            }
            if (page.businessLayout.getVisibility() == View.VISIBLE) {
                if (NumberParser.textLength(page.businessTypeEdit) != 0) {
                    view = layoutInflater.inflate(R.layout.service_entry_view_child, null);
                    TextView maintextview = view.findViewById(R.id.main_text);
                    TextView subtextview = view.findViewById(R.id.main_text1);
                    maintextview.setText(page.businessTypeEdit.getHint().toString().replace("* Enter ", "") + "");
                    subtextview.setText(page.businessTypeEdit.getText().toString() + "");
                    linearlay.addView(view);
                }
            }
            // additionalEdit is also never checked during validation, so its row is optional and
            // its hint loses only "Enter ".
            if (page.additionalEdit.getVisibility() == View.VISIBLE) {
                if (NumberParser.textLength(page.additionalEdit) != 0) {
                    view = layoutInflater.inflate(R.layout.service_entry_view_child, null);
                    TextView maintextview = view.findViewById(R.id.main_text);
                    TextView subtextview = view.findViewById(R.id.main_text1);
                    maintextview.setText(page.additionalEdit.getHint().toString().replace("Enter ", "") + "");
                    subtextview.setText(page.additionalEdit.getText().toString() + "");
                    linearlay.addView(view);
                }
            }
            // Start and end dates are listed whenever they hold text, with no visibility check,
            // and their hints lose only the "* " prefix.
            if (page.startDateText.getText().toString().length() != 0) {
                view = layoutInflater.inflate(R.layout.service_entry_view_child, null);
                TextView maintextview = view.findViewById(R.id.main_text);
                TextView subtextview = view.findViewById(R.id.main_text1);
                maintextview.setText(page.startDateText.getHint().toString().replace("* ", "") + "");
                subtextview.setText(page.startDateText.getText().toString() + "");
                linearlay.addView(view);
            }
            if (page.endDateText.getText().toString().length() != 0) {
                view = layoutInflater.inflate(R.layout.service_entry_view_child, null);
                TextView maintextview = view.findViewById(R.id.main_text);
                TextView subtextview = view.findViewById(R.id.main_text1);
                maintextview.setText(page.endDateText.getHint().toString().replace("* ", "") + "");
                subtextview.setText(page.endDateText.getText().toString() + "");
                linearlay.addView(view);
            }
            // State and district rows always follow the date rows. Validation has already ensured
            // both are chosen, so these tests always pass at this point.
            if (page.stateSpinner.getSelectedItemPosition() != 0) {
                view = layoutInflater.inflate(R.layout.service_entry_view_child, null);
                TextView maintextview = view.findViewById(R.id.main_text);
                TextView subtextview = view.findViewById(R.id.main_text1);
                maintextview.setText(page.stateList.get(0).replace("* Select ", "") + "");
                subtextview.setText(page.stateSpinner.getSelectedItem().toString() + "");
                linearlay.addView(view);
            }
            if (page.districtSpinner.getSelectedItemPosition() != 0) {
                view = layoutInflater.inflate(R.layout.service_entry_view_child, null);
                TextView maintextview = view.findViewById(R.id.main_text);
                TextView subtextview = view.findViewById(R.id.main_text1);
                maintextview.setText(page.districtList.get(0).replace("* Select ", "") + "");
                subtextview.setText(page.districtSpinner.getSelectedItem().toString() + "");
                linearlay.addView(view);
            }
            // This follows the validation split: the city row appears only when talukEdit is
            // INVISIBLE, and the taluk row only when it is VISIBLE.
            if (page.talukEdit.getVisibility() == View.INVISIBLE) {
                if (page.citySpinner.getSelectedItemPosition() != 0) {
                    view = layoutInflater.inflate(R.layout.service_entry_view_child, null);
                    TextView maintextview = view.findViewById(R.id.main_text);
                    TextView subtextview = view.findViewById(R.id.main_text1);
                    maintextview.setText(page.cityList.get(0).replace("* Select ", "") + "");
                    subtextview.setText(page.citySpinner.getSelectedItem().toString() + "");
                    linearlay.addView(view);
                }
            }
            if (page.talukEdit.getVisibility() == View.VISIBLE) {
                if (NumberParser.textLength(page.talukEdit) != 0) {
                    view = layoutInflater.inflate(R.layout.service_entry_view_child, null);
                    TextView maintextview = view.findViewById(R.id.main_text);
                    TextView subtextview = view.findViewById(R.id.main_text1);
                    maintextview.setText(page.talukEdit.getHint().toString().replace("* Enter ", "") + "");
                    subtextview.setText(page.talukEdit.getText().toString() + "");
                    linearlay.addView(view);
                }
            }
            // Village and pin code were required during validation, so these rows are always
            // present in a summary that reaches this point.
            if (NumberParser.textLength(page.villageEdit) != 0) {
                view = layoutInflater.inflate(R.layout.service_entry_view_child, null);
                TextView maintextview = view.findViewById(R.id.main_text);
                TextView subtextview = view.findViewById(R.id.main_text1);
                maintextview.setText(page.villageEdit.getHint().toString().replace("* Enter ", "") + "");
                subtextview.setText(page.villageEdit.getText().toString() + "");
                linearlay.addView(view);
            }
            if (NumberParser.textLength(page.pinCodeEdit) != 0) {
                view = layoutInflater.inflate(R.layout.service_entry_view_child, null);
                TextView maintextview = view.findViewById(R.id.main_text);
                TextView subtextview = view.findViewById(R.id.main_text1);
                maintextview.setText(page.pinCodeEdit.getHint().toString().replace("* Enter ", "") + "");
                subtextview.setText(page.pinCodeEdit.getText().toString() + "");
                linearlay.addView(view);
            }
            // Queries are optional. A row is added only when the field is visible and non-empty,
            // with a fixed label set through the helper.
            if (page.queriesEdit.getVisibility() == View.VISIBLE) {
                if (NumberParser.textLength(page.queriesEdit) != 0) {
                    view = layoutInflater.inflate(R.layout.service_entry_view_child, null);
                    TextView maintextview = view.findViewById(R.id.main_text);
                    TextView subtextview = view.findViewById(R.id.main_text1);
                    subtextview.setText(org.apache.commons.collections.StringCursorHelpers.setTextAndStartBuilder(maintextview, "Your Queries", "")
                            .append(page.queriesEdit.getText().toString()).toString());
                    linearlay.addView(view);
                }
            }

            // New listeners bind the dialog's buttons. Submit gets code 4, which asks for payment
            // confirmation, and the view with id edit gets code 5, which dismisses this dialog.
            submit.setOnClickListener(new MugurthamEntryClickListener(page, 4));
            title.setOnClickListener(new MugurthamEntryClickListener(page, 5));
            // The dialog is shown only after every row has been added, so the user sees the
            // complete summary at once.
            page.entryDialog.show();
        }
    }

    /**
     * Opens a picker that writes into doctorDateText through DateSetListener mode 0. It starts on
     * page.currentDate, which is also the earliest selectable date.
     */
    private void openPartsStartDatePicker() {
        InputMethodManager inputMethodManager = (InputMethodManager) page.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (page.getCurrentFocus() != null) inputMethodManager.hideSoftInputFromWindow(page.getCurrentFocus().getWindowToken(), 0);

        // page.currentDate is split on "-" into year, month and day, with a 1-based month that is
        // made 0-based for Calendar and DatePickerDialog. Fewer than three parts, or a part that
        // is not numeric, throws.
        String[] dateParts = page.currentDate.split("-");
        int day = Integer.parseInt(dateParts[2]);
        int month = Integer.parseInt(dateParts[1]) - 1;
        int year = Integer.parseInt(dateParts[0]);

        DatePickerDialog datePickerDialog = new DatePickerDialog(page,
                new DateSetListener(page, page.doctorDateText, 0), year, month, day);

        // Calendar.getInstance keeps the current time of day, so the minimum is that date at the
        // current clock time rather than at midnight.
        Calendar minDateCalendar = Calendar.getInstance();
        minDateCalendar.set(year, month, day);

        datePickerDialog.getDatePicker().setMinDate(minDateCalendar.getTimeInMillis());
        datePickerDialog.show();
    }

    /**
     * Opens the picker that feeds startDateText through DateSetListener mode 1. The month stays
     * 1-based here and is reduced only where Calendar needs it, because the half-year branch puts
     * it into a dd-MM-yyyy string.
     */
    private void openPartsEndDatePicker() {
        InputMethodManager inputMethodManager = (InputMethodManager) page.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (page.getCurrentFocus() != null) inputMethodManager.hideSoftInputFromWindow(page.getCurrentFocus().getWindowToken(), 0);

        String[] dateParts = page.currentDate.split("-");
        int day = Integer.parseInt(dateParts[2]);
        int month = Integer.parseInt(dateParts[1]);
        int year = Integer.parseInt(dateParts[0]);

        DatePickerDialog datePickerDialog = new DatePickerDialog(page,
                new DateSetListener(page, page.startDateText, 1), year, month - 1, day);

        // For every service type except 5, the earliest date is today plus startDayOffset days and
        // no maximum is set. For example, current day 10 of month 3 with an offset of 2 gives a
        // minimum of day 12 of month 3. A non-numeric offset throws NumberFormatException.
        if (page.serviceType != 5) {
            Calendar minDateCalendar = Calendar.getInstance();
            minDateCalendar.set(year, month - 1, day);
            minDateCalendar.add(Calendar.DAY_OF_YEAR, Integer.parseInt(page.startDayOffset));
            datePickerDialog.getDatePicker().setMinDate(minDateCalendar.getTimeInMillis());
        } else {
            // Range is limited to the half-year window ending in mid January or mid July
            long janDiff = 0;
            // Both stay 0 if parsing fails, which sends the code below into the next year's
            // window.
            long junDiff = 0;
            try {
                DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
                // The cut-offs shift with the offset. With startDayOffset 3, the January mark is
                // day 12 of month 1 and the July mark is day 13 of month 7, so each boundary is
                // tested offset days before its end date.
                Date janDate = dateFormat.parse((15 - Integer.parseInt(page.startDayOffset)) + "-1-" + year);
                Date junDate = dateFormat.parse((16 - Integer.parseInt(page.startDayOffset)) + "-7-" + year);
                // The month here is still 1-based, which matches the MM field of the pattern. A
                // 0-based month would move the start date back by one month.
                Date startDate = dateFormat.parse(day + "-" + month + "-" + year);

                long janDifference = janDate.getTime() - startDate.getTime();
                long junDifference = junDate.getTime() - startDate.getTime();

                // TimeUnit.DAYS.convert truncates toward zero, so a difference of less than one
                // day counts as 0 and is handled like a date on or after the cut-off.
                janDiff = TimeUnit.DAYS.convert(janDifference, TimeUnit.MILLISECONDS);
                junDiff = TimeUnit.DAYS.convert(junDifference, TimeUnit.MILLISECONDS);

            } catch (Exception e) {
                e.printStackTrace();
            }

            Calendar minDateCalendar = Calendar.getInstance();
            // Before the January cut-off, the window opens on 15 January (month 0). Otherwise it
            // opens today plus startDayOffset days.
            if (janDiff > 0) {
                minDateCalendar.set(year, 0, 15);
            } else {
                minDateCalendar.set(year, month - 1, day);
                minDateCalendar.add(Calendar.DAY_OF_YEAR, Integer.parseInt(page.startDayOffset));
            }

            Calendar maxDateCalendar = Calendar.getInstance();
            // Before the July cut-off, the window closes on 16 July (month 6) of this year. After
            // it, both bounds move to next year's 15 January and 16 July, replacing the minimum
            // chosen above. For example, with offset 3 and today in month 3, janDiff is negative
            // and junDiff positive, so the minimum is today plus 3 days and the maximum is 16
            // July.
            if (junDiff > 0) {
                maxDateCalendar.set(year, 6, 16);
            } else {
                minDateCalendar.set(year + 1, 0, 15);
                maxDateCalendar.set(year + 1, 6, 16);
            }

            datePickerDialog.getDatePicker().setMinDate(minDateCalendar.getTimeInMillis());
            datePickerDialog.getDatePicker().setMaxDate(maxDateCalendar.getTimeInMillis());
        }
        // The dialog is shown only after its bounds are set on both paths, so the user never sees
        // dates outside the chosen window.
        datePickerDialog.show();
    }

    /**
     * Opens the picker for endDateText through DateSetListener mode 2. It does nothing but show a
     * toast until startDateText has text. Its bounds read page.selectedYear, selectedMonth and
     * selectedDay, not the start text.
     */
    private void openDateOfMuhurthamDatePicker() {
        InputMethodManager inputMethodManager = (InputMethodManager) page.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (page.getCurrentFocus() != null) inputMethodManager.hideSoftInputFromWindow(page.getCurrentFocus().getWindowToken(), 0);

        if (page.startDateText.getText().toString().length() == 0) {
            Toast.makeText(page, "Please Select Start Date", Toast.LENGTH_SHORT).show();
        } else {
            TextView dateTextView = page.endDateText;
            // The picker opens on today's device date, not on page.currentDate or the selected
            // date.
            Calendar tempCalendar = Calendar.getInstance();
            int day = tempCalendar.get(Calendar.DAY_OF_MONTH);
            int month = tempCalendar.get(Calendar.MONTH);
            int year = tempCalendar.get(Calendar.YEAR);

            DatePickerDialog datePickerDialog = new DatePickerDialog(page,
                    new DateSetListener(page, dateTextView, 2), year, month, day);

            Calendar maxDateCalendar = Calendar.getInstance();
            // For service types other than 5, the latest date is the selected date plus
            // endDayOffset days. For type 5 it is 17 July (month 6) of the selected year.
            // selectedMonth is passed directly to Calendar, so it must already be 0-based.
            if (page.serviceType != 5) {
                maxDateCalendar.set(page.selectedYear, page.selectedMonth, page.selectedDay);
                maxDateCalendar.add(Calendar.DAY_OF_MONTH, Integer.parseInt(page.endDayOffset));
            } else {
                maxDateCalendar.set(page.selectedYear, 6, 17);
            }

            // The earliest date is the day after the selected date. For example, day 31 of a
            // 31-day month becomes day 1 of the next month through Calendar.add.
            Calendar minDateCalendar = Calendar.getInstance();
            minDateCalendar.set(page.selectedYear, page.selectedMonth, page.selectedDay);
            minDateCalendar.add(Calendar.DAY_OF_MONTH, 1);

            // The maximum is applied before the minimum, and both come from the selected date, not
            // from the date the picker first shows.
            datePickerDialog.getDatePicker().setMaxDate(maxDateCalendar.getTimeInMillis());
            datePickerDialog.getDatePicker().setMinDate(minDateCalendar.getTimeInMillis());
            datePickerDialog.show();
        }
    }

    /**
     * Builds the confirmation alert. PAY NOW sits on the negative slot and EDIT on the positive
     * slot, and each passes its click to ServiceSubmitClickListener with code 0 or 1, which
     * decides what happens next.
     */
    private void handleProceedPaymentClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(page);
        builder.setTitle("Confirmation");
        builder.setMessage("After payment has been made you are not able to edit the dates. Muhurthaalu date and time will be available within 24 hours.");
        builder.setNegativeButton("PAY NOW", new ServiceSubmitClickListener(page, 0));
        builder.setPositiveButton("EDIT", new ServiceSubmitClickListener(page, 1));
        builder.create().show();
    }

    private void handleCancelDialogClick() {
        // Requires page.entryDialog to have been set by a successful submit. Without that, this
        // click fails on null.
        page.entryDialog.dismiss();
        // After closing, the form scrolls back to the top and focus returns to nameEdit, so
        // editing starts from the first field.
        page.scrollView.smoothScrollTo(0, 0);
        page.nameEdit.requestFocus();
    }
}
