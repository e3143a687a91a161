// Stand-in for the game port's device drawing surface (host): the engine Graphics over the view's Canvas.
package port.ui.gfx;

import android.graphics.Canvas;
import engine.graphics.core.Graphics;

public class DeviceGraphics extends Graphics {
    public DeviceGraphics(Canvas canvas) {
        super(canvas);
    }
}
