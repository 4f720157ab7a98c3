// Stand-in for a ConstraintLayout solver internal (renamed in the code) that app/layout2/ConstraintChain.java holds:
// compile-only; no member is called (the solver itself does not run here).
package app.layout2;

public class ConstraintWidget {
}
