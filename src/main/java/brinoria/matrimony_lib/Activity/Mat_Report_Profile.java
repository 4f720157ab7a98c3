/*
 * Lets the user report a profile by loading report reasons from the server as radio buttons,
 * collecting a profile ID and a written reason, and posting the report. onCreate binds every view,
 * reads the "id" and "pro_id" extras and starts first_download, whose callback adds one radio
 * button per reason, using the server's option id as the button's view id. handleSubmit checks
 * network, profile ID, selected reason and non-blank text in that order before delete_account
 * posts the checked button id as the reason id. The call and feedback rows lead to the phone
 * dialer or an email chooser, using the comma-separated customer care numbers from the first entry
 * of Mat_Match_List_New.get_fragments and the email_feedback address.
 */
package brinoria.matrimony_lib.Activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import lm.ToastHelper;

import brinoria.matrimony_lib.Interface.Get_Details_Api;
import brinoria.matrimony_lib.Mat_SharedPreference;
import brinoria.matrimony_lib.Mat_Utils;
import brinoria.matrimony_lib.Model.Mat_Delete_Report_Option;
import brinoria.matrimony_lib.Model.Mat_Delete_Report_Verify;
import brinoria.matrimony_lib.Network.Mat_ServerInstance;
import brinoria.matrimony_lib.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements View.OnClickListener so the activity itself can be set as the listener of each reason
 * radio button built in first_download.
 */
public final class Mat_Report_Profile extends AppCompatActivity implements View.OnClickListener {
   /**
    * Address for the mailto intent in handleSendFeedback; the fallback intent there uses its own
    * literal, so changing this field does not change the fallback.
    */
   private String email_feedback;
   public CardView edit_card;
   public LinearLayout call_us;
   public TextView customer_care;
   public LinearLayout feedback_us;
   /**
    * Holds the free-text reason (bound to about_your_self), not a count; its trimmed text is sent
    * as report_reason.
    */
   public EditText mEtNumOfRadioBtns;
   public LinearLayout main_about;
   /**
    * Filled at runtime by first_download; each child's view id is a server reason id, so the
    * checked id is the reason id.
    */
   public RadioGroup mRgAllButtons;
   public TextView memb_name;
   public TextView feed_tit;
   public TextView del;
   /**
    * Character counter view, handed to FeedBackTextWatcher in onCreate.
    */
   public TextView count_c;
   /**
    * Set from the "pro_id" extra and shown read-only in mat_id_one; a non-empty value hides the
    * editable mat_id field.
    */
   public String pro_id;
   /**
    * Set from the "id" extra; when not empty, delete_account sends it as reportid instead of the
    * typed ID.
    */
   public String re_id;
   public ImageView img_delete;
   public EditText mat_id;
   public TextView mat_id_one;
   public Mat_SharedPreference sp;

   public Mat_Report_Profile() {
      super();
      this.email_feedback = "feedback@mail.example";
   }

