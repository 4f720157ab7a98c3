// Stand-in for an AppCompat internal (renamed in the code) that app/adapters/ListItemClickHandler.java reads:
// AlertController's dialog, compile-only (nothing builds such a list dialog here).
package app.adapters;

public class AlertController {
    public AppDialog dialog;
}
