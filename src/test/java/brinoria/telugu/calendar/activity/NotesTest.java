/*
 * Follows notes and reminders across their screens, the alarm receiver, and the message inbox with
 * its old-posts feed. Every test starts from a freshly installed calendar database and an empty
 * local post server. Notes live in the notes table of myDB1 and inbox messages in noti_cal of
 * myDB; tests create those tables with the app's schema, seed rows, build screens from the intents
 * the previous screen started, and check rows, alarms and notifications. Feed-backed screens are
 * pointed at the local server through the calendar.feed.base system property, and their background
 * loads are awaited with capped sleep-and-idle loops.
 */
package brinoria.telugu.calendar.activity;

import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import app.model.ItemBuilder;
import brinoria.telugu.calendar.Phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Notes and their reminders, from the home's reminder tile to the reminder's notification. */
@RunWith(RobolectricTestRunner.class)
public class NotesTest {
    private Context context;

    @Before
    public void calendarDatabase() throws Exception {
        context = RuntimeEnvironment.getApplication();
        CalendarTestDb.install(context);
        // OldPostServer.posts is static and would otherwise carry posts over from an earlier test.
        oldpost.OldPostServer.posts.clear();
    }

    /** A date with notes, long-pressed in the month: its list's row opens that note; emptied, saving asks for text until some is typed. */
    @Test
    public void monthsNotesListOpensTheTappedNote() {
        Temp_month_1 month = Robolectric.buildActivity(Temp_month_1.class).setup().get();
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        // If more than one month fragment is resumed, the last one in the manager's list is kept.
        app.calendar.monthview.MonthViewFragment shown = null;
        for (androidx.fragment.app.Fragment f : month.getSupportFragmentManager().getFragments()) {
            if (f instanceof app.calendar.monthview.MonthViewFragment && f.isResumed()) shown = (app.calendar.monthview.MonthViewFragment) f;
        }
        android.widget.GridView grid = shown.monthGridView;
        int cell = 0;
        // the first cell that holds a day of the month (d/M/yyyy)
        while (!String.valueOf(grid.getChildAt(cell).findViewById(brinoria.telugu.calendar.R.id.date_txt).getTag()).contains("/")) cell++;
        // The cell's tag is its date as d/M/yyyy. Splitting it gives the day, month and year that
        // the notes table also stores in separate columns.
        String date = grid.getChildAt(cell).findViewById(brinoria.telugu.calendar.R.id.date_txt).getTag().toString();
        String[] dmy = date.split("/");
        SQLiteDatabase db = context.openOrCreateDatabase("myDB1", 0, null);
        db.execSQL("CREATE TABLE IF NOT EXISTS notes (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,des VARCHAR,date VARCHAR,time VARCHAR,day VARCHAR,month VARCHAR,year VARCHAR,isremaind INT(4),isclose INT(4));");
        // Two notes on the same date. The list is expected to show the 09:00 note, "Call home", at
        // position 1.
        db.execSQL("insert into notes (des,date,time,day,month,year,isremaind,isclose) values (?,?,'08:00',?,?,?,0,0)", new Object[]{"Buy flowers", date, dmy[0], dmy[1], dmy[2]});
        db.execSQL("insert into notes (des,date,time,day,month,year,isremaind,isclose) values (?,?,'09:00',?,?,?,0,0)", new Object[]{"Call home", date, dmy[0], dmy[1], dmy[2]});
        db.close();

        // The long-press listener is called directly, with the cell's position passed as both the
        // position and the id.
        grid.getOnItemLongClickListener().onItemLongClick(grid, grid.getChildAt(cell), cell, cell);
        Notes_List list = Robolectric.buildActivity(Notes_List.class, shadowOf(month).getNextStartedActivity()).setup().get();
        android.view.View row = list.lv.getAdapter().getView(1, null, list.lv);
        list.lv.performItemClick(row, 1, 1);
        Notes_Fragment note = Robolectric.buildActivity(Notes_Fragment.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("Call home", note.noteText.getText().toString());

        // Saving with an empty note shows an error on the input layout instead of saving.
        note.noteText.setText("");
        note.saveButton.performClick();
        assertEquals("Enter your notes", note.inputLayout.getError().toString());
        // Typing text clears the error without another save, so the form reacts to text changes.
        note.noteText.setText("Call mother");
        assertEquals(null, note.inputLayout.getError());
    }

    /** The reminder list's "add" opens the note form; a note with a reminder next year is stored, armed and listed. */
    @Test
    @Config(qualifiers = Phone.SIZE)
    public void reminderListAddsANoteWithAReminder() {
        NotsList_Fragment reminders = Robolectric.buildActivity(NotsList_Fragment.class).setup().get();
        // The reminder list's add button starts the note form, which is built from that intent
        // below.
        Phone.tap(reminders, "Add new note");
        Intent form = shadowOf(reminders).getNextStartedActivity();
        Notes_Fragment note = Robolectric.buildActivity(Notes_Fragment.class, form).setup().get();
        note.noteText.setText("Pay rent");
        Phone.tap(note, "Remind me");
        int nextYear = Calendar.getInstance().get(Calendar.YEAR) + 1;
        note.dateText.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so month 2 is March and the note's date is
        // stored as "5/3/" followed by the year.
        picker.updateDate(nextYear, 2, 5);
        // The positive button is triggered directly so the picker's date listener runs as on a
        // confirm.
        picker.onClick(picker, DialogInterface.BUTTON_POSITIVE);
        Phone.tap(note, "Save");
        assertTrue(note.isFinishing());

        Cursor c = context.openOrCreateDatabase("myDB1", 0, null).rawQuery("select id,des,date,isremaind from notes", null);
        assertEquals(1, c.getCount());
        c.moveToFirst();
        assertEquals("Pay rent", c.getString(1));
        assertEquals("5/3/" + nextYear, c.getString(2));
        assertEquals(1, c.getInt(3));
        // The next scheduled alarm must fall in next year and carry the new row's id as alarm_id,
        // which is how the receiver later finds the note.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(nextYear, at.get(Calendar.YEAR));
        assertEquals(c.getInt(0), shadowOf(alarm.operation).getSavedIntent().getIntExtra("alarm_id", -1));

        // The list is built again so it reads the note that was just saved.
        reminders = Robolectric.buildActivity(NotsList_Fragment.class).setup().get();
        assertEquals(1, reminders.lv.getAdapter().getCount());
        // the listed reminder opens in its dialog, a phone's width wide, with its buttons
        Phone.seen(reminders, "Pay rent");
        reminders.lv.performItemClick(reminders.lv.getChildAt(0), 0, 0);
        Notes_Fragment listed = Robolectric.buildActivity(Notes_Fragment.class, shadowOf(reminders).getNextStartedActivity()).setup().get();
        assertEquals("Pay rent", listed.noteText.getText().toString());
        // With the phone size qualifier, the opened note's window must be wider than half the
        // screen.
        assertTrue(listed.getWindow().getDecorView().getWidth() > context.getResources().getDisplayMetrics().widthPixels / 2);
        Phone.seen(listed, "Save");
    }

    /** A reminder at five past seven is listed at "7 : 05 AM", its minute in two digits. */
    @Test
    @Config(qualifiers = Phone.SIZE)
    public void reminderListShowsTheMinuteInTwoDigits() {
        SQLiteDatabase db = context.openOrCreateDatabase("myDB1", 0, null);
        db.execSQL("CREATE TABLE IF NOT EXISTS notes (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,des VARCHAR,date VARCHAR,time VARCHAR,day VARCHAR,month VARCHAR,year VARCHAR,isremaind INT(4),isclose INT(4));");
        int nextYear = Calendar.getInstance().get(Calendar.YEAR) + 1;
        // The time is stored unpadded as "7:5".
        db.execSQL("insert into notes (des,date,time,day,month,year,isremaind,isclose) values ('Temple visit','5/3/" + nextYear + "','7:5','5','3','" + nextYear + "',1,0)");
        NotsList_Fragment reminders = Robolectric.buildActivity(NotsList_Fragment.class).setup().get();
        Phone.seen(reminders, "Temple visit");
        // The list pads the minute to two digits and adds AM, so "7:5" is shown as "7 : 05 AM".
        Phone.seen(reminders, "7 : 05 AM");
    }

    /** The alarm fires: the note is marked fired and its notification opens the reminder screen, whose snooze goes on. */
    @Test
    @Config(qualifiers = Phone.SIZE)
    public void firedReminderShowsTheNoteAndItsActions() {
        SQLiteDatabase db = context.openOrCreateDatabase("myDB1", 0, null);
        db.execSQL("CREATE TABLE IF NOT EXISTS notes (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,des VARCHAR,date VARCHAR,time VARCHAR,day VARCHAR,month VARCHAR,year VARCHAR,isremaind INT(4),isclose INT(4));");
        db.execSQL("insert into notes (id,des,date,time,day,month,year,isremaind,isclose) values (4,'Call the priest','14/12/2026','09:30','14','12','2026',1,0)");
        db.close();
        // The receiver is called directly with type alarm_set and the note's id, as the alarm
        // would deliver it.
        new brinoria.telugu.calendar.broadcastreceiver.AlarmManager().onReceive(context,
                new Intent().putExtra("alarm_id", 4).putExtra("type", "alarm_set"));
        Cursor c = context.openOrCreateDatabase("myDB1", 0, null).rawQuery("select isclose from notes where id = 4", null);
        c.moveToFirst();
        // Firing marks the note with isclose 2.
        assertEquals(2, c.getInt(0));

        // The reminder notification is posted under the note's id, 4.
        Notification shown = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(4);
        assertEquals("Call the priest", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The full-screen intent is what opens the reminder screen; its saved intent is used to
        // build that screen.
        Intent screen = shadowOf(shown.fullScreenIntent).getSavedIntent();
        NotesView_Activity view = Robolectric.buildActivity(NotesView_Activity.class, screen).setup().get();
        assertEquals("Call the priest", ((android.widget.TextView) view.findViewById(brinoria.telugu.calendar.R.id.note_txt)).getText().toString());
        readOnWhite(view, "Snooze", "Delete", "Done");
        Phone.tap(view, "Snooze");
        Intent snooze = shadowOf(view).getNextStartedActivity();
        assertEquals(Snooze_Activity.class.getName(), snooze.getComponent().getClassName());
        assertEquals(4, snooze.getIntExtra("alarm_id", 0));
        // Snoozed for half an hour from now: the note's time moves on and it is open again.
        Snooze_Activity later = Robolectric.buildActivity(Snooze_Activity.class, snooze).setup().get();
        Phone.tap(later, "30 min");
        readOnWhite(later, "Done", "Snooze");
        // The time is computed just before and just after the tap, because the snooze may cross a
        // minute boundary and either value is valid.
        String before = halfAnHourFrom(System.currentTimeMillis());
        Phone.tap(later, "Snooze");
        String after = halfAnHourFrom(System.currentTimeMillis());
        Cursor snoozed = context.openOrCreateDatabase("myDB1", 0, null).rawQuery("select time,isclose from notes where id = 4", null);
        snoozed.moveToFirst();
        assertTrue(snoozed.getString(0), snoozed.getString(0).equals(before) || snoozed.getString(0).equals(after));
        // Snoozing sets isclose back to 0, so the note counts as open again.
        assertEquals(0, snoozed.getInt(1));

        // A tap on the notification opens the note in the editor and takes the notification away.
        Edit_Activity edit = Robolectric.buildActivity(Edit_Activity.class, shadowOf(shown.contentIntent).getSavedIntent()).create().get();
        assertEquals(Notes_Fragment.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
        assertEquals("4", edit.prefs.getString(context, "notes_id"));
    }

    /** The note time ("H:m", unpadded) half an hour after this moment. */
    private static String halfAnHourFrom(long millis) {
        Calendar due = Calendar.getInstance();
        due.setTimeInMillis(millis);
        due.add(Calendar.MINUTE, 30);
        // Hour and minute without padding, in 24-hour form; 23:45 plus 30 minutes gives "0:15",
        // and the date change is ignored.
        return due.get(Calendar.HOUR_OF_DAY) + ":" + due.get(Calendar.MINUTE);
    }

    /** The dialog's buttons with these words are seen, drawn in a colour other than its white ground. */
    private static void readOnWhite(android.app.Activity dialog, String... words) {
        for (String word : words) {
            // The word doubles as the assertion message, and the colour is compared exactly
            // against white.
            assertTrue(word, ((android.widget.TextView) Phone.seen(dialog, word)).getCurrentTextColor() != android.graphics.Color.WHITE);
        }
    }

    /** The home's old-posts tile: the feed's newest page, newest first. */
    @Test
    public void oldPostsShowTheFeedsNewestPage() throws Exception {
        // Twelve posts, uids 1 to 12; the expected titles show that the first page holds the ten
        // newest.
        for (int uid = 1; uid <= 12; uid++) {
            oldpost.OldPostServer.addPost(uid, "Post " + uid, "", "");
        }
        System.setProperty("calendar.feed.base", oldpost.OldPostServer.start());
        old_noti posts = loadedOldPosts();
        StringBuilder titles = new StringBuilder();
        for (Object row : posts.items) {
            // Rows titled "Ads" are mixed into the list and are skipped when collecting post
            // titles.
            if (!"Ads".equals(((ItemBuilder) row).title)) titles.append(((ItemBuilder) row).title).append(';');
        }
        // Newest first by uid, from 12 down to 3, so the two oldest are not on the first page.
        assertEquals("Post 12;Post 11;Post 10;Post 9;Post 8;Post 7;Post 6;Post 5;Post 4;Post 3;", titles.toString());
    }

    /** An old post's row opens it: its title, and its text loaded from the feed by its uid. */
    @Test
    public void oldPostOpensWithItsText() throws Exception {
        oldpost.OldPostServer.addPost(7, "Ugadi", "", "Ugadi falls on Sunday.");
        oldpost.OldPostServer.addPost(8, "Temple hours", "", "Open from six.");
        System.setProperty("calendar.feed.base", oldpost.OldPostServer.start());
        old_noti posts = loadedOldPosts();
        // With posts 7 and 8 listed newest first, row 1 is expected to be post 7, "Ugadi".
        posts.listView.performItemClick(posts.adapter.getView(1, null, posts.listView), 1, 1);
        notiview_Activity post = Robolectric.buildActivity(notiview_Activity.class, shadowOf(posts).getNextStartedActivity()).setup().get();
        android.widget.TextView text = post.findViewById(brinoria.telugu.calendar.R.id.noti_message);
        // Up to 100 rounds of 20 ms for the post's text, which is loaded from the feed by the
        // post's uid.
        for (int i = 0; i < 100 && text.getText().length() == 0; i++) {
            Thread.sleep(20);
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
        }
        assertEquals("Ugadi", ((android.widget.TextView) post.findViewById(brinoria.telugu.calendar.R.id.noti_title)).getText().toString());
        assertEquals("Ugadi falls on Sunday.", text.getText().toString());
    }

    /** The old posts' search icon opens the inbox search, whose list keeps, as you type, the messages holding the text. */
    @Test
    public void inboxSearchFiltersAsYouType() throws Exception {
        // Inbox messages are stored in myDB, not in the notes database myDB1.
        SQLiteDatabase db = context.openOrCreateDatabase("myDB", 0, null);
        db.execSQL("CREATE TABLE IF NOT EXISTS noti_cal (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,title VARCHAR,message VARCHAR,date VARCHAR,time VARCHAR,isclose INT(4),isshow INT(4) default 0,type VARCHAR,bm VARCHAR,ntype VARCHAR,url VARCHAR);");
        db.execSQL("insert into noti_cal (title,message,date,time,isclose,type,bm) values ('Ekadasi','Fast tomorrow','13/12/2026','06:00',0,'s','Ekadasi')");
        db.execSQL("insert into noti_cal (title,message,date,time,isclose,type,bm) values ('Pournami','Full moon tonight','14/12/2026','18:00',0,'s','Pournami')");
        db.close();
        // The server runs with no posts; it is only needed so the old-posts screen can finish
        // loading.
        System.setProperty("calendar.feed.base", oldpost.OldPostServer.start());
        old_noti posts = loadedOldPosts();
        posts.searchIcon.performClick();
        Noti_Search search = Robolectric.buildActivity(Noti_Search.class, shadowOf(posts).getNextStartedActivity()).setup().get();
        assertEquals(2, search.listView.getAdapter().getCount());
        // Filtering applies on each text change: "moon" keeps only the message that contains it,
        // and "moonrise" keeps none, which brings up the empty layout.
        search.clearable_edit.setText("moon");
        assertEquals(1, search.listView.getAdapter().getCount());
        android.view.View row = search.listView.getAdapter().getView(0, null, search.listView);
        assertEquals("Full moon tonight", ((android.widget.TextView) row.findViewById(brinoria.telugu.calendar.R.id.textView1)).getText().toString());
        search.clearable_edit.setText("moonrise");
        assertEquals(0, search.listView.getAdapter().getCount());
        assertEquals(android.view.View.VISIBLE, search.emptyLayout.getVisibility());
    }

    /** The old posts screen once its first page has loaded (its rows are added off the main thread; the refresh spinner is off again once they are all in). */
    private static old_noti loadedOldPosts() throws Exception {
        old_noti posts = Robolectric.buildActivity(old_noti.class).setup().get();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // Up to 300 rounds of 20 ms, about six seconds, while the refresh spinner is still on.
        for (int i = 0; i < 300 && posts.swipeRefreshLayout.isRefreshing(); i++) {
            Thread.sleep(20);
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
        }
        return posts;
    }

    /** The home's notification tile: the inbox lists the stored messages, newest first; a tap opens one and marks it read. */
    @Test
    public void inboxOpensATappedMessageAndMarksItRead() {
        SQLiteDatabase db = context.openOrCreateDatabase("myDB", 0, null);
        db.execSQL("CREATE TABLE IF NOT EXISTS noti_cal (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,title VARCHAR,message VARCHAR,date VARCHAR,time VARCHAR,isclose INT(4),isshow INT(4) default 0,type VARCHAR,bm VARCHAR,ntype VARCHAR,url VARCHAR);");
        db.execSQL("insert into noti_cal (title,message,date,time,isclose,type,bm) values ('Ekadasi','Fast tomorrow','13/12/2026','06:00',0,'s','Ekadasi')");
        db.execSQL("insert into noti_cal (title,message,date,time,isclose,type,bm) values ('Pournami','Full moon tonight','14/12/2026','18:00',0,'s','Pournami')");
        db.close();
        Noti_Fragment inbox = Robolectric.buildActivity(Noti_Fragment.class).setup().get();
        assertEquals(2, inbox.listView1.getAdapter().getCount());
        // Newest first, so row 0 is the later message, "Full moon tonight".
        inbox.listView1.getAdapter().getView(0, null, inbox.listView1).performClick();
        Intent opened = shadowOf(inbox).getNextStartedActivity();
        assertEquals(ST_Activity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Full moon tonight", opened.getStringExtra("message"));
        // The row id passed as idd locates the message; opening it sets isclose to 1, which marks
        // it read.
        Cursor c = context.openOrCreateDatabase("myDB", 0, null).rawQuery("select isclose from noti_cal where id = ?", new String[]{"" + opened.getIntExtra("idd", 0)});
        c.moveToFirst();
        assertEquals(1, c.getInt(0));
    }

    /** The inbox's save with one message picked asks whether to save it, not whether to delete it. */
    @Test
    public void inboxSaveAsksToSaveThePickedMessage() throws Exception {
        SQLiteDatabase db = context.openOrCreateDatabase("myDB", 0, null);
        db.execSQL("CREATE TABLE IF NOT EXISTS noti_cal (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,title VARCHAR,message VARCHAR,date VARCHAR,time VARCHAR,isclose INT(4),isshow INT(4) default 0,type VARCHAR,bm VARCHAR,ntype VARCHAR,url VARCHAR);");
        db.execSQL("insert into noti_cal (title,message,date,time,isclose,type,bm) values ('Ekadasi','Fast tomorrow','13/12/2026','06:00',0,'s','Ekadasi')");
        db.execSQL("insert into noti_cal (title,message,date,time,isclose,type,bm) values ('Pournami','Full moon tonight','14/12/2026','18:00',0,'s','Pournami')");
        db.close();
        // Reaches the inbox from the home's notification tile, as a user would.
        Main_open_new home = brinoria.telugu.calendar.HomeTest.launchHome();
        Phone.tap(home, "నోటిఫికేషన్లు");
        Noti_Fragment inbox = Robolectric.buildActivity(Noti_Fragment.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // Save is pressed once before a row is picked and once after; only the second press is
        // expected to raise the question dialog.
        shadowOf(inbox).clickMenuItem(brinoria.telugu.calendar.R.id.action_save);
        inbox.listView1.getAdapter().getView(0, null, inbox.listView1).performClick();
        shadowOf(inbox).clickMenuItem(brinoria.telugu.calendar.R.id.action_save);
        android.widget.TextView question = ShadowDialog.getLatestDialog().findViewById(brinoria.telugu.calendar.R.id.editText1);
        // The dialog must show the Telugu question about saving the picked post, not the delete
        // wording.
        assertEquals("ఎంచుకున్న పోస్ట్ను సేవ్ చేయాలనుకుంటున్నారా?", question.getText().toString());
    }

    /** The home's saved-notifications tile lists what was saved, newest first; a tap opens the message. */
    @Test
    public void savedNotificationsOpenTheTappedOne() {
        SQLiteDatabase db = context.openOrCreateDatabase("myDB1", 0, null);
        db.execSQL("CREATE TABLE IF NOT EXISTS notify_saved (uid integer NOT NULL PRIMARY KEY AUTOINCREMENT,id integer,title VARCHAR,message VARCHAR);");
        db.execSQL("insert into notify_saved (id,title,message) values (3,'Ekadasi','Fast tomorrow')");
        db.execSQL("insert into notify_saved (id,title,message) values (9,'Pournami','Full moon tonight')");
        db.close();
        Noti_Mark saved = Robolectric.buildActivity(Noti_Mark.class).setup().get();
        assertEquals(2, saved.listView.getAdapter().getCount());
        // Newest first, so row 1 is the earlier save, with message id 3.
        saved.listView.getAdapter().getView(1, null, saved.listView).performClick();
        Intent opened = shadowOf(saved).getNextStartedActivity();
        assertEquals(ST_Activity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Fast tomorrow", opened.getStringExtra("message"));
        assertEquals(3, opened.getIntExtra("idd", 0));
    }

    /** After a reboot, open notes whose reminder is still ahead are armed again; fired and past ones are not. */
    @Test
    public void bootArmsOpenRemindersAgain() {
        int nextYear = Calendar.getInstance().get(Calendar.YEAR) + 1;
        SQLiteDatabase db = context.openOrCreateDatabase("myDB1", 0, null);
        db.execSQL("CREATE TABLE IF NOT EXISTS notes (id integer NOT NULL PRIMARY KEY AUTOINCREMENT,des VARCHAR,date VARCHAR,time VARCHAR,day VARCHAR,month VARCHAR,year VARCHAR,isremaind INT(4),isclose INT(4));");
        // Three notes: id 6 is open and in the future, id 7 has fired (isclose 2), and id 8 is
        // open but in the past. Only id 6 may be armed again.
        db.execSQL("insert into notes (id,des,date,time,day,month,year,isremaind,isclose) values (6,'Temple visit','5/3/" + nextYear + "','07:15','5','3','" + nextYear + "',1,0)");
        db.execSQL("insert into notes (id,des,date,time,day,month,year,isremaind,isclose) values (7,'Fired','5/3/" + nextYear + "','07:15','5','3','" + nextYear + "',1,2)");
        db.execSQL("insert into notes (id,des,date,time,day,month,year,isremaind,isclose) values (8,'Past','5/3/2020','07:15','5','3','2020',1,0)");
        db.close();
        // The receiver is given the boot action directly.
        new brinoria.telugu.calendar.broadcastreceiver.AlarmManager().onReceive(context, new Intent(Intent.ACTION_BOOT_COMPLETED));
        java.util.List<ShadowAlarmManager.ScheduledAlarm> alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
        assertEquals(1, alarms.size());
        assertEquals(6, shadowOf(alarms.get(0).operation).getSavedIntent().getIntExtra("alarm_id", -1));
    }

    /** A home push ("h", big text) posts a notification that opens the home with its text; the same push again shows nothing. */
    @Test
    public void homePushPostsANotificationOnce() {
        brinoria.telugu.calendar.notification.MyFirebaseMessagingService service =
                Robolectric.buildService(brinoria.telugu.calendar.notification.MyFirebaseMessagingService.class).create().get();
        android.os.Bundle push = new android.os.Bundle();
        // The bm value uses a plus sign for a space; the notification's intent must carry it
        // decoded as "Festival today".
        String[][] data = {{"type", "h"}, {"ntype", "bt"}, {"title", "Ugadi"}, {"message", "Happy Ugadi"}, {"bm", "Festival+today"},
                {"date", "1/4/2026"}, {"time", "06:00"}, {"url", ""}, {"pac", ""}};
        for (String[] entry : data) push.putString(entry[0], entry[1]);
        service.onMessageReceived(new app.task2.RemoteMessage(push));
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // A home push is posted under notification id 0.
        Notification shown = shadowOf(manager).getNotification(0);
        Intent opens = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(Main_open_new.class.getName(), opens.getComponent().getClassName());
        assertEquals("Festival today", opens.getStringExtra("title"));
        assertEquals("Happy Ugadi", opens.getStringExtra("message"));

        // All notifications are cleared and the same push is sent again; nothing may be posted the
        // second time.
        manager.cancelAll();
        service.onMessageReceived(new app.task2.RemoteMessage(push));
        assertEquals(0, shadowOf(manager).size());
    }
}
