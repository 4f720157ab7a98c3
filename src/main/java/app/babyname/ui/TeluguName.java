/*
 * Value type that wraps one string and bases its equality, hash and text form only on that string.
 */
package app.babyname.ui;

import kotlin.jvm.internal.Intrinsics;

import text.TextUtils2;

public final class TeluguName {
    public final String teluguLetter;

    public TeluguName(String telugu_letter) {
        this.teluguLetter = telugu_letter;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TeluguName)) {
            return false;
        }
        TeluguName teluguName = (TeluguName) other;
        // Intrinsics.areEqual compares with equals and treats two nulls as equal, so two names
        // whose letters are both null match.
        if (!Intrinsics.areEqual(this.teluguLetter, teluguName.teluguLetter)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.teluguLetter;
        // A null letter hashes to 0, which keeps hashCode consistent with equals for null.
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public final String toString() {
        return TextUtils2.appendAndBuild(new StringBuilder("TeluguName(telugu_letter="), this.teluguLetter, ")");
    }
}
