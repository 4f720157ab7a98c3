/*
 * Immutable tool entry of an id, title and icon, whose equality, hash and text form are built from
 * all three fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.datepicker.CursorResponseHelpers;

import text.TextUtils2;

public final class SmartToolsItem {
    public final int id;
    public final String title;
    public final String icon;

    /**
     * title and icon are passed to Intrinsics.checkNotNullParameter before they are assigned.
     */
    public SmartToolsItem(int id, String title, String icon) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(icon, "icon");
        this.id = id;
        this.title = title;
        this.icon = icon;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SmartToolsItem)) {
            return false;
        }
        SmartToolsItem smartToolsItem = (SmartToolsItem) obj;
        if (this.id != smartToolsItem.id) {
            return false;
        }
        // Titles compare by equals, so two items with the same id but different titles are
        // distinct.
        if (!Intrinsics.areEqual(this.title, smartToolsItem.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, smartToolsItem.icon)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // icon.hashCode is called without a null check, which holds because the constructor has
        // already rejected null. The icon hash is added last without a further multiply, unlike
        // the 31-step folding used for id and title.
        return this.icon.hashCode() + CursorResponseHelpers.hashStep(this.title, this.id * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SmartToolsItem(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", icon=");
        return TextUtils2.appendAndBuild(sb, this.icon, ")");
    }
}
