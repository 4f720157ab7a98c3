/*
 * Holds a baby name as an immutable pair of strings, a Telugu form and an English form. Equality
 * and hashing both use exactly these two fields, with nulls allowed, so two instances with the
 * same pair match as keys in hash-based collections. toString prints both fields inside a fixed
 * label.
 */
package app.babyname.ui;

import ad.TextUtils2;

import kotlin.jvm.internal.Intrinsics;

public final class BabyName {
    public final String telugu;
    public final String english;

    public BabyName(String str, String str2) {
        this.telugu = str;
        this.english = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BabyName)) {
            return false;
        }
        final BabyName late = (BabyName) obj;
        // Intrinsics.areEqual counts two nulls as equal, so a name whose Telugu field is null can
        // still equal another instance.
        if (!Intrinsics.areEqual(this.telugu, late.telugu)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.english, late.english)) {
            return false;
        }
        return true;
    }

    /**
     * Computes 31 * hash(telugu) + hash(english), where a null field counts as 0. For example,
     * both fields null gives 0, and a null telugu with english "a" gives 0 * 31 + 97 = 97.
     */
    @Override
    public final int hashCode() {
        String str = this.telugu;
        int n = 0;
        teluguHash:
        {
            if (str != null) {
                n = str.hashCode();
                break teluguHash;
            }
            n = 0;
        }
        final int n2 = n * 31;
        final String english = this.english;
        int hashCode = 0;
        if (english != null) {
            hashCode = english.hashCode();
        }
        return n2 + hashCode;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("BabyName1(telugultr=");
        sb.append(this.telugu);
        sb.append(", engltr=");
        return TextUtils2.appendAndBuild(sb, this.english, ")");
    }
}
