/*
 * Checks the homam language picker against a local HomamServer that lists two languages. The home
 * screen's Language entry starts the picker, the picker's list is filled from the server, and a
 * tap stores the chosen id and finishes with RESULT_OK. The Retrofit instance is rebuilt for the
 * server's address before the test and cleared afterwards.
 */
package com.brinoria.homam_services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.brinoria.homam_services.activity.Homam_Choose_language;
import com.brinoria.homam_services.activity.Homam_Home_screen;
import com.brinoria.homam_services.retrofit.Homam_RetrofitInstance;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import brinoria.telugu.calendar.Phone;
import homam.HomamServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Phone.SIZE)
public class HomamChooseLanguageTest {
    private final HomamServer server = new HomamServer();

    @After
    public void stop() {
        // The shared Retrofit instance is cleared so that a later test does not reuse one tied to
        // this server's address and main-thread executor.
        server.stop();
        Homam_RetrofitInstance.INSTANCE.setRetrofit(null);
    }

    /** The homam home's Language opens the picker of the server's languages; a tap stores the choice and closes it with RESULT_OK. */
    @Test
    public void pickingALanguageStoresItAndReturnsOk() throws Exception {
        server.addLanguage("1", "Telugu", "9000000001");
        server.addLanguage("2", "English", "9000000002");
        // Order matters here. The base URL is set first, then the held instance is cleared, and
        // only then is the instance that getRetrofitInstance returns copied with a main-looper
        // executor.
        Homam_RetrofitInstance.INSTANCE.setBASE_URL(server.start());
        Homam_RetrofitInstance.INSTANCE.setRetrofit(null);
        // On a device Retrofit hands its callbacks to the main thread; on the JVM it must be told to.
        Handler main = new Handler(Looper.getMainLooper());
        Homam_RetrofitInstance.INSTANCE.setRetrofit(
                Homam_RetrofitInstance.getRetrofitInstance().newBuilder().callbackExecutor(main::post).build());

        // Language "1" is stored first, so the tap on "English" below changes the stored value
        // from "1" to "2".
        new Homam_SharedPreference().putString(RuntimeEnvironment.getApplication(), "language", "1");
        Homam_Home_screen home = Robolectric.buildActivity(Homam_Home_screen.class).setup().get();
        Phone.tap(home, "Language");
        Intent picker = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(Homam_Choose_language.class.getName(), picker.getComponent().getClassName());
        Homam_Choose_language activity = Robolectric.buildActivity(Homam_Choose_language.class, picker).setup().get();
        RecyclerView list = activity.getRecycle();
        // Polls up to 200 times at 25 ms, about 5 s, running the main looper each time. This lets
        // the server's answer, posted there by the executor, fill the list with both languages.
        for (int i = 0; i < 200 && list.getAdapter().getItemCount() < 2; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        Phone.tap(activity, "English");

        assertEquals("2", new Homam_SharedPreference().getString(activity, "language"));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
    }
}
