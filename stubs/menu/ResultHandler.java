// Stand-in for an SDK internal (renamed in the code) that app.braridor.DataHelper, an R8-merged class, implements or calls: AppCompat's MenuPresenter.Callback.
package menu;

public interface ResultHandler {
    default void onCloseMenu(PanelMenuPresenter menu, boolean allMenusAreClosing) {
    }

    default boolean onOpenSubMenu(PanelMenuPresenter subMenu) {
        return false;
    }
}
