// Stand-in for an SDK internal (renamed in the code) that app.braridor.DataHelper, an R8-merged class, implements or calls: an AppCompat widget callback marker.
package androidx.appcompat.widget;

public interface WidgetCallback {
}
