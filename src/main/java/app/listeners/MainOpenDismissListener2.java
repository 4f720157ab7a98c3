/*
 * Decides on dialog dismissal whether the Main_open_new activity should finish. Modes 0 and 1
 * finish it only when its pageIndex is 0. Mode 2 finishes it only when pageIndex is 1. Any other
 * mode finishes it unconditionally. Inside the page check it reads the "Noti_add" int and
 * "add_remove" boolean preferences, but each of the four resulting branches calls finish, so those
 * values do not change the outcome.
 */
package app.listeners;

import android.content.DialogInterface;

import brinoria.telugu.calendar.activity.Main_open_new;

public final class MainOpenDismissListener2 implements DialogInterface.OnDismissListener {

    public final Main_open_new activity;
    /**
     * Selects which page must be showing for a dismissal to close the activity.
     */
    public final int mode;

    public MainOpenDismissListener2(Main_open_new main_open_new, int i) {
        this.mode = i;
        this.activity = main_open_new;
    }


    @Override
    public final void onDismiss(DialogInterface dialogInterface) {

        switch (this.mode) {
            case 0 -> {
                Main_open_new main_open_new = this.activity;
                int i = Main_open_new.DEFAULT_POSITION;
                // When any other page is showing, the dismissal leaves the activity open and the
                // method falls through to return.
                if (main_open_new.pageIndex == 0) {
                    // The preference reads use the activity itself as the context, and they run
                    // before finish, so the activity must still be usable here.
                    if (main_open_new.getSharedPreference().getInt(main_open_new, "Noti_add") == 0) {
                        if (main_open_new.getSharedPreference().getBoolean(main_open_new, "add_remove")) {
                            main_open_new.finish();
                            return;
                        } else {
                            main_open_new.finish();
                            return;
                        }
                    }else if (main_open_new.getSharedPreference().getBoolean(main_open_new, "add_remove")) {
                        main_open_new.finish();
                        return;
                    } else {
                        main_open_new.finish();
                        return;
                    }
                }
                return;

            }
            case 1 -> {
                Main_open_new main_open_new = this.activity;
                int j = Main_open_new.DEFAULT_POSITION;
                // Mode 1 applies the same page-0 rule as mode 0.
                if (main_open_new.pageIndex == 0) {
                    if (main_open_new.getSharedPreference().getInt(main_open_new, "Noti_add") == 0) {
                        if (main_open_new.getSharedPreference().getBoolean(main_open_new, "add_remove")) {
                            main_open_new.finish();
                            return;
                        } else {
                            main_open_new.finish();
                            return;
                        }
                    }else if (main_open_new.getSharedPreference().getBoolean(main_open_new, "add_remove")) {
                        main_open_new.finish();
                        return;
                    } else {
                        main_open_new.finish();
                        return;
                    }
                }
                return;
            }
            case 2 -> {
                Main_open_new main_open_new = this.activity;
                int j = Main_open_new.DEFAULT_POSITION;
                // Mode 2 differs only in requiring page 1. For example, dismissing while pageIndex
                // is 0 keeps the activity open.
                if (main_open_new.pageIndex == 1) {
                    if (main_open_new.getSharedPreference().getInt(main_open_new, "Noti_add") == 0) {
                        if (main_open_new.getSharedPreference().getBoolean(main_open_new, "add_remove")) {
                            main_open_new.finish();
                            return;
                        } else {
                            main_open_new.finish();
                            return;
                        }
                    }else if (main_open_new.getSharedPreference().getBoolean(main_open_new, "add_remove")) {
                        main_open_new.finish();
                        return;
                    } else {
                        main_open_new.finish();
                        return;
                    }
                }

                return;
            }
            // Modes 3 and above skip the page check entirely: the activity closes whatever
            // pageIndex holds.
            default -> {
                Main_open_new main_open_new = this.activity;
                int k = Main_open_new.DEFAULT_POSITION;
                main_open_new.finish();
                return;
            }
        }
    }
}
