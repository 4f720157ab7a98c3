/*
 * Callback that receives a clicked item's string map, type and view.
 */
package brinoria.jobs.career.placement.interface_;

import android.view.View;

import java.util.HashMap;

public interface Job_lib_My_Interface {
    void onItemClick(HashMap<String, String> data,String Type,View view);
}
