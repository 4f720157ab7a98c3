/*
 * Shows a photo gallery screen that first downloads a list of services for the saved language,
 * then downloads and displays the images for whichever service the user picks in a spinner.
 * onCreate wires the views and, when online, calls Gethomamservice. That call fills gethomam with
 * a placeholder entry followed by the server's services, and spinnerlist then builds the spinner
 * from those names. Each selection calls spinneritemclick, which refills the static
 * getuserhomampic list and attaches a new adapter to the two-column grid. Retry, swipe-to-refresh
 * and the network checks all re-enter this same fetch path or toggle the offline and empty-state
 * layouts.
 */
package com.brinoria.homam_services.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.NotImplementedError;
import kotlin.collections.CollectionsKt;
import com.google.android.material.datepicker.CursorResponseHelpers;
import com.google.gson.Gson;
import com.brinoria.homam_services.Homam_SharedPreference;
import com.brinoria.homam_services.Homam_Utils;
import com.brinoria.homam_services.R;
import com.brinoria.homam_services.adapter.Homam_Photogalary_adapter;
import com.brinoria.homam_services.model.Homam_Gethomam_images;
import com.brinoria.homam_services.retrofit.Homam_RetrofitApiInterFace;
import com.brinoria.homam_services.retrofit.Homam_RetrofitInstance;

import app.delegate.Util;
import text.StringUtils2;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Each network callback here runs asynchronously and reaches back into the view fields, so those
 * fields must be assigned in onCreate before any fetch starts.
 */
public final class Homam_photogallery extends AppCompatActivity {

    /**
     * Gives static access to getuserhomampic, which every instance of this screen shares.
     */
    public static final Companion Companion = new Companion();


    public RecyclerView imagerecycle;
    public Spinner spinner;
    public ArrayList<String> spinnerlist;

    public Homam_SharedPreference preference;
    public TextView nodata;
    /**
     * After a successful service load, index 0 holds the "0" placeholder and later indexes hold
     * server entries in response order. Spinner positions are read back as indexes into this list.
     */
    private ArrayList<Homam_Gethomam_images.ImageServiceSpinner> gethomam = new ArrayList();

    /**
     * Static, so the last loaded image list outlives the activity that filled it; onCreate clears
     * it for each new screen.
     */
    private static ArrayList<Homam_Gethomam_images.Image> getuserhomampic = new ArrayList();

    public LinearLayout nointernet;
    public Button button;
    public Homam_Photogalary_adapter photoadapter;

    private String service = "";
    /**
     * Stays empty until onCreate reads the saved "language" preference. It is then sent as lang_id
     * on both requests.
     */
    private String langid = "";

    public SwipeRefreshLayout swipeRefreshLayout;

    public RelativeLayout spinnerback;

    public LinearLayout noimagelayout;

