/*
 * Shows one online horoscope order and lets the user download its attachment. If the intent
 * carries a UserDetail under "user_details", populateDetails shows it at once, and a
 * NetworkTaskThread (task 16) with a MergedHandler (17) is started either way. populateDetails
 * makes the status card clickable only when fileAttachment is non-empty, and download returns
 * early otherwise. download starts a PdfDownloadThread that shares the one-element downloadedPath
 * array with DownloadHandler; getFileUri and openImage read the same slot, so they need a finished
 * download.
 */
package brinoria.telugu.calendar.modules.online_horoscope.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.media.MergedHandler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import java.io.File;

import app.payment.DownloadHandler;
import app.payment.NetworkTaskThread;
import app.payment.PdfDownloadThread;
import app.prefs.PrefsHelper;
import app.registration.DownloadViewClickListener;
import brinoria.telugu.calendar.R;
import horoscope.UserDetail;

/**
 * One online horoscope order: its details and status, refreshed from the horoscope server, and
 * once the horoscope is attached, a card that downloads it and opens it (an image here, a PDF or
 * other file in the viewer the device has).
 */
public class DownloadViewActivity extends AppCompatActivity {
    public final String tag = "dragon_test";
    public final String threadPrefix = "DownloadViewActivity Thread Response : ";
    public final String exceptionPrefix = "DownloadViewActivity Exception : ";
    public PrefsHelper preferenceHelper;
    public String userId = "";
    public UserDetail userDetail;
    public View contentLayout;
    public View errorLayout;
    public TextView errorText;
    public ImageView errorImage;
    public TextView statusText;
    public ImageView statusIcon;
    public CardView statusCard;
    public View viewLayout;
    public TextView detailsText;
    /**
     * Empty until a download stores the local file path in slot 0; the download thread, the
     * handler, getFileUri and openImage all read this same array.
     */
    public String[] downloadedPath = {""};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_view);
        preferenceHelper = new PrefsHelper(2);
        contentLayout = findViewById(R.id.content_layout);
        errorLayout = findViewById(R.id.error_layout);
        errorText = findViewById(R.id.error_text);
        errorImage = findViewById(R.id.error_image);
        statusText = findViewById(R.id.status_text);
        statusIcon = findViewById(R.id.status_icon);
        statusCard = findViewById(R.id.status_card);
        viewLayout = findViewById(R.id.view_layout);
        detailsText = findViewById(R.id.details_text);
        // setOnClickListener makes the card clickable; a later populateDetails call can turn that
        // off again, and download itself returns at once while no attachment is known.
        statusCard.setOnClickListener(view -> download());
        findViewById(R.id.back_text).setOnClickListener(new DownloadViewClickListener(this, 0));
        findViewById(R.id.mugurtham_text).setOnClickListener(new DownloadViewClickListener(this, 1));
        findViewById(R.id.share_text).setOnClickListener(new DownloadViewClickListener(this, 2));
        // getSerializableExtra returns null when the extra is missing; the views then keep their
        // layout state until other code fills them in.
        UserDetail given = (UserDetail) getIntent().getSerializableExtra("user_details");
        if (given != null) {
            populateDetails(given);
        }
        String[] results = {""};
        // The request starts whether or not details were passed in.
        new NetworkTaskThread(this, results, new MergedHandler(this, Looper.getMainLooper(), results, 17), 16).start();
    }

    /** Shows the order's details; the download card shows once a horoscope file is attached. */
    public void populateDetails(UserDetail detail) {
        userDetail = detail;
        contentLayout.setVisibility(View.VISIBLE);
        errorLayout.setVisibility(View.GONE);
        detailsText.setText(detail.name + "\n" + detail.gender + "\n" + detail.dob + " " + detail.tob + "\n" + detail.pob
                + ", " + detail.district + ", " + detail.state + "\n" + detail.language + "\n" + detail.amount + "\n" + detail.message);
        // A null or empty fileAttachment counts as no file: for "", the status text shows the
        // order's status and the card is not clickable.
        boolean attached = detail.fileAttachment != null && detail.fileAttachment.length() > 0;
        statusText.setText(attached ? "Download Horoscope" : detail.status);
        statusCard.setClickable(attached);
    }

    public void showEmptyState() {
        contentLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.VISIBLE);
        errorText.setText("No horoscope details found");
        errorImage.setImageResource(R.drawable.online_horoscope_list_empty_icon);
    }

    /** Downloads the attached horoscope; the handler opens it and marks the card as viewable. */
    public void download() {
        // Guards the card click made before any details arrive, and orders with nothing attached.
        if (userDetail == null || userDetail.fileAttachment == null || userDetail.fileAttachment.length() == 0) {
            return;
        }
        String url = userDetail.fileAttachment;
        String extension = getFileExtension();
        ProgressDialog progress = new ProgressDialog(this);
        progress.setMessage("Downloading...");
        progress.show();
        // The handler receives the path array, the file type and the progress dialog, so it can
        // act on the finished file.
        DownloadHandler handler = new DownloadHandler(this, Looper.getMainLooper(), downloadedPath, this, extension, progress);
        new PdfDownloadThread(this, this, "Online Horoscope", downloadedPath, url, handler).start();
    }

    /** The attached horoscope's file type (jpg, pdf ...), from its address. */
    public String getFileExtension() {
        // Takes the text after the last '.', for example ".../h.pdf" gives "pdf"; with no dot,
        // lastIndexOf returns -1 and the whole address comes back.
        return userDetail.fileAttachment.substring(userDetail.fileAttachment.lastIndexOf('.') + 1);
    }

    /** The downloaded horoscope, shared through the app's file provider. */
    public android.net.Uri getFileUri() {
        // The provider authority used is the package name; downloadedPath[0] must already hold the
        // downloaded file.
        return androidx.core.content.FileProvider.getUriForFile(this, getPackageName(), new File(downloadedPath[0]));
    }

    /** Shows the downloaded horoscope image full screen. */
    public static void openImage(DownloadViewActivity activity) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView image = new ImageView(activity);
        // decodeFile returns null for a missing or undecodable file, which leaves the full-screen
        // image empty.
        image.setImageBitmap(BitmapFactory.decodeFile(new File(activity.downloadedPath[0]).getAbsolutePath()));
        dialog.setContentView(image);
        dialog.show();
    }
}
