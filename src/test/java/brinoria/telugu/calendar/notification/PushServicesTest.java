/*
 * Feeds data messages into the messaging service and checks the notification each one posts. It
 * checks the notification's text and title, and the intent its content PendingIntent carries,
 * which decides the page a tap opens. The push helper sends one message, reads back the
 * notification, and cancels it, so each call starts from an empty notification list.
 */
package brinoria.telugu.calendar.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.task2.RemoteMessage;
import brinoria.telugu.calendar.modules.mugurthaalu.activity.ViewServiceActivity;
import brinoria.telugu.calendar.modules.mugurthaalu.activity.ViewServiceDetailPageNew;
import brinoria.telugu.calendar.modules.online_horoscope.activity.DownloadViewActivity;

/** The astro pushes: a muhurtham answer and a horoscope ready, each posted as a notification that opens its page. */
@RunWith(RobolectricTestRunner.class)
public class PushServicesTest {

    /**
     * Each two-element row of data becomes one string entry of the message's Bundle. The assertion
     * requires exactly one notification after each message. cancelAll then clears it so that the
     * next call's count starts again from zero.
     */
    private static Notification push(MyFirebaseMessagingService service, String[][] data) {
        Bundle push = new Bundle();
        for (String[] entry : data) push.putString(entry[0], entry[1]);
        service.onMessageReceived(new RemoteMessage(push));
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).size());
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        manager.cancelAll();
        return shown;
    }

    /** "service": is_edit 0 opens the service's page, which asks the server for that post; 1 opens the list to edit the period. */
    @Test
    public void servicePushOpensTheAnsweredService() {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // The arrays are key and value pairs. is_edit is kept last because the second half of the
        // test edits the last entry by position.
        String[][] data = {{"type", "service"}, {"id", "42"}, {"name", "Ravi"}, {"nakshatram", "Aswini"}, {"date_start", "01-05-2026"},
                {"date_end", "10-05-2026"}, {"firm_name", ""}, {"second_name", ""}, {"second_nakshatram", ""}, {"cdate", "01-04-2026"},
                {"partner_name", ""}, {"village", ""}, {"cip", ""}, {"user_id", "3"}, {"answer", "05-05-2026 06:00"},
                {"head_of_family", ""}, {"history", ""}, {"description", ""}, {"boy_girl", "0"}, {"additional_details", ""},
                {"business_type", ""}, {"service_name", "Gruhapravesam"}, {"father_name", ""}, {"father_nakshatram", ""},
                {"payment_status", "0"}, {"service_id", "2"}, {"state", ""}, {"district", ""}, {"city", ""}, {"pincode", ""}, {"is_edit", "0"}};
        Notification shown = push(service, data);
        assertTrue(shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString().contains("Gruhapravesam"));
        // getSavedIntent reads the Intent held inside the notification's PendingIntent without
        // firing it.
        Intent opens = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(ViewServiceDetailPageNew.class.getName(), opens.getComponent().getClassName());
        // Only create is run, which is enough to check that the page reads the post id from the
        // intent.
        ViewServiceDetailPageNew page = Robolectric.buildActivity(ViewServiceDetailPageNew.class, opens).create().get();
        assertEquals("42", page.postId);

        // Setting is_edit to "1" and sending the same data again switches the notification's
        // target to the service list.
        data[data.length - 1][1] = "1";
        opens = shadowOf(push(service, data).contentIntent).getSavedIntent();
        assertEquals(ViewServiceActivity.class.getName(), opens.getComponent().getClassName());
    }

    /** "online_horoscope": the horoscope is ready; the notification opens the downloads page. */
    @Test
    public void horoscopePushOpensTheDownloads() {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        String[][] data = {{"type", "online_horoscope"}, {"title_msg", "Horoscope ready"}, {"userid", "3"}, {"send_to", "9876543210"},
                {"msg", "Your horoscope is ready to download"}, {"link", ""}};
        Notification shown = push(service, data);
        assertEquals("Horoscope ready", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        Intent opens = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(DownloadViewActivity.class.getName(), opens.getComponent().getClassName());
        // The downloads page's intent is flagged so that page can tell it was opened from the
        // notification.
        assertTrue(opens.getBooleanExtra("via_notification", false));
    }
}
