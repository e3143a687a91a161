// Stand-in for the game engine's image (host): holds an android Bitmap.
package engine.graphics.core;

public class Bitmap {
    public android.graphics.Bitmap bitmap;

    public Bitmap(android.graphics.Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static Bitmap createBitmap(int[] pixels, int width, int height, boolean hasAlpha) {
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(pixels, width, height, android.graphics.Bitmap.Config.ARGB_8888);
        b.setHasAlpha(hasAlpha);
        return new Bitmap(b);
    }

    public int getWidth() {
        return bitmap.getWidth();
    }

    public int getHeight() {
        return bitmap.getHeight();
    }

    public void getPixels(int[] pixels, int offset, int stride, int x, int y, int width, int height) {
        bitmap.getPixels(pixels, offset, stride, x, y, width, height);
    }
}
