package app.listeners;

import android.content.DialogInterface;

import app.refs.IntRef;

/** Keeps the row picked in a single-choice dialog (Main_open_new's language choice) in choice.value. */
public final class SingleChoiceListener implements DialogInterface.OnClickListener {
    public final IntRef choice;
    public final int kind;

    public SingleChoiceListener(IntRef choice, int kind) {
        this.choice = choice;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        choice.value = which;
    }
}
