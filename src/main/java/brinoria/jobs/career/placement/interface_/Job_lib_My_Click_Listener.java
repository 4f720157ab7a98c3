/*
 * Callback contract for refresh, selected-value and typed action events.
 */
package brinoria.jobs.career.placement.interface_;

public interface Job_lib_My_Click_Listener {
    void onRefresh();
    void onItemSelected(String value);
    void onActionClick(String object_type, String Id);
}