   /**
    * Posts the report with a non-cancelable progress dialog that both callbacks dismiss. It does
    * no validation of its own, so callers must first run the checks in handleSubmit. The form map
    * carries action, rmid, report_reason, user_id and reportid.
    */
   private final void delete_account(final int reasonId) {
      final ProgressDialog pd = new ProgressDialog(this);
      pd.setCancelable(false);
      pd.setMessage(this.getResources().getString(R.string.loading));
      pd.show();
      Get_Details_Api api = (Get_Details_Api) Mat_ServerInstance.INSTANCE.create(Get_Details_Api.class);
      HashMap<String, String> map = new HashMap<>();
      map.put("action", "report_user");
      // The reason id becomes its decimal text, for example 7 gives "7".
      map.put("rmid", (new StringBuilder()).append("").append(reasonId).toString());
      CharSequence str = this.getMEtNumOfRadioBtns().getText().toString();
      // trim characters up to and including the space from both ends
      int end = str.length() - 1;
      // Worked example: for "  abc " start moves from 0 to 2, then end moves from 5 to 4, so
      // subSequence(2, 5) is "abc"; all-blank text exits with start greater than end and sends an
      // empty string.
      int start = 0;
      boolean startFound = false;

      while (start <= end) {
         int index;
         if (!startFound) {
            index = start;
         } else {
            index = end;
         }

         boolean match = str.charAt(index) <= ' ';

         if (!startFound) {
            if (!match) {
               startFound = true;
            } else {
               ++start;
            }
         } else {
            if (!match) {
               break;
            }

            --end;
         }
      }

      map.put("report_reason", (new StringBuilder()).append("").append(str.subSequence(start, end + 1).toString()).toString());
      // The reporting user's id comes from shared preferences, not from the screen.
      map.put("user_id", (new StringBuilder()).append("").append(this.getSp().getString(this, "user_id")).toString());
      // String.valueOf turns a missing extra into the text "null", so this branch takes the typed
      // ID only when the caller passed an empty "id" extra.
      if (!Objects.equals(this.getRe_id(), "")) {
         map.put("reportid", this.getRe_id());
      } else {
         Editable value = this.getMat_id().getText();
         Pattern.compile("[^0-9]").matcher(value).replaceAll("");
         // Only digits are kept, so a typed "M1024" is sent as "1024".
         String digits = Pattern.compile("[^0-9]").matcher(value).replaceAll("");
         map.put("reportid", digits);
      }

      Mat_Utils utils = Mat_Utils.INSTANCE;
      // The report goes through getVerify with the current language code, the stored v_code and a
      // value read from app metadata.
      api.getVerify(13, utils.getLang_code(), this.getSp().getString(this, "v_code"), utils.getOtherAppContentFromMetaData(this), map).enqueue(new Callback<List<Mat_Delete_Report_Verify>>() {
         @Override
         public void onFailure(Call<List<Mat_Delete_Report_Verify>> call, Throwable t) {
            pd.dismiss();
            Toast.makeText(Mat_Report_Profile.this, R.string.some_think, Toast.LENGTH_SHORT).show();
         }

         @Override
         public void onResponse(Call<List<Mat_Delete_Report_Verify>> call, Response<List<Mat_Delete_Report_Verify>> response) {
            pd.dismiss();
            // Success needs a non-null body whose first element has status "success"; every other
            // outcome, including a null body, falls through to the profile ID toast below.
            if (response.body() != null) {
               List<Mat_Delete_Report_Verify> body = response.body();
               Objects.requireNonNull(body);
               if (Objects.equals(body.get(0).getStatus(), "success")) {
                  ToastHelper.makeResToast(R.string.report_success, Mat_Report_Profile.this).show();
                  // The form is cleared before finish, so nothing is left selected if the activity
                  // is shown again before it is destroyed.
                  Mat_Report_Profile.this.getMEtNumOfRadioBtns().setText("");
                  Mat_Report_Profile.this.getMRgAllButtons().clearCheck();
                  Mat_Report_Profile.this.finish();
                  return;
               }
            }

            ToastHelper.makeShortToast(Mat_Report_Profile.this, "Enter the Correct Profile ID").show();
         }
      });
   }

   /**
    * Fetches the report reasons with action get_report_options. Each response appends buttons
    * without clearing the group, so this is called once, from onCreate.
    */
   private final void first_download() {
      final ProgressDialog pd = new ProgressDialog(this);
      pd.setCancelable(false);
      pd.setMessage(this.getResources().getString(R.string.loading));
      pd.show();
      Get_Details_Api api = (Get_Details_Api) Mat_ServerInstance.INSTANCE.create(Get_Details_Api.class);
      HashMap<String, String> map = new HashMap<>();
      map.put("action", "get_report_options");
      Mat_Utils utils = Mat_Utils.INSTANCE;
      api.getProfiles(13, utils.getLang_code(), this.getSp().getString(this, "v_code"), utils.getOtherAppContentFromMetaData(this), map).enqueue(new Callback<List<Mat_Delete_Report_Option>>() {
         @Override
         public void onFailure(Call<List<Mat_Delete_Report_Option>> call, Throwable t) {
            pd.dismiss();
            Toast.makeText(Mat_Report_Profile.this, R.string.some_think, Toast.LENGTH_SHORT).show();
         }

         @Override
         public void onResponse(Call<List<Mat_Delete_Report_Option>> call, Response<List<Mat_Delete_Report_Option>> response) {
            pd.dismiss();
            List<Mat_Delete_Report_Option> options = response.body();
            // A null body counts as zero options: no buttons are added and no error toast is
            // shown.
            int count = options != null ? options.size() : 0;

            for (int i = 0; i < count; ++i) {
               RadioButton button = new RadioButton(Mat_Report_Profile.this);
               Objects.requireNonNull(options);
               Integer id = options.get(i).getId();
               Objects.requireNonNull(id);
               // Using the server id as the view id makes getCheckedRadioButtonId return it; for
               // example option id 4 is checked as 4 and sent as rmid "4".
               button.setId(id);
               button.setText(options.get(i).getOptions());
               button.setOnClickListener(Mat_Report_Profile.this);
               Mat_Report_Profile.this.getMRgAllButtons().addView(button);
            }

         }
      });
   }

