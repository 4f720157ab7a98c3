package app.solver;

/**
 * A row of the solver's linear system: the variables
 * of the row together with their coefficients.
 */
public interface LinearRow {
    void clear();

    boolean containsVariable(SolverVariable variable);

    void divideAll(float value);


    int getSize();

    SolverVariable getVariableAt(int index);


    float getVariableValue(SolverVariable variable);


    float getValueAt(int i);

    void negate();


    void putVariable(SolverVariable variable, float value);


    /**
     * Returns the coefficient the variable had, or 0 if absent. The flag decides whether the
     * variable is also told it left this row.
     */
    float removeVariable(SolverVariable variable, boolean removeFromDefinition);


    float substituteRow(Equation definition, boolean removeFromDefinition);


    void addToVariable(SolverVariable variable, float value, boolean removeFromDefinition);
}
