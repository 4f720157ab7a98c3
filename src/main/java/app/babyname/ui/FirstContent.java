/*
 * Holds one content string. equals and hashCode use only that string, so two instances with the
 * same text, or with null in both, are equal and hash alike.
 */
package app.babyname.ui;

import kotlin.jvm.internal.Intrinsics;

import text.TextUtils2;

public final class FirstContent {
    public final String content;

    public FirstContent(String content) {
        this.content = content;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FirstContent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, ((FirstContent) obj).content)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String content = this.content;
        // A null content hashes to 0, which agrees with equals treating two null contents as
        // equal.
        return content == null ? 0 : content.hashCode();
    }

    @Override
    public final String toString() {
        return TextUtils2.concat(new StringBuilder("FirstContent(content="), this.content, ")");
    }
}
