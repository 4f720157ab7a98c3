/*
 * Shows a server-supplied list of profiles in a swipe-refreshable RecyclerView and pages in more
 * as the user scrolls. Depending on the reply it switches to an offline, empty, message or
 * customer-care dialog state. onCreateView binds the views through insilation, then first_load
 * clears the shared list Mat_Match_List_New.get_black_profiles and fetches its first page.
 * load_more appends later pages to that same list, and both ask the adapter built over it to
 * refresh. Views, adapter, database and preferences live in static fields reached through the
 * Companion singleton, so all instances share them and the most recent onCreateView wins.
 */
package brinoria.matrimony_lib.Fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.delegate.Util;

import util.HtmlUtil;

import lm.ToastHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import brinoria.matrimony_lib.Activity.DialogClickRouter;
import brinoria.matrimony_lib.Activity.Mat_Match_List_New;
import brinoria.matrimony_lib.Interface.Get_Details_Api;
import brinoria.matrimony_lib.Mat_SharedPreference;
import brinoria.matrimony_lib.Mat_Utils;
import brinoria.matrimony_lib.Model.Mat_Get_Blocked_Profiles;
import brinoria.matrimony_lib.Network.Mat_ServerInstance;
import brinoria.matrimony_lib.R;
import brinoria.matrimony_lib.adapter.Mat_Dontshow_Adapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class Mat_Dontshow_profile extends Fragment {

   /**
    * Set from the "frg_id" argument in onCreate and sent as fragment_position with every list
    * request; being static, the value of the most recently created instance is the one used.
    */
   private static int frg_id = 0;
   /**
    * Static view and adapter references are rebound by each onCreateView through insilation and
    * read by the network callbacks via the Companion getters.
    */
   public static RecyclerView match_list;
   public static Mat_Dontshow_Adapter adapter;
   public LottieAnimationView progressBar;
   public static LottieAnimationView center_avi;
   private static TextView titile;
   public static TextView resend;
   public static LinearLayout no_data_found;
   private static ImageView resend_img;
   public static CardView retry;
   /**
    * Opened in onCreateView on the app's "matrimony" database; Companion.ddddd reads through it,
    * so it must be set before any request is built.
    */
   private static SQLiteDatabase mydatabase;
   private static Mat_SharedPreference sp;
   public LinearLayout line_fil_short;
   public SwipeRefreshLayout swipe_layout;
   /**
    * Single shared Companion used to reach and replace the static fields above and to build new
    * instances with their arguments.
    */
   public static final Companion Companion = new Companion();

   public final SwipeRefreshLayout getSwipe_layout() {
      return this.swipe_layout;
   }
   private View step_view;
    private String message;

   public final LinearLayout getLine_fil_short() {
      return this.line_fil_short;
   }

   public final LottieAnimationView getProgressBar() {
      return this.progressBar;
   }

   public Mat_Dontshow_profile() {
      // Required empty public constructor
   }

   /**
    * requireArguments throws IllegalStateException when the fragment was created without
    * arguments, so instances should come from Companion.newInstance, which sets "frg_id".
    */
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Mat_Dontshow_profile.frg_id = Mat_Dontshow_profile.this.requireArguments().getInt("frg_id");
   }

   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Mat_Utils.local_lang(requireActivity());
      this.step_view = inflater.inflate(R.layout.mat_match_profile, container, false);
      Mat_Dontshow_profile.mydatabase = requireActivity().openOrCreateDatabase("matrimony", Context.MODE_PRIVATE, null);
      Mat_Dontshow_profile.sp = new Mat_SharedPreference();
      // insilation must run before either branch, because both touch the views it binds and
      // first_load uses the adapter it creates.
      insilation();
      if (Mat_Utils.INSTANCE.isNetworkAvailable(requireActivity())) {
         first_load();
      } else {
         // Offline at start: show the no-internet message and the retry card and hide the center
         // spinner; nothing is requested until retry or pull-to-refresh.
         Mat_Dontshow_profile.no_data_found.setVisibility(View.VISIBLE);
         Mat_Dontshow_profile.resend.setText(R.string.offline_msg);
         Mat_Dontshow_profile.resend_img.setBackgroundResource(R.drawable.mat_ic_no_internet);
         retry.setVisibility(View.VISIBLE);
         center_avi.setVisibility(View.INVISIBLE);
      }
      return this.step_view;
   }

   /**
    * Fetches the next page and appends it to the shared list. ddddd sends the current list size as
    * IsLimit, so a list already holding 10 profiles asks with IsLimit "10". The footer progressBar
    * stays visible until a callback runs, and every callback path clears the adapter's loading
    * flag so another load can be triggered.
    */
   final void load_more() {
      progressBar.setVisibility(View.VISIBLE);
      HashMap<String, String> params = new HashMap<>();
      Get_Details_Api api = (Get_Details_Api) Util.createService(Mat_ServerInstance.INSTANCE, Get_Details_Api.class);
      String lang_code = Mat_Utils.INSTANCE.getLang_code();
      String string = sp.getString(requireActivity(), "v_code");
      String otherAppContentFromMetaData = Mat_Utils.INSTANCE.getOtherAppContentFromMetaData(requireActivity());
      HashMap<String, String> listParams = Companion.ddddd(params, requireActivity());
      api.getBlocked_Profile(13, lang_code, string, otherAppContentFromMetaData, listParams).enqueue(new Callback<List<Mat_Get_Blocked_Profiles>>() {
         public void onFailure(Call<List<Mat_Get_Blocked_Profiles>> call, Throwable t) {
            Companion.getAdapter().setMoreDataLoading(false);
            progressBar.setVisibility(View.GONE);
         }
         public void onResponse(Call<List<Mat_Get_Blocked_Profiles>> call, Response<List<Mat_Get_Blocked_Profiles>> response) {
            if (response.body() != null) {
               Mat_Get_Blocked_Profiles get_Blocked_Profiles = response.body().get(0);
               // Only the first element's status decides whether the whole batch is appended;
               // otherwise the list is left as it was.
               if ("success".equals(get_Blocked_Profiles.getStatus())) {
                  List<Mat_Get_Blocked_Profiles> arrayList = Mat_Match_List_New.get_black_profiles;
                  arrayList.addAll(response.body());
                  Companion.getAdapter().setMoreDataLoading(false);
                  Companion.getAdapter().notifyDataChanged();
               } else {
                  Companion.getAdapter().setMoreDataLoading(false);
               }
            } else {
               Companion.getAdapter().setMoreDataLoading(false);
            }
            progressBar.setVisibility(View.GONE);
         }
      });
   }

   /**
    * Shows a dialog holding the server message. Its dismiss button closes the dialog and finishes
    * the host activity. Its continue button hands number, which may hold several comma-separated
    * numbers, to dialNumber.
    */
   public final void dia_log(String message, String number) {
      Dialog confirm = new Dialog(requireActivity(), android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth);
      Util.configureDialog(confirm, R.layout.mat_in_active, false, false);
      TextView msg_content = (TextView) confirm.findViewById(R.id.message);
      TextView btn_ok = (TextView) confirm.findViewById(R.id.buttonContinue);
      TextView dismiss = (TextView) confirm.findViewById(R.id.buttonedit_one);
      final Dialog dialog = confirm;

      dismiss.setOnClickListener(new View.OnClickListener() {
          public void onClick(View view) {
              closeDialog(dialog, view);
          }
      });
      msg_content.setText(message);
      final String str = number;
   
      btn_ok.setOnClickListener(new View.OnClickListener() {
          public void onClick(View view) {
              dialNumber(str, view);
          }
      });
      confirm.show();
   }

   /**
    * Reloads from the first page. The shared list is cleared before ddddd runs, so IsLimit is "0".
    * The center spinner shows while waiting, and both callbacks stop the swipe-refresh indicator.
    */
   private final void first_load() {
      Companion.getCenter_avi().setVisibility(View.VISIBLE);
      Companion.getMatch_list().removeAllViewsInLayout();
      Mat_Match_List_New.get_black_profiles.clear();
      HashMap<String, String> params = new HashMap<>();
      Get_Details_Api api = (Get_Details_Api) Util.createService(Mat_ServerInstance.INSTANCE, Get_Details_Api.class);
      String lang_code = Mat_Utils.INSTANCE.getLang_code();
      String string = sp.getString(requireActivity(), "v_code");
      String otherAppContentFromMetaData = Mat_Utils.INSTANCE.getOtherAppContentFromMetaData(requireActivity());
      HashMap<String, String> listParams = Companion.ddddd(params, requireActivity());
      api.getBlocked_Profile(13, lang_code, string, otherAppContentFromMetaData, listParams).enqueue(new Callback<List<Mat_Get_Blocked_Profiles>>() { 
         public void onFailure(Call<List<Mat_Get_Blocked_Profiles>> call, Throwable t) {
            // requireActivity throws IllegalStateException once the fragment is detached; together
            // with isFinishing, this makes the callback return without touching views that may be
            // gone.
            try {
               if (requireActivity().isFinishing()) {
                  return;
               }
            } catch (IllegalStateException exception) {
               return;
            }
            swipe_layout.setRefreshing(false);
            Companion.getCenter_avi().setVisibility(View.GONE);
            Companion.getNo_data_found().setVisibility(View.VISIBLE);
            Mat_Utils mat_Utils = Mat_Utils.INSTANCE;
            // On failure the message text is filled by Mat_Utils.link_data_get and the retry card
            // is shown, so the user can start first_load again.
            mat_Utils.link_data_get(requireContext(), Companion.getResend());
            Companion.getResend_img().setBackgroundResource(R.drawable.mat_ic_no_internet);
            Companion.getRetry().setVisibility(View.VISIBLE);
         }
         public void onResponse(Call<List<Mat_Get_Blocked_Profiles>> call, Response<List<Mat_Get_Blocked_Profiles>> response) {
            try {
               if (requireActivity().isFinishing()) {
                  return;
               }
            } catch (IllegalStateException exception) {
               return;
            }
            swipe_layout.setRefreshing(false);
            // A null body leaves the list empty, which falls into the no-information state just
            // below.
            if (response.body() != null) {
               List<Mat_Get_Blocked_Profiles> arrayList = Mat_Match_List_New.get_black_profiles;
               arrayList.addAll(response.body());
            } 
            if (Mat_Match_List_New.get_black_profiles.isEmpty()) {
               Companion.getCenter_avi().setVisibility(View.GONE);
               Companion.getNo_data_found().setVisibility(View.VISIBLE);
               Companion.getMatch_list().setVisibility(View.GONE);
               Companion.getResend().setText(R.string.no_information);
               Companion.getRetry().setVisibility(View.INVISIBLE);
               return;
            }
            // The first element carries the account state for the whole reply. "active" shows the
            // list when its status is "success", "not_verify" shows the server message in place of
            // the list, and any other value opens the customer-care dialog.
            if ("active".equals(Mat_Match_List_New.get_black_profiles.get(0).getAcStatus())) {
               if ("success".equals(Mat_Match_List_New.get_black_profiles.get(0).getStatus())) {
                  // Paging is switched on first and then switched off again below if the first
                  // page came back short.
                  Companion.getAdapter().setMoreDataAvailable(true);
                   if (Mat_Match_List_New.get_black_profiles.size() == 0) {
                        Companion.getNo_data_found().setVisibility(View.VISIBLE);
                        Companion.getMatch_list().setVisibility(View.GONE);
                        Companion.getResend().setText(R.string.no_information);
                        Companion.getRetry().setVisibility(View.INVISIBLE);
                     } else {
                        // A page of 10 or more keeps load-more enabled, and a shorter page is
                        // treated as the end of the list. For example, 7 profiles show the list
                        // with setMoreDataAvailable(false), so scrolling never calls load_more.
                        if (Mat_Match_List_New.get_black_profiles.size() >= 10) {
                           Companion.getAdapter().notifyDataChanged();
                           Companion.getNo_data_found().setVisibility(View.GONE);
                           Companion.getMatch_list().setVisibility(View.VISIBLE);
                        } else {
                           Companion.getAdapter().notifyDataChanged();
                           Companion.getAdapter().setMoreDataAvailable(false);
                           Companion.getNo_data_found().setVisibility(View.GONE);
                           Companion.getMatch_list().setVisibility(View.VISIBLE);
                        }
                     } 
               } else {
                  Companion.getCenter_avi().setVisibility(View.GONE);
                  Companion.getNo_data_found().setVisibility(View.VISIBLE);
                  Companion.getMatch_list().setVisibility(View.GONE);
                  Companion.getResend().setText(R.string.no_information);
                  Companion.getRetry().setVisibility(View.INVISIBLE);
               } 
            } else if ("not_verify".equals(Mat_Match_List_New.get_black_profiles.get(0).getAcStatus())) {
               Companion.getNo_data_found().setVisibility(View.VISIBLE);
               Companion.getMatch_list().setVisibility(View.GONE);
               // For an unverified account the list stays hidden and the resend text shows the
               // message of the first element.
               Companion.getResend().setText(HtmlUtil.trimIndent("\n                        \n                        \n                        " + Mat_Match_List_New.get_black_profiles.get(0).getMsg() + "\n                        "));
               Companion.getRetry().setVisibility(View.INVISIBLE);
            } else {
               Mat_Dontshow_profile mat_Dontshow_profile = Mat_Dontshow_profile.this;
               String msg = Mat_Match_List_New.get_black_profiles.get(0).getMsg();
               String customer_care = Mat_Match_List_New.get_black_profiles.get(0).getCustomer_care();
               // The dialog gets the first element's message and its customer_care value, which
               // dialNumber later splits on commas.
               mat_Dontshow_profile.dia_log(msg, customer_care);
            }
            // Hides the center spinner after whichever account-state branch above ran; the
            // empty-list case returned earlier after hiding it itself.
            Companion.getCenter_avi().setVisibility(View.GONE);
         }
      });
   }

   /**
    * Reloads only when the profile_reload_one preference holds "yes". Resetting it to "" first
    * makes each "yes" trigger a single reload. Load-more is turned off until first_load's reply
    * decides whether to enable it again.
    */
   public void onResume() {
      super.onResume();
      requireActivity();
      if (Mat_Dontshow_profile.sp != null) {
         String string = sp.getString(requireActivity(), "profile_reload_one");
         if (string != null) {
            String string2 = sp.getString(requireActivity(), "profile_reload_one");
            if ("yes".equals(string2)) {
               sp.putString(requireActivity(), "profile_reload_one", "");
               Companion.getAdapter().setMoreDataAvailable(false);
               if (Mat_Utils.INSTANCE.isNetworkAvailable(requireActivity())) {
                  first_load();
               } else {
                  Mat_Dontshow_profile.no_data_found.setVisibility(View.VISIBLE);
                  Mat_Dontshow_profile.resend.setText(R.string.offline_msg);
                  Mat_Dontshow_profile.resend_img.setBackgroundResource(R.drawable.mat_ic_no_internet);
                  retry.setVisibility(View.VISIBLE);
                  center_avi.setVisibility(View.INVISIBLE);
               } 
            } 
         } 
      } 
   }

   /**
    * Binds each view of the inflated layout into the instance and static fields, builds the
    * adapter over the shared list and wires load-more, pull-to-refresh and retry. It must run
    * after step_view is inflated and before any request, since the callbacks read these fields.
    */
   public final void insilation() {
      View findViewById = this.step_view.findViewById(R.id.line_fil_short);
      setLine_fil_short((LinearLayout) findViewById);
      getLine_fil_short().setVisibility(View.GONE);
      Companion companion = Companion;
      View findViewById2 = this.step_view.findViewById(R.id.no_data_found);
      companion.setNo_data_found((LinearLayout) findViewById2);
      Mat_Dontshow_profile.titile = (TextView) this.step_view.findViewById(R.id.tool_titil);
      View findViewById3 = this.step_view.findViewById(R.id.resend);
      companion.setResend((TextView) findViewById3);
      Mat_Dontshow_profile.resend_img = (ImageView) this.step_view.findViewById(R.id.resend_img);
      View findViewById4 = this.step_view.findViewById(R.id.retry);
      companion.setRetry((CardView) findViewById4);
      setSwipe_layout((SwipeRefreshLayout) this.step_view.findViewById(R.id.refreshLayout));
      View findViewById5 = this.step_view.findViewById(R.id.avi);
      setProgressBar((LottieAnimationView) findViewById5);
      View findViewById6 = this.step_view.findViewById(R.id.center_avi);
      companion.setCenter_avi((LottieAnimationView) findViewById6);
      getProgressBar().setVisibility(View.GONE);
      View findViewById7 = this.step_view.findViewById(R.id.match_list);
      companion.setMatch_list((RecyclerView) findViewById7);
      // The list stays invisible until a reply with profiles makes it visible in first_load.
      Companion.getMatch_list().setVisibility(View.INVISIBLE);
      Context requireContext = requireContext();
      List<Mat_Get_Blocked_Profiles> arrayList = Mat_Match_List_New.get_black_profiles;
      // The adapter is given the shared list that first_load and load_more fill, so changing that
      // list and then calling notifyDataChanged is how rows appear.
      companion.setAdapter(new Mat_Dontshow_Adapter(requireContext, arrayList));
      // Load-more stays off until the first reply shows a full page of at least 10.
      Companion.getAdapter().setMoreDataAvailable(false);
      Companion.getCenter_avi().setVisibility(View.VISIBLE);
      Companion.getAdapter().setMoreDataLoading(false);
      Companion.getAdapter().setLoadMoreListener(new Mat_Dontshow_Adapter.OnLoadMoreListener() {
         public void onLoadMore() {
            // Posting runs load_more on a later pass of the main thread rather than inside the
            // adapter callback that asked for more.
            Companion.getMatch_list().post(new Runnable() {
               public void run() {
                  load_more();
               }
            });
         }
      });
      Companion.getMatch_list().setHasFixedSize(true);
      RecyclerView match_list = Companion.getMatch_list();
      match_list.setLayoutManager(new LinearLayoutManager(getActivity()));
      Companion.getMatch_list().setAdapter(Companion.getAdapter());
      swipe_layout.setRefreshing(false);
      // Pull-to-refresh goes through the static onSwipeRefresh, which calls onSwipeRefreshBody on
      // this instance.
      swipe_layout.setOnRefreshListener(() -> onSwipeRefresh(this));
      // Same steps as pull-to-refresh: reload from the first page when online, otherwise stop the
      // refresh indicator and show the no-internet toast.
      Companion.getRetry().setOnClickListener(new View.OnClickListener() {
         public void onClick(View view) {
            if (Mat_Utils.INSTANCE.isNetworkAvailable(requireActivity())) {
               Companion.getAdapter().setMoreDataLoading(false);
               first_load();
            } else {
               swipe_layout.setRefreshing(false);
               Typeface typeface = ToastHelper.typeface;
               FragmentActivity requireActivity = requireActivity();
               ToastHelper.makeText(requireActivity, R.string.internet_toast).show();
            }
         }
      });
   }

   public final String getMessage() {
      return this.message;
   }

   public static final class Companion {
      /**
       * Stores pos under "frg_id", which onCreate reads back and ddddd sends as fragment_position.
       */
      public final Mat_Dontshow_profile newInstance(int pos) {
         Mat_Dontshow_profile fragment = new Mat_Dontshow_profile();
         Bundle bundle = new Bundle();
         bundle.putInt("frg_id", pos);
         fragment.setArguments(bundle);
         return fragment;
      }

      public final Mat_Dontshow_Adapter getAdapter() {
         return Mat_Dontshow_profile.adapter;
      }

      public final LottieAnimationView getCenter_avi() {
         return center_avi;
      }

      public final int getFrg_id() {
         return frg_id;
      }

      public final RecyclerView getMatch_list() {
         return match_list;
      }

      public final SQLiteDatabase getMydatabase() {
         return mydatabase;
      }

      public final LinearLayout getNo_data_found() {
         return no_data_found;
      }

      public final TextView getResend() {
         return resend;
      }

      public final ImageView getResend_img() {
         return resend_img;
      }

      public final CardView getRetry() {
         return retry;
      }

      public final Mat_SharedPreference getSp() {
         return sp;
      }

      public final TextView getTitile() {
         return titile;
      }

      public final void setAdapter(Mat_Dontshow_Adapter mat_Dontshow_Adapter) {
         adapter = mat_Dontshow_Adapter;
      }

      public final void setCenter_avi(LottieAnimationView lottieAnimationView) {
         center_avi = lottieAnimationView;
      }

      public final void setFrg_id(int i) {
         frg_id = i;
      }

      public final void setMatch_list(RecyclerView recyclerView) {
         match_list = recyclerView;
      }

      public final void setMydatabase(SQLiteDatabase sQLiteDatabase) {
         mydatabase = sQLiteDatabase;
      }

      public final void setNo_data_found(LinearLayout linearLayout) {
         no_data_found = linearLayout;
      }

      public final void setResend(TextView textView) {
         resend = textView;
      }

      public final void setResend_img(ImageView imageView) {
         resend_img = imageView;
      }

      public final void setRetry(CardView cardView) {
         retry = cardView;
      }

      public final void setSp(Mat_SharedPreference mat_SharedPreference) {
         sp = mat_SharedPreference;
      }

      public final void setTitile(TextView textView) {
         titile = textView;
      }

      // Builds the request parameters for the blocked profile list
      public final HashMap<String, String> ddddd(HashMap<String, String> params, Context context) {
         Cursor mCursor = getMydatabase().rawQuery("select * from profileFilterTable where ID=?", new String[]{String.valueOf(getSp().getString(context, "user_id"))});
         mCursor.moveToFirst();
         // Fills the passed map in place and returns it. The keys are action "GetListView", the
         // stored user_id, IsLimit as the current size of the shared list, which acts as the
         // paging offset, and fragment_position from frg_id. Both getMydatabase and getSp must
         // already be set by onCreateView.
         params.put("action", "GetListView");
         params.put("user_id", getSp().getString(context, "user_id"));
         params.put("IsLimit", "" + Mat_Match_List_New.get_black_profiles.size());
         params.put("fragment_position", "" + Mat_Dontshow_profile.Companion.getFrg_id());
         mCursor.close();
         return params;
      }

      private Companion() {}
   }

    public final void setLine_fil_short(LinearLayout linearLayout) {
        line_fil_short = linearLayout;
    }

    public final void setMessage(String str) {
        this.message = str;
    }

    public final void setProgressBar(LottieAnimationView lottieAnimationView) {
        progressBar = lottieAnimationView;
    }

    public final void setSwipe_layout(SwipeRefreshLayout swipeRefreshLayout) {
        swipe_layout = swipeRefreshLayout;
    }

    // Target of the shared callback router: pull-to-refresh.
   public static void onSwipeRefresh(Mat_Dontshow_profile fragment) {
      fragment.onSwipeRefreshBody();
   }

   /**
    * Online, it resets the adapter's loading flag and reloads from the first page. Offline, it
    * only stops the refresh indicator and shows a toast, leaving the current list on screen.
    */
   private void onSwipeRefreshBody() {
      if (Mat_Utils.INSTANCE.isNetworkAvailable(requireActivity())) {
         Companion.getAdapter().setMoreDataLoading(false);
         first_load();
      } else {
         swipe_layout.setRefreshing(false);
         Typeface typeface = ToastHelper.typeface;
         FragmentActivity requireActivity = requireActivity();
         ToastHelper.makeText(requireActivity, R.string.internet_toast).show();
      }
   }

   // Targets of ActionClickListener's actions 3 and 4.
   public static void onDialogCloseClick(Dialog dialog, Mat_Dontshow_profile fragment, View v) {
      fragment.closeDialog(dialog, v);
   }

   public static void onDialClick(String number, Mat_Dontshow_profile fragment, View v) {
      fragment.dialNumber(number, v);
   }

   /**
    * Finishing the activity means the dismiss button leaves the whole screen that hosts this
    * fragment, not just the dialog.
    */
   void closeDialog(Dialog dialog, View v) {
        dialog.dismiss();
        requireActivity().finish();
    }

    // The customer care field may hold several comma separated numbers; let the user pick one to dial
    void dialNumber(String number2, View v) {
        // Splitting with limit -1 keeps empty pieces. "111,222" gives two entries and opens a
        // chooser, "111" dials directly, and "111," gives "111" and an empty entry, so the chooser
        // also appears. ACTION_DIAL opens the dialer with the number filled in; it does not place
        // the call.
        final String[] spitStr = number2.split("\\,", -1);
        if (spitStr.length > 1) {
            AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
            // The chooser lists the split entries; onNumberChosen below dials the entry at the
            // picked index.
            builder.setTitle(R.string.choose_number).setItems(spitStr, new DialogClickRouter(spitStr, this, 8));
            builder.create().show();
        } else {
            Intent intent2 = new Intent("android.intent.action.DIAL");
            intent2.setData(Uri.parse("tel:" + spitStr[0]));
            startActivity(intent2);
        }
    }

    /**
     * Static entry point for a pick in the number chooser; which indexes the same array that was
     * shown in the list.
     */
    public static void onNumberChosen(String[] spitStr, Mat_Dontshow_profile fragment, DialogInterface dialogInterface, int which) { fragment.onNumberChosenBody(spitStr, which); }

    private void onNumberChosenBody(String[] spitStr, int which) {
        // Like the single-number path in dialNumber, this only opens the dialer prefilled with the
        // chosen number.
        Intent intent = new Intent("android.intent.action.DIAL");
        intent.setData(Uri.parse("tel:" + spitStr[which]));
        startActivity(intent);
    }
}
