// Stand-in for a ConstraintLayout solver internal (renamed in the code) that app/layout2/WidgetAnchor.java calls:
// the switch map of the anchor types, which the code numbers from 1 (none, left, top, right, bottom, baseline,
// center, center x, center y), to their places from 0.
package app.solver;

public final class AnchorTypeMapper {

    public static int ordinal(int type) {
        return type - 1;
    }
}
