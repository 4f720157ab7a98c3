/*
 * Inflates the choice dialog and keeps its title, search box and list, so a dialog can use the
 * returned root as its content and then fill the list and hook the search.
 */
package brinoria.jobs.career.placement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import brinoria.jobs.career.placement.R;

/**
 * View binding of jobs_lib_jobs_spinner_dialog: a title, a search box and the list of choices.
 */
public final class JobsLibJobsSpinnerDialogBinding {
    public final View rootView;
    public final TextView dialogTitle;
    public final EditText searchview;
    public final RecyclerView recyclerView;

    private JobsLibJobsSpinnerDialogBinding(View root) {
        rootView = root;
        dialogTitle = root.findViewById(R.id.dialog_title);
        searchview = root.findViewById(R.id.searchview);
        recyclerView = root.findViewById(R.id.recyclerView);
    }

    public static JobsLibJobsSpinnerDialogBinding inflate(LayoutInflater inflater) {
        // Inflated unattached and without a parent; the dialog that shows the root supplies its
        // layout params.
        return new JobsLibJobsSpinnerDialogBinding(inflater.inflate(R.layout.jobs_lib_jobs_spinner_dialog, null, false));
    }

    public final View getRoot() {
        return rootView;
    }
}
