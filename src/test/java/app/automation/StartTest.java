package app.automation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import main.GameCanvas;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startLoadsTheAddOnAndStoresTheDefaults() {
        Robolectric.buildActivity(com.class).setup();
        assertNotNull(AutoBot.instance);
        assertEquals("1", RmsStorage.loadRMSString("v188_final"));
        assertEquals("Mãi Yêu Đại Gia Đình", GameCanvas.currentDialog);
    }
}
