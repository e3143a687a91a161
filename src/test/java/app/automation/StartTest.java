package app.automation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import main.GameCanvas;
import org.junit.Test;

public class StartTest extends GameTest {
    @Test
    public void startLoadsTheAddOnAndStoresTheDefaults() {
        assertNotNull(AutoBot.instance);
        assertEquals("1", RmsStorage.loadRMSString("v188_final"));
        assertEquals("Mãi Yêu Đại Gia Đình", GameCanvas.currentDialog);
    }
}