    public Toolbar toolbar;

    
    /**
     * Starts the loading indicator, asks the server for the gallery's service list in the current
     * language, and on success rebuilds gethomam and the spinner. Every callback path stops the
     * swipe-refresh animation so a pull gesture never stays spinning.
     */
    private final void Gethomamservice() {
        Homam_Utils.mProgress(this, "Loading.....", false);
        Retrofit retrofitInstance = Homam_RetrofitInstance.getRetrofitInstance();
        Homam_RetrofitApiInterFace homam_RetrofitApiInterFace = retrofitInstance != null ? retrofitInstance.create(Homam_RetrofitApiInterFace.class) : null;
        // The service-list request carries only action and lang_id. Leaving out service_id is what
        // separates it from the image request in spinneritemclick.
        Map map = org.apache.commons.collections.StringCursorHelpers.hashMapOf("action", "get_gallery_image");
        map.put("lang_id", this.langid);
        String strG = "-- retrofit input : " + map;
        System.out.println(strG);
        // enqueue runs the request off the main thread, and Retrofit on Android delivers
        // onResponse/onFailure back on the main thread, so the callbacks may touch views directly.
        Call<ArrayList<Homam_Gethomam_images>> callImages = homam_RetrofitApiInterFace != null ? homam_RetrofitApiInterFace.get_images(map) : null;
        callImages.enqueue(new Callback<ArrayList<Homam_Gethomam_images>>() {
            @Override 
            public void onFailure(Call<ArrayList<Homam_Gethomam_images>> call, Throwable th) {
                // On transport failure the call is cancelled and both progress indicators are
                // cleared. The existing layouts are left as they were.
                String strO = CursorResponseHelpers.concat("-- retrofit error : ", CursorResponseHelpers.errorMessage(call, "call", th, "t"));
                System.out.println(strO);
                call.cancel();
                Homam_Utils.INSTANCE.getMProgress().dismiss();
                Homam_photogallery.this.getSwipeRefreshLayout().setRefreshing(false);
            }

            @Override 
            public void onResponse(Call<ArrayList<Homam_Gethomam_images>> call, Response<ArrayList<Homam_Gethomam_images>> response) {
                if (CursorResponseHelpers.isSuccessful(call, "call", response, "response")) {
                    String strG2 = CursorResponseHelpers.concat("-- retrofit output : ", new Gson().toJson(response.body()));
                    PrintStream printStream = System.out;
                    // Success is judged from the status of the first service entry inside the
                    // first element of the response body, not from the HTTP code alone.
                    List<Homam_Gethomam_images.ImageServiceSpinner> serviceSpinner = ((Homam_Gethomam_images) ((ArrayList) CursorResponseHelpers.printAndGetBody(printStream, strG2, response)).get(0)).getServiceSpinner();
                    if (StringUtils2.v(serviceSpinner.get(0).getStatus(), "success", false)) {
                        Homam_Utils.INSTANCE.getMProgress().dismiss();
                        // Clearing first keeps repeated refreshes from stacking duplicate services
                        // and extra placeholders in the list.
                        Homam_photogallery.this.getGethomam().clear();
                        Homam_photogallery.this.getSpinnerback().setVisibility(View.VISIBLE);
                        Homam_photogallery.this.getNoimagelayout().setVisibility(View.GONE);
                        // Placeholder entry shown first in the spinner
                        Homam_Gethomam_images.ImageServiceSpinner imageServiceSpinner = new Homam_Gethomam_images.ImageServiceSpinner();
                        // The id "0" is the value onItemSelected checks to recognise this entry
                        // and request images without a service filter.
                        imageServiceSpinner.setService("0");
                        imageServiceSpinner.setServiceName("Select Service");
                        Homam_photogallery.this.getGethomam().add(imageServiceSpinner);
                        ArrayList<Homam_Gethomam_images.ImageServiceSpinner> gethomam = Homam_photogallery.this.getGethomam();
                        Object objBody = response.body();
                        List<Homam_Gethomam_images.ImageServiceSpinner> serviceSpinner2 = ((Homam_Gethomam_images) ((ArrayList) objBody).get(0)).getServiceSpinner();
                        // Example: if the server returns 3 services, gethomam ends with 4 entries,
                        // and position 0 is "Select Service".
                        gethomam.addAll(serviceSpinner2);
                        printStream.println("resspinner == :" + Homam_photogallery.this.getGethomam().size());
                        // Connectivity is checked again before building the spinner, because
                        // building it leads to an immediate image request through the selection
                        // listener.
                        if (!Homam_Utils.INSTANCE.isNetworkAvailable(Homam_photogallery.this)) {
                            Toast.makeText(Homam_photogallery.this, "Check your internet connection", Toast.LENGTH_SHORT).show();
                        } else {
                            Homam_photogallery.this.spinnerlist();
                        }
                        Homam_photogallery.this.getSwipeRefreshLayout().setRefreshing(false);
                    } else {
                        // When the status is not success, the spinner area is hidden and the
                        // no-image layout is shown instead of an empty dropdown.
                        Homam_Utils.INSTANCE.getMProgress().dismiss();
                        Homam_photogallery.this.getSpinnerback().setVisibility(View.GONE);
                        Homam_photogallery.this.getNoimagelayout().setVisibility(View.VISIBLE);
                    }
                    Homam_photogallery.this.getSwipeRefreshLayout().setRefreshing(false);
                } else {
                    Homam_photogallery.this.getSwipeRefreshLayout().setRefreshing(false);
                }
            }
        });
    }

    
    /**
     * Handles a back click by routing it through onBackPressed, which closes the screen.
     */
    static void onBackClick(Homam_photogallery this$0, View view) {
        this$0.onBackPressed();
    }


    
    /**
     * Handles the retry button. When online it refetches the services and hides the offline layout
     * and the button. Otherwise it keeps them visible and hides the spinner area, so no stale
     * selection is shown.
     */
    static void onRetryClick(Homam_photogallery this$0, View view) {
        if (Homam_Utils.INSTANCE.isNetworkAvailable(this$0)) {
            this$0.Gethomamservice();
            this$0.getNointernet().setVisibility(View.GONE);
            this$0.getButton().setVisibility(View.GONE);
        } else {
            this$0.getNointernet().setVisibility(View.VISIBLE);
            this$0.getButton().setVisibility(View.VISIBLE);
            this$0.getSpinnerback().setVisibility(View.GONE);
        }
    }

    
    /**
     * Handles the pull-to-refresh gesture. Online, the fetch's own callbacks stop the animation.
     * Offline, the animation is stopped here, and only the offline layout is left visible.
     */
    public static final void onSwipeRefresh(final Homam_photogallery this$0) {
        if (Homam_Utils.INSTANCE.isNetworkAvailable(this$0)) {
            this$0.Gethomamservice();
        } else {
            this$0.getSwipeRefreshLayout().setRefreshing(false);
            this$0.getNointernet().setVisibility(View.VISIBLE);
            this$0.getNoimagelayout().setVisibility(View.GONE);
            this$0.getSpinnerback().setVisibility(View.GONE);
        }
    }

    
    /**
     * Fetches images for one service and shows them in the grid. Passing "" sends an empty
     * service_id, which is what the placeholder selection uses.
     */
    private final void spinneritemclick(final String serviceId) {
        Homam_Utils.mProgress(this, "Loading.....", false);
        Retrofit retrofitInstance = Homam_RetrofitInstance.getRetrofitInstance();
        Homam_RetrofitApiInterFace homam_RetrofitApiInterFace = retrofitInstance != null ? retrofitInstance.create(Homam_RetrofitApiInterFace.class) : null;
        Map mapHashMap = new HashMap();
        mapHashMap.put("action", "get_gallery_image");
        // serviceId arrives as either a server service id or "" from the placeholder branch of
        // onItemSelected.
        mapHashMap.put("service_id", serviceId);
        mapHashMap.put("lang_id", this.langid);
        String strG = "-- retrofit input : " + mapHashMap;
        System.out.println(strG);
        Call<ArrayList<Homam_Gethomam_images>> callImages = homam_RetrofitApiInterFace != null ? homam_RetrofitApiInterFace.get_images(mapHashMap) : null;
        callImages.enqueue(new Callback<ArrayList<Homam_Gethomam_images>>() {
            @Override 
            public void onFailure(Call<ArrayList<Homam_Gethomam_images>> call, Throwable th) {
                String strO = CursorResponseHelpers.concat("-- retrofit error : ", CursorResponseHelpers.errorMessage(call, "call", th, "t"));
                System.out.println(strO);
                call.cancel();
                Homam_Utils.INSTANCE.getMProgress().dismiss();
                Homam_photogallery.this.getSwipeRefreshLayout().setRefreshing(false);
            }

            @Override 
            public void onResponse(Call<ArrayList<Homam_Gethomam_images>> call, Response<ArrayList<Homam_Gethomam_images>> response) {
                if (CursorResponseHelpers.isSuccessful(call, "call", response, "response")) {
                    String strG2 = CursorResponseHelpers.concat("-- retrofit output : ", new Gson().toJson(response.body()));
                    PrintStream printStream = System.out;
                    ArrayList arrayListF = (ArrayList) CursorResponseHelpers.printAndGetBody(printStream, strG2, response);
                    List<Homam_Gethomam_images.Image> images = ((Homam_Gethomam_images) arrayListF.get(0)).getImages();
                    // As with the service list, success is decided by the status of the first
                    // image entry in the first response element.
                    if (StringUtils2.v(images.get(0).getStatus(), "success", false)) {
                        Homam_Utils.INSTANCE.getMProgress().dismiss();
                        Homam_photogallery.this.getImagerecycle().setVisibility(View.VISIBLE);
                        Homam_photogallery.this.getNodata().setVisibility(View.GONE);
                        Homam_photogallery.this.getNoimagelayout().setVisibility(View.GONE);
                        // The shared static list is emptied and refilled in place. The new adapter
                        // then receives that same list object.
                        Homam_photogallery.Companion.getGetuserhomampic().clear();
                        ArrayList<Homam_Gethomam_images.Image> getuserhomampic = Homam_photogallery.Companion.getGetuserhomampic();
                        Object objBody = response.body();
                        List<Homam_Gethomam_images.Image> images2 = ((Homam_Gethomam_images) ((ArrayList) objBody).get(0)).getImages();
                        getuserhomampic.addAll(images2);
                        ArrayList<Homam_Gethomam_images.Image> getuserhomampic2 = Homam_photogallery.Companion.getGetuserhomampic();
                        // A fresh adapter is built for every successful load rather than notifying
                        // the previous one.
                        Homam_photogallery.this.setPhotoadapter(new Homam_Photogalary_adapter(Homam_photogallery.this, getuserhomampic2));
                        Homam_photogallery.this.getImagerecycle().setAdapter(Homam_photogallery.this.getPhotoadapter());
                        Homam_photogallery.this.getSwipeRefreshLayout().setRefreshing(false);
                        return;
                    }
                    // A non-success status hides the grid and shows the no-image layout, and also
                    // stops any refresh animation.
                    Homam_Utils.INSTANCE.getMProgress().dismiss();
                    Homam_photogallery.this.getImagerecycle().setVisibility(View.GONE);
                    Homam_photogallery.this.getNoimagelayout().setVisibility(View.VISIBLE);
                    Homam_photogallery.this.getSwipeRefreshLayout().setRefreshing(false);
                } else {
                    // On an unsuccessful HTTP response only a toast is shown; visibility of the
                    // grid and the empty layouts is left unchanged.
                    Toast.makeText(Homam_photogallery.this, "Unable to load photos", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }




    /**
     * Turns gethomam into display strings for the spinner and installs the selection listener that
     * drives image loading.
     */
    private final void spinnerlist() {
        int i;
        Homam_Utils.mProgress(this, "Loading.....", false);
        this.spinnerlist = new ArrayList<>();
        int size = this.gethomam.size();
        // Copies every non-null service name in order. Spinner positions line up with gethomam
        // indexes only while no entry is skipped for a null name.
        for (int i2 = 0; i2 < size; i2 = i + 1) {
            if (this.gethomam.get(i2).getServiceName() != null) {
                ArrayList<String> arrayList = this.spinnerlist;
                String serviceName = this.gethomam.get(i2).getServiceName();
                i = i2;
                arrayList.addAll((Collection) CollectionsKt.listOf(serviceName));
            } else {
                i = i2;
            }
        }
        Homam_Utils.INSTANCE.getMProgress().dismiss();
        // The adapter wraps spinnerlist directly, so the spinner shows exactly the names gathered
        // above.
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, getSpinnerlist());
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        getSpinner().setAdapter(arrayAdapter);
        getSpinner().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() { 
            @Override 
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (!Homam_Utils.INSTANCE.isNetworkAvailable(Homam_photogallery.this)) {
                    Homam_photogallery.this.getNointernet().setVisibility(View.VISIBLE);
                    return;
                }
                // The position is used as an index into gethomam, relying on the one-to-one
                // alignment built in the loop above.
                String service = Homam_photogallery.this.getGethomam().get(position).getService();
                // Service id "0" is the placeholder entry: load without a service filter
                if (!service.equals("0")) {
                    Homam_photogallery homam_photogallery = Homam_photogallery.this;
                    String service2 = homam_photogallery.getGethomam().get(position).getService();
                    homam_photogallery.spinneritemclick(service2);
                    // Only real service ids are saved under "spinnerid"; choosing the placeholder
                    // leaves any earlier saved value untouched.
                    Homam_photogallery.this.getPreference().putString(Homam_photogallery.this, "spinnerid", Homam_photogallery.this.getGethomam().get(position).getService());
                } else {
                    Homam_photogallery.this.spinneritemclick("");
                }
            }

            @Override 
            public void onNothingSelected(AdapterView<?> parent) {
                throw new NotImplementedError();
            }
        });
    }

    public final Button getButton() {
        return this.button;
    }

    public final ArrayList<Homam_Gethomam_images.ImageServiceSpinner> getGethomam() {
        return this.gethomam;
    }

    public final RecyclerView getImagerecycle() {
        return this.imagerecycle;
    }

    public final String getLangid() {
        return this.langid;
    }

    public final TextView getNodata() {
        return this.nodata;
    }

    public final LinearLayout getNoimagelayout() {
        return this.noimagelayout;
    }

    public final LinearLayout getNointernet() {
        return this.nointernet;
    }

    public final Homam_Photogalary_adapter getPhotoadapter() {
        return this.photoadapter;
    }

    public final Homam_SharedPreference getPreference() {
        return this.preference;
    }

    public final String getService() {
        return this.service;
    }

    public final Spinner getSpinner() {
        return this.spinner;
    }

    public final RelativeLayout getSpinnerback() {
        return this.spinnerback;
    }

    public final ArrayList<String> getSpinnerlist() {
        return this.spinnerlist;
    }

    public final SwipeRefreshLayout getSwipeRefreshLayout() {
        return this.swipeRefreshLayout;
    }

    public final Toolbar getToolbar() {
        return this.toolbar;
    }

    /**
     * Back navigation simply finishes this activity, with no state handed back to the caller.
     */
    @Override 
    public void onBackPressed() {
        finish();
    }


    @Override 
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.homam_activity_homam_photogallery);
        Homam_Utils utils = Homam_Utils.INSTANCE;
        // The activity registers itself in a shared list of open screens held by Homam_Utils;
        // onDestroy removes it again.
        utils.getHomamOpenedActivities().add(this);
        setPreference(new Homam_SharedPreference());
        // Clears images left by any earlier instance in the shared static list before this screen
        // shows anything.
        getuserhomampic.clear();
        View viewFindViewById = findViewById(R.id.photorecycle);
        setImagerecycle((RecyclerView) viewFindViewById);
        View viewFindViewById2 = findViewById(R.id.spinner);
        setSpinner((Spinner) viewFindViewById2);
        View viewFindViewById3 = findViewById(R.id.toolbar);
        setToolbar((Toolbar) viewFindViewById3);
        View viewFindViewById4 = findViewById(R.id.notext);
        setNodata((TextView) viewFindViewById4);
        View viewFindViewById5 = findViewById(R.id.nointernet);
        setNointernet((LinearLayout) viewFindViewById5);
        View viewFindViewById6 = findViewById(R.id.retrybutton);
        setButton((Button) viewFindViewById6);
        View viewFindViewById7 = findViewById(R.id.swipeRefreshLayout);
        setSwipeRefreshLayout((SwipeRefreshLayout) viewFindViewById7);
        View viewFindViewById8 = findViewById(R.id.spinnerback);
        setSpinnerback((RelativeLayout) viewFindViewById8);
        View viewFindViewById9 = findViewById(R.id.noimagelayout);
        setNoimagelayout((LinearLayout) viewFindViewById9);
        getToolbar().setTitle("Homam Photos");
        setSupportActionBar(getToolbar());
        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        ActionBar supportActionBar2 = getSupportActionBar();
        supportActionBar2.setHomeAsUpIndicator(R.drawable.homam_ic_back);
        // The toolbar navigation icon gets a listener built with this activity and code 1; the
        // retry button below uses code 0.
        getToolbar().setNavigationOnClickListener(new HomamPhotoGalleryClickListener(this, 1));
        // The preference must be created before this read, and langid must be set before the fetch
        // below, because the request map copies it.
        this.langid = Util.stringOf(getPreference().getString(this, "language"));
        // Offline at launch, the spinner area is hidden and the offline layout is shown; the retry
        // button or a swipe can start loading later.
        if (utils.isNetworkAvailable(this)) {
            Gethomamservice();
        } else {
            getNointernet().setVisibility(View.VISIBLE);
            getSpinnerback().setVisibility(View.GONE);
        }
        getImagerecycle().setHasFixedSize(true);
        // Images are laid out two per row. Setting the layout manager after enqueueing is fine
        // because results arrive later on the main thread.
        getImagerecycle().setLayoutManager(new GridLayoutManager(this, 2));
        getButton().setOnClickListener(new HomamPhotoGalleryClickListener(this, 0));
        // The swipe gesture reuses onSwipeRefresh, which repeats the network check before
        // refetching.
        getSwipeRefreshLayout().setOnRefreshListener(() -> onSwipeRefresh(this));
    }

