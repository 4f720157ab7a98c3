package brinoria.telugu.calendar;

import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import brinoria.telugu.calendar.activity.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void applicationIsTheManifestOne() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
    }
}
