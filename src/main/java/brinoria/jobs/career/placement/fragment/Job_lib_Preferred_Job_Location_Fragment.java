/*
 * A fragment that lets the user pick a state, district and city through a searchable pop-up list,
 * and toggle districts into a selected set that is shown as removable chips. onCreateView binds
 * the views and restores previously saved district ids from preferences. It then wires the click
 * listeners and a search box, and queues a state request and a location request. Choices from the
 * pop-up and the main list come back through onItemClick, the Job_lib_My_Interface callback handed
 * to every Job_lib_Common_Spinner_Adapter built here. That method branches on VIEW_TYPE. The
 * STATE, DISTRICT and CITY branches dismiss filter_dialog and read the city snapshot, so
 * showFilterDialog must have run first.
 */
package brinoria.jobs.career.placement.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.CallbackDispatcher;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.delegate.Util;

import app.cashbook.listeners.DialogDismissListener;

import app.jobs.location.LocationClickListener;
import app.jobs.location.LocationResponseListener;
import app.jobs.location.PreferredLocationChipClickListener;

import network.PostRequest;

import brinoria.diya_library.activity.FailableDispatcher;
import brinoria.jobs.career.placement.Job_lib_SharedPreference;
import brinoria.jobs.career.placement.R;
import brinoria.jobs.career.placement.adapter.Job_lib_Common_Spinner_Adapter;
import brinoria.jobs.career.placement.databinding.JobLibLayoutDynamicItemBinding;
import brinoria.jobs.career.placement.databinding.JobsLibFragmentPreferredJobLocationBinding;
import brinoria.jobs.career.placement.databinding.JobsLibJobsSpinnerDialogBinding;
import brinoria.jobs.career.placement.interface_.Job_lib_My_Interface;
import brinoria.jobs.career.placement.job_common_helper.Job_lib_FlexboxLayout;
import brinoria.jobs.career.placement.job_common_helper.Jobs_lib_MySingleton;
import brinoria.jobs.career.placement.pojo.Jobs_lib_ArrayItem;
import brinoria.jobs.career.placement.pojo.Jobs_lib_Item;

import org.apache.commons.collections.StringCursorHelpers;

import strings.StringUtils2;

import app.db.util.PaymentSdkUtils;

