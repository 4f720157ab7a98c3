/*
 * Immutable settings list entry with a title, icon and view type. Equality, hashing and text form
 * all use these three fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.datepicker.CursorResponseHelpers;

import format.NumberFormatter;

public final class SettingsItem {
    public final String icon;
    public final String title;
    public final int viewType;

    /**
     * The second argument is the title and the third is the icon, an order that differs from the
     * field declaration order.
     */
    public SettingsItem(int viewType, String str, String str2) {
        this.title = str;
        this.icon = str2;
        this.viewType = viewType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsItem)) {
            return false;
        }
        SettingsItem settingsItem = (SettingsItem) obj;
        if (!Intrinsics.areEqual(this.title, settingsItem.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, settingsItem.icon)) {
            return false;
        }
        if (this.viewType != settingsItem.viewType) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes hashStep(icon, title.hashCode()*31, 31) plus viewType. Because title.hashCode
        // is called directly, title must be non-null here, even though equals accepts null titles.
        return CursorResponseHelpers.hashStep(this.icon, this.title.hashCode() * 31, 31) + this.viewType;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SettingsItem(title=");
        sb.append(this.title);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", viewType=");
        return NumberFormatter.appendIntAndBuild(sb, this.viewType, ")");
    }
}
