/*
 * Value type for one home-page item: id, category, title, icon, visibility flag, search word and
 * favourite flag. equals compares all seven fields, and hashCode and toString use the same fields
 * in the same order, so equal objects hash alike.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.datepicker.CursorResponseHelpers;

import format.NumberFormatter;

import text.TextUtils2;

public final class HomepageChildModel {

    public int id;

    public int catId;

    public String title;

    public String iconImg;

    public int isShow;

    public String searchWord;

    public int isFavourite;

    /**
     * The int argument is a mask of defaulted fields. Value 4 replaces title with "", value 8
     * replaces iconImg with "", and value 32 sets searchWord to "" instead of null; for example,
     * mask 44 gives three empty strings.
     */
    public HomepageChildModel(String title, String iconImg, int i) {
        this.title = (i & 4) != 0 ? "" : title;
        this.iconImg = (i & 8) != 0 ? "" : iconImg;
        this.searchWord = (i & 32) != 0 ? "" : null;
        // Callers must include mask value 32, because searchWord is otherwise null and this check
        // throws. Likewise, title and iconImg must be non-null unless their bits are set.
        Intrinsics.checkNotNullParameter(this.title, "title");
        Intrinsics.checkNotNullParameter(this.iconImg, "icon_img");
        Intrinsics.checkNotNullParameter(this.searchWord, "search_word");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomepageChildModel)) {
            return false;
        }
        HomepageChildModel childModel = (HomepageChildModel) obj;
        if (this.id != childModel.id) {
            return false;
        }
        if (this.catId != childModel.catId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, childModel.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconImg, childModel.iconImg)) {
            return false;
        }
        if (this.isShow != childModel.isShow) {
            return false;
        }
        if (!Intrinsics.areEqual(this.searchWord, childModel.searchWord)) {
            return false;
        }
        if (this.isFavourite != childModel.isFavourite) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from id*31+catId, then folds in each further field by multiplying by 31 and
        // adding it. CursorResponseHelpers.hashStep combines each string field with the running
        // value.
        int b = (CursorResponseHelpers.hashStep(this.iconImg, CursorResponseHelpers.hashStep(this.title, ((this.id * 31) + this.catId) * 31, 31), 31) + this.isShow) * 31;
        return CursorResponseHelpers.hashStep(this.searchWord, b, 31) + this.isFavourite;
    }

    @Override
    public final String toString() {
        int i = this.id;
        int i2 = this.catId;
        String str = this.title;
        String str2 = this.iconImg;
        int i3 = this.isShow;
        String str3 = this.searchWord;
        int i4 = this.isFavourite;
        StringBuilder sb = TextUtils2.startBuilder("HomepageChildModel(id=", i, ", cat_id=", i2, ", title=");
        NumberFormatter.appendPairs(sb, str, ", icon_img=", str2, ", is_show=");
        sb.append(i3);
        sb.append(", search_word=");
        sb.append(str3);
        sb.append(", is_favourite=");
        return NumberFormatter.appendIntAndBuild(sb, i4, ")");
    }
}