   /**
    * Runs the checks in order: network, then a profile ID in either field, then a checked reason,
    * then non-blank reason text. Each failure shows its own toast and stops before delete_account
    * is called.
    */
   static final void handleSubmit(Mat_Report_Profile activity, View view) {
      if (Mat_Utils.INSTANCE.isNetworkAvailable(activity)) {
         Editable idText = activity.getMat_id().getText();
         Objects.requireNonNull(idText);
         // Keeps only digits and uppercase letters, so "mat 12A" becomes "12A".
         String typedId = Pattern.compile("[^0-9A-Z]").matcher(idText.toString()).replaceAll("");
         // The read-only mat_id_one is consulted only when the typed ID is empty; a value in
         // either field passes the check.
         if (Objects.equals(StringsKt.trim((CharSequence) typedId).toString(), "")) {
            CharSequence shownText = activity.getMat_id_one().getText();
            Objects.requireNonNull(shownText);
            String shownId = Pattern.compile("[^0-9A-Z]").matcher(shownText.toString()).replaceAll("");
            if (Objects.equals(StringsKt.trim((CharSequence) shownId).toString(), "")) {
               ToastHelper.makeToast(activity, "Enter the Correct Profile ID", 0).show();
               return;
            }
         }

         int checkedId = activity.getMRgAllButtons().getCheckedRadioButtonId();
         RadioButton selected = (RadioButton) activity.findViewById(checkedId);
         // -1 is RadioGroup's value for no checked button.
         if (checkedId == -1) {
            ToastHelper.makeToast(activity, "Select any reason", 0).show();
         } else {
            Editable reason = activity.getMEtNumOfRadioBtns().getText();
            Objects.requireNonNull(reason);
            if (!Objects.equals(StringsKt.trim((CharSequence) reason.toString()).toString(), "")) {
               activity.delete_account(checkedId);
            } else {
               ToastHelper.makeToast(activity, "Write your reason", 0).show();
            }
         }

      } else {
         ToastHelper.makeToast(activity, "Check Internet Connection", 0).show();
      }
   }

   static final void handleCallCustomerCare(final Mat_Report_Profile activity, View view) {
      // The customer care text is split on commas: "111,222" gives two entries and opens a chooser
      // dialog, while a single number is dialed directly.
      final String[] spitStr = new Regex("\\,").split(Mat_Match_List_New.get_fragments.get(0).getCustomerCare(), 0).toArray(new String[0]);
      if (spitStr.length > 1) {
         AlertDialog.Builder adb = new AlertDialog.Builder(activity);
         adb.setTitle(R.string.choose_number);
         adb.setItems(spitStr, (dialog, which) -> dialChosenNumber(spitStr, activity, dialog, which));
         adb.create().show();
      } else {
         // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
         // call.
         Intent intent = new Intent("android.intent.action.DIAL");
         intent.setData(Uri.parse((new StringBuilder()).append("tel:").append(spitStr[0]).toString()));
         activity.startActivity(intent);
      }

   }

   static final void handleSendFeedback(Mat_Report_Profile activity, View view) {
      // A SENDTO intent with a mailto URI limits the chooser to apps that handle email addresses.
      Intent emailIntent = new Intent("android.intent.action.SENDTO", Uri.fromParts("mailto", (new StringBuilder()).append("").append(activity.email_feedback).toString(), null));
      emailIntent.putExtra("android.intent.extra.SUBJECT", "");
      emailIntent.putExtra("android.intent.extra.TEXT", "");

      try {
         activity.startActivity(Intent.createChooser(emailIntent, "Choose an Email client :"));
      } catch (Exception e) {
         // If starting the first chooser throws, a SEND intent of type message/rfc822 with the
         // address in EXTRA_EMAIL is tried instead.
         Intent emailIntent1 = new Intent("android.intent.action.SEND");
         emailIntent1.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@mail.example"});
         emailIntent1.putExtra("android.intent.extra.SUBJECT", "");
         emailIntent1.putExtra("android.intent.extra.TEXT", "");
         emailIntent1.setType("message/rfc822");
         activity.startActivity(Intent.createChooser(emailIntent1, "Choose an Email client :"));
      }

   }

