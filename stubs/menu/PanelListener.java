// Stand-in for an AppCompat internal (renamed in the code) that app/adapters/PanelState.java holds:
// compile-only; no member is called (the panel menus do not run here).
package menu;

public interface PanelListener {
}
