package app.automation;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import main.GameCanvas;
import port.ui.gfx.DeviceGraphics;
import ui.canvas.ScaledCanvas;

/**
 * The start: shows the game view and loads the add-on.
 */
public class com extends Activity {

    public static com activity;
    public static View mainView;
    // The one drawing surface the add-on is given; each frame points it at that frame's Canvas.
    static final DeviceGraphics graphics = new DeviceGraphics(null);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        mainView = new GameView(this);
        setContentView(mainView);
        AutoBot.gI();
    }

    // The game view: draws the add-on's overlay each frame and hands it the touches, in game
    // units (screen pixels / zoomLevel).
    static class GameView extends View {

        GameView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            GameCanvas.frame();
            GameCanvas.screenHeight = getHeight() / ScreenScale.zoomLevel();
            AutoBot.gI().onDraw(canvas);
            graphics.nativeCanvas = canvas;
            ScaledCanvas.scale = ScreenScale.zoomLevel();
            AutoBot.gI().paint(graphics);
            invalidate();
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            int x = (int) event.getX() / ScreenScale.zoomLevel();
            int y = (int) event.getY() / ScreenScale.zoomLevel();
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                AutoBot.gI().onPointerPressed(x, y);
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                AutoBot.gI().onPointerDragged(x, y);
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                AutoBot.gI().onPointerReleased(x, y);
            }
            return true;
        }
    }
}
