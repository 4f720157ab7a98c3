/*
 * Handles clicks on the registration screen, with the branch fixed by an integer given at
 * construction. 0 goes back, 1 opens a date picker set to today, and 2 opens a time picker set to
 * now. 3 shows a searchable state list or fetches it first, and any other value validates the form
 * and submits it. Network work runs in an ApiRequestThread that shares a one-element String array
 * with a ResultHandler built on the clicking thread's looper. The activity's inputs, gender,
 * horoscopeLanguage, stateList and addressLayout are read directly, so they must exist before any
 * click arrives.
 */
package app.registration;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Looper;
import android.view.View;

import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.listeners.DateSetListener;
import app.listeners.TimeSetListener;

import app.calendar.util.CalendarUtils;
import app.delegate.DelegatingHandler;
import app.search.SimpleSearchDialog;

import brinoria.telugu.calendar.modules.online_horoscope.activity.RegistrationActivity;

public final class RegistrationClickListener implements View.OnClickListener {
    /**
     * Activity whose fields, dialogs and toasts every branch uses.
     */
    public final RegistrationActivity activity;

    public RegistrationClickListener(RegistrationActivity activity, int type) {
        this.action_type = type;
        this.activity = activity;
    }

    /**
     * Selects the onClick branch; any value outside 0 to 3 falls through to validation and
     * submission.
     */
    public final int action_type;

