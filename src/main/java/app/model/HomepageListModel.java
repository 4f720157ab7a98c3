/*
 * Value type for one home-page section: category id and title, item count, show-more, visibility
 * and delete flags, display order, and a list of child items. equals compares all nine fields,
 * hashCode mixes them in the same order with multiplier 31, and toString prints each one.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.datepicker.CursorResponseHelpers;

import java.util.ArrayList;

import text.TextUtils2;

public final class HomepageListModel {

    public int id;

    public int catId;

    public String catTitle;

    public int itemCount;

    public int showMore;

    public int isShow;

    public int deleteFlag;

    public int homepageOrder;

    public ArrayList childList;

    /**
     * The mask works like HomepageChildModel's. Value 4 sets catTitle to "" (otherwise it is
     * null), and value 256 drops the passed list so childList becomes null. All int fields start
     * at 0.
     */
    public HomepageListModel(ArrayList arrayList, int i) {
        this.catTitle = (i & 4) != 0 ? "" : null;
        arrayList = (i & 256) != 0 ? null : arrayList;
        // This check throws unless mask value 4 was given, because catTitle has no other source
        // here.
        Intrinsics.checkNotNullParameter(this.catTitle, "cat_title");
        this.childList = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomepageListModel)) {
            return false;
        }
        HomepageListModel homePageModel = (HomepageListModel) obj;
        if (this.id != homePageModel.id) {
            return false;
        }
        if (this.catId != homePageModel.catId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.catTitle, homePageModel.catTitle)) {
            return false;
        }
        if (this.itemCount != homePageModel.itemCount) {
            return false;
        }
        if (this.showMore != homePageModel.showMore) {
            return false;
        }
        if (this.isShow != homePageModel.isShow) {
            return false;
        }
        if (this.deleteFlag != homePageModel.deleteFlag) {
            return false;
        }
        if (this.homepageOrder != homePageModel.homepageOrder) {
            return false;
        }
        // Lists compare element by element, so two sections with equal children are equal even
        // when the lists are different objects.
        if (!Intrinsics.areEqual(this.childList, homePageModel.childList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int b = (CursorResponseHelpers.hashStep(this.catTitle, ((this.id * 31) + this.catId) * 31, 31) + this.itemCount) * 31;
        int i = this.showMore;
        int i2 = this.isShow;
        int i3 = this.deleteFlag;
        int i4 = this.homepageOrder;
        ArrayList arrayList = this.childList;
        // Folds the four remaining ints into b with the usual multiply-by-31 steps. Int overflow
        // simply wraps, which hashing tolerates.
        int i5 = (((((((b + i) * 31) + i2) * 31) + i3) * 31) + i4) * 31;
        // A null childList adds 0; otherwise the list's hash depends on each child's hashCode.
        return i5 + (arrayList == null ? 0 : arrayList.hashCode());
    }

    @Override
    public final String toString() {
        int i = this.id;
        int i2 = this.catId;
        String str = this.catTitle;
        int i3 = this.itemCount;
        int i4 = this.showMore;
        int i5 = this.isShow;
        int i6 = this.deleteFlag;
        int i7 = this.homepageOrder;
        ArrayList childList = this.childList;
        return TextUtils2.startBuilder("HomepageListModel(id=", i, ", cat_id=", i2, ", cat_title=").append(str)
                .append(", item_count=").append(i3).append(", show_more=").append(i4).append(", is_show=").append(i5)
                .append(", delete_flag=").append(i6).append(", homepage_order=").append(i7).append(", childList=")
                .append(childList).append(")").toString();
    }
}
