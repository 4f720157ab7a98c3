// Stand-in for an AppCompat internal (renamed in the code) that app.adapters.ActionModeCallbackWrapper, an
// AppCompat delegate piece, implements or calls: androidx.appcompat.view.ActionMode.
package actionmode;

public abstract class ActionModeBase {
}
