/*
 * Runs one action per click, picked by kind, on the owner given at construction; each case casts
 * owner to the type that action needs. Kinds 21 and 27 are handled though the class comment does
 * not list them. Any kind without a case reaches default and the click does nothing. No case falls
 * into the next, because each one returns.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import adapter.CardViewHolder;
import app.calendar.monthview.ContentWebFragment;
import app.download.ImagePagerAdapter;
import app.payment.OtpCountDownTimer;
import app.slider.HomeSliderAdapter2;
import app.tools2.HomeJsonStore;
import brinoria.telugu.calendar.activity.Noti_Search;
import brinoria.telugu.calendar.activity.Temp_date_2;
import brinoria.telugu.calendar.activity.Virathalu_View_Activity;
import brinoria.telugu.calendar.modules.mugurthaalu.activity.LoginActivity;
import brinoria.telugu.calendar.modules.smart_tools.bmi.Bmirange;
import brinoria.telugu.calendar.modules.smart_tools.coin_toss.Toss_Activity;
import keyboard.TeluguKeyboardController;

/**
 * R8-merged click listener; kind picks the owner and the action: 1 notifications search, 2 the
 * home slider's date card opens the day view, 3 the Telugu keyboard shows, 4 a tools card (no
 * action of its own), 5 the search dialog's empty view closes the dialog, 7 the go-to-page dialog, 9 the
 * OTP wait restarts, 12 and 13 toolbar back, 14 shares the image, 16 closes the player, 17 shares
 * the BMI card, 22 flips the coin.
 */
public final class ClickListener implements View.OnClickListener {
    /**
     * The object the action works on. Its runtime type must match the cast in the case for kind,
     * or the click throws ClassCastException.
     */
    public final Object owner;
    public final int kind;

    public ClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Kinds with no case of their own, such as 6, 8 or 10, end at default with no effect.
        switch (kind) {
            case 1: {
                Activity activity = (Activity) owner;
                activity.startActivity(new Intent(activity, Noti_Search.class));
                return;
            }
            case 2: {
                HomeSliderAdapter2 adapter = (HomeSliderAdapter2) owner;
                String json = HomeJsonStore.json();
                // HomeJsonStore.json() may return null. An empty string is passed instead, so
                // Temp_date_2 always gets a "joson" extra.
                adapter.context.startActivity(new Intent(adapter.context, Temp_date_2.class).putExtra("joson", json != null ? json : ""));
                return;
            }
            case 3:
                ((TeluguKeyboardController) owner).showKeyboard(view);
                return;
            case 4:
                return;
            case 21: {
                // A count field of the cash tally: its number pad shows instead of the phone's keyboard.
                lorneza.listeners.NumberPad pad = (lorneza.listeners.NumberPad) owner;
                pad.keyboard.setVisibility(View.VISIBLE);
                pad.keyboard.setEnabled(true);
                ((android.view.inputmethod.InputMethodManager) pad.activity.getSystemService(android.content.Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(view.getWindowToken(), 0);
                return;
            }
            case 5:
            // Kind 27 does the same as kind 5: owner is a Dialog and is dismissed.
            case 27:
                ((android.app.Dialog) owner).dismiss();
                return;
            case 7:
                ((Virathalu_View_Activity) ((ContentWebFragment) owner).requireActivity()).showGotoDialog();
                return;
            case 9: {
                OtpCountDownTimer timer = (OtpCountDownTimer) owner;
                ((LoginActivity) timer.target).resendOtpText.setOnClickListener(null);
                new OtpCountDownTimer(timer.target, 60000L, 2).start();
                return;
            }
            case 14: {
                ImagePagerAdapter adapter = (ImagePagerAdapter) owner;
                Intent share = new Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, adapter.imageUri);
                adapter.context.startActivity(Intent.createChooser(share, "Share"));
                return;
            }
            case 17: {
                Bmirange activity = (Bmirange) owner;
                View card = activity.lin_share;
                // Math.max keeps createBitmap from throwing when the card has not been laid out
                // yet (a width or height of 0). Such a card becomes a blank 1x1 image.
                Bitmap bitmap = Bitmap.createBitmap(Math.max(card.getWidth(), 1), Math.max(card.getHeight(), 1), Bitmap.Config.ARGB_8888);
                card.draw(new Canvas(bitmap));
                // insertImage stores the bitmap in the shared image collection under the title
                // "BMI" and returns its URI as a string. It returns null when the insert fails,
                // and then nothing is shared.
                String path = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, "BMI", null);
                if (path != null) {
                    Intent share = new Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, Uri.parse(path));
                    activity.startActivity(Intent.createChooser(share, "Share"));
                }
                return;
            }
            case 22: {
                Toss_Activity activity = (Toss_Activity) owner;
                // The button stays unclickable while the coin spins, so repeated taps cannot
                // restart the animation. This listener never turns it back on.
                activity.flipButton.setClickable(false);
                try {
                    // A failure to play the sound is only logged, so the animation below still
                    // starts.
                    activity.flipSound.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                activity.coinImage.startAnimation(activity.flipAnimation);
                return;
            }
            case 12:
            // Kinds 12 and 13 go through the activity's own back handling. Kind 16 below calls
            // finish directly and skips it.
            case 13:
                ((Activity) owner).onBackPressed();
                return;
            case 16:
                ((Activity) owner).finish();
                return;
            default:
        }
    }
}
