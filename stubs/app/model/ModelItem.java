// Stand-in for the marker interface of the constraint-layout solver's small value holders (an SDK
// internal, renamed app.model.ModelItem in the code).
package app.model;

public interface ModelItem {
}
