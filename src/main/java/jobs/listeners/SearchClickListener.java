/*
 * Handles clicks on the job search screen: going back, starting voice input, clearing the search
 * box and submitting a search. The action comes from a case index fixed at construction. The clear
 * and submit actions read the activity's searchEditText and throw an
 * UninitializedPropertyAccessException if it has not been assigned yet.
 */
package jobs.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import brinoria.jobs.career.placement.activity.Job_lib_Job_Search_Activity;
import brinoria.jobs.career.placement.job_common_helper.Job_lib_Helper;

import text.StringUtils2;

public final class SearchClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final Job_lib_Job_Search_Activity activity;
    public SearchClickListener(Job_lib_Job_Search_Activity job_lib_Job_Search_Activity,int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = job_lib_Job_Search_Activity;
    }

    @Override
    public final void onClick(View view) {
        int i = Job_lib_Job_Search_Activity.DEFAULT_VALUE;
        // Indices 0, 1 and 2 are handled explicitly; every other value, such as 3 or a negative
        // number, submits the search.
        switch(caseIndex) {
            case 0:
                Job_lib_Job_Search_Activity job_lib_Job_Search_Activity = activity;
                Intrinsics.checkNotNullParameter(job_lib_Job_Search_Activity, "this$0");
                job_lib_Job_Search_Activity.onBackPressed();
                break;
            case 1:
                Job_lib_Job_Search_Activity job_lib_Job_Search_Activity2 = activity;
                Intrinsics.checkNotNullParameter(job_lib_Job_Search_Activity2, "this$0");
                try {
                    // Voice input is offered only when online; offline, a centered toast is shown
                    // and nothing is launched.
                    if (Job_lib_Helper.INSTANCE.isNetworkAvailable(job_lib_Job_Search_Activity2)) {
                        Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                        intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                        // The recognizer's result returns to the activity's onActivityResult under
                        // request code 3366.
                        job_lib_Job_Search_Activity2.startActivityForResult(intent, 3366);
                    } else {
                        Job_lib_Helper.INSTANCE.MY_TOAST_CENTER(job_lib_Job_Search_Activity2, "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d\u200c\u0c28\u0c3f \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f", 3);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                Job_lib_Job_Search_Activity job_lib_Job_Search_Activity3 = activity;
                Intrinsics.checkNotNullParameter(job_lib_Job_Search_Activity3, "this$0");
                TextView textView = job_lib_Job_Search_Activity3.searchEditText;
                if (textView != null) {
                    // Clearing the text does not start a new search; only the submit branch calls
                    // performSearch.
                    textView.setText("");
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("edSearch");
                    throw null;
                }
                break;
            default:
                Job_lib_Job_Search_Activity job_lib_Job_Search_Activity4 = activity;
                Intrinsics.checkNotNullParameter(job_lib_Job_Search_Activity4, "this$0");
                EditText editText = job_lib_Job_Search_Activity4.searchEditText;
                if (editText != null) {
                    // The trimmed copy is used only to decide whether the box is effectively
                    // empty. For example, "   " trims to length 0 and triggers the toast.
                    CharSequence charSequence = StringUtils2.trim(editText.getText().toString()).toString();
                    CharSequence charSequence2 = charSequence;

                    if (charSequence2.length() == 0) {
                        Job_lib_Helper.INSTANCE.MY_TOAST_CENTER(job_lib_Job_Search_Activity4, "Enter keyword to Search Job", 1);
                    } else {
                        EditText editText2 = job_lib_Job_Search_Activity4.searchEditText;
                        if (editText2 != null) {
                            // The search receives the untrimmed text, read again from the field.
                            // So " nurse " passes the check above and is sent with its spaces. The
                            // first argument is fixed at 0.
                            job_lib_Job_Search_Activity4.performSearch(0, editText2.getText().toString());
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("edSearch");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("edSearch");
                    throw null;
                }
        }
    }
}
