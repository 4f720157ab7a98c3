// Stand-in for a ConstraintLayout solver internal (renamed in the code) that app/solver/LinearRowVariables.java and app/layout2/WidgetAnchor.java use:
// compile-only; it holds just the members called, with default values (the solver itself does not run here).
package app.solver;

public class SolverVariable {

    public int id;

    public int usageCount;

    public SolverVariable() {
    }

    public SolverVariable(int type) {
    }

    public void reset() {
    }

    public void addToRow(Equation a0) {
    }

    public void removeFromRow(Equation a0) {
    }
}