import app.utils.AppHtmlUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class Job_lib_Preferred_Job_Location_Fragment extends Fragment implements Job_lib_My_Interface {
    public static final int VERSION_CODE = 0;
    /**
     * Null until onCreateView builds it, so getBinding and onResume depend on that having run.
     */
    public JobsLibFragmentPreferredJobLocationBinding binding;
    public Job_lib_SharedPreference preference = new Job_lib_SharedPreference();
    /**
     * Used as the context for layout managers, adapters, preferences and the request queue, so it
     * must be set before onCreateView runs.
     */
    public Activity activity;
    /**
     * Refilled from the city snapshot when a state is chosen, which undoes any search filtering
     * applied while the dialog was open.
     */
    public ArrayList stateFilteredList = new ArrayList();
    /**
     * Holds the cities of the chosen district as maps with "id" and "title" keys, the same keys
     * the dialog search reads; emptied whenever a state is chosen.
     */
    public ArrayList cityFilteredList = new ArrayList();
    /**
     * Emptied on a state choice and refilled from the city snapshot on a district choice.
     */
    public ArrayList district = new ArrayList();
    // copy of the list shown in the filter dialog
    public ArrayList city = new ArrayList();
    /**
     * Maps backing the main recycler's DISTRICT_SELECT rows; searchEdit filters over it, and every
     * row's "select_count" is rewritten on each toggle.
     */
    public ArrayList district_select = new ArrayList();
    /**
     * Each entry carries a display name, an id and its list of Jobs_lib_Item cities; a district
     * choice matches entries by name here to find its id and cities.
     */
    public ArrayList district_item = new ArrayList();
    /**
     * Maps with an "id" key, plus "title" when added by a toggle; entries restored from
     * preferences carry only "id".
     */
    public ArrayList selectedDistrict = new ArrayList();
    /**
     * Starts empty and becomes "0" after any state or district choice, until a city is picked.
     */
    public String city_id = "";
    public String native_state, native_location;
    public Job_lib_Common_Spinner_Adapter common_adapter;
    public Dialog filter_dialog;
    /**
     * "0" stands for no district chosen; it is reset whenever the state changes.
     */
    public String district_id = "0";
    public Job_lib_My_Interface listener = this;
    /**
     * "0" until a state is picked; LocationsRequest reads it when building its params.
     */
    public String selectedState = "0";

    /**
     * Posts action get_state with fixed user_type and vcode values; the response goes to a
     * LocationResponseListener built with this fragment and the failed flag, and errors go to a
     * FailableDispatcher.
     */
    public final void fetchStates(boolean failed) {
        LocationResponseListener callback = new LocationResponseListener(this, failed, 0);

        FailableDispatcher errorListener;
        errorListener = new FailableDispatcher(2);

        PostRequest stringRequest = new PostRequest(callback, errorListener) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("action", "get_state");

                params.put("user_type", "EMPLOYEE");
                params.put("vcode", "5");
                // Logs the full parameter map on every call.
                Log.e("Send_Checkk=====", params.toString());
                return params;
            }
        };
        Jobs_lib_MySingleton.getInstance(activity).addToRequestQue(stringRequest);
    }

    /**
     * Adds one chip per map to layout, in list order. Job-location chips take their text from the
     * URL-decoded "title" and show a delete icon tagged with the chip's index; other chips show
     * the raw "district_name" with no tag. Each chip's delete icon gets a
     * PreferredLocationChipClickListener either way.
     */
    public final void addDynamicItems(Job_lib_FlexboxLayout layout, ArrayList district_select, boolean isForJobLocation) {
        for (int i = 0; i < district_select.size(); i++) {

            // The try is inside the loop, so a decoding failure skips only that chip's remaining
            // steps and the loop goes on with the next entry.
            try {
                JobLibLayoutDynamicItemBinding dynamicItemBinding = JobLibLayoutDynamicItemBinding.inflate(LayoutInflater.from(activity));

                if (isForJobLocation) {
                    // For example, a title of "Hill+Town%20East" is shown as "Hill Town East".
                    dynamicItemBinding.titleText.setText(decodeTitle(((HashMap<?, ?>) district_select.get(i)).get("title")));
                } else {
                    dynamicItemBinding.titleText.setText((CharSequence) ((HashMap<?, ?>) district_select.get(i)).get("district_name"));
                }

                layout.addView(dynamicItemBinding.getRoot());

                if (isForJobLocation) {
                    dynamicItemBinding.deleteImage.setVisibility(View.VISIBLE);
                    // The tag is the position in the list passed in, so callers must pass the same
                    // list the delete handling indexes into, and must rebuild all chips after any
                    // removal.
                    dynamicItemBinding.deleteImage.setTag(i);
                }


                dynamicItemBinding.deleteImage.setOnClickListener(new PreferredLocationChipClickListener(this, dynamicItemBinding, layout, isForJobLocation));
                // Decodes "title" even for district chips, where the key may be absent and
                // decodeTitle then yields "".
                Log.e("======", decodeTitle(((HashMap<?, ?>) district_select.get(i)).get("title")));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

        }
    }


    /**
     * A null title becomes "". Any other value is cast to String and URL-decoded as UTF-8, so '+'
     * becomes a space and %XX sequences become characters.
     */
    private static String decodeTitle(Object title) throws UnsupportedEncodingException {
        return title == null ? "" : URLDecoder.decode((String) title, "UTF-8");
    }

    @Override
    public final void onItemClick(HashMap hashMap, String text, View view) {
        // Branches on the map's "VIEW_TYPE" value: STATE, DISTRICT, CITY or DISTRICT_SELECT. Any
        // other value falls through to the early return with nothing changed. Incoming maps use
        // upper-case "ID" and "TITLE" keys, while the stored maps use lower-case "id" and "title".
        boolean isState = Intrinsics.areEqual(hashMap.get("VIEW_TYPE"), "STATE");
        ArrayList districts = this.district;
        // city holds the list as it was when showFilterDialog opened, before any search narrowed
        // it.
        ArrayList unfilteredList = this.city;
        ArrayList cities = this.cityFilteredList;
        if (isState) {
            // for state
            this.selectedState = String.valueOf(hashMap.get("ID"));
            // The old district and city belong to the previous state, so both ids and the native
            // location are cleared along with their text fields.
            this.district_id = "0";
            this.city_id = "0";
            this.native_location = "";
            getBinding().statetSpinnerTxt.setText(String.valueOf(hashMap.get("TITLE")));
            getBinding().districtSpinnerTxt.setText("");
            getBinding().citySpinnerTxt.setText("");

            ArrayList states = this.stateFilteredList;
            // The dialog's search rewrites the list it was given in place, so the full snapshot is
            // copied back.
            states.clear();
            states.addAll(unfilteredList);

            // Clearing both dependent lists leaves nothing from the old state to pick.
            districts.clear();
            cities.clear();
            getFilterDialog().dismiss();
        } else if (Intrinsics.areEqual(hashMap.get("VIEW_TYPE"), "DISTRICT")) {
            // for district
            getBinding().districtSpinnerTxt.setText(String.valueOf(hashMap.get("TITLE")));
            getBinding().citySpinnerTxt.setText("");
            districts.clear();
            // Restores the full district list that the dialog search may have narrowed.
            districts.addAll(unfilteredList);
            getFilterDialog().dismiss();
            // Emptied before the loop so the chosen district's cities replace, rather than join,
            // the previous district's.
            cities.clear();
            ArrayList districtItems = this.district_item;
            int size = districtItems.size();
            // Matching is by display name, not id. If two entries share a name, for example ids 4
            // and 9 both titled "X", both entries' cities are appended and district_id ends as
            // "9", the last match.
            for (int i = 0; i < size; i++) {
                if (Intrinsics.areEqual(((Jobs_lib_ArrayItem) districtItems.get(i)).getItem(), String.valueOf(hashMap.get("TITLE")))) {
                    this.district_id = String.valueOf(((Jobs_lib_ArrayItem) districtItems.get(i)).getId());
                    this.city_id = "0";
                    int size2 = ((Jobs_lib_ArrayItem) districtItems.get(i)).getList().size();
                    for (int i2 = 0; i2 < size2; i2++) {
                        HashMap cityMap = new HashMap();
                        // Each city becomes an id/title map, the shape the filter dialog and its
                        // search expect.
                        cityMap.put("id", String.valueOf(((Jobs_lib_Item) ((Jobs_lib_ArrayItem) districtItems.get(i)).getList().get(i2)).getId()));
                        String item = ((Jobs_lib_Item) ((Jobs_lib_ArrayItem) districtItems.get(i)).getList().get(i2)).getItem();
                        cityMap.put("title", item);
                        StringBuilder sb = new StringBuilder("test 2 city : ");
                        sb.append(((Jobs_lib_Item) ((Jobs_lib_ArrayItem) districtItems.get(i)).getList().get(i2)).getItem());

                        // Prints every city added, as a trace on standard output.
                        System.out.println(sb.toString());
                        cities.add(cityMap);
                    }
                }
            }

        } else if (Intrinsics.areEqual(hashMap.get("VIEW_TYPE"), "CITY")) {
            // for city
            cities.clear();
            getBinding().citySpinnerTxt.setText(String.valueOf(hashMap.get("TITLE")));
            cities.addAll(unfilteredList);
            getFilterDialog().dismiss();
            this.city_id = String.valueOf(hashMap.get("ID"));
        } else {
            if (!Intrinsics.areEqual(hashMap.get("VIEW_TYPE"), "DISTRICT_SELECT")) {
                return;
            }
            // toggle the district in the selected list
            boolean notFound = false;
            ArrayList selected = this.selectedDistrict;
            Iterator it = selected.iterator();
            int index = 0;
            while (true) {
                if (!it.hasNext()) {
                    notFound = true;
                    break;
                }
                // index is the position of the element next() is about to return, so it still
                // points at the matched element when remove runs.
                int nextIndex = index + 1;
                if (Intrinsics.areEqual(((HashMap) it.next()).get("id"), String.valueOf(hashMap.get("ID")))) {
                    selected.remove(index);
                    break;
                }
                index = nextIndex;
            }

            // Built on every toggle but added only when the id was absent, so a second click on
            // the same district removes it without re-adding it.
            HashMap entry = new HashMap();
            entry.put("id", String.valueOf(hashMap.get("ID")));
            entry.put("title", String.valueOf(hashMap.get("TITLE")));
            if (notFound) {
                selected.add(entry);
            }

            // Every row gets the same total as text; for example, after two picks every row holds
            // "2".
            Iterator it2 = this.district_select.iterator();
            while (it2.hasNext()) {
                Map map = (HashMap) it2.next();
                map.put("select_count", "" + selected.size());
            }
            // This may be the search adapter over the matches list, whose maps are the same
            // objects as in district_select, so the new counts show there too.
            RecyclerView.Adapter adapter = getBinding().recyclerView.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }

            // All chips are removed and rebuilt from selectedDistrict so that each delete tag
            // again equals its entry's current position. Entries restored from preferences have no
            // title and show as empty chips.
            getBinding().disDynamic.removeAllViews();
            Job_lib_FlexboxLayout flexboxLayout = getBinding().disDynamic;
            addDynamicItems(flexboxLayout, selected, true);
        }
    }

    /**
     * Each call creates a new Dialog and replaces filter_dialog. The dialog lists list through an
     * adapter given which as its type, and searches within it. The caller's list is mutated by the
     * search, and city keeps the full copy it is filtered from.
     */
    public final void showFilterDialog(String text, ArrayList list, String which) {
        JobsLibJobsSpinnerDialogBinding spinnerDialogBinding = JobsLibJobsSpinnerDialogBinding.inflate(getLayoutInflater());
        filter_dialog = new Dialog(activity, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth);
        getFilterDialog().setContentView(spinnerDialogBinding.getRoot());
        Window window = getFilterDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        spinnerDialogBinding.dialogTitle.setText(text);
        spinnerDialogBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        spinnerDialogBinding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        Job_lib_Common_Spinner_Adapter adapter = new Job_lib_Common_Spinner_Adapter(activity, list, which, this);
        spinnerDialogBinding.recyclerView.setAdapter(adapter);
        // The snapshot must be taken before the search first clears list, or the full set would be
        // lost.
        city.clear();
        city.addAll(list);

        // The dismiss listener receives the same list object the search mutates.
        getFilterDialog().setOnDismissListener(new DialogDismissListener(list, this, 1));
        spinnerDialogBinding.searchview.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Lower-cases the typed text before the checks below.
                String query = Util.toLowerLocale("getDefault()", String.valueOf(charSequence), "this as java.lang.String).toLowerCase(locale)");
                // The list is refilled in place because the adapter holds this same list object.
                list.clear();
                // A blank or all-space query restores the whole snapshot.
                if (StringUtils2.trim(query).toString().length() == 0) {
                    list.addAll(Job_lib_Preferred_Job_Location_Fragment.this.city);
                } else {
                    for (HashMap hashMap : (ArrayList<HashMap>) Job_lib_Preferred_Job_Location_Fragment.this.city) {
                        // Both title and query are lower-cased, trimmed and stripped of dots and
                        // spaces, then matched as a substring. For example, "St. Mary Town"
                        // becomes "stmarytown" and the query "mary t" becomes "maryt", which
                        // matches.
                        String title = String.valueOf(hashMap.get("title")).toLowerCase(Locale.ROOT);
                        CharSequence trimmedTitle = StringUtils2.trim(title);
                        String titleNoDots = StringUtils2.replace(trimmedTitle.toString(), ".", "");
                        String titleKey = StringUtils2.replace(titleNoDots, " ", "");
                        String lowerQuery = query.toLowerCase(Locale.ROOT);

                        CharSequence trimmedQuery = StringUtils2.trim(lowerQuery);
                        String queryNoDots = StringUtils2.replace(trimmedQuery.toString(), ".", "");
                        String queryKey = StringUtils2.replace(queryNoDots, " ", "");

                        if (StringUtils2.contains(titleKey, queryKey, false)) {
                            list.add(hashMap);
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }

        });
        // The dialog is new on every call, so this normally shows it.
        if (!getFilterDialog().isShowing()) {
            getFilterDialog().show();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Looks up each required view in turn, keeping its id in i. The first one missing skips
        // the rest of the setup and reaches the throw at the end, which names that id. Several
        // views are checked only for presence and are not passed to the binding.
        View inflate = inflater.inflate(R.layout.jobs_lib_fragment_preferred_job_location, container, false);
        int i = R.id.app_head_txt;
        TextView appHeadText = (TextView) PaymentSdkUtils.findViewByIdRecursive(i, inflate);
        if (appHeadText != null) {
            i = R.id.cityHint;
            TextInputLayout cityHint = (TextInputLayout) PaymentSdkUtils.findViewByIdRecursive(i, inflate);
            if (cityHint != null) {
                i = R.id.city_lay;
                RelativeLayout cityLayout = (RelativeLayout) PaymentSdkUtils.findViewByIdRecursive(i, inflate);
                if (cityLayout != null) {
                    i = R.id.city_spinner_txt;
                    TextInputEditText cityText = (TextInputEditText) PaymentSdkUtils.findViewByIdRecursive(i, inflate);
                    if (cityText != null) {
                        i = R.id.countinue_crd;
                        CardView continueCard = (CardView) PaymentSdkUtils.findViewByIdRecursive(i, inflate);
                        if (continueCard != null) {
                            i = R.id.disDynamic;
                            Job_lib_FlexboxLayout flexDynamic = (Job_lib_FlexboxLayout) PaymentSdkUtils.findViewByIdRecursive(i, inflate);
                            if (flexDynamic != null) {
                                i = R.id.districtHitnt;
                                TextInputLayout districtHint = (TextInputLayout) PaymentSdkUtils.findViewByIdRecursive(i, inflate);
                                if (districtHint != null) {
                                    i = R.id.district_spinner_txt;
                                    TextInputEditText districtText = (TextInputEditText) PaymentSdkUtils.findViewByIdRecursive(i, inflate);
                                    if (districtText != null) {
                                        i = R.id.go_back_lay;
                                        LinearLayout backLayout = (LinearLayout) PaymentSdkUtils.findViewByIdRecursive(i, inflate);
                                        if (backLayout != null) {
                                            i = R.id.headTxt;
                                            TextView headText = (TextView) PaymentSdkUtils.findViewByIdRecursive(i, inflate);
                                            if (headText != null) {
                                                i = R.id.languageCrd;
                                                CardView langCard = (CardView) PaymentSdkUtils.findViewByIdRecursive(i, inflate);
                                                if (langCard != null) {
                                                    i = R.id.nextTxt;
                                                    TextView nextText = (TextView) PaymentSdkUtils.findViewByIdRecursive(i, inflate);
                                                    if (nextText != null) {
                                                        i = R.id.noDataLay;
                                                        LinearLayout noDataLay = (LinearLayout) PaymentSdkUtils.findViewByIdRecursive(i, inflate);
                                                        if (noDataLay != null) {
                                                            i = R.id.recyclerView;
                                                            RecyclerView recyclerView = (RecyclerView) PaymentSdkUtils.findViewByIdRecursive(i, inflate);
                                                            if (recyclerView != null) {
                                                                i = R.id.search_edit;
                                                                TextInputEditText searchEdit = (TextInputEditText) PaymentSdkUtils.findViewByIdRecursive(i, inflate);
                                                                if (searchEdit != null) {
                                                                    i = R.id.statetHitnt;
                                                                    TextInputLayout statetHintLay = (TextInputLayout) PaymentSdkUtils.findViewByIdRecursive(i, inflate);
                                                                    if (statetHintLay != null) {
                                                                        i = R.id.statet_spinner_txt;
                                                                        TextInputEditText statetText = (TextInputEditText) PaymentSdkUtils.findViewByIdRecursive(i, inflate);
                                                                        if (statetText != null) {
                                                                            i = R.id.textInputLay;
                                                                            TextInputLayout inputLay = (TextInputLayout) PaymentSdkUtils.findViewByIdRecursive(i, inflate);
                                                                            if (inputLay != null) {
                                                                                i = R.id.titleTxt;
                                                                                TextView titleTxt = (TextView) PaymentSdkUtils.findViewByIdRecursive(i, inflate);
                                                                                if (titleTxt != null) {
                                                                                    LinearLayout linearLayout = (LinearLayout) inflate;
                                                                                    this.binding = new JobsLibFragmentPreferredJobLocationBinding(linearLayout, cityText, continueCard, flexDynamic, districtText, backLayout, headText, langCard, noDataLay, recyclerView, searchEdit, statetText, inputLay, titleTxt);

                                                                                    // The main list uses a vertical linear layout, and
                                                                                    // its adapter is set by the search watcher below.
                                                                                    getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(activity));


                                                                                    getBinding().recyclerView.setItemAnimator(new DefaultItemAnimator());

                                                                                    // On API 24 and up the headings come from
                                                                                    // AppHtmlUtils. Below that, the one-argument
                                                                                    // Html.fromHtml parses the inline markup.
                                                                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                                                                                        getBinding().titleTxt.setText(AppHtmlUtils.getHtmlMessageOne());
                                                                                        getBinding().headTxt.setText(AppHtmlUtils.getHtmlMessageTwo());

                                                                                    } else {
                                                                                        getBinding().titleTxt.setText(Html.fromHtml("<b><font color=#000000>\u0c2e\u0c40 \u0c1c\u0c3f\u0c32\u0c4d\u0c32\u0c3e \u0c15\u0c3e\u0c15\u0c41\u0c02\u0c21\u0c3e, \u0c2e\u0c40\u0c30\u0c41 \u0c2a\u0c28\u0c3f \u0c1a\u0c47\u0c2f\u0c21\u0c3e\u0c28\u0c3f\u0c15\u0c3f </font><br><font color=#ff3a52>\u0c07\u0c37\u0c4d\u0c1f\u0c2a\u0c21\u0c47 \u0c2e\u0c42\u0c21\u0c41 \u0c1c\u0c3f\u0c32\u0c4d\u0c32\u0c3e\u0c32\u0c28\u0c41 \u0c0e\u0c02\u0c1a\u0c41\u0c15\u0c4b\u0c02\u0c21\u0c3f</font></b>"));
                                                                                        getBinding().headTxt.setText(Html.fromHtml("<b><font color=#000000>\u0c2e\u0c40 </font><font color=#ff3a52>\u0c30\u0c3e\u0c37\u0c4d\u0c1f\u0c4d\u0c30\u0c02, \u0c1c\u0c3f\u0c32\u0c4d\u0c32\u0c3e \u0c2e\u0c30\u0c3f\u0c2f\u0c41 \u0c28\u0c17\u0c30\u0c3e\u0c28\u0c4d\u0c28\u0c3f </font><font color=#000000>\u0c0e\u0c02\u0c1a\u0c41\u0c15\u0c4b\u0c02\u0c21\u0c3f </font></b>"));
                                                                                    }
                                                                                    // Only an empty stored location hides the go-back
                                                                                    // row.
                                                                                    this.native_location = String.valueOf(preference.getString(activity, "NATIVE_LOCATION"));
                                                                                    this.native_state = String.valueOf(preference.getString(activity, "NATIVE_STATE"));

                                                                                    if (this.native_location.length() == 0) getBinding().goBackLay.setVisibility(View.GONE);

                                                                                    // Saved district ids are a comma-separated string.
                                                                                    // For example, "12,40" adds two maps, {id=12} and
                                                                                    // {id=40}, with no titles, so the first toggle of
                                                                                    // either id removes it instead of adding it.
                                                                                    String any = String.valueOf(preference.getString(activity, "JOB_PREFERRED_DISTRICT"));
                                                                                    if (StringUtils2.trim(any).toString().length() > 0) {
                                                                                        for (String districtId : (List<String>) StringUtils2.split(any, new String[]{","}, 0, 6)) {
                                                                                            HashMap map = StringCursorHelpers.hashMapOf("id", districtId);
                                                                                            this.selectedDistrict.add(map);
                                                                                        }
                                                                                    }

                                                                                    // The field listeners and the end icon each get
                                                                                    // their own LocationClickListener code, 0 to 3.
                                                                                    getBinding().statetSpinnerTxt.setOnClickListener(new LocationClickListener(this, 0));

                                                                                    getBinding().districtSpinnerTxt.setOnClickListener(new LocationClickListener(this, 1));

                                                                                    getBinding().citySpinnerTxt.setOnClickListener(new LocationClickListener(this, 2));

                                                                                    getBinding().textInputLay.setEndIconOnClickListener(new LocationClickListener(this, 3));

                                                                                    // Filters district_select with the same lower-case,
                                                                                    // dot-free and space-free substring rule the dialog
                                                                                    // uses. A blank query shows the full list. Otherwise
                                                                                    // the matches go into a new list, and the
                                                                                    // empty-state layout replaces the list when nothing
                                                                                    // matches. A new adapter is built on every
                                                                                    // keystroke.
                                                                                    getBinding().searchEdit.addTextChangedListener(new TextWatcher() {
                                                                                        @Override
                                                                                        public void afterTextChanged(Editable editable) {
                                                                                        }

                                                                                        @Override
                                                                                        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                                                                                        }

                                                                                        @Override
                                                                                        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                                                                                            String query = Util.toLowerLocale("getDefault()", String.valueOf(charSequence), "this as java.lang.String).toLowerCase(locale)");

                                                                                            if (StringUtils2.trim(query).toString().length() == 0) {

                                                                                                common_adapter = new Job_lib_Common_Spinner_Adapter(activity, district_select, "DISTRICT_SELECT", Job_lib_Preferred_Job_Location_Fragment.this);
                                                                                                getBinding().recyclerView.setAdapter(common_adapter);

                                                                                                getBinding().noDataLay.setVisibility(View.GONE);
                                                                                                getBinding().recyclerView.setVisibility(View.VISIBLE);

                                                                                            } else {

                                                                                                // The matching maps are shared, not copied, so
                                                                                                // toggles made while searching update the rows
                                                                                                // shown.
                                                                                                ArrayList matches = new ArrayList<>();
                                                                                                matches.clear();
                                                                                                Iterator it = district_select.iterator();
                                                                                                while (it.hasNext()) {
                                                                                                    HashMap map = (HashMap) it.next();
                                                                                                    String title = String.valueOf(map.get("title")).toLowerCase(Locale.ROOT);
                                                                                                    String titleNoDots = StringUtils2.replace(title, ".", "");
                                                                                                    String titleKey = StringUtils2.replace(titleNoDots, " ", "");
                                                                                                    String lowerQuery = query.toLowerCase(Locale.ROOT);
                                                                                                    String queryNoDots = StringUtils2.replace(lowerQuery, ".", "");
                                                                                                    String queryKey = StringUtils2.replace(queryNoDots, " ", "");
                                                                                                    if (StringUtils2.contains(titleKey, queryKey, false)) {
                                                                                                        matches.add(map);
                                                                                                    }
                                                                                                }

                                                                                                if (matches.isEmpty()) {
                                                                                                    getBinding().noDataLay.setVisibility(View.VISIBLE);
                                                                                                    getBinding().recyclerView.setVisibility(View.GONE);
                                                                                                } else {

                                                                                                    getBinding().noDataLay.setVisibility(View.GONE);
                                                                                                    getBinding().recyclerView.setVisibility(View.VISIBLE);
                                                                                                }
                                                                                                common_adapter = new Job_lib_Common_Spinner_Adapter(activity, matches, "DISTRICT_SELECT", Job_lib_Preferred_Job_Location_Fragment.this);
                                                                                                getBinding().recyclerView.setAdapter(common_adapter);
                                                                                            }
                                                                                            // common_adapter was just assigned in both branches,
                                                                                            // so the refresh always reaches the adapter now on
                                                                                            // screen.
                                                                                            RecyclerView.Adapter adapter = common_adapter;
                                                                                            if (adapter != null) {
                                                                                                adapter.notifyDataSetChanged();
                                                                                            }
                                                                                        }
                                                                                    });


                                                                                    // The go-back row and the continue card use codes 4
                                                                                    // and 5.
                                                                                    getBinding().goBackLay.setOnClickListener(new LocationClickListener(this, 4));

                                                                                    getBinding().countinueCrd.setOnClickListener(new LocationClickListener(this, 5));


                                                                                    // The language card is always hidden on this screen.
                                                                                    getBinding().languageCrd.setVisibility(View.GONE);

                                                                                    // Two requests are queued back to back: states
                                                                                    // through LocationResponseListener, then
                                                                                    // get_locations without a state id through
                                                                                    // CallbackDispatcher code 17.
                                                                                    fetchStates(false);
                                                                                    CallbackDispatcher request1 = new CallbackDispatcher(this, 17);

                                                                                    FailableDispatcher responseCallback1 = new FailableDispatcher(1);
                                                                                    PostRequest stringRequest1 = new PostRequest(request1, responseCallback1) {
                                                                                        @Override
                                                                                        public Map<String, String> getParams() {
                                                                                            Map<String, String> params = new HashMap<>();
                                                                                            params.put("action", "get_locations");
                                                                                            return params;
                                                                                        }
                                                                                    };
                                                                                    Jobs_lib_MySingleton.getInstance(activity).addToRequestQue(stringRequest1);
                                                                                    return getBinding().getRoot();
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; i still holds that view's id, so the
        // message names the missing resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Returns the main list to its top each time the fragment resumes; this relies on binding
        // being set.
        getBinding().recyclerView.scrollToPosition(0);
    }

    /**
     * Returns null before onCreateView.
     */
    public final JobsLibFragmentPreferredJobLocationBinding getBinding() {
        return this.binding;
    }

    /**
     * Null until showFilterDialog first runs, which the STATE, DISTRICT and CITY branches of
     * onItemClick rely on.
     */
    public final Dialog getFilterDialog() {
        return this.filter_dialog;
    }

}
