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
import matrimony.MatrimonyServer;

/** The keys of the matrimony host after login, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class MatrimonyHostTest {
    @Before
    public void startServer() throws Exception {
        MatrimonyTest.server = new MatrimonyServer();
        System.setProperty("matrimony.base_url", MatrimonyTest.server.start());
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
    }

    @After
    public void stopServer() {
        MatrimonyTest.server.stop();
        System.clearProperty("matrimony.base_url");
    }

    @Test
    public void theHostsMyProfileKeyOpensTheUsersProfile() throws Exception {
        MatrimonyTest.server.addAccount("9400011111", "Ravi", "1", "1995");
        Mat_Match_List_New host = MatrimonyTest.loginToHost("9400011111");
        Mat_Match_List_New.my_profile.performClick();
        Mat_My_Profile profile = MatrimonyTest.next(host, Mat_My_Profile.class);
        assertEquals(profile.getString(R.string.my_profile), profile.getToolbar().getTitle().toString());
    }
}
