/*
 * Parses a JSON location response and loads it into the fragment's lists, with the branch picked
 * by kind. Kind 0 turns the "list" array into state maps in stateFilteredList. It then either
 * opens the state picker or preselects the saved native_state and queues a follow-up request
 * answered by a kind-1 listener. Every other kind fills district and district_item with districts
 * and their nested areas, then opens the district picker or preselects by native_location and
 * rebuilds cityFilteredList from the shown district. All results go into fields and views of the
 * shared fragment rather than being returned.
 */
package app.jobs.location;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import brinoria.diya_library.activity.FailableDispatcher;
import brinoria.jobs.career.placement.fragment.Job_lib_Preferred_Job_Location_Fragment;
import brinoria.jobs.career.placement.fragment.LocationsRequest;
import brinoria.jobs.career.placement.job_common_helper.Jobs_lib_MySingleton;
import brinoria.jobs.career.placement.pojo.Jobs_lib_ArrayItem;
import brinoria.jobs.career.placement.pojo.Jobs_lib_Item;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import network.ResponseClickListener;

    public final class LocationResponseListener implements ResponseClickListener {
        /**
         * kind picks the parsing branch of onResponse, and showPicker decides whether the parsed
         * list opens the fragment's filter dialog or is used to preselect saved values; the
         * fragment is the owner that every branch writes to.
         */
        public LocationResponseListener(Job_lib_Preferred_Job_Location_Fragment fragment, boolean showPicker, int kind) {
            this.kind = kind;
            this.fragment = fragment;
            this.showPicker = showPicker;
        }

        /**
         * The response is cast to String, so any other payload type throws ClassCastException;
         * JSON errors are logged and end the call without rethrowing.
         */
        @Override
        public final void onResponse(Object response) {
            int kind = this.kind;
            boolean showPicker = this.showPicker;
            Job_lib_Preferred_Job_Location_Fragment fragment = this.fragment;
            switch (kind) {
                case 0:
                    final String stateResponse = (String) response;

                    int version = Job_lib_Preferred_Job_Location_Fragment.VERSION_CODE;
                    // These Kotlin intrinsics throw at once if the fragment or the response is
                    // null, before anything is parsed or cleared.
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(stateResponse, "response");

                    JSONArray stateArray;
                    try {
                        Log.e("Send_Checkk=====1", stateResponse);
                        // The top-level object must hold a list array; if it doesn't, the call
                        // returns before the state list is cleared, so the previously loaded
                        // states stay in place.
                        stateArray = (new JSONObject(stateResponse)).getJSONArray("list");
                        Intrinsics.checkNotNullExpressionValue(stateArray, "jsonObject.getJSONArray(\"list\")");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.e("Profile_Register2_=====", String.valueOf(e.getMessage()));
                        return;
                    }

                    ArrayList states = fragment.stateFilteredList;

                    try {
                        states.clear();
                        states.clear();
                        int stateCount = stateArray.length();

                        // Each entry needs string fields id, english, telugu and status; a missing
                        // one throws, jumps to the handler below and leaves the states added so
                        // far in the list.
                        for(int i = 0; i < stateCount; ++i) {
                            JSONObject stateJson = stateArray.getJSONObject(i);
                            HashMap stateMap = new HashMap();
                            String value = stateJson.getString("id");
                            Intrinsics.checkNotNullExpressionValue(value, "jo.getString(\"id\")");
                            stateMap.put("id", value);
                            value = stateJson.getString("english");
                            Intrinsics.checkNotNullExpressionValue(value, "jo.getString(\"english\")");
                            stateMap.put("english", value);
                            value = stateJson.getString("telugu");
                            Intrinsics.checkNotNullExpressionValue(value, "jo.getString(\"telugu\")");
                            // The title key, which the picker dialog is given, holds the telugu
                            // text, the same text that is also stored under telugu.
                            stateMap.put("title", value);
                            value = stateJson.getString("telugu");
                            Intrinsics.checkNotNullExpressionValue(value, "jo.getString(\"telugu\")");
                            stateMap.put("telugu", value);
                            value = stateJson.getString("status");
                            Intrinsics.checkNotNullExpressionValue(value, "jo.getString(\"status\")");
                            stateMap.put("status", value);
                            states.add(stateMap);
                        }

                        // With showPicker the freshly parsed states go straight to the dialog and
                        // no district request is made.
                        if (showPicker) {
                            fragment.showFilterDialog("Choose Your State", states, "STATE");
                            return;
                        } else {
                            // Without the picker, a non-empty native_state is matched against each
                            // id; the loop does not stop at a match, so with duplicate ids the
                            // last one sets selectedState and the label.
                            if (!Intrinsics.areEqual(fragment.native_state, "")) {
                                int size = states.size();

                                for(int j = 0; j < size; ++j) {
                                    if (Intrinsics.areEqual(((HashMap)states.get(j)).get("id"), fragment.native_state)) {
                                        fragment.selectedState = String.valueOf(((HashMap)states.get(j)).get("id"));
                                        fragment.getBinding().statetSpinnerTxt.setText((CharSequence)((HashMap)states.get(j)).get("telugu"));
                                    }
                                }
                            }

                            // Once the states are loaded, request the district list
                            LocationResponseListener districtListener = new LocationResponseListener(fragment, false, 1);
                            // The follow-up request is queued whether or not a saved state was
                            // found; its response reaches a new listener of kind 1 with the picker
                            // off, so districts are preselected rather than shown in a dialog.
                            FailableDispatcher errorListener = new FailableDispatcher(3);
                            Jobs_lib_MySingleton.getInstance(fragment.activity).addToRequestQue(new LocationsRequest(fragment, districtListener, errorListener));
                            return;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.e("Profile_Register2_=====", String.valueOf(e.getMessage()));
                        return;
                    }
                default:
                    // Every kind other than 0 takes this district branch.
                    final String districtResponse = (String) response;

                    int version1 = Job_lib_Preferred_Job_Location_Fragment.VERSION_CODE;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(districtResponse, "response");

                    JSONArray districtArray;
                    try {
                        // As with states, the body is parsed before district and district_item are
                        // cleared, so a malformed response leaves both lists unchanged.
                        districtArray = (new JSONObject(districtResponse)).getJSONArray("list");
                        Intrinsics.checkNotNullExpressionValue(districtArray, "jsonObject.getJSONArray(\"list\")");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Log.e("Profile_Register2_=====", String.valueOf(e.getMessage()));
                        return;
                    }

                    ArrayList districts = fragment.district;

                    districts.clear();

                    ArrayList districtItems = fragment.district_item;

                    HashMap rowMap;
                    try {
                        districtItems.clear();
                        int districtCount = districtArray.length();

                        // Each district fills two parallel lists in the same pass: a row map for
                        // the picker in district and a Jobs_lib_ArrayItem holding its areas in
                        // district_item, so index i refers to the same district in both.
                        for(int i = 0; i < districtCount; ++i) {
                            JSONObject districtJson = districtArray.getJSONObject(i);
                            Jobs_lib_ArrayItem districtItem = new Jobs_lib_ArrayItem();
                            String value = districtJson.getString("dist_id");
                            Intrinsics.checkNotNullExpressionValue(value, "jo.getString(\"dist_id\")");
                            // A non-numeric dist_id throws NumberFormatException, which none of
                            // the JSONException handlers here catch.
                            districtItem.setId(Integer.parseInt(value));
                            districtItem.setItem(districtJson.getString("district"));
                            JSONArray areaArray = districtJson.getJSONArray("areas");
                            rowMap = new HashMap();
                            value = districtJson.getString("dist_id");
                            Intrinsics.checkNotNullExpressionValue(value, "jo.getString(\"dist_id\")");
                            rowMap.put("id", value);
                            value = districtJson.getString("district");
                            Intrinsics.checkNotNullExpressionValue(value, "jo.getString(\"district\")");
                            rowMap.put("title", value);
                            // position records the index in response order, so the third district
                            // gets position 2; is_shown always starts as 0.
                            rowMap.put("position", String.valueOf(i));
                            rowMap.put("is_shown", "0");
                            districts.add(rowMap);
                            ArrayList areaItems = new ArrayList();
                            int areaCount = areaArray.length();

                            for(int j = 0; j < areaCount; ++j) {
                                // A malformed area is skipped, the rest of the district is kept
                                try {
                                    JSONObject areaJson = areaArray.getJSONObject(j);
                                    Jobs_lib_Item areaItem = new Jobs_lib_Item();
                                    areaItem.setId(areaJson.getInt("id"));
                                    areaItem.setItem(areaJson.getString("area_name"));
                                    areaItems.add(areaItem);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            districtItem.setList(areaItems);
                            districtItems.add(districtItem);
                        }

                    } catch (JSONException e) {
                        // A failing district stops the loop, so it and every later district are
                        // missing from both lists while earlier ones stay.
                        e.printStackTrace();
                        Log.e("Profile_Register2_=====", String.valueOf(e.getMessage()));
                        return;
                    }

                    // With the picker the method returns before the city list is rebuilt, and it
                    // also returns when native_location is empty, so cityFilteredList is only
                    // refilled when a saved location is being preselected.
                    if (showPicker) {
                        fragment.showFilterDialog("Choose Your District", districts, "DISTRICT");
                        return;
                    } else {
                        if (Intrinsics.areEqual(fragment.native_location, "")) {
                            return;
                        }

                        int districtSize = districtItems.size();

                        // native_location is compared with area ids, not district ids; a hit sets
                        // both the district and city ids and labels, and later hits overwrite
                        // earlier ones. For example, native_location 12 found in district 4 gives
                        // district_id 4 and city_id 12.
                        for(int i = 0; i < districtSize; ++i) {
                            Iterator areas = ((Jobs_lib_ArrayItem)districtItems.get(i)).getList().iterator();

                            while(areas.hasNext()) {
                                Jobs_lib_Item area = (Jobs_lib_Item)areas.next();
                                if (Intrinsics.areEqual(String.valueOf(area.getId()), fragment.native_location)) {
                                    fragment.district_id = String.valueOf(((Jobs_lib_ArrayItem)districtItems.get(i)).getId());
                                    fragment.getBinding().districtSpinnerTxt.setText((CharSequence)((Jobs_lib_ArrayItem)districtItems.get(i)).getItem());
                                    fragment.city_id = String.valueOf(area.getId());
                                    fragment.getBinding().citySpinnerTxt.setText((CharSequence)area.getItem());
                                }
                            }
                        }
                    }

                    ArrayList cities = fragment.cityFilteredList;

                    cities.clear();
                    int districtTotal = districtItems.size();

                    // Collect the areas of the district currently shown
                    for(int i = 0; i < districtTotal; ++i) {
                        // Districts are matched by name against the label set just above, so the
                        // city list holds the areas of the preselected district; if no area
                        // matched, the label keeps whatever text it had before.
                        if (Intrinsics.areEqual(((Jobs_lib_ArrayItem)districtItems.get(i)).getItem(), String.valueOf(fragment.getBinding().districtSpinnerTxt.getText()))) {
                            ((Jobs_lib_ArrayItem)districtItems.get(i)).getId();
                            int areaTotal = ((Jobs_lib_ArrayItem)districtItems.get(i)).getList().size();

                            for(int j = 0; j < areaTotal; ++j) {
                                // Each city row carries only id and title.
                                rowMap = new HashMap();
                                String value = String.valueOf(((Jobs_lib_Item)((Jobs_lib_ArrayItem)districtItems.get(i)).getList().get(j)).getId());
                                rowMap.put("id", value);
                                value = ((Jobs_lib_Item)((Jobs_lib_ArrayItem)districtItems.get(i)).getList().get(j)).getItem();
                                Intrinsics.checkNotNullExpressionValue(value, "district_list[i].list[j].item");
                                rowMap.put("title", value);
                                System.out.println("test 1 city : " + ((Jobs_lib_Item)((Jobs_lib_ArrayItem)districtItems.get(i)).getList().get(j)).getItem());
                                cities.add(rowMap);
                            }
                        }
                    }
            }
        }

        // 0 handles the state list, 1 the district list
        public final int kind;
        /**
         * Owner whose state, district and city lists, saved native values, selected ids and
         * binding this listener reads and writes.
         */
        public final Job_lib_Preferred_Job_Location_Fragment fragment;
        /**
         * True shows the parsed list in a picker dialog; false preselects from the fragment's
         * saved native values instead.
         */
        public final boolean showPicker;
    }
