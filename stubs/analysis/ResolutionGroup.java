// Stand-in for a ConstraintLayout solver internal (renamed in the code) that app/layout2/WidgetAnchor.java hands on:
// compile-only; no member is called (the solver itself does not run here).
package analysis;

public class ResolutionGroup {
}
