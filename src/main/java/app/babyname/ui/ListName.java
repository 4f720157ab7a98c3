/*
 * One entry in the boy and girl name lists: a serial number srno that is matched against favorite
 * ids, a type string, the name text, and a changeable isFav flag. equals, hashCode and toString
 * all include isFav, so marking an entry as a favorite changes its equality and hash.
 */
package app.babyname.ui;

import kotlin.jvm.internal.Intrinsics;

import text.TextUtils2;

public final class ListName {

    public final int srno;
    public final String type;
    public final String name;
    /**
     * This is the only field that can change after construction. FavoriteListObserver sets it in
     * place when it finds a favorite with the same id.
     */
    public boolean isFav;

    public ListName(int srno, String type, String name) {
        this.isFav = false;
        this.srno = srno;
        this.type = type;
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListName)) {
            return false;
        }
        ListName listName = (ListName) obj;
        // isFav takes part in equality, so the same entry before and after being marked compares
        // unequal.
        if (this.isFav != listName.isFav) {
            return false;
        }
        if (this.srno != listName.srno) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, listName.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, listName.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines isFav, srno, type and name with multiplier 31, where the favorite part is 1 or
        // 0. For isFav false, srno 5 and both strings null: (0*31+5)*31 = 155, then (155+0)*31 =
        // 4805, plus 0 gives 4805.
        int favBit = 1;
        int favHash = (this.isFav ? 1 : 0) * 31;
        if (favHash == 0) {
            favBit = 0;
        }
        int partial = (favBit * 31 + this.srno) * 31;
        String type = this.type;
        int nameHash = 0;
        int hashCode = (partial + (type == null ? 0 : type.hashCode())) * 31;
        String name = this.name;
        if (name != null) {
            nameHash = name.hashCode();
        }
        return hashCode + nameHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ListName(isfav=");
        sb.append(this.isFav);
        sb.append(", srno=");
        sb.append(this.srno);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", name=");
        return TextUtils2.concat(sb, this.name, ")");
    }

}
