/*
 * Dispatches clicks for three adapters using a type code and an untyped adapter and data pair.
 * Type 0 serves Job_lib_Common_Spinner_Adapter rows: for JOBCAT or JOBCAT_NEW it toggles the
 * matching row's is_shown flag with no limit, for DISTRICT_SELECT it toggles with a cap of three,
 * and for any other view type it only reports. Each of these paths builds a string-keyed params
 * map for the adapter's listener.onItemClick. Type 1 removes a row from
 * Job_lib_Job_Multi_List_Adapter and stores APP_INSTALL_SHOW as false, type 2 reports a job id,
 * and any other code forwards a Job_lib_Firebase_Item to the search adapter's listener.
 */
package brinoria.jobs.career.placement.adapter;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import brinoria.jobs.career.placement.job_common_helper.Job_lib_Helper;
import brinoria.jobs.career.placement.pojo.Job_lib_Firebase_Item;
import brinoria.jobs.career.placement.pojo.Job_lib_JobsList;

public final class MultiItemClickListener implements View.OnClickListener {
  // Selects which click action onClick performs.
  public final int type;
  /**
   * Typed as the base adapter and cast in onClick to the concrete adapter the type code expects.
   */
  public final RecyclerView.Adapter adapter;
  public final int position;
  /**
   * Per type: a HashMap of row values for 0, a NOT_INSTALL_ViewHolder for 1, a Job_lib_JobsList
   * for 2, a Job_lib_Firebase_Item otherwise.
   */
  public final Object data;

  public MultiItemClickListener(RecyclerView.Adapter adapter, int position, Object data, int type) {
    this.type = type;
    this.adapter = adapter;
    this.position = position;
    this.data = data;
  }

