// Stand-in for a ConstraintLayout solver internal (renamed in the code) that app/layout2/ConstraintChain.java holds
// and app/layout2/WidgetAnchor.java reads: compile-only; just the fields read (the solver itself does not run here).
package app.layout2;

public class ConstraintWidget {
    public int visibility;
    public boolean hasBaseline;
    public String debugName;
    public WidgetAnchor leftAnchor;
    public WidgetAnchor topAnchor;
    public WidgetAnchor rightAnchor;
    public WidgetAnchor bottomAnchor;
}
