/*
 * Splash screen that shows a logo chosen from the stored USER_LANGUAGE preference and, after a
 * short delay, hands off to the main page. onCreate reads and trims the preference, maps it to a
 * logo drawable and passes that drawable to Glide for the logo view. It then posts a TaskRunnable
 * after 1500 ms on a Handler bound to the main looper. The handler and runnable are kept in fields
 * so that onDestroy can remove the pending post, and openMainPage starts DiyaMainPage with
 * activity_from set to home and finishes this screen.
 */
package brinoria.diya_library.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

import imageload.ImageLoadDefaults;

import brinoria.diya_library.DiyaSharedPreference;
import brinoria.diya_library.R;

import app.task2.TaskRunnable;

public final class DiyaActivitySplashScreen extends AppCompatActivity {
    /**
     * Created with the activity, and read on each language lookup in onCreate with this activity
     * passed as the context.
     */
    private DiyaSharedPreference diyaSharedPreference = new DiyaSharedPreference();
    /**
     * Both this field and runnable are null until onCreate posts the delayed task, and onDestroy
     * requires both to be set.
     */
    private Handler handler;
    private Runnable runnable;

    // Entry point used by the delayed runnable posted in onCreate
    public static void startMainPage(DiyaActivitySplashScreen screen) {
        openMainPage(screen);
    }

    /**
     * The activity_from extra is set to home, and finish() takes the splash off the back stack, so
     * pressing Back on the main page does not return here.
     */
    private static final void openMainPage(DiyaActivitySplashScreen this$0) {
        Intent intent = new Intent(this$0, DiyaMainPage.class);
        intent.putExtra("activity_from", "home");
        this$0.startActivity(intent);
        this$0.finish();
    }

    public DiyaActivitySplashScreen() {
    }

    public final DiyaSharedPreference getDiyaSharedPreference() {
        return this.diyaSharedPreference;
    }

    public final void setDiyaSharedPreference(DiyaSharedPreference diyaSharedPreference) {
        this.diyaSharedPreference = diyaSharedPreference;
    }

    public final Handler getHandler() {
        return this.handler;
    }

    public final void setHandler(Handler handler) {
        this.handler = handler;
    }

    public final Runnable getRunnable() {
        return this.runnable;
    }

    public final void setRunnable(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.diya_layout_splash_screen);
        ImageView img_logo = (ImageView) findViewById(R.id.image_logo);
        System.out.println("==== language : " + this.diyaSharedPreference.getString(this, "USER_LANGUAGE"));
        String language = this.diyaSharedPreference.getString(this, "USER_LANGUAGE");
        // Trim surrounding whitespace before comparing the language code
        int start = 0;
        boolean startFound = false;
        int end = language.length() - 1;
        while (start <= end) {
            boolean isWhitespace = Integer.compare(language.charAt(!startFound ? start : end), 32) <= 0;
            if (startFound) {
                if (!isWhitespace) {
                    break;
                } else {
                    end--;
                }
            } else if (isWhitespace) {
                start++;
            } else {
                startFound = true;
            }
        }
        int imgRes;
        // Mapping after trimming: "2" gives diya_app_logo, "3" gives diya_logo_telugu, "5" gives
        // diya_logo_kanada, "4" gives diya_logo_hindi, and any other value gives
        // diya_logo_english.
        if (!language.subSequence(start, end + 1).toString().equals("2")) {
            // Each later branch reads the preference again and repeats the same trim before it
            // compares.
            String language2 = this.diyaSharedPreference.getString(this, "USER_LANGUAGE");
            int start2 = 0;
            int end2 = language2.length() - 1;
            boolean startFound2 = false;
            while (start2 <= end2) {
                boolean isWhitespace2 = Integer.compare(language2.charAt(!startFound2 ? start2 : end2), 32) <= 0;
                if (startFound2) {
                    if (!isWhitespace2) {
                        break;
                    } else {
                        end2--;
                    }
                } else if (isWhitespace2) {
                    start2++;
                } else {
                    startFound2 = true;
                }
            }
            if (language2.subSequence(start2, end2 + 1).toString().equals("3")) {
                imgRes = R.drawable.diya_logo_telugu;
            } else {
                String language3 = this.diyaSharedPreference.getString(this, "USER_LANGUAGE");
                int start3 = 0;
                int end3 = language3.length() - 1;
                boolean startFound3 = false;
                while (start3 <= end3) {
                    boolean isWhitespace3 = Integer.compare(language3.charAt(!startFound3 ? start3 : end3), 32) <= 0;
                    if (startFound3) {
                        if (!isWhitespace3) {
                            break;
                        } else {
                            end3--;
                        }
                    } else if (isWhitespace3) {
                        start3++;
                    } else {
                        startFound3 = true;
                    }
                }
                if (language3.subSequence(start3, end3 + 1).toString().equals("5")) {
                    imgRes = R.drawable.diya_logo_kanada;
                } else {
                    String language4 = this.diyaSharedPreference.getString(this, "USER_LANGUAGE");
                    int start4 = 0;
                    int end4 = language4.length() - 1;
                    boolean startFound4 = false;
                    while (start4 <= end4) {
                        boolean isWhitespace4 = Integer.compare(language4.charAt(!startFound4 ? start4 : end4), 32) <= 0;
                        if (startFound4) {
                            if (!isWhitespace4) {
                                break;
                            } else {
                                end4--;
                            }
                        } else if (isWhitespace4) {
                            start4++;
                        } else {
                            startFound4 = true;
                        }
                    }
                    imgRes = language4.subSequence(start4, end4 + 1).toString().equals("4") ? R.drawable.diya_logo_hindi : R.drawable.diya_logo_english;
                }
            }
        } else {
            imgRes = R.drawable.diya_app_logo;
        }
        // imgRes reaches img_logo as Glide's placeholder drawable, and the disk cache strategy
        // comes from ImageLoadDefaults.
        com.bumptech.glide.Glide.with(this).load("").placeholder(imgRes).centerCrop().skipMemoryCache(false).diskCacheStrategy(ImageLoadDefaults.DISK_CACHE).into(img_logo);
        // Bound to the main looper, so the delayed task runs on the UI thread.
        this.handler = new Handler(Looper.getMainLooper());
        this.runnable = new TaskRunnable(this, 10);
        Handler handler = this.handler;
        Objects.requireNonNull(handler);
        Runnable runnable = this.runnable;
        Objects.requireNonNull(runnable);
        // 3000 / 2 evaluates to 1500, so the task runs 1.5 seconds after onCreate unless onDestroy
        // removes it first.
        handler.postDelayed(runnable, 3000 / 2);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Handler handler = this.handler;
        Objects.requireNonNull(handler);
        Runnable runnable = this.runnable;
        Objects.requireNonNull(runnable);
        // Removing the pending post keeps it from running after the activity is destroyed, for
        // example when the user leaves within the 1.5 s window. requireNonNull throws if onCreate
        // never set these fields.
        handler.removeCallbacks(runnable);
    }
}
