/*
 * Exercises the game view and the add-on's screens under Robolectric with native graphics. Taps go
 * to com.mainView as a down and up pair at one point, and frames come back from Example.frame as
 * bitmaps whose pixels are checked. The tests cover the settings form and its save, auto-click
 * points and their replay, the drawn overlay and touch buttons, and the next-map button. A last
 * test checks ScaledCanvas alone. Most tests turn their chat toggles back off and restore the
 * player's position or map, since the character logged in by GameTest is shared across tests.
 */
package app.automation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.EditText;

import main.GameCanvas;
import host.Example;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import port.ui.gfx.DeviceGraphics;
import ui.canvas.ScaledCanvas;
import world.ActionTarget;
import world.Camera;
import world.GameMap;

// The game view's drawing and touches, and the add-on's own screens.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenTest extends GameTest {

    /**
     * Both events use the same time and point, so the view sees a tap with no movement.
     */
    private static void tap(int x, int y) {
        long now = SystemClock.uptimeMillis();
        com.mainView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        com.mainView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void settingsScreenSavesAndApplies() {
        AutoBot.gI().chat("cd");
        SetupScreen screen = SetupScreen.gI();
        // The settings form replaces the game view; a successful save below puts mainView back.
        assertSame(screen.scSetup, Example.shown());
        assertEquals("5000", screen.nTs.getText().toString());
        screen.nTs.setText("700");
        screen.IsTypeAtcl[1].setChecked(true);
        // A valid save writes tdTs to the record store and applies it and the checked typeAtcl
        // option.
        screen.bt.performClick();
        assertEquals(700, AutoBot.tdTs);
        assertEquals("700", RmsStorage.loadRMSString("tdTs"));
        assertEquals(1, AutoBot.typeAtcl);
        assertEquals("Đã lưu!", ShadowToast.getTextOfLatestToast());
        assertSame(com.mainView, Example.shown());

        AutoBot.gI().chat("cd");
        screen.nTs.setText("x");
        screen.IsTypeAtcl[0].setChecked(true);
        // "x" cannot be read as a number, so this save fails with an error toast.
        screen.bt.performClick();
        assertEquals("Lỗi lưu dữ liệu, vui lòng kiểm tra lại!", ShadowToast.getTextOfLatestToast());
        // Nothing of a save with a bad field is applied or stored.
        assertEquals(1, AutoBot.typeAtcl);
        assertEquals("700", RmsStorage.loadRMSString("tdTs"));
        // Restores the default 5000 so later tests start from the stored default.
        screen.nTs.setText("5000");
        screen.bt.performClick();
    }

    @Test
    public void autoClickPointsAreAddedTappedAndRemoved() throws Exception {
        AutoBot bot = AutoBot.gI();
        assertTrue(waitFor(() -> AutoBot.ok, 3000));
        bot.chat("atcl");
        // The taps below read addAtcl's coordinates as they stand after this frame.
        Example.frame();
        tap(bot.addAtcl.x, bot.addAtcl.y);
        tap(50, 60);
        // In the point form, child 2 is the delay field and child 3 the button that confirms it.
        ViewGroup form = (ViewGroup) ((ViewGroup) Example.shown()).getChildAt(0);
        ((EditText) form.getChildAt(2)).setText("x");
        form.getChildAt(3).performClick();
        assertEquals("Chỉ nhập số", ShadowToast.getTextOfLatestToast());
        assertTrue(bot.vecAtcl.isEmpty());
        tap(bot.addAtcl.x, bot.addAtcl.y);
        tap(50, 60);
        form = (ViewGroup) ((ViewGroup) Example.shown()).getChildAt(0);
        ((EditText) form.getChildAt(2)).setText("200");
        form.getChildAt(3).performClick();
        assertEquals(200, ((ClickTarget) bot.vecAtcl.elementAt(0)).sleepAtcl);

        // With pointerX at -1, the wait below can pass only once acl has moved the pointer to the
        // stored point (50, 60).
        DialogHelper.pointerX = -1;
        bot.chat("acl");
        assertTrue(waitFor(() -> DialogHelper.pointerX == 50 && DialogHelper.pointerY == 60, 2000));
        bot.chat("acl");

        // Delete mode, then a tap on the stored point, removes that point.
        tap(bot.delAtcl.x, bot.delAtcl.y);
        tap(50, 60);
        assertTrue(bot.vecAtcl.isEmpty());
        assertEquals("Đã xóa một điểm", ShadowToast.getTextOfLatestToast());
        bot.chat("atcl");
    }

    // Each frame's overlay lands on that frame: the touch buttons on the Canvas, the master's info
    // through ScaledCanvas and Fonts, near the bottom of the view.
    @Test
    public void overlayIsDrawnOnEachFrame() throws Exception {
        AutoBot bot = AutoBot.gI();
        assertTrue(waitFor(() -> AutoBot.ok, 3000));
        GameCanvas.currentDialog = null;
        bot.chat("ttsp");
        bot.chat("mkhoa");
        Example.frame();
        Bitmap bitmap = Example.frame();
        bot.chat("ttsp");
        bot.chat("mkhoa");
        // Checks one pixel inside the left edge of the khinhcong circle, at x - r + 1, for pure
        // red with alpha ignored.
        assertEquals(0xff0000, bitmap.getPixel(bot.khinhcong.x - bot.khinhcong.r + 1, bot.khinhcong.y) & 0xffffff);
        boolean yellow = false;
        // Scans rows 180 down to 81 above the bottom, at columns 25 to 59, for any pixel whose
        // green channel is above 128.
        for (int y = bitmap.getHeight() - 180; y < bitmap.getHeight() - 80; y++) {
            for (int x = 25; x < 60; x++) {
                yellow |= Color.green(bitmap.getPixel(x, y)) > 128;
            }
        }
        assertTrue(yellow);
    }

    @Test
    public void touchButtonsMoveUseTheEarringAndLockTheTarget() throws Exception {
        AutoBot bot = AutoBot.gI();
        assertTrue(waitFor(() -> AutoBot.ok, 3000));
        bot.chat("mkhoa");
        Example.frame();
        ActionTarget me = ActionTarget.myChar();
        int x = me.x, y = me.y;
        tap(bot.khinhcong.x, bot.khinhcong.y);
        // The khinhcong button sends a move 48 px above the current y. The player's y is restored
        // at the end.
        assertTrue(sent("charMove " + x + " " + (y - 48)));
        tap(bot.bt.x, bot.bt.y);
        assertTrue(sent("useItem 1 Bông tai"));
        me.setFocus(Camera.characters.elementAt(1));
        tap(bot.giumuctieu.x, bot.giumuctieu.y);
        assertEquals("Bạn", AutoBot.charAutoFocuscName);
        // A second tap on the same button releases the lock.
        tap(bot.giumuctieu.x, bot.giumuctieu.y);
        bot.chat("mkhoa");
        me.y = y;
    }

    @Test
    public void nextMapButtonWalksToTheExitAndTakesIt() throws Exception {
        AutoBot bot = AutoBot.gI();
        assertTrue(waitFor(() -> AutoBot.ok, 3000));
        bot.chat("cmap");
        assertTrue(waitFor(() -> bot.btnNextMap.length > 0, 2000));
        Example.frame();
        // The buttons exist before the frame, but their height is set only once a frame has laid
        // them out.
        assertTrue(waitFor(() -> bot.btnNextMap[0] != null && bot.btnNextMap[0].h > 0, 2000));
        MapButton exit = bot.btnNextMap[0];
        tap(exit.x + exit.w / 2, exit.y + exit.h / 2);
        bot.chat("cmap");
        assertTrue(sent("charMove 70 336"));
        assertTrue(sent("requestChangeMap 4"));
        // Puts the player back on map 5 at x 200, where the other tests expect them.
        GameMap.load(5);
        ActionTarget.myChar().x = 200;
    }

    // Coordinates and sizes are multiplied by scale; colours blend channel by channel, truncated,
    // and a tint leaves only the pixels that are 0.
    @Test
    public void scaledCanvasScalesAndBlends() {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        DeviceGraphics g = new DeviceGraphics(new Canvas(bitmap));
        // At scale 2, fillRect(1, 1, 2, 2) covers device pixels 2 to 5, and the 8-pixel bitmap
        // reports width 4.
        ScaledCanvas.scale = 2;
        try {
            ScaledCanvas canvas = new ScaledCanvas(g);
            g.setColor(0xff0000);
            canvas.fillRect(1, 1, 2, 2, false);
            assertEquals(4, canvas.getWidth());
        } finally {
            ScaledCanvas.scale = 1;
        }
        assertEquals(Color.RED, bitmap.getPixel(2, 2));
        assertEquals(Color.RED, bitmap.getPixel(5, 5));
        assertEquals(0, bitmap.getPixel(1, 1));
        assertEquals(0, bitmap.getPixel(6, 6));
        // Half of black plus half of white gives 255 × 0.5 = 127.5, truncated to 0x7f per channel,
        // at full alpha.
        assertEquals(0xff7f7f7f, ScaledCanvas.blendColor(0.5f, 0x000000, 0xffffff));
        engine.graphics.core.Bitmap tinted = ScaledCanvas.tintBitmap(
                engine.graphics.core.Bitmap.createBitmap(new int[] {0, 0xff000000}, 2, 1, true), 0.5f, 0xffffff);
        assertEquals(0, tinted.bitmap.getPixel(0, 0));
        assertEquals(0xff7f7f7f, tinted.bitmap.getPixel(1, 0));
    }
}
