/*
 * Handles clicks on the preferred job location screen, with one class serving several actions and
 * the action code choosing the behaviour. Each branch reads or writes state held on the fragment:
 * the filtered state and city lists, the selected state, district and city ids, and the
 * selectedDistrict list. Actions 0 to 2 open or prepare the state, location and city choices, 3
 * resets the search and 4 reports going back. Every other code validates the choices, saves them
 * to preferences and reports success to the fragment's listener.
 */
package app.jobs.location;

import android.app.Activity;
import android.view.View;

import collections.ListUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;

import brinoria.diya_library.activity.FailableDispatcher;
import brinoria.jobs.career.placement.Job_lib_SharedPreference;
import brinoria.jobs.career.placement.fragment.Job_lib_Preferred_Job_Location_Fragment;
import brinoria.jobs.career.placement.fragment.LocationsRequest;
import brinoria.jobs.career.placement.job_common_helper.Job_lib_Helper;
import brinoria.jobs.career.placement.job_common_helper.Jobs_lib_MySingleton;

public final class LocationClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 4 have their own cases, and any other value runs the
     * validate-and-save branch.
     */
    public final int action;
    public final Job_lib_Preferred_Job_Location_Fragment fragment;

    public LocationClickListener(Job_lib_Preferred_Job_Location_Fragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Job_lib_Preferred_Job_Location_Fragment fragment = this.fragment;
        switch (this.action) {
            case 0: {
                int versionCode = Job_lib_Preferred_Job_Location_Fragment.VERSION_CODE;
                // An open filter dialog is closed before a new dialog or fetch starts; the field
                // is checked for null before getFilterDialog is called.
                if (fragment.filter_dialog != null && fragment.getFilterDialog().isShowing()) {
                    fragment.getFilterDialog().dismiss();
                }
                ArrayList states = fragment.stateFilteredList;
                // Cached states open the chooser directly, and an empty list calls
                // fetchStates(true) instead.
                if (!states.isEmpty()) {
                    fragment.showFilterDialog("Choose Your State", states, "STATE");
                } else {
                    fragment.fetchStates(true);
                }
                break;
            }
            case 1: {
                int versionCode = Job_lib_Preferred_Job_Location_Fragment.VERSION_CODE;
                if (fragment.filter_dialog != null && fragment.getFilterDialog().isShowing()) {
                    fragment.getFilterDialog().dismiss();
                }
                // An empty selectedState and the value "0" both count as no state chosen, and in
                // that case no request is sent.
                if (fragment.selectedState.length() == 0 || Intrinsics.areEqual(fragment.selectedState, "0")) {
                    Job_lib_Helper.INSTANCE.MY_TOAST_CENTER(fragment.activity, "Choose State  first", 1);
                } else {
                    // Builds a locations request with a response listener and an error dispatcher,
                    // then queues it on the request queue from Jobs_lib_MySingleton.
                    LocationResponseListener responseListener = new LocationResponseListener(fragment, true, 1);
                    FailableDispatcher errorListener = new FailableDispatcher(3);
                    LocationsRequest request = new LocationsRequest(fragment,
                            responseListener, errorListener);
                    Jobs_lib_MySingleton.getInstance(fragment.activity).addToRequestQue(request);
                }
                break;
            }
            case 2: {
                int versionCode = Job_lib_Preferred_Job_Location_Fragment.VERSION_CODE;
                ArrayList cities = fragment.cityFilteredList;
                // With no cities loaded only a toast is shown and any open dialog stays open; the
                // dismiss happens only when the city dialog is about to open.
                if (cities.isEmpty()) {
                    Job_lib_Helper.INSTANCE.MY_TOAST_CENTER(fragment.activity, "Choose District first", 1);
                } else {
                    if (fragment.filter_dialog != null && fragment.getFilterDialog().isShowing()) {
                        fragment.getFilterDialog().dismiss();
                    }
                    fragment.showFilterDialog("Choose Your City", cities, "CITY");
                }
                break;
            }
            case 3: {
                int versionCode = Job_lib_Preferred_Job_Location_Fragment.VERSION_CODE;
                // Clearing the search shows the full district list again.
                fragment.getBinding().searchEdit.setText("");
                // Along with clearing the text, the empty-data layout is hidden and the list is
                // shown.
                fragment.getBinding().noDataLay.setVisibility(View.GONE);
                fragment.getBinding().recyclerView.setVisibility(View.VISIBLE);
                break;
            }
            case 4: {
                int versionCode = Job_lib_Preferred_Job_Location_Fragment.VERSION_CODE;
                // Sends a GO_BACK status to the fragment's listener along with the clicked view.
                HashMap result = new HashMap<>();
                result.put("STATUS", "GO_BACK");
                fragment.listener.onItemClick(result, "GO_BACK", view);
                break;
            }
            default: {
                int versionCode = Job_lib_Preferred_Job_Location_Fragment.VERSION_CODE;
                // Checks stop at the first failure, in this order: network, state, district, city,
                // then at least one chosen district. The id checks treat "0" as not chosen.
                Job_lib_Helper helper = Job_lib_Helper.INSTANCE;
                boolean networkAvailable = helper.isNetworkAvailable(fragment.getContext());
                Activity activity = fragment.activity;
                if (!networkAvailable) {
                    // Fixed toast shown when no network is available.
                    helper.MY_TOAST_CENTER(activity,
                            "\u0c07\u0c02\u0c1f\u0c30\u0c4d\u0c28\u0c46\u0c1f\u0c4d \u0c15\u0c28\u0c46\u0c15\u0c4d\u0c37\u0c28\u0c4d\u200c\u0c28\u0c3f \u0c24\u0c28\u0c3f\u0c16\u0c40 \u0c1a\u0c47\u0c2f\u0c02\u0c21\u0c3f",
                            3);
                } else if (Intrinsics.areEqual(fragment.selectedState, "0")) {
                    helper.MY_TOAST_CENTER(activity, "Choose your state", 3);
                } else if (Intrinsics.areEqual(fragment.district_id, "0")) {
                    helper.MY_TOAST_CENTER(activity, "Choose your district", 3);
                } else if (Intrinsics.areEqual(fragment.city_id, "0")) {
                    helper.MY_TOAST_CENTER(activity, "Choose your city", 3);
                } else {
                    ArrayList selectedDistricts = fragment.selectedDistrict;
                    if (selectedDistricts.isEmpty()) {
                        helper.MY_TOAST_CENTER(activity, "Choose atleast one job needed District", 3);
                    } else {
                        // Builds the success result and adds the chosen district ids joined with
                        // commas; for two selected districts with ids 12 and 45 the value is
                        // "12,45".
                        HashMap result = org.apache.commons.collections.StringCursorHelpers.hashMapOf("STATUS", "SUCCESS");
                        ArrayList districtIds = new ArrayList<>();
                        for (HashMap district : (ArrayList<HashMap>) selectedDistricts) {
                            // String.valueOf turns a missing id into the text "null" rather than
                            // failing.
                            districtIds.add(String.valueOf(district.get("id")));
                        }
                        result.put("job-preferred-district", ListUtils.joinToString(districtIds, ",", null, null, null, 62));
                        String cityId = fragment.city_id;
                        Job_lib_SharedPreference preference = fragment.preference;
                        // The chosen city, district and state and the joined district list are
                        // saved to preferences before the listener is notified.
                        preference.putString(activity, "NATIVE_LOCATION", cityId);
                        preference.putString(activity, "NATIVE_DISTRICT", fragment.district_id);
                        preference.putString(activity, "NATIVE_STATE", fragment.selectedState);
                        preference.putString(activity, "JOB_PREFERRED_DISTRICT",
                                String.valueOf(result.get("job-preferred-district")));
                        // The same result map, including the joined districts, goes to the
                        // listener under the JOB_LOCATION_PAGE key.
                        fragment.listener.onItemClick(result, "JOB_LOCATION_PAGE", view);
                    }
                }
                break;
            }
        }
    }
}
