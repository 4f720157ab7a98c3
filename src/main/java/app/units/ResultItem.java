package app.units;

/**
 * One row of the unit converter: the unit's label (HTML) and its converted value.
 */
public final class ResultItem {
    public String title;
    public String value = "";

    public ResultItem(String title) {
        this.title = title;
    }

    public final void setResult(String result) {
        value = result;
    }

    public final void setValue(String result) {
        value = result;
    }

    public final void setText(String result) {
        value = result;
    }
}
