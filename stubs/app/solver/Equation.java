// Stand-in for a ConstraintLayout solver internal (renamed in the code) that app/solver/LinearRowVariables.java uses:
// compile-only; it holds just the members read (the solver itself does not run here).
package app.solver;

public class Equation {

    public SolverVariable variable;

    public LinearRow row;
}
