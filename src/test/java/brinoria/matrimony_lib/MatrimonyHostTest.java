/*
 * One test of the matrimony host reached after login, run on MatrimonyTest's helpers and its
 * static server field. The before method starts a fresh MatrimonyServer for each test and gives
 * its address to the app through the "matrimony.base_url" property; the after method stops it and
 * clears the property.
 */
package brinoria.matrimony_lib;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import brinoria.matrimony_lib.Activity.Mat_Match_List_New;
import brinoria.matrimony_lib.Activity.Mat_My_Profile;
import brinoria.matrimony_lib.Activity.Mat_Registration_New;
import brinoria.matrimony_lib.Fragments.Mat_Step_one_fragment;
import matrimony.MatrimonyServer;

/** The keys of the matrimony host after login, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class MatrimonyHostTest {
    @Before
    public void startServer() throws Exception {
        // The server goes into MatrimonyTest.server because the helpers used below (loginToHost,
        // next, step, waitFor) read that static field.
        MatrimonyTest.server = new MatrimonyServer();
        System.setProperty("matrimony.base_url", MatrimonyTest.server.start());
        // Robolectric creates the image loader's content provider only when asked, and the host's
        // pages load images.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
    }

    @After
    public void stopServer() {
        // The property is cleared after the stop, so no later test finds an address that nothing
        // answers.
        MatrimonyTest.server.stop();
        System.clearProperty("matrimony.base_url");
    }

    @Test
    public void theHostsMyProfileKeyOpensTheUsersProfileWhoseEditSavesStepOne() throws Exception {
        // Day and month are added to the profile so the birth date step one shows is complete.
        MatrimonyServer.Account account = MatrimonyTest.server.addAccount("9400011111", "Ravi", "1", "1995");
        account.profile.put("date", "07");
        account.profile.put("month", "04");
        Mat_Match_List_New host = MatrimonyTest.loginToHost("9400011111");
        // my_profile is a static view of the current host, clicked here as the user would.
        Mat_Match_List_New.my_profile.performClick();
        Mat_My_Profile profile = MatrimonyTest.next(host, Mat_My_Profile.class);
        assertEquals(profile.getString(R.string.my_profile), profile.getToolbar().getTitle().toString());
        // Its edit key opens step one with the profile filled in; a changed name is saved as an edit.
        Mat_Utils.INSTANCE.setURL_MAIN(System.getProperty("matrimony.base_url") + "mapi_v3.php");
        // The toolbar's edit item opens the registration screen in edit mode.
        org.robolectric.Shadows.shadowOf(profile).clickMenuItem(R.id.action_edit);
        Mat_Registration_New edit = MatrimonyTest.next(profile, Mat_Registration_New.class);
        MatrimonyTest.step(edit, 0);
        Mat_Step_one_fragment.creator_name.setText("Ravi Teja");
        Mat_Step_one_fragment.con.performClick();
        // The save is asynchronous; the server's copy of the name is polled until it reads "Ravi
        // Teja".
        MatrimonyTest.waitFor(() -> "Ravi Teja".equals(account.profile.get("name")));
        // The server's last recorded call is the edit of the registration, not a new registration.
        assertEquals("register edit", MatrimonyTest.server.calls.get(MatrimonyTest.server.calls.size() - 1));
        // Moving the host's pager to its last page sets frag_id from get_fragments and selects that tab (FragmentPageListener).
        Mat_Match_List_New.viewPager.setCurrentItem(3);
        // Index 3, the last page, maps to frag_id "4".
        assertEquals("4", Mat_Match_List_New.Companion.getFrag_id());
        assertEquals(3, Mat_Match_List_New.tabLayout.getSelectedTabPosition());
    }
}
