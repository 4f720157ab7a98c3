package app.lorlabex;

import com.google.android.gms.internal.play_billing.x_2;

/**
 * Only the result is passed to x_2.m. The label is stored without any check.
 */
public final class TitledResult {
    public final String label;
    public final String result;

    public TitledResult(String title, String _result) {
        x_2.m(_result, "_result");
        this.label = title;
        this.result = _result;
    }
}