   /**
    * which is the index of the tapped dialog item, and the dialog lists the same spitStr array, so
    * it indexes the chosen number.
    */
   static final void dialChosenNumber(String[] spitStr, Mat_Report_Profile activity, DialogInterface dialog, int which) {
      Intent intent = new Intent("android.intent.action.DIAL");
      intent.setData(Uri.parse((new StringBuilder()).append("tel:").append(spitStr[which]).toString()));
      activity.startActivity(intent);
   }

   public final LinearLayout getCall_us() {
      return this.call_us;
   }

   public final TextView getCount_c() {
      return this.count_c;
   }

   public final TextView getCustomer_care() {
      return this.customer_care;
   }

   public final TextView getDel() {
      return this.del;
   }

   public final CardView getEdit_card() {
      return this.edit_card;
   }

   public final TextView getFeed_tit() {
      return this.feed_tit;
   }

   public final LinearLayout getFeedback_us() {
      return this.feedback_us;
   }

   public final ImageView getImg_delete() {
      return this.img_delete;
   }

   public final EditText getMEtNumOfRadioBtns() {
      return this.mEtNumOfRadioBtns;
   }

   public final RadioGroup getMRgAllButtons() {
      return this.mRgAllButtons;
   }

   public final LinearLayout getMain_about() {
      return this.main_about;
   }

   public final EditText getMat_id() {
      return this.mat_id;
   }

   public final TextView getMat_id_one() {
      return this.mat_id_one;
   }

   public final TextView getMemb_name() {
      return this.memb_name;
   }

   public final String getPro_id() {
      return this.pro_id;
   }

   public final String getRe_id() {
      return this.re_id;
   }

   public final Mat_SharedPreference getSp() {
      return this.sp;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // FLAG_SECURE keeps this screen out of screenshots and screen recordings.
      this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
      Mat_Utils.local_lang(this);
      this.setContentView(R.layout.mat_report);
      // sp must exist before first_download runs, because that method reads v_code through getSp.
      this.setSp(new Mat_SharedPreference());
      View view = this.findViewById(R.id.mat_id);
      this.setMat_id((EditText) view);
      view = this.findViewById(R.id.mat_id_one);
      this.setMat_id_one((TextView) view);
      view = this.findViewById(R.id.about_your_self);
      this.setMEtNumOfRadioBtns((EditText) view);
      this.getMEtNumOfRadioBtns().setHint(R.string.write_reason_one);
      view = this.findViewById(R.id.line_feedback);
      this.setMain_about((LinearLayout) view);
      this.getMain_about().setVisibility(View.VISIBLE);
      view = this.findViewById(R.id.radiogroup);
      this.setMRgAllButtons((RadioGroup) view);
      view = this.findViewById(R.id.buttonContinue);
      this.setDel((TextView) view);
      view = this.findViewById(R.id.feed_tit);
      this.setFeed_tit((TextView) view);
      view = this.findViewById(R.id.member_name);
      this.setMemb_name((TextView) view);
      view = this.findViewById(R.id.img_delete);
      this.setImg_delete((ImageView) view);
      view = this.findViewById(R.id.count);
      this.setCount_c((TextView) view);
      view = this.findViewById(R.id.edit_card);
      this.setEdit_card((CardView) view);
      view = this.findViewById(R.id.call_us);
      this.setCall_us((LinearLayout) view);
      view = this.findViewById(R.id.custome_number);
      this.setCustomer_care((TextView) view);
      view = this.findViewById(R.id.feedback_us);
      this.setFeedback_us((LinearLayout) view);
      this.getEdit_card().setVisibility(View.GONE);
      this.getDel().setText(R.string.send_one);
      Toolbar toolbar = (Toolbar) this.findViewById(R.id.toolbar);
      toolbar.setTitle(R.string.report_profile);
      this.setSupportActionBar(toolbar);
      ActionBar actionBar = this.getSupportActionBar();
      Objects.requireNonNull(actionBar);
      actionBar.setDisplayHomeAsUpEnabled(true);
      // The radio group is bound above, so the callback can add buttons to it when the response
      // arrives.
      this.first_download();
      Intent intent = this.getIntent();
      // Both extras pass through String.valueOf, so the fields are never null.
      this.setRe_id(String.valueOf(intent.getStringExtra("id")));
      this.setPro_id(String.valueOf(intent.getStringExtra("pro_id")));
      this.getMemb_name().setText(R.string.pick_reason);
      this.getFeed_tit().setText(R.string.del_three);
      // The read-only field shows pro_id; the check below decides whether it or the editable
      // mat_id is visible.
      this.getMat_id_one().setText(this.getPro_id());
      if (!Objects.equals(this.getPro_id(), "")) {
         this.getMat_id().setVisibility(View.GONE);
         this.getMat_id_one().setVisibility(View.VISIBLE);
      } else {
         this.getMat_id().setVisibility(View.VISIBLE);
         this.getMat_id_one().setVisibility(View.GONE);
      }

      // Only the first number is shown on screen; handleCallCustomerCare splits the same text
      // again to offer all of them.
      final String[] spitStr = new Regex("\\,").split(Mat_Match_List_New.get_fragments.get(0).getCustomerCare(), 0).toArray(new String[0]);
      this.getCustomer_care().setText(spitStr[0]);
      // The send button, call row and feedback row each get a ReportProfileClickListener, with the
      // codes 0, 1 and 2 respectively.
      this.getDel().setOnClickListener(new ReportProfileClickListener(this, 0));
      this.getMEtNumOfRadioBtns().addTextChangedListener(new FeedBackTextWatcher(this.getCount_c()));
      this.getCall_us().setOnClickListener(new ReportProfileClickListener(this, 1));
      this.getFeedback_us().setOnClickListener(new ReportProfileClickListener(this, 2));
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      // The toolbar's up arrow closes the screen, and the item is still passed to the superclass
      // afterwards.
      if (item.getItemId() == android.R.id.home) {
         this.finish();
      }

      return super.onOptionsItemSelected(item);
   }

