/*
 * Runnable that calls loadContent on the stored Homam_View_more for kind 0 and updateContent for
 * any other kind, on whichever thread runs it.
 */
package com.brinoria.homam_services.activity;

public final class ViewMoreRunnable implements Runnable {
    public final int kind;
    public final Homam_View_more owner;

    public ViewMoreRunnable(Homam_View_more owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: Homam_View_more.loadContent(owner); break;
            default: Homam_View_more.updateContent(owner); break;
        }
    }
}
