/*
 * Exercises each smart tool after opening it from the hub. A hub screen is built, the tile with a
 * given tag is clicked, and the intent that click starts is used to build the tool's activity
 * under Robolectric. Tests then fill fields, tap views through Phone, and check the screen's text
 * and the fields the tools expose. Work that finishes later is run by idling or stepping the main
 * looper. Where background threads take part, bounded loops sleep and idle until the screen
 * changes. Static helpers open converter pages, read list rows, lay out lists, tap keyboard keys,
 * and reach platform internals: the main message queue and FileProvider's cache.
 */
package brinoria.telugu.calendar.modules.smart_tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.inputmethodservice.Keyboard;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.database.Cursor;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.text.DecimalFormat;
import java.util.concurrent.TimeUnit;

import app.tools.PingTextUpdater;
import app.tools.TransactionWebHolder;
import speedtasks.PingResult;
import speedtest.SpeedTestServer;

import brinoria.telugu.calendar.Phone;
import brinoria.telugu.calendar.R;
import brinoria.telugu.calendar.modules.smart_tools.bmi.BMI;
import brinoria.telugu.calendar.modules.smart_tools.bmi.Bmirange;
import brinoria.telugu.calendar.activity.Main_palan;
import brinoria.telugu.calendar.custom_views.custom_keyboard.KeyboardView;
import brinoria.telugu.calendar.modules.smart_tools.age.age_diff;
import brinoria.telugu.calendar.modules.smart_tools.coin_toss.Toss_Activity;
import brinoria.telugu.calendar.modules.smart_tools.stop_watch.Main_stop;
import brinoria.telugu.calendar.modules.smart_tools.telugu_keyboard.TeluguKeyboard;
import brinoria.telugu.calendar.modules.smart_tools.cash_tally.CashList_Fragment;
import brinoria.telugu.calendar.modules.smart_tools.cash_tally.Main_cash;
import brinoria.telugu.calendar.modules.smart_tools.cash_tally.add_Activity;
import brinoria.telugu.calendar.modules.smart_tools.internetspeed.Internet_Mainactivity;
import brinoria.telugu.calendar.modules.smart_tools.shoplist.List_Activity;
import brinoria.telugu.calendar.modules.smart_tools.world_clock.Clock_Activity;
import brinoria.telugu.calendar.modules.smart_tools.world_clock.Filter_Time_Zone;
import brinoria.telugu.calendar.modules.smart_tools.shoplist.Preview_Activity;
import brinoria.telugu.calendar.modules.smart_tools.shoplist.Shop;
import brinoria.telugu.calendar.modules.smart_tools.shoplist.shop_list_add;
import androidx.recyclerview.widget.RecyclerView;
import model.ShopItemEntry;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import app.lorlabex.TitledResult;
import app.units.UnitConverterFragment;
import brinoria.telugu.calendar.modules.smart_tools.unitconverter.UnitActivity;
import brinoria.telugu.calendar.modules.smart_tools.unitconverter.covertActivity;

/** Tools opened from the smart-tools hub's tiles, used as a user would. */
@RunWith(RobolectricTestRunner.class)
public class HubToolsTest {

    /** Clicks the hub tile with this tag and returns the intent it starts. */
    static Intent openFromHub(String tag) {
        // Each call builds a new hub, so tests never share one. setup() takes it through create,
        // start and resume before its tiles are searched.
        Main_palan hub = Robolectric.buildActivity(Main_palan.class).setup().get();
        // The tile is found by tag anywhere under the content view. If no view has the tag,
        // findViewWithTag returns null and the click throws.
        hub.findViewById(android.R.id.content).findViewWithTag(tag).performClick();
        // Returns the intent the click asked to start, or null if nothing was started. Callers
        // pass it to buildActivity, so the tool receives what the hub put in the intent.
        return Shadows.shadowOf(hub).getNextStartedActivity();
    }

