// Stand-in for a ConstraintLayout solver internal (renamed in the code) that app/solver/LinearRowVariables.java uses:
// compile-only; it holds just the members called, with default values (the solver itself does not run here).
package app.solver;

public class SolverVariable {

    public int id;

    public int usageCount;

    public void addToRow(Equation a0) {
    }

    public void removeFromRow(Equation a0) {
    }
}
