/*
 * Routes clicks on home screen buttons and popups to one of eighteen home screen handlers, chosen
 * by the kind number given at construction. Each handler receives the screen and the clicked view.
 * The listener holds no other state, so one instance can be shared by every view that needs the
 * same action.
 */
package com.brinoria.homam_services.activity;

import android.view.View;

public final class HomamHomeClickListener implements View.OnClickListener {
    /**
     * Kinds 0 to 16 each map to their own handler, and every other value falls to the default.
     */
    public final int kind;
    public final Homam_Home_screen owner;

    public HomamHomeClickListener(Homam_Home_screen homam_Home_screen, int i) {
        this.kind = i;
        this.owner = homam_Home_screen;
    }

    @Override
    public final void onClick(View view) {
        // Each case returns at once, so a click never runs more than one handler.
        switch (this.kind) {
            case 0:
                Homam_Home_screen.popup$lambda$32$lambda$31(this.owner, view);
                return;
            case 1:
                Homam_Home_screen.onCreate$lambda$18(this.owner, view);
                return;
            case 2:
                Homam_Home_screen.onCreate$lambda$24(this.owner, view);
                return;
            case 3:
                Homam_Home_screen.onCreate$lambda$29(this.owner, view);
                return;
            case 4:
                Homam_Home_screen.onCreate$lambda$12$lambda$11(this.owner, view);
                return;
            case 5:
                Homam_Home_screen.listerner$lambda$9$lambda$8(this.owner, view);
                return;
            case 6:
                Homam_Home_screen.onCreate$lambda$9$lambda$8$lambda$7(this.owner, view);
                return;
            case 7:
                Homam_Home_screen.onCreate$lambda$9$lambda$8$lambda$7$lambda$6(this.owner, view);
                return;
            case 8:
                Homam_Home_screen.onCreate$lambda$33(this.owner, view);
                return;
            case 9:
                Homam_Home_screen.onCreate$lambda$35(this.owner, view);
                return;
            case 10:
                Homam_Home_screen.onCreate$lambda$41(this.owner, view);
                return;
            case 11:
                Homam_Home_screen.onCreate$lambda$42(this.owner, view);
                return;
            case 12:
                Homam_Home_screen.onCreate$lambda$43(this.owner, view);
                return;
            case 13:
                Homam_Home_screen.onCreate$lambda$44(this.owner, view);
                return;
            case 14:
                Homam_Home_screen.onCreate$lambda$45(this.owner, view);
                return;
            case 15:
                Homam_Home_screen.onCreate$lambda$46(this.owner, view);
                return;
            case 16:
                Homam_Home_screen.onCreate$lambda$47(this.owner, view);
                return;
            // Any kind outside 0 to 16, negative numbers included, runs this handler, so an
            // unexpected number still triggers an action instead of being ignored.
            default:
                Homam_Home_screen.onCreate$lambda$3(this.owner, view);
                return;
        }
    }
}
