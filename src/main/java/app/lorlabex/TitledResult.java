package app.lorlabex;

import kotlin.jvm.internal.Intrinsics;

/**
 * Only the result is passed to Intrinsics.checkNotNullParameter. The label is stored without any check.
 */
public final class TitledResult {
    public final String label;
    public final String result;

    public TitledResult(String title, String _result) {
        Intrinsics.checkNotNullParameter(_result, "_result");
        this.label = title;
        this.result = _result;
    }
}
