// Stand-in for an SDK internal (renamed in the code) that app.braridor.DataHelper, an R8-merged class, implements or calls: AppCompat's MenuBuilder.
package menu;

public abstract class PanelMenuPresenter implements android.view.Menu {
}
