// Stand-in for a ConstraintLayout solver internal (renamed in the code) that app/layout2/WidgetAnchor.java tests for:
// compile-only; no member is called (the solver itself does not run here).
package app.layout2;

public class Guideline extends ConstraintWidget {
}
