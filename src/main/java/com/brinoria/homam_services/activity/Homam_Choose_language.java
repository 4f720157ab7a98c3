/*
 * Shows a dialog-style language picker as a two-column grid and fills it from a Retrofit request.
 * onCreate makes the window untitled and transparent and keeps it open on outside touches. It
 * binds an adapter to the langlist field and, when the network is available, calls loadlang.
 * loadlang sends action=get_lang, shows a progress dialog, appends the returned languages to that
 * same list and notifies the adapter. The retry button hides the no-internet layout and calls
 * loadlang again, and the activity stays in Homam_Utils' opened-activities list until onDestroy.
 */
package com.brinoria.homam_services.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.brinoria.homam_services.Homam_SharedPreference;
import com.brinoria.homam_services.Homam_Utils;
import com.brinoria.homam_services.R;
import com.brinoria.homam_services.adapter.Homam_Chooselang_adapter;
import com.brinoria.homam_services.model.Homam_GetLang;
import com.brinoria.homam_services.retrofit.Homam_RetrofitApiInterFace;
import com.brinoria.homam_services.retrofit.Homam_RetrofitInstance;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public final class Homam_Choose_language extends AppCompatActivity {

  public RecyclerView recycle;
  public Homam_Chooselang_adapter chooselang_adapter;
  public Homam_SharedPreference pref;
  public Button retrybutton;
  public LinearLayout viewlang;
  public LinearLayout nointernet;
  public LinearLayout lang_layout;
  /**
   * The adapter receives this same list instance in onCreate, so entries added here appear after
   * notifyDataSetChanged; replacing it through setLanglist afterwards would leave the adapter on
   * the old list.
   */
  private ArrayList<Homam_GetLang> langlist = new ArrayList<>();

  public static void onRetryClick(Homam_Choose_language chooseLanguage, View view) {
    handleRetryClick(chooseLanguage, view);
  }

  private final void loadlang() {
    // The progress dialog started here is dismissed in onResponse on every path and in onFailure.
    Homam_Utils.mProgress(this, "Loading.....", false);
    Retrofit retrofit = Homam_RetrofitInstance.getRetrofitInstance();
    Homam_RetrofitApiInterFace api;
    if (retrofit != null) {
      api = retrofit.create(Homam_RetrofitApiInterFace.class);
    } else {
      api = null;
    }

    HashMap<String, String> params = new HashMap<>();
    params.put("action", "get_lang");
    String inputMessage = "-- retrofit input : " + params;
    System.out.println(inputMessage);
    Call<ArrayList<Homam_GetLang>> call;
    if (api != null) {
      call = api.getLanguage(params);
    } else {
      call = null;
    }

    call.enqueue(new Callback<ArrayList<Homam_GetLang>>() {
      @Override
      public void onResponse(Call<ArrayList<Homam_GetLang>> call, Response<ArrayList<Homam_GetLang>> response) {
        // On a non-2xx response the list and the visibility of viewlang are left unchanged; only
        // the progress dialog is closed, at the end of the method.
        if (response.isSuccessful()) {
          Homam_Choose_language.this.getViewlang().setVisibility(View.VISIBLE);
          Homam_Utils utils = Homam_Utils.INSTANCE;
          utils.getMProgress().dismiss();
          StringBuilder outputMessage = new StringBuilder();
          outputMessage.append("-- retrofit output : ");
          outputMessage.append((new Gson()).toJson(response.body()));
          String text = outputMessage.toString();
          System.out.println(text);
          utils.getMProgress().dismiss();
          ArrayList<Homam_GetLang> languages = Homam_Choose_language.this.getLanglist();
          ArrayList<Homam_GetLang> body = response.body();
          // Appends rather than replaces, so a second successful load of 5 languages leaves 10
          // entries in the grid.
          languages.addAll(body);
          Homam_Choose_language.this.getChooselang_adapter().notifyDataSetChanged();
        }

        Homam_Utils.INSTANCE.getMProgress().dismiss();
      }

      @Override
      public void onFailure(Call<ArrayList<Homam_GetLang>> call, Throwable t) {
        StringBuilder errorMessage = new StringBuilder();
        errorMessage.append("-- retrofit error : ");
        errorMessage.append(t);
        String text = errorMessage.toString();
        System.out.println(text);
        // Cancels the call after the failure is logged; no retry is scheduled here, and reloading
        // waits for the retry button.
        call.cancel();
        Homam_Utils.INSTANCE.getMProgress().dismiss();
      }
    });
  }

  /**
   * Hides the no-internet layout before starting a fresh request, which appends to the current
   * list.
   */
  private static final void handleRetryClick(Homam_Choose_language chooseLanguage, View view) {
    chooseLanguage.getNointernet().setVisibility(View.GONE);
    chooseLanguage.loadlang();
  }

  public final Homam_Chooselang_adapter getChooselang_adapter() {
    return this.chooselang_adapter;
  }

  public final LinearLayout getLang_layout() {
    return this.lang_layout;
  }

  public final ArrayList<Homam_GetLang> getLanglist() {
    return this.langlist;
  }

  public final LinearLayout getNointernet() {
    return this.nointernet;
  }

  public final Homam_SharedPreference getPref() {
    return this.pref;
  }

  public final RecyclerView getRecycle() {
    return this.recycle;
  }

  public final Button getRetrybutton() {
    return this.retrybutton;
  }

  public final LinearLayout getViewlang() {
    return this.viewlang;
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Both the platform and support no-title requests come before setContentView, because window
    // features must be requested before content is set.
    this.requestWindowFeature(Window.FEATURE_NO_TITLE);
    this.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    // Stops a touch outside the dialog-style window from finishing the activity, so a language has
    // to be chosen inside it.
    this.setFinishOnTouchOutside(false);
    this.setContentView(R.layout.homam_activity_choose_language);
    Homam_Utils utils = Homam_Utils.INSTANCE;
    utils.getHomamOpenedActivities().add(this);
    this.setPref(new Homam_SharedPreference());
    View found = this.findViewById(R.id.chooselang_recycle);
    this.setRecycle((RecyclerView) found);
    found = this.findViewById(R.id.retrybutton);
    this.setRetrybutton((Button) found);
    found = this.findViewById(R.id.viewlang);
    this.setViewlang((LinearLayout) found);
    found = this.findViewById(R.id.nointernet);
    this.setNointernet((LinearLayout) found);
    found = this.findViewById(R.id.lang_layout);
    this.setLang_layout((LinearLayout) found);
    this.getRecycle().setHasFixedSize(true);
    // Two columns: for example, 5 languages fill 3 rows, with the last row holding one item.
    this.getRecycle().setLayoutManager(new GridLayoutManager(this, 2));
    this.setChooselang_adapter(new Homam_Chooselang_adapter(this, this.langlist, this.getPref()));
    this.getRecycle().setAdapter(this.getChooselang_adapter());
    // When offline, only a toast is shown and no request is made; the retry button starts the load
    // later.
    if (utils.isNetworkAvailable(this)) {
      this.loadlang();
    } else {
      Toast.makeText(this, "Check your internet connection", Toast.LENGTH_SHORT).show();
    }

    // Each tap goes through onRetryClick to handleRetryClick, which passes this activity along
    // with the view.
    this.getRetrybutton().setOnClickListener(view -> onRetryClick(this, view));
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    Homam_Utils.INSTANCE.getHomamOpenedActivities().remove(this);
  }

  public final void setChooselang_adapter(Homam_Chooselang_adapter chooselang_adapter) {
    this.chooselang_adapter = chooselang_adapter;
  }

  public final void setLang_layout(LinearLayout lang_layout) {
    this.lang_layout = lang_layout;
  }

  public final void setLanglist(ArrayList<Homam_GetLang> langlist) {
    this.langlist = langlist;
  }

  public final void setNointernet(LinearLayout nointernet) {
    this.nointernet = nointernet;
  }

  public final void setPref(Homam_SharedPreference pref) {
    this.pref = pref;
  }

  public final void setRecycle(RecyclerView recycle) {
    this.recycle = recycle;
  }

  public final void setRetrybutton(Button retrybutton) {
    this.retrybutton = retrybutton;
  }

  public final void setViewlang(LinearLayout viewlang) {
    this.viewlang = viewlang;
  }
}