    /** The bell tile rings at once; Play / Pause stops the sound and starts it again. */
    @Test
    @Config(qualifiers = Phone.SIZE)
    public void bellSoundPausesAndPlaysAgain() {
        // Registers a 60,000 ms media entry for the bell resource's android.resource URI before
        // the screen is built, so the shadow player has a source it can prepare and play. The URI
        // has to match the one the screen uses, including the package name and the raw id.
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource("android.resource://"
                + org.robolectric.RuntimeEnvironment.getApplication().getPackageName() + "/" + R.raw.bell),
                new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(60000, 0));
        // Built from the hub's intent, the screen is already playing once setup returns, before
        // any tap.
        brinoria.telugu.calendar.modules.smart_tools.audio_player.audio_play bell = Robolectric.buildActivity(
                brinoria.telugu.calendar.modules.smart_tools.audio_player.audio_play.class, openFromHub("205")).setup().get();
        assertTrue(bell.mediaPlayer.isPlaying());
        // Each Play / Pause tap flips the state: playing, then paused, then playing again.
        Phone.tap(bell, "Play / Pause");
        assertTrue(!bell.mediaPlayer.isPlaying());
        Phone.tap(bell, "Play / Pause");
        assertTrue(bell.mediaPlayer.isPlaying());
    }

    @Test
    @Config(qualifiers = Phone.SIZE)
    public void cashTallyCountsAndSavesANote() {
        // The trace below counts 3 notes of 500 and 4 coins of 2.
        Main_cash cash = Robolectric.buildActivity(Main_cash.class, openFromHub("204")).setup().get();
        // the count fields type with the screen's number pad
        cash.findViewById(R.id.note500_input).performClick();
        // Clicking a count field shows the screen's own number pad.
        assertEquals(View.VISIBLE, cash.numberPad.keyboard.getVisibility());
        // The listener types into the focused view, so focus has to be in the 500 field before
        // keys are sent.
        cash.findViewById(R.id.note500_input).requestFocus();
        // A new listener on the same pad types 3 into the focused 500 field.
        new lorneza.listeners.NumPadKeyListener(cash.numberPad).onKey('3', null);
        // The next key closes the pad, as the following check shows.
        new lorneza.listeners.NumPadKeyListener(cash.numberPad).onKey(66, null);
        assertEquals(View.GONE, cash.numberPad.keyboard.getVisibility());
        ((EditText) cash.findViewById(R.id.coin2_input)).setText("4");
        // 3 × 500 = 1,500, grouped with a comma.
        assertEquals("1,500", ((TextView) cash.findViewById(R.id.note500_amount)).getText().toString());
        // 1,500 + 4 × 2 = 1,508.
        assertEquals("1,508", ((TextView) cash.findViewById(R.id.grand_total)).getText().toString());
        // unticking the 2000 and 500 notes in the Select dialog hides their rows and drops their counts
        // the screen draws first, bringing the focused count field into view, before the user scrolls to Select
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Select opens a dialog. The labels are tapped inside the dialog's own window, and OK
        // applies the changes.
        Phone.tap(cash, "Select");
        View select = cash.selectionDialog.getWindow().getDecorView();
        Phone.tap(select, "2000");
        Phone.tap(select, "500");
        Phone.tap(select, "OK");
        // No view shows the 2000 row's label any more.
        assertEquals(null, Phone.find(cash.getWindow().getDecorView(), "2000 x"));
        assertEquals(View.GONE, cash.findViewById(R.id.note500_row).getVisibility());
        // With the 500 count dropped, only the coins remain: 4 × 2 = 8.
        assertEquals("8", ((TextView) cash.findViewById(R.id.grand_total)).getText().toString());

        // Save starts the note screen with the counts in extras. ext12 carries the count 4 typed
        // for the 2 coin.
        cash.findViewById(R.id.cash_save_btn).performClick();
        Intent toNote = Shadows.shadowOf(cash).getNextStartedActivity();
        assertEquals("4", toNote.getStringExtra("ext12"));
        // The note screen is built from that started intent.
        add_Activity note = Robolectric.buildActivity(add_Activity.class, toNote).setup().get();
        // an empty note is refused until the user types one
        note.findViewById(R.id.save_but).performClick();
        // The error is set on the input layout, and the screen stays open.
        assertEquals("Enter your notes", note.inputLayout.getError().toString());
        assertTrue(!note.isFinishing());
        ((EditText) note.findViewById(R.id.edit_notes)).setText("Shop till");
        // Typing text clears the error without another save.
        assertEquals(null, note.inputLayout.getError());
        note.findViewById(R.id.save_but).performClick();
        // Reads the saved row from the note screen's database. try-with-resources closes the
        // cursor.
        try (Cursor c = note.database.rawQuery("select title, data from cash_tally", null)) {
            c.moveToFirst();
            // Column 0 holds the title typed above. Column 1 holds the counts joined by
            // note.marker, which the next check quotes so split matches it literally; the -1 limit
            // keeps empty trailing counts in their places.
            assertEquals("Shop till", c.getString(0));
            // the counts in denomination order, the 2 coin twelfth
            assertEquals("4", c.getString(1).split(java.util.regex.Pattern.quote(note.marker), -1)[11]);
        }

        // The list button starts the saved-notes screen, built from the intent it starts.
        cash.findViewById(R.id.cash_list_btn).performClick();
        CashList_Fragment list = Robolectric.buildActivity(CashList_Fragment.class,
                Shadows.shadowOf(cash).getNextStartedActivity()).setup().get();
        ListView rows = list.findViewById(R.id.listView1);
        // The note just saved is the first title.
        assertEquals("Shop till", list.titles.get(0));
        // Clicking row 0 starts the note screen again, filled with the saved note.
        rows.performItemClick(rows, 0, 0);
        add_Activity edit = Robolectric.buildActivity(add_Activity.class,
                Shadows.shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("Shop till", ((EditText) edit.findViewById(R.id.edit_notes)).getText().toString());
    }

    /** With the 2000 note unticked, Reset leaves the cursor in the first shown count: the pad's key types there, not in the hidden row. */
    @Test
    @Config(qualifiers = Phone.SIZE)
    public void cashTallyResetTypesIntoTheFirstShownCount() {
        Main_cash cash = Robolectric.buildActivity(Main_cash.class, openFromHub("204")).setup().get();
        // Lets the first draw finish before Select is tapped, as in the test above.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Phone.tap(cash, "Select");
        View select = cash.selectionDialog.getWindow().getDecorView();
        Phone.tap(select, "2000");
        Phone.tap(select, "OK");
        // Tapping the 500 row's label puts the cursor in a count before Reset.
        Phone.tap(cash, "500 x");
        // Reset clears the counts. The cursor then goes to the first count still shown, the 1000
        // field, because the 2000 row is hidden.
        Phone.tap(cash, "Reset");
        // The key is touched where the pad's view draws it, so the tap goes through the view's
        // touch handling rather than a direct listener call.
        tapKey(cash.numberPad.keyboard, '3');
        assertEquals("3", ((EditText) cash.findViewById(R.id.note1000_input)).getText().toString());
        // 3 × 1000 = 3,000.
        assertEquals("3,000", ((TextView) cash.findViewById(R.id.grand_total)).getText().toString());
    }

    @Test
    public void speedTestRunsPingDownloadAndUploadAgainstTheNearestServer() throws Exception {
        // The static base URL has to point at the local test server before the screen is built, so
        // the ping, download and upload of this run go to it.
        TransactionWebHolder.baseUrl = SpeedTestServer.start();
        Internet_Mainactivity speed = Robolectric.buildActivity(Internet_Mainactivity.class, openFromHub("225")).setup().get();
        Button start = speed.findViewById(R.id.startButton);
        start.performClick();
        // Polls for at most 600 rounds of 100 ms. The sleep gives background threads time to work,
        // and idling the main looper runs the UI updates they post. The loop stops once the button
        // reads Restart Test.
        for (int i = 0; i < 600 && !"Restart Test".contentEquals(start.getText()); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        // Fails here if the run did not finish within the polling window.
        assertEquals("Restart Test", start.getText().toString());
        // Both server counters must have moved, so data went both ways.
        assertTrue(SpeedTestServer.sent.get() > 0 && SpeedTestServer.received.get() > 0);
        // The measured speed depends on the machine, so only the Mbps suffix is checked.
        assertTrue(((TextView) speed.findViewById(R.id.downloadTextView)).getText().toString().endsWith(" Mbps"));
        assertTrue(((TextView) speed.findViewById(R.id.uploadTextView)).getText().toString().endsWith(" Mbps"));
    }

    /** Once the ping ends, its readout shows the average of the round trips, not the last one. */
    @Test
    public void speedTestShowsTheAveragePingOnceThePingEnds() throws Exception {
        TransactionWebHolder.baseUrl = SpeedTestServer.start();
        Internet_Mainactivity speed = Robolectric.buildActivity(Internet_Mainactivity.class, openFromHub("225")).setup().get();
        Button start = speed.findViewById(R.id.startButton);
        start.performClick();
        PingResult ping = null;
        // Same bounded polling as the test above, with one extra step per round.
        for (int i = 0; i < 600 && !"Restart Test".contentEquals(start.getText()); i++) {
            Thread.sleep(100);
            // Keeps the first PingTextUpdater result found waiting on the main queue, so it can be
            // read again once the run has ended.
            if (ping == null) {
                ping = queuedPing();
            }
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertEquals("Restart Test", start.getText().toString());
        // The kept result must be marked finished and have a positive average round trip.
        assertTrue(ping.finished && ping.avgRtt > 0);
        // The readout is the average with at most two decimals, followed by ms. For example,
        // 12.3456 shows as 12.35 ms and 12.0 shows as 12 ms.
        assertEquals(new DecimalFormat("#.##").format(ping.avgRtt) + " ms", ((TextView) speed.findViewById(R.id.pingTextView)).getText().toString());
    }

    /** The ping whose readout waits on the main looper, or null when none waits. */
    static PingResult queuedPing() {
        // The main looper's queue holds messages that have been posted but not yet run.
        MessageQueue queue = Looper.getMainLooper().getQueue();
        // Holds the queue's monitor during the walk, the same lock MessageQueue takes when
        // messages are added, so posts from other threads cannot relink the list mid-walk.
        synchronized (queue) {
            // Walks the queue's private linked list by reflection: from the head field mMessages
            // through each message's next field.
            for (Message m = ReflectionHelpers.getField(queue, "mMessages"); m != null; m = ReflectionHelpers.getField(m, "next")) {
                // Only a message whose callback is a PingTextUpdater matches, and the first match
                // is returned.
                if (m.getCallback() instanceof PingTextUpdater) {
                    return ((PingTextUpdater) m.getCallback()).result;
                }
            }
        }
        // Null when no such update is waiting, so the caller tries again on a later round.
        return null;
    }

    @Test
    public void landMeasurementConvertsToEveryUnit() throws Exception {
        // The screen class is in this test's package, so it needs no import.
        LandMeasurement land = Robolectric.buildActivity(LandMeasurement.class, openFromHub("305")).setup().get();
        // Convert with an empty field leaves the result card hidden.
        land.findViewById(R.id.land_convert_btn).performClick();
        assertEquals(View.GONE, land.findViewById(R.id.land_result_card).getVisibility());
        ((EditText) land.findViewById(R.id.land_input)).setText("2500");
        ((Spinner) land.findViewById(R.id.land_unit_spinner)).setSelection(0);
        // The unit is 2500 in the spinner's position 0, which the check below treats as square
        // millimetres.
        land.findViewById(R.id.land_convert_btn).performClick();
        // Idling runs the posted work that fills the results and shows the card.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, land.findViewById(R.id.land_result_card).getVisibility());
        // There are eight units, each with one result. 2500 mm² ÷ 100 = 25 cm², the entry at index
        // 1.
        assertEquals(8, land.results.size());
        // square millimetres to square centimetres
        assertEquals("25", ((TitledResult) land.results.get(1)).result);
        assertEquals(8, ((androidx.recyclerview.widget.RecyclerView) land.findViewById(R.id.land_recycler)).getAdapter().getItemCount());
        // the result card is shared as an image, and can be shared again after
        forgetFileProviderRoots();
        // Clicking the card shares it as an image. Idling lets the share finish and the chooser
        // start.
        land.findViewById(R.id.land_result_card).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        forgetFileProviderRoots();
        Intent chooser = Shadows.shadowOf(land).getNextStartedActivity();
        // The chooser wraps the send intent in EXTRA_INTENT, and that intent's type is an image.
        assertEquals("image/*", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        // No share is left in progress, so the card can be shared again.
        assertEquals(0, land.inProgress);
    }

    /** The unit converter: a newton is a hundredth of a J/cm, a 31-digit binary number and a longer one, 100 mg/dl in mmol/mol. */
    @Test
    @Config(qualifiers = Phone.SIZE)
    public void unitConverterRowsConvertTheInput() {
        // Opens the Science category, then its Force tab, and returns that tab's page.
        UnitConverterFragment force = unitTab(openFromHub("210"), "Science (Work, Density, Pressure, Current, Power, Force)", "Force");
        // Setting the input and idling the looper lets the rows recompute.
        force.inputField.setText("1");
        ShadowLooper.idleMainLooper();
        // rows: N, kN, MN, gf, kgf, Tf, J/cm, J/m, lb-f
        assertEquals("0.01", unitRow(force, 6));
        // Row 7 is J/m, numerically equal to newtons.
        assertEquals("1", unitRow(force, 7));

        // Each unitTab call builds a new menu from a new hub intent.
        UnitConverterFragment binary = unitTab(openFromHub("210"), "Quantity (Fuel, Binary, Blood, Data)", "Binary");
        binary.inputField.setText("1111111111111111111111111111111");
        ShadowLooper.idleMainLooper();
        // Thirty-one ones are 2^31 − 1 = 2147483647, which is Integer.MAX_VALUE, shown in row 2.
        assertEquals("2147483647", unitRow(binary, 2));
        // one digit more is past an int: the rows stay, the screen stays
        binary.inputField.setText("11111111111111111111111111111111");
        ShadowLooper.idleMainLooper();
        // The 32-digit input does not fit an int. Row 2 keeps the last value and the screen stays
        // open.
        assertEquals("2147483647", unitRow(binary, 2));

        UnitConverterFragment blood = unitTab(openFromHub("210"), "Quantity (Fuel, Binary, Blood, Data)", "Blood");
        blood.inputField.setText("100");
        // Row 3 is mmol/mol. Its text also serves as the failure message if it does not start with
        // 30.9.
        ShadowLooper.idleMainLooper();
        // mg/dl, mmol/l, HbA1c %, mmol/mol: 100 mg/dl is about 4.98 % or 30.9 mmol/mol
        assertTrue(unitRow(blood, 3), unitRow(blood, 3).startsWith("30.9"));
    }

    /** From the converter's menu, the category's screen with this tab chosen: its page. */
    static UnitConverterFragment unitTab(Intent menuIntent, String category, String tab) {
        // The menu is built from the hub's intent. Tapping a category label starts the converter
        // screen, which is built from that started intent.
        UnitActivity menu = Robolectric.buildActivity(UnitActivity.class, menuIntent).setup().get();
        Phone.tap(menu, category);
        covertActivity screen = Robolectric.buildActivity(covertActivity.class, Shadows.shadowOf(menu).getNextStartedActivity()).setup().get();
        // Tapping the tab's label selects its page. A second of idling lets the page attach and
        // resume.
        Phone.tap(screen, tab);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Several converter pages can be attached at once. Only a resumed one whose inputText
        // equals the tab name is returned.
        for (androidx.fragment.app.Fragment page : screen.getSupportFragmentManager().getFragments()) {
            if (page instanceof UnitConverterFragment && tab.equals(((UnitConverterFragment) page).inputText) && page.isResumed()) {
                return (UnitConverterFragment) page;
            }
        }
        // Reached when no such page exists, meaning the tab never became the current page.
        throw new AssertionError("no " + tab + " page");
    }

    /** The value the converter's list draws in this row. */
    static String unitRow(UnitConverterFragment page, int row) {
        // Asks the adapter for a new row view, passing null as convertView and the list as parent,
        // so the value is read without laying out the ListView.
        return ((TextView) page.resultList.getAdapter().getView(row, null, page.resultList).findViewById(R.id.value)).getText().toString();
    }

    /** FileProvider keeps the first test's files folder for the authority; each test has its own. */
    static void forgetFileProviderRoots() throws Exception {
        // A private static field reached by reflection. Clearing it makes FileProvider's next use
        // rebuild its roots from the current test's context.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map) cache.get(null)).clear();
    }

    /** Clicks the first row of a list after laying it out. */
    static void clickFirstRow(RecyclerView list) {
        // A RecyclerView has no child views until it is measured and laid out, so getChildAt(0)
        // would return null. Exactly 1000 × 2000 px gives room for the first row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        // Clicks the view the layout placed first.
        list.getChildAt(0).performClick();
    }

    @Test
    public void groceryListIsWrittenSavedAndPreviewed() throws Exception {
        // The controller is kept so the screen can be paused and resumed later, which reloads the
        // saved lists.
        ActivityController<Shop> shopScreen = Robolectric.buildActivity(Shop.class, openFromHub("211")).setup();
        Shop shop = shopScreen.get();
        // Waits at most 100 rounds of 50 ms for the saved-lists adapter, which is set after setup
        // returns.
        for (int i = 0; i < 100 && shop.listView.getAdapter() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        // Add starts the list editor, built from the started intent.
        shop.findViewById(R.id.add_list).performClick();
        List_Activity list = Robolectric.buildActivity(List_Activity.class, Shadows.shadowOf(shop).getNextStartedActivity()).setup().get();
        // Adding with no category and no item chosen leaves the static itemList empty.
        list.findViewById(R.id.add_item).performClick();
        assertEquals(0, List_Activity.itemList.size());
        // Clicking the category field shows a search dialog, taken as the latest dialog shown.
        list.findViewById(R.id.category_txt).performClick();
        // typing in the search box narrows the categories to those holding the text
        app.search.SimpleSearchDialog categories = (app.search.SimpleSearchDialog) ShadowDialog.getLatestDialog();
        ((EditText) categories.findViewById(R.id.txt_search)).setText("Spic");
        // The filtered count arrives later, so this polls at most 100 times until one category is
        // left.
        for (int i = 0; i < 100 && categories.adapter.getItemCount() != 1; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, categories.adapter.getItemCount());
        assertEquals("Spices / మసాలాలు", ((shopping.ShopItem) ((app.list.SearchResultAdapter) categories.adapter).items.get(0)).getTitle());
        // Picks that category by clicking its row after laying out the dialog's list.
        clickFirstRow(categories.findViewById(R.id.rv_items));
        // the item picker narrows key by key with its box in sight; a name with no match shows the empty panel
        list.findViewById(R.id.item_txt).performClick();
        // The item picker is a different dialog type from the category one.
        app.search.SearchDialog items = (app.search.SearchDialog) ShadowDialog.getLatestDialog();
        EditText box = items.findViewById(R.id.txt_search);
        String counts = "";
        // Keys are appended one at a time. The inner loop waits until the adapter's query equals
        // the box text, so each count belongs to exactly that prefix.
        for (char key : "chix".toCharArray()) {
            box.append(String.valueOf(key));
            for (int i = 0; i < 100 && !box.getText().toString().equals(((app.list.SearchResultAdapter) items.adapter).query); i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            assertTrue(box.isShown());
            // The counts are joined as digits: c gives 3, ch 1, chi 1 and chix 0, making 3110.
            counts += items.adapter.getItemCount();
        }
        assertEquals("3110", counts);
        // The first child of add_lay is the empty panel's text.
        TextView empty = (TextView) ((android.view.ViewGroup) items.findViewById(R.id.add_lay)).getChildAt(0);
        assertTrue(empty.isShown());
        assertEquals("No item found", empty.getText().toString());
        // Deleting the character at index 3 removes the x and leaves chi, which has one match.
        box.getText().delete(3, 4);
        for (int i = 0; i < 100 && items.adapter.getItemCount() != 1; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        RecyclerView itemRows = items.findViewById(R.id.rv_items);
        // The first row is clicked after layout, and its label is checked next.
        clickFirstRow(itemRows);
        assertEquals("Chilli Powder / కారం", ((TextView) itemRows.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());
        // add_item now adds the chosen item. The entry at index 0 is kept to match against the
        // preview.
        list.findViewById(R.id.add_item).performClick();
        ShopItemEntry item = List_Activity.itemList.get(0);
        RecyclerView rows = list.findViewById(R.id.items_list);
        // Laying out the list creates the first row's quantity field and unit spinner.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 2000);
        ((EditText) rows.getChildAt(0).findViewById(R.id.qunty_txt)).setText("2");
        ((Spinner) rows.getChildAt(0).findViewById(R.id.quantit_spin)).setSelection(4);
        // Quantity 2 with the unit at spinner position 4, which the preview shows as pcs. Idling
        // lets both changes settle before saving.
        ShadowLooper.idleMainLooper();
        // Save list starts the naming screen.
        list.findViewById(R.id.save_list).performClick();

        shop_list_add name = Robolectric.buildActivity(shop_list_add.class, Shadows.shadowOf(list).getNextStartedActivity()).setup().get();
        // with no name, saving asks for one until some is typed
        name.findViewById(R.id.save_but).performClick();
        // Saving without a name sets an error on the layout.
        assertEquals("మీ tittle ని post చేయండి", name.ed_inputlay.getError().toString());
        ((EditText) name.findViewById(R.id.edit_notes)).setText("Weekly");
        // Typing a name clears that error.
        assertEquals(null, name.ed_inputlay.getError());
        name.findViewById(R.id.save_but).performClick();
        ShadowLooper.idleMainLooper();
        // Saving the name finishes the list editor.
        assertTrue(list.isFinishing());

        // Pausing and resuming the shop screen reloads the static lists, with the saved list
        // first.
        shopScreen.pause().resume();
        assertEquals("Weekly", Shop.lists.get(0).title);
        RecyclerView saved = shop.listView;
        // Lays out the saved lists, then taps the first row's view button.
        clickFirstRow(saved);
        saved.getChildAt(0).findViewById(R.id.view_lay).performClick();
        Preview_Activity preview = Robolectric.buildActivity(Preview_Activity.class, Shadows.shadowOf(shop).getNextStartedActivity()).setup().get();
        // The HTML most recently given to the preview's WebView.
        String page = Shadows.shadowOf(preview.webView).getLastLoadDataWithBaseURL().data;
        // The row holds itemEng and itemTam joined by " / " and HTML-escaped, followed by a cell
        // reading 2 pcs. The page text is the failure message.
        assertTrue(page, page.contains(android.text.Html.escapeHtml(item.itemEng + " / " + item.itemTam) + "</td><td>2 pcs"));
    }

    @Test
    @Config(qualifiers = Phone.SIZE)
    public void worldClockKeepsTheTickedZone() throws Exception {
        // The controller is kept so the clock screen can be resumed to reload its zones.
        ActivityController<Clock_Activity> clockScreen = Robolectric.buildActivity(Clock_Activity.class, openFromHub("220")).setup();
        Clock_Activity clock = clockScreen.get();
        clock.findViewById(R.id.add_zone).performClick();
        Filter_Time_Zone picker = Robolectric.buildActivity(Filter_Time_Zone.class, Shadows.shadowOf(clock).getNextStartedActivity()).setup().get();
        // Save with nothing ticked keeps the picker open.
        picker.findViewById(R.id.save_btn).performClick();
        assertTrue(!picker.isFinishing());
        int row = 0;
        // Finds the Asia/Kolkata row by the zoon_id key of each row's map. The loop has no bound,
        // so a list without that zone runs past its end and throws.
        while (!"Asia/Kolkata".equals(picker.zoneList.get(row).get("zoon_id"))) {
            row++;
        }
        // The row's view comes straight from the adapter, with the zone list as parent. Clicking
        // its checkk view ticks the zone.
        View item = picker.adapter.getView(row, null, picker.findViewById(R.id.zone_list));
        item.findViewById(R.id.checkk).performClick();
        // With a zone ticked, Save finishes the picker.
        picker.findViewById(R.id.save_btn).performClick();
        assertTrue(picker.isFinishing());
        clockScreen.pause().resume();
        // Waits at most 100 rounds of 50 ms for the resumed screen to show a Delete button.
        for (int i = 0; i < 100 && Phone.find(clock.getWindow().getDecorView(), "Delete") == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertTrue(clock.zoneList.toString(), clock.zoneList.toString().contains("zoon_id=Asia/Kolkata"));
        // The zone's Delete, confirmed, takes it off the list.
        Phone.tap(clock, "Delete");
        // The confirm button is found in the latest dialog's window.
        Phone.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "DELETE");
        assertEquals(0, clock.zoneList.size());
    }

    @Test
    public void coinFlipsAndShowsTheSideItLandsOn() {
        Toss_Activity toss = Robolectric.buildActivity(Toss_Activity.class, openFromHub("222")).setup().get();
        // Keeps the drawable shown before the flip, to check later that it was replaced.
        android.graphics.drawable.Drawable before = toss.coinImage.getDrawable();
        toss.flipButton.performClick();
        // The button stops taking clicks while the coin turns.
        assertTrue(!toss.flipButton.isClickable());
        // Two seconds of looper time run the flip to its end.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(toss.flipButton.isClickable());
        assertNotSame(before, toss.coinImage.getDrawable());
        // The new drawable must come from either the head or the tail resource.
        int side = Shadows.shadowOf(toss.coinImage.getDrawable()).getCreatedFromResId();
        assertTrue(side == R.drawable.head || side == R.drawable.tail);
    }

    /** Taps the key that sends code, where the keyboard view draws it. */
    static void tapKey(android.inputmethodservice.KeyboardView view, int code) {
        // Each key whose first code equals code gets a touch.
        for (Keyboard.Key key : view.getKeyboard().getKeys()) {
            if (key.codes[0] == code) {
                // Key positions are measured inside the view's padding, so the padding is added to
                // reach the key's centre. For example, a key at x 100, width 60, with left padding
                // 8, is touched at x 138.
                float x = view.getPaddingLeft() + key.x + key.width / 2f, y = view.getPaddingTop() + key.y + key.height / 2f;
                long t = SystemClock.uptimeMillis();
                // A down and an up at the same point, 50 ms apart, make a tap.
                view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
                view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
    }

    @Test
    @Config(qualifiers = Phone.SIZE)
    public void teluguKeysTypeTheirLettersAndCopyCopiesThem() {
        TeluguKeyboard screen = Robolectric.buildActivity(TeluguKeyboard.class, openFromHub("300")).setup().get();
        // Focusing and clicking the text field brings up the screen's keyboard view.
        screen.editText.requestFocus();
        screen.editText.performClick();
        KeyboardView keys = screen.findViewById(R.id.keyboardview);
        assertEquals(View.VISIBLE, keys.getVisibility());
        // Taps two keys by their codes, then space (32). The text must read those two characters
        // followed by a space.
        tapKey(keys, -10034);
        tapKey(keys, -10001);
        tapKey(keys, 32);
        assertEquals("\u0c15\u0c3e ", screen.editText.getText().toString());
        // One more key is tapped before the layout check. Copy below is then expected to copy the
        // two characters without the space.
        tapKey(keys, -5);
        // the typed text and its buttons stay above the keys
        View copy = Phone.seen(screen, "Copy");
        // Compares positions in the window: the bottom edge of Copy must be at or above the
        // keyboard's top edge.
        int[] copyAt = new int[2], keysAt = new int[2];
        copy.getLocationInWindow(copyAt);
        keys.getLocationInWindow(keysAt);
        assertTrue(copyAt[1] + copy.getHeight() <= keysAt[1]);
        Phone.seen(screen, "\u0c15\u0c3e");
        // Copy puts the text on the system clipboard, read back as the first item of the primary
        // clip.
        Phone.tap(screen, "Copy");
        ClipboardManager clip = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("\u0c15\u0c3e", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    @Config(qualifiers = Phone.SIZE)
    public void ageCalculatorShowsTheAgeAndNextBirthdays() {
        age_diff age = Robolectric.buildActivity(age_diff.class, openFromHub("201")).setup().get();
        ((EditText) Phone.seen(age, "DD")).setText("17");
        ((EditText) Phone.seen(age, "MM")).setText("8");
        ((EditText) Phone.seen(age, "YYYY")).setText("1990");
        // Calculate shows the result labels and the birth date padded as 17-08-1990.
        Phone.tap(age, "Calculate");
        Phone.seen(age, "Years");
        Phone.seen(age, "Date of birth");
        Phone.seen(age, "17-08-1990");
        Phone.seen(age, "Next birthdays");
        // The first next-birthday row has no zero padding: 17-8-20 followed by two digits.
        String next = ((TextView) age.findViewById(R.id.next_bd1_txt)).getText().toString();
        assertTrue(next, next.matches("17-8-20\\d\\d"));
    }

    /**
     * A 29 February birthday calculated after another: all five next-birthday rows list its leap years, four apart,
     * from this year's when it is still to come; a date that does not exist then takes the earlier result off the screen.
     */
    @Test
    @Config(qualifiers = Phone.SIZE)
    public void ageCalculatorListsLeapBirthdaysAndHidesTheResultOfABadDate() {
        age_diff age = Robolectric.buildActivity(age_diff.class, openFromHub("201")).setup().get();
        ((EditText) Phone.seen(age, "DD")).setText("17");
        ((EditText) Phone.seen(age, "MM")).setText("8");
        ((EditText) Phone.seen(age, "YYYY")).setText("1990");
        // A first calculation fills the screen, so the second one has to replace those rows.
        Phone.tap(age, "Calculate");
        ((EditText) Phone.seen(age, "17")).setText("29");
        ((EditText) Phone.seen(age, "8")).setText("2");
        ((EditText) Phone.seen(age, "1990")).setText("2000");
        // The fields were found by the text they held and changed to 29, 2 and 2000.
        Phone.tap(age, "Calculate");
        // Finds the first expected leap year. If today is after February, or is 29 February
        // itself, the count starts next year; the year then rises to a multiple of four. For
        // example, on 10 March 2025 this gives 2028, and rows 2028 to 2044.
        java.util.Calendar today = java.util.Calendar.getInstance();
        int year = today.get(java.util.Calendar.YEAR);
        if (today.get(java.util.Calendar.MONTH) > java.util.Calendar.FEBRUARY
                || today.get(java.util.Calendar.MONTH) == java.util.Calendar.FEBRUARY && today.get(java.util.Calendar.DAY_OF_MONTH) == 29) {
            year++;
        }
        while (year % 4 != 0) {
            year++;
        }
        // Each of the five rows must show 29-2-year, with the years four apart.
        for (int row = 0; row < 5; row++) {
            Phone.seen(age, "29-2-" + (year + 4 * row));
        }
        ((EditText) Phone.seen(age, "29")).setText("31");
        // 31 February does not exist, so Calculate removes the Next birthdays label.
        Phone.tap(age, "Calculate");
        assertEquals(null, Phone.find(age.getWindow().getDecorView(), "Next birthdays"));
    }

    /** Age difference on a phone west of UTC: 1 January to 11 January 2000 is 0 years, 0 months and 10 days. */
    @Test
    @Config(qualifiers = Phone.SIZE)
    public void ageDifferenceCountsTheDaysWestOfUtc() {
        // Saves the default time zone so finally can restore it. The default is JVM-wide, and
        // leaving New York set would change later tests.
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("America/New_York"));
        try {
            // The tile tagged 202 also opens age_diff, here with a second date's fields.
            age_diff age = Robolectric.buildActivity(age_diff.class, openFromHub("202")).setup().get();
            ((EditText) Phone.seen(age, "DD")).setText("1");
            ((EditText) Phone.seen(age, "MM")).setText("1");
            ((EditText) Phone.seen(age, "YYYY")).setText("2000");
            ((EditText) age.findViewById(R.id.day2_edit)).setText("11");
            ((EditText) age.findViewById(R.id.month2_edit)).setText("1");
            ((EditText) age.findViewById(R.id.year2_edit)).setText("2000");
            // The second date is 11 January 2000, in the day2, month2 and year2 fields.
            Phone.tap(age, "Calculate");
            Phone.seen(age, "10");
            // Each part is shown with two digits: 0 years, 0 months and 10 days join to 00 00 10.
            assertEquals("00 00 10", ((TextView) age.findViewById(R.id.diff_years_txt)).getText() + " "
                    + ((TextView) age.findViewById(R.id.diff_months_txt)).getText() + " "
                    + ((TextView) age.findViewById(R.id.diff_days_txt)).getText());
        } finally {
            java.util.TimeZone.setDefault(zone);
        }
    }

    /** The age's days borrow the month before today's: 20 April to 10 May is 20 days, 29 January to 1 March 2024 a month and a day. */
    @Test
    public void ageDaysBorrowTheLengthOfTheMonthBefore() {
        // The fields are set directly, and the compute steps run in order, years then months then
        // days, before format joins them as years/months/days.
        age.calendar.view.DateDiff diff = new age.calendar.view.DateDiff(0);
        diff.curYear = 2024;
        diff.curMonth = 5;
        diff.curDay = 10;
        diff.birthYear = 2000;
        diff.birthMonth = 4;
        diff.birthDay = 20;
        // From 20 April 2000 to 10 May 2024 is 24 years and no whole month. The days borrow
        // April's 30: 30 − 20 + 10 = 20, giving 24/0/20.
        diff.computeYears();
        diff.computeMonths();
        diff.computeDays();
        assertEquals("24/0/20", diff.format());
        // The same object, with the years still 2000 and 2024, now spans 29 January to 1 March.
        // February 2024 has 29 days, so days are 29 − 29 + 1 = 1, with one month, giving 24/1/1.
        diff.curMonth = 3;
        diff.curDay = 1;
        diff.birthMonth = 1;
        diff.birthDay = 29;
        diff.computeYears();
        diff.computeMonths();
        diff.computeDays();
        assertEquals("24/1/1", diff.format());
    }

    /** BMI from the hub: the result names the index, the weight and the height beside their numbers. */
    @Test
    @Config(qualifiers = Phone.SIZE)
    public void bmiShowsTheIndexWithTheWeightAndHeight() {
        BMI bmi = Robolectric.buildActivity(BMI.class, openFromHub("203")).setup().get();
        ((EditText) Phone.seen(bmi, "Age (Years)")).setText("30");
        ((EditText) Phone.seen(bmi, "Height (cm)")).setText("160");
        ((EditText) Phone.seen(bmi, "Weight (kg)")).setText("58");
        // Calculate starts the result screen, built from the intent it starts.
        Phone.tap(bmi, "Calculate");
        Bmirange result = Robolectric.buildActivity(Bmirange.class, Shadows.shadowOf(bmi).getNextStartedActivity()).setup().get();
        Phone.seen(result, "BMI");
        // 58 kg over 1.60 m squared is 58 / 2.56 = 22.656, shown as 22.66.
        Phone.seen(result, " - 22.66");
        Phone.seen(result, "Weight");
        // The weight is shown with its unit and surrounding spaces.
        Phone.seen(result, " - 58 kg ");
        Phone.seen(result, "Height");
    }

    /** BMI's fields take three digits and one decimal as they are typed: a fourth digit and a second decimal are refused. */
    @Test
    @Config(qualifiers = Phone.SIZE)
    public void bmiFieldsRefuseAFourthDigitAndASecondDecimal() {
        BMI bmi = Robolectric.buildActivity(BMI.class, openFromHub("203")).setup().get();
        // append passes each key through the field's input filters, as typing would.
        EditText height = (EditText) Phone.seen(bmi, "Height (cm)");
        for (char key : "1600".toCharArray()) height.append("" + key);
        // After 160, the fourth digit 0 is refused.
        assertEquals("160", height.getText().toString());
        EditText weight = (EditText) Phone.seen(bmi, "Weight (kg)");
        for (char key : "58.25".toCharArray()) weight.append("" + key);
        // After 58.2, the second decimal 5 is refused.
        assertEquals("58.2", weight.getText().toString());
    }

    @Test
    public void stopwatchCountsUntilPaused() {
        Main_stop watch = Robolectric.buildActivity(Main_stop.class, openFromHub("207")).setup().get();
        watch.findViewById(R.id.start_btn).performClick();
        // Moves the clock 3.25 s forward after Start.
        ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(3250));
        // the ticker posts itself again at once, so the looper runs it one turn at a time
        for (int i = 0; i < 20 && "0".contentEquals(watch.secondsText.getText()); i++) {
            // Runs at most 20 single tasks, stopping once the seconds text is no longer 0.
            Shadows.shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // 3250 ms is 3 seconds and 25 centiseconds.
        assertEquals("3", watch.secondsText.getText().toString());
        assertEquals("25", watch.centisecondsText.getText().toString());
        watch.findViewById(R.id.lap_btn).performClick();
        // The first lap records its number and the time at that point, 3 s and 25 cs.
        assertEquals("1.  0:0:3:25", watch.laps.get(0));
        // The second Start press pauses, so another second of clock time leaves the seconds at 3.
        watch.findViewById(R.id.start_btn).performClick();
        ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(1000));
        ShadowLooper.idleMainLooper();
        assertEquals("3", watch.secondsText.getText().toString());
    }
}
