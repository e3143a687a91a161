// Stand-in for the game client's fonts (host): its two text colours, drawn through ScaledCanvas.
package app.automation;

import android.graphics.Paint;
import ui.canvas.ScaledCanvas;

public class Fonts {
    public static final Fonts tahoma_7_yellow = new Fonts(0xffffff00);
    public static final Fonts tahoma_7_red = new Fonts(0xffff0000);
    // The game's alignments 0 left, 1 right, 2 centre, as anchors at the top.
    private static final int[] ANCHOR = {20, 24, 17};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private Fonts(int color) {
        paint.setColor(color);
    }

    public void drawString(ScaledCanvas g, String s, int x, int y, int align) {
        paint.setTextSize(7f * ScaledCanvas.scale);
        g.drawText(s, x, y, ANCHOR[align], paint);
    }
}