    @Override
    public final void onClick(View v) {
        RegistrationActivity act = activity;
        switch (action_type) {
            case 0:
                act.onBackPressed();
                return;

            case 1:
                // Calendar.MONTH is zero-based (January is 0), which is the form DatePickerDialog
                // expects, so no adjustment is made.
                Calendar currentDate = Calendar.getInstance();
                int day = currentDate.get(Calendar.DAY_OF_MONTH);
                int month = currentDate.get(Calendar.MONTH);
                int year = currentDate.get(Calendar.YEAR);
                // The picked date goes to a DateSetListener built with this listener and code 5.
                new DatePickerDialog(activity,
                        new DateSetListener(this, 5),
                        year,
                        month,
                        day
                ).show();
                return;

            case 2:
                Calendar c = Calendar.getInstance();
                int hour = c.get(Calendar.HOUR_OF_DAY);
                int min = c.get(Calendar.MINUTE);
                // false asks for 12-hour display, while the picker is still seeded with a 0 to 23
                // hour; for example 14:05 shows as 2:05 PM.
                new TimePickerDialog(activity,
                        new TimeSetListener(this, 2),
                        hour,
                        min,
                        false
                ).show();
                return;

            case 3:
                // Without connectivity only a toast appears and nothing is shown or fetched.
                if (CalendarUtils.isNetworkAvailable(act)) {
                    // A non-empty stateList is shown at once in a search dialog whose selection
                    // goes to a DelegatingHandler on the activity; an empty list triggers a fetch
                    // instead.
                    if (act.stateList.size() != 0) {
                        new SimpleSearchDialog(act,
                                "Select State ",
                                "Search State",
                                act.stateList,
                                new DelegatingHandler(act)
                        ).show();
                    } else {
                        CalendarUtils.showProgressDialog(act, "Loading...", false).show();

                        // Result holder shared by the request thread and its handler
                        String[] apiResponse = {""};
                        // The handler uses the looper of the thread running onClick, which is the
                        // UI thread for a view click. Here the handler is tagged 2 and the thread
                        // 0, while registration below pairs 0 with 1.
                        ResultHandler handler = new ResultHandler(act, Looper.myLooper(), apiResponse, 2);
                        Thread apiThread = new ApiRequestThread(act, apiResponse, handler, 0);

                        // Connectivity is checked again just before the thread starts, after the
                        // progress dialog has already been shown.
                        if (CalendarUtils.isNetworkAvailable(act)) {
                            apiThread.start();
                        } else {
                            CalendarUtils.showToast(act, "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి");
                        }
                    }
                } else {
                    CalendarUtils.showToast(act, "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి");
                }
                return;

            default:
                // Fields are checked in a fixed order and only the first failing one is reported
                // by toast. The request is sent only when all of them pass.
                if (CalendarUtils.isNetworkAvailable(act)) {
                    if (act.nameInput.getText().toString().trim().length() != 0) {
                        if (act.whatsappInput.getText().toString().trim().length() != 0) {
                            String mobile = act.whatsappInput.getText().toString().trim();
                            // Matches exactly ten digits starting with 6 to 9: 9876543210 passes,
                            // while 5876543210 and the nine-digit 987654321 fail.
                            Pattern pattern = Pattern.compile("^[6-9]\\d{9}$");
                            Matcher matcher = pattern.matcher(mobile);
                            if (matcher.matches()) {
                                // gender and horoscopeLanguage are plain strings set by
                                // RegistrationRadioListener. They must be non-null here because
                                // isEmpty is called on them.
                                if (!act.gender.isEmpty()) {
                                    if (act.dobInput.getText().toString().trim().length() != 0) {
                                        if (act.tobInput.getText().toString().trim().length() != 0) {
                                            if (act.placeInput.getText().toString().trim().length() != 0) {
                                                if (act.districtInput.getText().toString().trim().length() != 0) {
                                                    if (act.stateInput.getText().toString().trim().length() != 0) {
                                                        if (!act.horoscopeLanguage.isEmpty()) {
                                                            // Address and pincode are required only while their layout is shown.
                                                            if (act.addressLayout.getVisibility() == View.VISIBLE) {
                                                                if (act.addressInput.getText().toString().trim().length() != 0) {
                                                                    if (act.pincodeInput.getText().toString().trim().length() != 0) {
                                                                        // Trimmed length is the only pincode check: five
                                                                        // characters are rejected, and six or more of any
                                                                        // kind pass.
                                                                        if (act.pincodeInput.getText().toString().trim().length() < 6) {
                                                                            CalendarUtils.showToast(act, "Enter valid Pincode");
                                                                            return;
                                                                        }
                                                                    } else {
                                                                        CalendarUtils.showToast(act, "Enter Pincode");
                                                                        return;
                                                                    }
                                                                } else {
                                                                    CalendarUtils.showToast(act, "Enter Address");
                                                                    return;
                                                                }
                                                            }
                                                            // Reached only after every check passes, including
                                                            // address and pincode when their layout is visible.
                                                            CalendarUtils.showProgressDialog(act, "Registering...", false).show();

                                                            // Result holder shared by the request thread and its handler
                                                            String[] apiResponse = {""};
                                                            // Handler tag 0 with thread tag 1 selects the
                                                            // registration request, as opposed to 2 and 0 for
                                                            // the state fetch.
                                                            ResultHandler handler = new ResultHandler(act, Looper.myLooper(), apiResponse, 0);
                                                            Thread apiThread = new ApiRequestThread(act, apiResponse, handler, 1);

                                                            if (CalendarUtils.isNetworkAvailable(act)) {
                                                                apiThread.start();
                                                            } else {
                                                                CalendarUtils.showToast(act, "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి");
                                                            }
                                                        } else {
                                                            CalendarUtils.showToast(act, "Select Horoscope Language");
                                                        }
                                                    } else {
                                                        CalendarUtils.showToast(act, "Select State");
                                                    }
                                                } else {
                                                    CalendarUtils.showToast(act, "Enter District");
                                                }
                                            } else {
                                                CalendarUtils.showToast(act, "Enter Place of Birth");
                                            }
                                        } else {
                                            CalendarUtils.showToast(act, "Enter Time of Birth");
                                        }
                                    } else {
                                        CalendarUtils.showToast(act, "Enter Date of Birth");
                                    }
                                } else {
                                    CalendarUtils.showToast(act, "Select Gender");
                                }
                            } else {
                                CalendarUtils.showToast(act, "Enter valid Whatsapp Number");
                            }
                        } else {
                            CalendarUtils.showToast(act, "Enter Whatsapp Number");
                        }
                    } else {
                        CalendarUtils.showToast(act, "Enter Name");
                    }
                } else {
                    CalendarUtils.showToast(act, "ఇంటర్నెట్ కనెక్షన్ తనిఖీ చేయండి");
                }
        }
    }
}