  @Override
  public final void onClick(View view) {
    switch (this.type) {
        case 0:
            Job_lib_Common_Spinner_Adapter spinnerAdapter = (Job_lib_Common_Spinner_Adapter) this.adapter;
            HashMap typeMap = (HashMap) this.data;
            int itemPosition = this.position;
            Intrinsics.checkNotNullParameter(spinnerAdapter, "this$0");
            Intrinsics.checkNotNullParameter(typeMap, "$type");
            if (Intrinsics.areEqual(spinnerAdapter.viewType, "JOBCAT") || Intrinsics.areEqual(spinnerAdapter.viewType, "JOBCAT_NEW")) {
                RecyclerView.Adapter baseAdapter = spinnerAdapter;
                // Counts the rows already shown before this click; a missing is_shown or any value
                // other than the string 1 is not counted.
                int size = spinnerAdapter.list.size();
                int shownCount = 0;
                for (int i = 0; i < size; i++) {
                    if (Intrinsics.areEqual(spinnerAdapter.list.get(i).get("is_shown"), "1")) {
                        shownCount++;
                    }
                }
                int listSize = spinnerAdapter.list.size();
                for (int i = 0; i < listSize; i++) {
                    // Rows are matched by the clicked view's tag against each row's stored
                    // position entry, not by list index, and the loop does not stop at the first
                    // match, so every row with that position is toggled and reported.
                    if (Intrinsics.areEqual(view.getTag().toString(), spinnerAdapter.list.get(i).get("position"))) {
                        // Only an exact 0 counts as unselected; any other value, including a
                        // missing key, takes the else branch and is set to 0.
                        if (Intrinsics.areEqual(spinnerAdapter.list.get(i).get("is_shown"), "0")) {
                            StringBuilder sb = new StringBuilder();
                            sb.append(shownCount);
                            sb.append(" == ");
                            HashMap selectedItem = spinnerAdapter.list.get(i);
                            sb.append((String) selectedItem.get("select_count"));
                            // Both Log.e calls only print the count next to select_count and
                            // change nothing.
                            Log.e("duplicateError===", sb.toString());
                            shownCount++;
                            spinnerAdapter.list.get(i).put("is_shown", "1");
                        } else {
                            shownCount--;
                            spinnerAdapter.list.get(i).put("is_shown", "0");
                        }
                        // Rebinds the list index i that was just changed, so the row shows its new
                        // state.
                        baseAdapter.notifyItemChanged(i);
                        StringBuilder sbAfter = new StringBuilder();
                        sbAfter.append(shownCount);
                        sbAfter.append(" == ");
                        sbAfter.append(spinnerAdapter.list.get(i).get("select_count"));
                        Log.e("duplicateError===11", sbAfter.toString());
                        HashMap params = new HashMap();
                        params.put("VIEW_TYPE", spinnerAdapter.viewType);
                        Object title = typeMap.get("title");
                        Intrinsics.checkNotNull(title);
                        params.put("TITLE", title);
                        // POSTION, spelled as written, carries the position captured at
                        // construction, not the matched index i.
                        params.put("POSTION", String.valueOf(itemPosition));
                        Object id = typeMap.get("id");
                        // title, id and category_id must be present in the row map or checkNotNull
                        // throws; final_id is optional and copied only when the key exists.
                        Intrinsics.checkNotNull(id);
                        params.put("ID", id);
                        Object categoryId = typeMap.get("category_id");
                        Intrinsics.checkNotNull(categoryId);
                        params.put("CATEGORY_ID", categoryId);
                        if (typeMap.containsKey("final_id")) {
                            Object finalId = typeMap.get("final_id");
                            Intrinsics.checkNotNull(finalId);
                            params.put("FINAL_ID", finalId);
                        }
                        // COUNT is the total after the toggle: with 2 rows shown, selecting a
                        // third sends 3, and deselecting one of them sends 1.
                        params.put("COUNT", String.valueOf(shownCount));
                        spinnerAdapter.listener.onItemClick(params, "", view);
                    }
                }
                return;
            } else if (Intrinsics.areEqual(spinnerAdapter.viewType, "DISTRICT_SELECT")) {
                int size = spinnerAdapter.list.size();
                int shownCount = 0;
                for (int i = 0; i < size; i++) {
                    if (Intrinsics.areEqual(spinnerAdapter.list.get(i).get("is_shown"), "1")) {
                        shownCount++;
                    }
                }
                int listSize = spinnerAdapter.list.size();
                for (int i = 0; i < listSize; i++) {
                    if (Intrinsics.areEqual(view.getTag().toString(), spinnerAdapter.list.get(i).get("position"))) {
                        if (Intrinsics.areEqual(spinnerAdapter.list.get(i).get("is_shown"), "0")) {
                            // Selection is refused when three rows are already shown or this row's
                            // own select_count is 3 or more. For example, with shownCount 3 a
                            // fourth pick toasts and returns before any row changes or listener
                            // call. When shownCount is below 3, select_count must parse as an int,
                            // or parseInt throws. Deselecting is never blocked.
                            if (shownCount >= 3 || Integer.parseInt(String.valueOf(spinnerAdapter.list.get(i).get("select_count"))) >= 3) {
                                Job_lib_Helper.INSTANCE.MY_TOAST_CENTER(spinnerAdapter.context, "You already reached maximum level...", 2);
                                return;
                            } else {
                                shownCount++;
                                spinnerAdapter.list.get(i).put("is_shown", "1");
                            }
                        } else {
                            shownCount--;
                            spinnerAdapter.list.get(i).put("is_shown", "0");
                        }
                        spinnerAdapter.notifyItemChanged(i);
                        HashMap params = new HashMap();
                        params.put("VIEW_TYPE", spinnerAdapter.viewType);
                        Object title = typeMap.get("title");
                        Intrinsics.checkNotNull(title);
                        params.put("TITLE", title);
                        params.put("POSTION", String.valueOf(itemPosition));
                        Object id = typeMap.get("id");
                        Intrinsics.checkNotNull(id);
                        params.put("ID", id);
                        // Unlike the JOBCAT path, district params carry no CATEGORY_ID or
                        // FINAL_ID.
                        params.put("COUNT", String.valueOf(shownCount));
                        spinnerAdapter.listener.onItemClick(params, "", view);
                    }
                }
                return;
            } else {
                // Other view types only report the click: no is_shown change and no COUNT, just
                // view type, title, position and id.
                HashMap params = org.apache.commons.collections.StringCursorHelpers.hashMapOf("VIEW_TYPE", spinnerAdapter.viewType);
                Object title = typeMap.get("title");
                Intrinsics.checkNotNull(title);
                params.put("TITLE", title);
                params.put("POSTION", String.valueOf(itemPosition));
                Object id = typeMap.get("id");
                Intrinsics.checkNotNull(id);
                params.put("ID", id);
                Intrinsics.checkNotNullExpressionValue(view, "it");
                spinnerAdapter.listener.onItemClick(params, "", view);
                return;
            }
        case 1:
            Job_lib_Job_Multi_List_Adapter multiListAdapter = (Job_lib_Job_Multi_List_Adapter) this.adapter;
            Job_lib_Job_Multi_List_Adapter.NOT_INSTALL_ViewHolder notInstallHolder = (Job_lib_Job_Multi_List_Adapter.NOT_INSTALL_ViewHolder) this.data;
            int removePosition = this.position;
            Intrinsics.checkNotNullParameter(multiListAdapter, "this$0");
            Intrinsics.checkNotNullParameter(notInstallHolder, "this$1");
            // Drops the row at the captured position and stores APP_INSTALL_SHOW as false through
            // the holder's shared_mp; notifyDataSetChanged then rebinds the whole list, since
            // every later row's index shifts down by one.
            multiListAdapter.jobs.remove(removePosition);
            notInstallHolder.shared_mp.putValue(multiListAdapter.context, "APP_INSTALL_SHOW", Boolean.FALSE);
            multiListAdapter.notifyDataSetChanged();
            return;
        case 2:
            Job_lib_Job_Multi_List_Adapter singleJobAdapter = (Job_lib_Job_Multi_List_Adapter) this.adapter;
            Job_lib_JobsList singleJob = (Job_lib_JobsList) this.data;
            Intrinsics.checkNotNullParameter(singleJobAdapter, "this$0");
            Intrinsics.checkNotNullParameter(singleJob, "$Single_Jobs");
            String jobid = singleJob.getJobid();
            // A null jobid makes checkNotNull throw before the listener runs.
            Intrinsics.checkNotNull(jobid);
            singleJobAdapter.clickListener.onItemSelected(jobid);
            return;
        default:
            Job_lib_Job_Search_Adapter searchAdapter = (Job_lib_Job_Search_Adapter) this.adapter;
            Job_lib_Firebase_Item firebaseItem = (Job_lib_Firebase_Item) this.data;
            Intrinsics.checkNotNullParameter(searchAdapter, "this$0");
            Intrinsics.checkNotNullParameter(firebaseItem, "$type");
            // String.valueOf turns a null item into the text null rather than throwing.
            searchAdapter.listener.onItemSelected(String.valueOf(firebaseItem.getItem()));
            return;
    }
  }

  /**
   * Shortcut for the spinner case: always type 0, taking the row map before the position, the
   * reverse of the general constructor.
   */
  public MultiItemClickListener(Job_lib_Common_Spinner_Adapter adapter, HashMap data, int position) {
    this.type = 0;
    this.adapter = adapter;
    this.data = data;
    this.position = position;
  }
}
