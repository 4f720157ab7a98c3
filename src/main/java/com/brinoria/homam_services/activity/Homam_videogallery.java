/*
 * Shows gallery videos on one screen, loaded from a Retrofit service in two steps: first the list
 * of services that fills a spinner, then the videos for the service chosen in it. onCreate binds
 * the views, reads the saved language and, when the network is up, calls Gethomamservice; the
 * retry button and swipe-to-refresh repeat that call. Gethomamservice fills getvideohomam_List
 * with a placeholder entry plus the returned services, spinnerlist turns their names into spinner
 * text, and each selection calls spinneritemclick. That call's response replaces getvideo_list and
 * installs a new adapter. A shared progress dialog from Homam_Utils is shown before each step and
 * dismissed in the callbacks, while the no-internet, no-data and spinner views are shown or hidden
 * along the way.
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

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.NotImplementedError;
import com.google.gson.Gson;
import com.brinoria.homam_services.Homam_SharedPreference;
import com.brinoria.homam_services.Homam_Utils;
import com.brinoria.homam_services.R;
import com.brinoria.homam_services.adapter.Homam_Videogallery_adapter;
import com.brinoria.homam_services.model.Homam_Gethomam_videogallery;
import com.brinoria.homam_services.retrofit.Homam_RetrofitApiInterFace;
import com.brinoria.homam_services.retrofit.Homam_RetrofitInstance;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public final class Homam_videogallery extends AppCompatActivity {
   public Homam_SharedPreference sp;
   public Toolbar toolbar;
   public RecyclerView recyclerView;
   public Spinner spinner;
   public TextView nodata;
   public LinearLayout nointernet;
   public Button button;
   public SwipeRefreshLayout swipeRefreshLayout;
   public LinearLayout noimagelayout;
   public RelativeLayout spinnerback;
   public ArrayList<String> spinnerlist;
   public Homam_Videogallery_adapter videoadapter;
   /**
    * Services backing the spinner, with the placeholder at index 0. onItemSelected indexes this
    * list by spinner position, so the two line up only while every entry here has a non-null
    * service name.
    */
   private ArrayList<Homam_Gethomam_videogallery.ServiceSpinner> getvideohomam_List = new ArrayList<>();
   /**
    * Videos for the currently selected service. It is cleared and refilled on each successful
    * selection response, then handed to a fresh adapter.
    */
   private ArrayList<Homam_Gethomam_videogallery.Video> getvideo_list = new ArrayList<>();
   /**
    * Language id sent as "lang" with every request. It stays empty until onCreate reads it from
    * preferences.
    */
   private String langid = "";
   
   @Override public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The layout is homam_activity_homam_photogallery, so every id looked up below, such as
      // photorecycle, must exist in that layout.
      this.setContentView(R.layout.homam_activity_homam_photogallery);
      Homam_Utils utils = Homam_Utils.INSTANCE;
      // Registers this screen in the shared list of open activities. onDestroy removes it again,
      // so the two calls must stay paired.
      utils.getHomamOpenedActivities().add(this);
      this.setSp(new Homam_SharedPreference());
      View view = this.findViewById(R.id.toolbar);
      this.setToolbar((Toolbar)view);
      view = this.findViewById(R.id.photorecycle);
      this.setRecyclerView((RecyclerView)view);
      view = this.findViewById(R.id.spinner);
      this.setSpinner((Spinner)view);
      view = this.findViewById(R.id.notext);
      this.setNodata((TextView)view);
      view = this.findViewById(R.id.nointernet);
      this.setNointernet((LinearLayout)view);
      view = this.findViewById(R.id.retrybutton);
      this.setButton((Button)view);
      view = this.findViewById(R.id.swipeRefreshLayout);
      this.setSwipeRefreshLayout((SwipeRefreshLayout)view);
      view = this.findViewById(R.id.noimagelayout);
      this.setNoimagelayout((LinearLayout)view);
      view = this.findViewById(R.id.spinnerback);
      this.setSpinnerback((RelativeLayout)view);
      // Default empty-state text. The failing branch of spinneritemclick later replaces it with
      // "No videos".
      this.getNodata().setText("No Videos");
      this.getToolbar().setTitle("Homam Videos");
      this.setSupportActionBar(this.getToolbar());
      ActionBar actionBar = this.getSupportActionBar();
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar = this.getSupportActionBar();
      actionBar.setHomeAsUpIndicator(R.drawable.homam_ic_back);
      // The second argument picks the action: the navigation icon gets 1 and the retry button gets
      // 0, and backClick and retryClick below are the two static handlers.
      this.getToolbar().setNavigationOnClickListener(new HomamVideoGalleryClickListener(this, 1));
      // String.valueOf turns whatever the preference returns into text, so langid is never null
      // when the requests put it in the map.
      this.langid = String.valueOf(this.getSp().getString(this, "language"));
      // When offline no request is made, so the screen starts with the no-internet panel shown and
      // the spinner area hidden until the user retries or refreshes.
      if (utils.isNetworkAvailable(this)) {
         this.Gethomamservice();
      } else {
         this.getNodata().setVisibility(View.GONE);
         this.getNointernet().setVisibility(View.VISIBLE);
         this.getSpinnerback().setVisibility(View.GONE);
      }

      // The recycler is configured after the request has been enqueued. This works because the
      // response arrives later, and an adapter is attached only in the spinneritemclick callback.
      this.getRecyclerView().setHasFixedSize(true);
      this.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
      this.getButton().setOnClickListener(new HomamVideoGalleryClickListener(this, 0));
      // The lambda forwards the pull gesture to the static handler with this activity.
      this.getSwipeRefreshLayout().setOnRefreshListener(() -> Homam_videogallery.onSwipeRefresh(Homam_videogallery.this));
   }

   /**
    * Back handler for the toolbar navigation icon; it treats the tap like the system back key.
    */
   static void backClick(Homam_videogallery activity, View view) {
      activity.onBackPressed();
   }

   /**
    * Retry handler. When the network is back it starts the service request first, then hides the
    * no-internet panel and the retry button. Otherwise it shows a toast and keeps the offline
    * layout: no-data hidden, no-internet and button shown, and the spinner area hidden.
    */
   static void retryClick(Homam_videogallery activity, View view) {
      if (Homam_Utils.INSTANCE.isNetworkAvailable(activity)) {
         activity.Gethomamservice();
         activity.getNointernet().setVisibility(View.GONE);
         activity.getButton().setVisibility(View.GONE);
      } else {
         Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
         activity.getNodata().setVisibility(View.GONE);
         activity.getNointernet().setVisibility(View.VISIBLE);
         activity.getButton().setVisibility(View.VISIBLE);
         activity.getSpinnerback().setVisibility(View.GONE);
      }
   }

   /**
    * Swipe-to-refresh handler. When online, the callbacks of Gethomamservice stop the refresh
    * indicator. When offline no request runs, so the indicator is stopped here and the list,
    * empty-state and spinner views are hidden in favour of the no-internet panel.
    */
   public static void onSwipeRefresh(Homam_videogallery activity) {
      if (Homam_Utils.INSTANCE.isNetworkAvailable(activity)) {
         activity.getNointernet().setVisibility(View.GONE);
         activity.Gethomamservice();
      } else {
         activity.getSwipeRefreshLayout().setRefreshing(false);
         activity.getNointernet().setVisibility(View.VISIBLE);
         activity.getNoimagelayout().setVisibility(View.GONE);
         activity.getRecyclerView().setVisibility(View.GONE);
         activity.getSpinnerback().setVisibility(View.GONE);
      }
   }
   
   @Override
   public void onDestroy() {
      super.onDestroy();
      Homam_Utils.INSTANCE.getHomamOpenedActivities().remove(this);
   }
   
   /**
    * Fetches the service list without a service_id. The response is a list whose first element
    * carries the ServiceSpinner entries, and the first of those entries holds the status. The
    * progress dialog opened here is closed in every callback branch.
    */
   private final void Gethomamservice() {
      Homam_Utils.mProgress(this, "Loading.....", false);
      Retrofit retrofitInstance = Homam_RetrofitInstance.getRetrofitInstance();
      Homam_RetrofitApiInterFace apiInterface;
      if (retrofitInstance != null) {
         apiInterface = retrofitInstance.create(Homam_RetrofitApiInterFace.class);
      } else {
         apiInterface = null;
      }

      // Form fields for the request. "action" is shared with spinneritemclick, which adds
      // "service_id" to ask for videos instead of services.
      Map map = new HashMap<>();
      map.put("action", "get_gallery_video");
      map.put("lang", this.langid);
      System.out.println("-- retrofit input : " + map);
      Call<ArrayList<Homam_Gethomam_videogallery>> call = null;
      if (apiInterface != null) {
         call = apiInterface.getvideo_homam(map);
      }

      // enqueue runs the request in the background, and Retrofit on Android delivers these
      // callbacks on the main thread, which lets them touch views directly.
      call.enqueue(new Callback<ArrayList<Homam_Gethomam_videogallery>>() {
         @Override
         public void onFailure(Call<ArrayList<Homam_Gethomam_videogallery>> call, Throwable t) {
            System.out.println("-- retrofit error : " + t.getMessage());
            // On a transport failure the dialog and refresh indicator are cleared, and the screen
            // keeps whatever it last showed.
            call.cancel();
            Homam_Utils.INSTANCE.getMProgress().dismiss();
            Homam_videogallery.this.getSwipeRefreshLayout().setRefreshing(false);
         }

         @Override
         public void onResponse(Call<ArrayList<Homam_Gethomam_videogallery>> call,
               Response<ArrayList<Homam_Gethomam_videogallery>> response) {
            if (response.isSuccessful()) {
               System.out.println("-- retrofit output : " + new Gson().toJson(response.body()));
               Homam_Utils utils = Homam_Utils.INSTANCE;
               utils.getMProgress().dismiss();
               // Only the status of the first service entry is checked. For example, with [{status
               // "success", name A}, {name B}], both A and B are taken.
               List<Homam_Gethomam_videogallery.ServiceSpinner> serviceSpinner = response.body().get(0).getServiceSpinner();
               if ("success".equals(serviceSpinner.get(0).getStatus())) {
                  Homam_videogallery.this.getGetvideohomam_List().clear();
                  Homam_videogallery.this.getSpinnerback().setVisibility(View.VISIBLE);
                  Homam_videogallery.this.getNoimagelayout().setVisibility(View.GONE);
                  // placeholder entry shown first in the spinner
                  Homam_Gethomam_videogallery.ServiceSpinner placeholder = new Homam_Gethomam_videogallery.ServiceSpinner();
                  // "0" marks the placeholder; onItemSelected tests for it and sends an empty
                  // service id instead.
                  placeholder.setServices("0");
                  placeholder.setServiceName("Select Service");
                  Homam_videogallery.this.getGetvideohomam_List().add(placeholder);
                  // The list becomes placeholder first, then the returned services in server
                  // order, so spinner position 0 is always "Select Service".
                  Homam_videogallery.this.getGetvideohomam_List().addAll(response.body().get(0).getServiceSpinner());
                  // Network is checked again before the spinner is rebuilt. If the connection
                  // dropped in the meantime, the list is already refilled but the spinner keeps
                  // its old contents.
                  if (!utils.isNetworkAvailable(Homam_videogallery.this)) {
                     Toast.makeText(Homam_videogallery.this, "Check your internet connection", Toast.LENGTH_SHORT).show();
                  } else {
                     Homam_videogallery.this.spinnerlist();
                  }
                  Homam_videogallery.this.getSwipeRefreshLayout().setRefreshing(false);
               } else {
                  // A non-success status hides both the video list and the spinner and shows the
                  // empty-image layout instead.
                  Homam_videogallery.this.getRecyclerView().setVisibility(View.GONE);
                  Homam_videogallery.this.getSpinnerback().setVisibility(View.GONE);
                  Homam_videogallery.this.getNoimagelayout().setVisibility(View.VISIBLE);
               }
               Homam_videogallery.this.getSwipeRefreshLayout().setRefreshing(false);
            } else {
               // An HTTP error only clears the dialog and the refresh indicator; no message is
               // shown.
               Homam_Utils.INSTANCE.getMProgress().dismiss();
               Homam_videogallery.this.getSwipeRefreshLayout().setRefreshing(false);
            }
         }
      });
   }
   
   /**
    * Rebuilds the spinner text from getvideohomam_List and attaches a new adapter and selection
    * listener. For example, the placeholder plus services A and B gives ["Select Service", "A",
    * "B"]. Entries with a null name are skipped.
    */
   private final void spinnerlist() {
      // The dialog is opened and then closed within this same synchronous method, because no
      // request runs here.
      Homam_Utils.mProgress(this, "Loading.....", false);
      this.setSpinnerlist(new ArrayList<>());
      int size = this.getvideohomam_List.size();

      for(int i = 0; i < size; ++i) {
         if (this.getvideohomam_List.get(i).getServiceName() != null) {
            ArrayList<String> names = this.getSpinnerlist();
            String serviceName = this.getvideohomam_List.get(i).getServiceName();
            // singletonList wraps the one name, so each pass adds exactly one element.
            names.addAll(Collections.singletonList(serviceName));
         }
      }

      Homam_Utils.INSTANCE.getMProgress().dismiss();
      ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, this.getSpinnerlist());
      adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
      this.getSpinner().setAdapter(adapter);
      this.getSpinner().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
         @Override
         public void onNothingSelected(@Nullable AdapterView<?> parent) {
            throw new NotImplementedError();
         }
         @Override
         public void onItemSelected(@Nullable AdapterView<?> parent, @Nullable View view, int position, long id) {
            if (!Homam_Utils.INSTANCE.isNetworkAvailable(Homam_videogallery.this)) {
               Toast.makeText(Homam_videogallery.this, "Check your internet connection", Toast.LENGTH_SHORT).show();
            } else {
               String services = Homam_videogallery.this.getGetvideohomam_List().get(position).getServices();

               // "0" is the "Select Service" placeholder
               if ("0".equals(services)) {
                  Homam_videogallery.this.spinneritemclick("");
               } else {
                  Homam_videogallery activity = Homam_videogallery.this;
                  String selectedServices = activity.getGetvideohomam_List().get(position).getServices();
                  activity.spinneritemclick(selectedServices);
               }
            }

         }
      });
   }
   
   /**
    * Requests the videos for one service id, using the same action and language as
    * Gethomamservice. The status is read from the first returned Video, and on success the whole
    * video list replaces the current one.
    */
   private final void spinneritemclick(final String _id) {
      Homam_Utils.mProgress(this, "Loading.....", false);
      Retrofit retrofitInstance = Homam_RetrofitInstance.getRetrofitInstance();
      Homam_RetrofitApiInterFace apiInterface;
      if (retrofitInstance != null) {
         apiInterface = retrofitInstance.create(Homam_RetrofitApiInterFace.class);
      } else {
         apiInterface = null;
      }

      Map map = new HashMap<>();
      map.put("action", "get_gallery_video");
      map.put("service_id", _id);
      map.put("lang", this.langid);
      System.out.println("-- retrofit input : " + map);
      Call<ArrayList<Homam_Gethomam_videogallery>> call = null;
      if (apiInterface != null) {
         call = apiInterface.getvideo_homam(map);
      }

      call.enqueue(new Callback<ArrayList<Homam_Gethomam_videogallery>>() {
         @Override
         public void onFailure(Call<ArrayList<Homam_Gethomam_videogallery>> call, Throwable t) {
            System.out.println("-- retrofit error : " + t.getMessage());
            call.cancel();
            // Unlike Gethomamservice, this failure path leaves the swipe-refresh indicator alone,
            // because selections do not start it.
            Homam_Utils.INSTANCE.getMProgress().dismiss();
         }

         @Override
         public void onResponse(Call<ArrayList<Homam_Gethomam_videogallery>> call,
               Response<ArrayList<Homam_Gethomam_videogallery>> response) {
            if (response.isSuccessful()) {
               System.out.println("-- retrofit output : " + new Gson().toJson(response.body()));
               List<Homam_Gethomam_videogallery.Video> video = response.body().get(0).getVideo();
               if ("success".equals(video.get(0).getStatus())) {
                  Homam_Utils.INSTANCE.getMProgress().dismiss();
                  // The list is cleared and refilled in place, and a new adapter is built over it
                  // each time, so the recycler always shows exactly the latest response.
                  Homam_videogallery.this.getGetvideo_list().clear();
                  Homam_videogallery.this.getGetvideo_list().addAll(response.body().get(0).getVideo());
                  Homam_videogallery.this.getRecyclerView().setVisibility(View.VISIBLE);
                  Homam_videogallery.this.getNodata().setVisibility(View.GONE);
                  Homam_videogallery.this.getNoimagelayout().setVisibility(View.GONE);
                  Homam_videogallery activity = Homam_videogallery.this;
                  activity.setVideoadapter(new Homam_Videogallery_adapter(Homam_videogallery.this,
                        activity.getGetvideo_list()));
                  Homam_videogallery.this.getRecyclerView().setAdapter(Homam_videogallery.this.getVideoadapter());
               } else {
                  // A non-success status swaps the recycler for the empty-image layout and sets
                  // the message to "No videos". The spinner stays visible so another service can
                  // be chosen.
                  Homam_videogallery.this.getRecyclerView().setVisibility(View.GONE);
                  Homam_videogallery.this.getNoimagelayout().setVisibility(View.VISIBLE);
                  Homam_videogallery.this.getNodata().setText("No videos");
                  Homam_videogallery.this.getNodata().setVisibility(View.VISIBLE);
                  Homam_Utils.INSTANCE.getMProgress().dismiss();
               }
            } else {
               // An HTTP error keeps the previous videos on screen and only reports the failure
               // with a toast.
               Homam_Utils.INSTANCE.getMProgress().dismiss();
               Toast.makeText(Homam_videogallery.this, "Unable to load videos", Toast.LENGTH_SHORT).show();
            }
         }
      });
   }
   
   public final Button getButton() {
      return this.button;
   }
   
   /**
    * Returns the live list; the callbacks mutate it in place, and the adapter reads from it.
    */
   public final ArrayList<Homam_Gethomam_videogallery.Video> getGetvideo_list() {
      return this.getvideo_list;
   }
   
   /**
    * Returns the live list, not a copy. Spinner positions are resolved against it in
    * onItemSelected.
    */
   public final ArrayList<Homam_Gethomam_videogallery.ServiceSpinner> getGetvideohomam_List() {
      return this.getvideohomam_List;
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
   
   public final RecyclerView getRecyclerView() {
      return this.recyclerView;
   }
   
   public final Homam_SharedPreference getSp() {
      return this.sp;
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
   
   public final Homam_Videogallery_adapter getVideoadapter() {
      return this.videoadapter;
   }
   
   public final void setButton(@NotNull Button button) {
      this.button = button;
   }
   
   public final void setGetvideo_list(@NotNull ArrayList<Homam_Gethomam_videogallery.Video> getvideo_list) {
      this.getvideo_list = getvideo_list;
   }
   
   /**
    * Replacing the list does not rebuild the spinner; spinnerlist must run again for the spinner
    * text to match it.
    */
   public final void setGetvideohomam_List(@NotNull ArrayList<Homam_Gethomam_videogallery.ServiceSpinner> getvideohomam_List) {
      this.getvideohomam_List = getvideohomam_List;
   }
   
   /**
    * Only requests started after this call use the new language id.
    */
   public final void setLangid(@NotNull String langid) {
      this.langid = langid;
   }
   
   public final void setNodata(@NotNull TextView nodata) {
      this.nodata = nodata;
   }
   
   public final void setNoimagelayout(@NotNull LinearLayout noimagelayout) {
      this.noimagelayout = noimagelayout;
   }
   
   public final void setNointernet(@NotNull LinearLayout nointernet) {
      this.nointernet = nointernet;
   }
   
   public final void setRecyclerView(@NotNull RecyclerView recyclerView) {
      this.recyclerView = recyclerView;
   }
   
   public final void setSp(@NotNull Homam_SharedPreference sp) {
      this.sp = sp;
   }
   
   public final void setSpinner(@NotNull Spinner spinner) {
      this.spinner = spinner;
   }
   
   public final void setSpinnerback(@NotNull RelativeLayout spinnerback) {
      this.spinnerback = spinnerback;
   }
   
   /**
    * spinnerlist assigns a fresh list here on every rebuild, so any earlier reference to the old
    * list stops tracking the spinner.
    */
   public final void setSpinnerlist(@NotNull ArrayList<String> spinnerlist) {
      this.spinnerlist = spinnerlist;
   }
   
   public final void setSwipeRefreshLayout(@NotNull SwipeRefreshLayout swipeRefreshLayout) {
      this.swipeRefreshLayout = swipeRefreshLayout;
   }
   
   public final void setToolbar(@NotNull Toolbar toolbar) {
      this.toolbar = toolbar;
   }
   
   /**
    * Setting the field does not attach the adapter to the recycler; spinneritemclick does that
    * right after calling this.
    */
   public final void setVideoadapter(@NotNull Homam_Videogallery_adapter videoadapter) {
      this.videoadapter = videoadapter;
   }
}
