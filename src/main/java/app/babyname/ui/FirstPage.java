/*
 * Holds one page content string. Equality and hashing depend only on that string, so instances
 * with equal text, or both null, compare equal and hash the same.
 */
package app.babyname.ui;

import kotlin.jvm.internal.Intrinsics;

import text.TextUtils2;

public final class FirstPage {
    public final String content;

    public FirstPage(String content) {
        this.content = content;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FirstPage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, ((FirstPage) obj).content)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String content = this.content;
        // Null content gives hash 0, which is consistent with two null contents being equal.
        return content == null ? 0 : content.hashCode();
    }

    @Override
    public final String toString() {
        return TextUtils2.concat(new StringBuilder("Firstpage(content="), this.content, ")");
    }
}
