/*
 * Checks the add-on's start-up state and how AutoBot.loadData reads stored settings from
 * RmsStorage. Valid stored values are taken as they are, while one value that fails to parse makes
 * loadData write the defaults for every setting and load those.
 */
package app.automation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import main.GameCanvas;
import org.junit.Test;

public class StartTest extends GameTest {
    @Test
    public void startLoadsTheAddOnAndStoresTheDefaults() throws Exception {
        assertNotNull(AutoBot.instance);
        assertEquals("1", RmsStorage.loadRMSString("v188_final"));
        assertEquals("Mãi Yêu Đại Gia Đình", GameCanvas.currentDialog);
        // AutoBot.ok may turn true only after start-up returns, so the test polls for it for up to
        // 3000 ms instead of asserting at once.
        assertTrue(waitFor(() -> AutoBot.ok, 3000));
    }

    // A stored value that does not parse rewrites every setting with its default and loads those.
    @Test
    public void aBadStoredValueResetsAllSettings() {
        RmsStorage.saveRMSString("ttsp", "1");
        RmsStorage.saveRMSString("tdTs", "700");
        AutoBot.loadData();
        assertTrue(AutoBot.ttsp);
        assertEquals(700, AutoBot.tdTs);
        // Only tdNhat is unparseable here, yet ttsp and tdTs also fall back: ttsp from true to
        // false, stored as "0", and tdTs from 700 to 5000.
        RmsStorage.saveRMSString("tdNhat", "x");
        AutoBot.loadData();
        assertFalse(AutoBot.ttsp);
        assertEquals("0", RmsStorage.loadRMSString("ttsp"));
        assertEquals(5000, AutoBot.tdTs);
        assertEquals(750, AutoBot.tdnhat);
    }
}