   @Override
   public void onResume() {
      super.onResume();
      // The screen name is logged to Firebase Analytics on every resume, not only on the first
      // open.
      FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
      Mat_Utils.INSTANCE.Fire_base_Analatics(mFirebaseAnalytics, "Report Profile Screen");
   }

   public final String getEmail_feedback() {
      return this.email_feedback;
   }

   // Registered on the reason radio buttons; selection is read on submit instead.
   @Override
   public void onClick(View v) {
   }

   public final void setCall_us(LinearLayout call_us) {
      this.call_us = call_us;
   }

   public final void setCount_c(TextView count_c) {
      this.count_c = count_c;
   }

   public final void setCustomer_care(TextView customer_care) {
      this.customer_care = customer_care;
   }

   public final void setDel(TextView del) {
      this.del = del;
   }

   public final void setEdit_card(CardView edit_card) {
      this.edit_card = edit_card;
   }

   public final void setEmail_feedback(String email_feedback) {
      this.email_feedback = email_feedback;
   }

   public final void setFeed_tit(TextView feed_tit) {
      this.feed_tit = feed_tit;
   }

   public final void setFeedback_us(LinearLayout feedback_us) {
      this.feedback_us = feedback_us;
   }

   public final void setImg_delete(ImageView img_delete) {
      this.img_delete = img_delete;
   }

   public final void setMEtNumOfRadioBtns(EditText mEtNumOfRadioBtns) {
      this.mEtNumOfRadioBtns = mEtNumOfRadioBtns;
   }

   public final void setMRgAllButtons(RadioGroup mRgAllButtons) {
      this.mRgAllButtons = mRgAllButtons;
   }

   public final void setMain_about(LinearLayout main_about) {
      this.main_about = main_about;
   }

   public final void setMat_id(EditText mat_id) {
      this.mat_id = mat_id;
   }

   public final void setMat_id_one(TextView mat_id_one) {
      this.mat_id_one = mat_id_one;
   }

   public final void setMemb_name(TextView memb_name) {
      this.memb_name = memb_name;
   }

   public final void setPro_id(String pro_id) {
      this.pro_id = pro_id;
   }

   /**
    * Called only in onCreate; delete_account reads the value later to choose between it and the
    * typed ID.
    */
   public final void setRe_id(String re_id) {
      this.re_id = re_id;
   }

   public final void setSp(Mat_SharedPreference sp) {
      this.sp = sp;
   }
}
