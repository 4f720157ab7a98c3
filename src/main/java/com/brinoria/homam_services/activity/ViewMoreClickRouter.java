/*
 * On click, passes a stored text and the Homam_View_more screen to its static link handler for
 * kind 0, or to its share handler for any other kind.
 */
package com.brinoria.homam_services.activity;

import android.view.View;

public final class ViewMoreClickRouter implements View.OnClickListener {
    public final int kind;
    public final String text;
    public final Homam_View_more owner;

    public ViewMoreClickRouter(String text, Homam_View_more owner, int kind) {
        this.kind = kind;
        this.text = text;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: Homam_View_more.onLinkClick(text, owner, v); break;
            default: Homam_View_more.onShareClick(text, owner, v); break;
        }
    }
}
