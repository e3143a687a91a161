// Stand-in for the game engine's drawing surface (host): each call done plainly on an android Canvas with a Paint.
package engine.graphics.core;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * Colours are 0xRRGGBB and drawn opaque. Anchors: 1 centre x, 2 centre y, 8 right, 32 bottom,
 * 64 text baseline, anything else top left. Region transforms 0..7: none, mirror+180, mirror, 180,
 * mirror+270, 90, 270, mirror+90 (clockwise).
 */
public class Graphics {
    private static final int[] ROTATION = {0, 180, 0, 180, 270, 90, 270, 90};
    private static final int MIRRORED = 0x96; // bits 1, 2, 4 and 7
    public Canvas nativeCanvas;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float tx, ty;
    private int rotation;

    public Graphics(Canvas canvas) {
        nativeCanvas = canvas;
    }

    public void translate(float x, float y) {
        tx += x;
        ty += y;
        nativeCanvas.translate(x, y);
    }

    public int getBoundsWidth() {
        return (int) tx;
    }

    public int getBoundsHeight() {
        return (int) ty;
    }

    public int getWidth() {
        return nativeCanvas.getWidth();
    }

    public int getHeight() {
        return nativeCanvas.getHeight();
    }

    public int getClipWidth() {
        return nativeCanvas.getClipBounds().width();
    }

    public int getClipHeight() {
        return nativeCanvas.getClipBounds().height();
    }

    public void setColor(int rgb) {
        paint.setColor(0xff000000 | rgb);
    }

    // Turns the following fillRect calls about their centre.
    public void setRotation(int degrees) {
        rotation = degrees;
    }

    public void fillRect(int x, int y, int w, int h) {
        nativeCanvas.save();
        nativeCanvas.rotate(rotation, x + w / 2f, y + h / 2f);
        nativeCanvas.drawRect(x, y, x + w, y + h, paint(Paint.Style.FILL));
        nativeCanvas.restore();
    }

    public void strokeRect(int x, int y, int w, int h) {
        nativeCanvas.drawRect(x, y, x + w, y + h, paint(Paint.Style.STROKE));
    }

    public void drawLine(int x1, int y1, int x2, int y2) {
        nativeCanvas.drawLine(x1, y1, x2, y2, paint(Paint.Style.STROKE));
    }

    public void drawLineSegment(int x1, int y1, int x2, int y2) {
        drawLine(x1, y1, x2, y2);
    }

    public void drawTriangle(int x1, int y1, int x2, int y2, int x3, int y3) {
        nativeCanvas.drawPath(path(x1, y1, x2, y2, x3, y3, true), paint(Paint.Style.FILL));
    }

    public void drawPath(int x1, int y1, int x2, int y2, int x3, int y3) {
        nativeCanvas.drawPath(path(x1, y1, x2, y2, x3, y3, false), paint(Paint.Style.STROKE));
    }

    // arcW and arcH are the corner's full width and height.
    public void drawRoundRect(int x, int y, int w, int h, int arcW, int arcH) {
        nativeCanvas.drawRoundRect(new RectF(x, y, x + w, y + h), arcW / 2f, arcH / 2f, paint(Paint.Style.STROKE));
    }

    public void fillRoundRect(int x, int y, int w, int h, int arcW, int arcH) {
        nativeCanvas.drawRoundRect(new RectF(x, y, x + w, y + h), arcW / 2f, arcH / 2f, paint(Paint.Style.FILL));
    }

    // Angles in degrees, counter-clockwise from 3 o'clock.
    public void drawArc(int x, int y, int w, int h, int startAngle, int arcAngle) {
        nativeCanvas.drawArc(new RectF(x, y, x + w, y + h), -startAngle, -arcAngle, false, paint(Paint.Style.STROKE));
    }

    public void drawImage(android.graphics.Bitmap img, float x, float y, int anchor) {
        nativeCanvas.drawBitmap(img, x - offsetX(anchor, img.getWidth()), y - offsetY(anchor, img.getHeight()), null);
    }

    public void drawRegion(android.graphics.Bitmap img, int x, int y, int w, int h, int transform, float dx, float dy, int anchor) {
        Matrix m = new Matrix();
        m.setScale((MIRRORED >> transform & 1) == 1 ? -1 : 1, 1);
        m.postRotate(ROTATION[transform]);
        drawImage(android.graphics.Bitmap.createBitmap(img, x, y, w, h, m, false), dx, dy, anchor);
    }

    public void drawString(String s, int x, int y, int anchor, Paint p) {
        Paint.FontMetrics f = p.getFontMetrics();
        float top = (anchor & 64) != 0 ? y + f.ascent : y - offsetY(anchor, f.descent - f.ascent);
        nativeCanvas.drawText(s, x - offsetX(anchor, p.measureText(s)), top - f.ascent, p);
    }

    private Paint paint(Paint.Style style) {
        paint.setStyle(style);
        return paint;
    }

    private static Path path(int x1, int y1, int x2, int y2, int x3, int y3, boolean close) {
        Path path = new Path();
        path.moveTo(x1, y1);
        path.lineTo(x2, y2);
        path.lineTo(x3, y3);
        if (close) {
            path.close();
        }
        return path;
    }

    private static float offsetX(int anchor, float w) {
        return (anchor & 1) != 0 ? w / 2 : (anchor & 8) != 0 ? w : 0;
    }

    private static float offsetY(int anchor, float h) {
        return (anchor & 2) != 0 ? h / 2 : (anchor & 32) != 0 ? h : 0;
    }
}
