// Stand-in for an AppCompat internal (renamed in the code) that app.adapters.ActionModeCallbackWrapper, an
// AppCompat delegate piece, implements or calls: the action mode's menu (MenuBuilder).
package menus;

public class PanelMenuPresenter {
}