    @Override 
    public void onDestroy() {
        super.onDestroy();
        // Removes this activity from the shared open-screens list so the list does not keep a
        // finished screen.
        Homam_Utils.INSTANCE.getHomamOpenedActivities().remove(this);
    }

    public final void setButton(Button button) {
        this.button = button;
    }

    public final void setGethomam(ArrayList<Homam_Gethomam_images.ImageServiceSpinner> arrayList) {
        this.gethomam = arrayList;
    }

    public final void setImagerecycle(RecyclerView recyclerView) {
        this.imagerecycle = recyclerView;
    }

    public final void setLangid(String str) {
        this.langid = str;
    }

    public final void setNodata(TextView textView) {
        this.nodata = textView;
    }

    public final void setNoimagelayout(LinearLayout linearLayout) {
        this.noimagelayout = linearLayout;
    }

    public final void setNointernet(LinearLayout linearLayout) {
        this.nointernet = linearLayout;
    }

    public final void setPhotoadapter(Homam_Photogalary_adapter homam_Photogalary_adapter) {
        this.photoadapter = homam_Photogalary_adapter;
    }

    public final void setPreference(Homam_SharedPreference homam_SharedPreference) {
        this.preference = homam_SharedPreference;
    }

    public final void setService(String str) {
        this.service = str;
    }

    public final void setSpinner(Spinner spinner) {
        this.spinner = spinner;
    }

    public final void setSpinnerback(RelativeLayout relativeLayout) {
        this.spinnerback = relativeLayout;
    }

    public final void setSpinnerlist(ArrayList<String> arrayList) {
        this.spinnerlist = arrayList;
    }

    public final void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public final void setToolbar(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    /**
     * Holds static accessors for the shared image list. It has a private constructor, and its only
     * instance is the Companion field.
     */
    public static final class Companion {
        private Companion() {
        }

        public final ArrayList<Homam_Gethomam_images.Image> getGetuserhomampic() {
            return Homam_photogallery.getuserhomampic;
        }

        public final void setGetuserhomampic(ArrayList<Homam_Gethomam_images.Image> arrayList) {
            Homam_photogallery.getuserhomampic = arrayList;
        }
    }
}
