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

/**
 * Splash screen that shows a logo chosen from the saved USER_LANGUAGE value, then opens
 * DiyaMainPage after a fixed delay.
 */
public final class DiyaActivitySplashScreen extends AppCompatActivity {
    private DiyaSharedPreference diyaSharedPreference = new DiyaSharedPreference();
    private Handler handler;
    private Runnable runnable;

    // Entry point used by the delayed runnable posted in onCreate
    public static void startMainPage(DiyaActivitySplashScreen screen) {
        openMainPage(screen);
    }

    /**
     * Finishes the splash so it is not left in the back stack under DiyaMainPage.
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
        String strValueOf = this.diyaSharedPreference.getString(this, "USER_LANGUAGE");
        // Trim surrounding whitespace before comparing the language code
        int i = 0;
        boolean z = false;
        int length = strValueOf.length() - 1;
        while (i <= length) {
            boolean zIsWhitespace = Integer.compare(strValueOf.charAt(!z ? i : length), 32) <= 0;
            if (z) {
                if (!zIsWhitespace) {
                    break;
                } else {
                    length--;
                }
            } else if (zIsWhitespace) {
                i++;
            } else {
                z = true;
            }
        }
        int imgRes;
        // Logo by trimmed code: "2" gives diya_app_logo, "3" Telugu, "5" Kannada, "4" Hindi, and
        // anything else, empty included, the English logo.
        if (!strValueOf.subSequence(i, length + 1).toString().equals("2")) {
            String strValueOf2 = this.diyaSharedPreference.getString(this, "USER_LANGUAGE");
            int i3 = 0;
            int length2 = strValueOf2.length() - 1;
            boolean z2 = false;
            while (i3 <= length2) {
                boolean zIsWhitespace2 = Integer.compare(strValueOf2.charAt(!z2 ? i3 : length2), 32) <= 0;
                if (z2) {
                    if (!zIsWhitespace2) {
                        break;
                    } else {
                        length2--;
                    }
                } else if (zIsWhitespace2) {
                    i3++;
                } else {
                    z2 = true;
                }
            }
            if (strValueOf2.subSequence(i3, length2 + 1).toString().equals("3")) {
                imgRes = R.drawable.diya_logo_telugu;
            } else {
                String strValueOf3 = this.diyaSharedPreference.getString(this, "USER_LANGUAGE");
                int i4 = 0;
                int length3 = strValueOf3.length() - 1;
                boolean z3 = false;
                while (i4 <= length3) {
                    boolean zIsWhitespace3 = Integer.compare(strValueOf3.charAt(!z3 ? i4 : length3), 32) <= 0;
                    if (z3) {
                        if (!zIsWhitespace3) {
                            break;
                        } else {
                            length3--;
                        }
                    } else if (zIsWhitespace3) {
                        i4++;
                    } else {
                        z3 = true;
                    }
                }
                if (strValueOf3.subSequence(i4, length3 + 1).toString().equals("5")) {
                    imgRes = R.drawable.diya_logo_kanada;
                } else {
                    String strValueOf4 = this.diyaSharedPreference.getString(this, "USER_LANGUAGE");
                    int i5 = 0;
                    int length4 = strValueOf4.length() - 1;
                    boolean z4 = false;
                    while (i5 <= length4) {
                        boolean zIsWhitespace4 = Integer.compare(strValueOf4.charAt(!z4 ? i5 : length4), 32) <= 0;
                        if (z4) {
                            if (!zIsWhitespace4) {
                                break;
                            } else {
                                length4--;
                            }
                        } else if (zIsWhitespace4) {
                            i5++;
                        } else {
                            z4 = true;
                        }
                    }
                    imgRes = strValueOf4.subSequence(i5, length4 + 1).toString().equals("4") ? R.drawable.diya_logo_hindi : R.drawable.diya_logo_english;
                }
            }
        } else {
            imgRes = R.drawable.diya_app_logo;
        }
        com.bumptech.glide.Glide.with(this).load("").placeholder(imgRes).centerCrop().skipMemoryCache(false).diskCacheStrategy(ImageLoadDefaults.DISK_CACHE).into(img_logo);
        // The handler is bound to the main looper, so the posted runnable runs on the UI thread.
        this.handler = new Handler(Looper.getMainLooper());
        this.runnable = new TaskRunnable(this, 10);
        Handler handler = this.handler;
        Objects.requireNonNull(handler);
        Runnable runnable = this.runnable;
        Objects.requireNonNull(runnable);
        // The delay is 3000 / 2 = 1500 ms.
        handler.postDelayed(runnable, 3000 / 2);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Handler handler = this.handler;
        Objects.requireNonNull(handler);
        Runnable runnable = this.runnable;
        Objects.requireNonNull(runnable);
        handler.removeCallbacks(runnable);
    }
}
