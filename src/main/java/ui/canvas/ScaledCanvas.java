package ui.canvas;

import android.graphics.Paint;

import engine.graphics.core.Bitmap;
import engine.graphics.core.Graphics;
import platform.CompatibilityManager;
import util.Profiler;

/** Allows 2D UI elements to be scaled up for various resolutions. */
public class ScaledCanvas {

	public Graphics canvas;
	/** Scaling factor applied to all coordinates and sizes. */
	public static int scale=1;
	public static final int MODE_NONE=0,MODE_ONE=1;
	
	public ScaledCanvas() {}
	
	public ScaledCanvas(Graphics c) {
		canvas=c;
	}
	
	/** Translates the canvas by scaled offsets. */
	public void moveTo(float x, float y) {
		canvas.translate(x*scale,y*scale);
	}
	public void setAlpha(int a) {
		canvas.setColor(a);
	}
	public void moveToInt(int x, int y) {
		canvas.translate(x*scale,y*scale);
	}
	/** Draws the segment once per scale step, offset so that it gets thicker with the scale. */
	public void drawFrame(int x, int y, int w, int h) {
		// The width and height are scaled like the corner, so w and h are handled as coordinates,
		// not as offsets from x and y.
		x*=scale; y*=scale; w*=scale; h*=scale;
		// Each pass i is drawn shifted by i pixels. At scale 2 with x=3 the line lands on pixels 6
		// and 7. Passes after the first also draw copies shifted only in x and only in y, so the
		// extra width has no gaps.
		for (int i=0;i<scale;i++) {
			canvas.drawLineSegment(x+i,y+i,w+i,h+i);
			if (i>0) {
				canvas.drawLineSegment(x+i,y,w+i,h);
				canvas.drawLineSegment(x,y+i,w,h+i);
			}
		}
	}
	public void drawQuad(int x1, int y1, int x2, int y2, int x3, int y3) {
		x1*=scale; y1*=scale; x2*=scale; y2*=scale; x3*=scale; y3*=scale;
		canvas.drawTriangle(x1,y1,x2,y2,x3,y3);
	}
	/** Fills a rectangle. The boolean is ignored. */
	public void fillRect(int x, int y, int w, int h, boolean z) {
		x*=scale; y*=scale; w*=scale; h*=scale;
		canvas.fillRect(x,y,w,h);
	}
	/** Draws a bitmap at a set XY coordinate. */
	public void drawBitmap(Bitmap img,float x, float y,int flags) {
		x*=scale; y*=scale;
		canvas.drawImage(img.bitmap,x,y,flags);
	}
	public void drawBitmapAt(Bitmap bmp, float x, float y, int rot,boolean center) {
		// center is not used, and rot is passed in the flags position.
		x*=scale; y*=scale;
		canvas.drawImage(bmp.bitmap,x,y,rot);
	}
	public void drawBitmapInt(Bitmap img,int x, int y,int flags) {
		x*=scale; y*=scale;
		canvas.drawImage(img.bitmap,x,y,flags);
	}
	/** Fills the scaled rectangle with colour 0 and value 90; the bitmap is not drawn. */
	public void drawRotatedBitmap(Bitmap img,int x, int y,int width, int height) {
		canvas.setColor(0);
		canvas.setRotation(90);
		x*=scale; y*=scale; width*=scale; height*=scale;
		canvas.fillRect(x,y,width,height);
	}
	public void drawScaledBitmap(Bitmap img,int x, int y, int width, int height,int transform, float dx, float dy, int anchor) {
		dx*=scale; dy*=scale; x*=scale; y*=scale;
		width*=scale; height*=scale;
		canvas.drawRegion(img.bitmap,x,y,width,height,transform,dx,dy,anchor);
	}
	public void drawBitmapRegion(Bitmap img,int x, int y, int w, int h, int transform, int dx, int dy, int anchor) {
		dx*=scale; dy*=scale;
		w*=scale; h*=scale; x*=scale; y*=scale;
		canvas.drawRegion(img.bitmap,x,y,w,h,transform,dx,dy,anchor);
	}
	public void drawBitmapRegionFlag(Bitmap img,int x, int y, int w, int h, int transform, int dx, int dy, int anchor, boolean flags) {
		dx*=scale; dy*=scale;
		w*=scale; h*=scale; x*=scale; y*=scale;
		canvas.drawRegion(img.bitmap,x,y,w,h,transform,dx,dy,anchor);
	}
	/** Draws a string on the canvas. */
	public void drawText(String str,int dx, int dy, int flags, Paint p) {
		// Only the position is scaled. The Paint is passed on as given.
		dx*=scale; dy*=scale;
		canvas.drawString(str,dx,dy,flags,p);
	}
	/** Returns the width of the canvas. */
	public int getWidth() {
		// Integer division rounds down, so a 100-pixel canvas at scale 3 reports 33. Because scale
		// is static, every instance shares it, and it must not be 0.
		return canvas.getWidth()/scale;
	}
	/** Returns the height of the canvas. */
	public int getHeight() {
		return canvas.getHeight()/scale;
	}
	/** Draws the rectangle once per scale step, each one pixel further inside. */
	public void drawInsetRect(int x, int y, int w, int h) {
		x*=scale; y*=scale; w*=scale; h*=scale;
		// Each pass moves in one pixel per side and shrinks by two. At scale 3 with w=10 the
		// widths are 30, 28 and 26.
		for (int i=0;i<scale;i++) canvas.strokeRect(x+i, y+i, w-(i*2), h-(i*2));
	}
	
	public void drawRotatedRect(int x, int y, int w, int h,int color,int rot) {
		x*=scale; y*=scale; w*=scale; h*=scale;
		canvas.setColor(color);
		canvas.setRotation(rot);
		canvas.fillRect(x,y,w,h);
	}
	public int getClipWidth() {
		return canvas.getClipWidth()/scale;
	}
	public void drawRect(int x1,int x2,int x3,int x4) {
		x1*=scale; x2*=scale; x3*=scale; x4*=scale;
		canvas.fillRect(x1,x2,x3,x4);
	}
	/** Draws a round-cornered rectangle. */
	public void drawRoundRect(int x1, int y1, int x2, int y2, int r1, int r2) {
		x1*=scale; y1*=scale; x2*=scale; y2*=scale; r1*=scale; r2*=scale;
		canvas.drawRoundRect(x1,y1,x2,y2,r1,r2);
	}
	public int getClipHeight() { return canvas.getClipHeight()/scale; }
	public void drawLine(int x1, int y1, int x2, int y2) {
		x1*=scale; x2*=scale; y1*=scale; y2*=scale;
		canvas.drawLine(x1,y1,x2,y2);
	}
	/** The last two values are passed on unscaled. */
	public void drawPath(int x1,int y1,int x2, int y2, int x3, int y3) {
		x1*=scale; y1*=scale; x2*=scale; y2*=scale;
		canvas.drawPath(x1,y1,x2,y2,x3,y3);
	}
	/** Returns the width of the bitmap without scaling.*/
	public static int getBitmapWidth(Bitmap btmp) { return btmp.getWidth(); }
	/** Returns the height of the bitmap without scaling.*/
	public static int getBitmapHeight(Bitmap btmp) { return btmp.getHeight(); }
	/** Returns the width of the bitmap divided by the scaling factor.*/
	public static int getUnscaledBitmapWidth(Bitmap btmp) { return btmp.getWidth()/scale; }
	/** Returns the height of the bitmap divided by the scaling factor.*/
	public static int getUnscaledBitmapHeight(Bitmap btmp) { return btmp.getHeight()/scale; }
	/** Blends two opaque colours; n is the share of the end colour. */
	public static int blendColor(float n, int start, int end) {
		float ra,ga,ba;
		// An n outside 0 to 1 goes past either end. The clamp below keeps each channel within 0 to
		// 255.
		ra = ((start>>16 & 0xff) + (((end>>16 & 0xff) - (start>>16 & 0xff)) * n));
		ga = ((start>>8 & 0xff) + (((end>>8 & 0xff) - (start>>8 & 0xff)) * n));
		ba = ((start>>0 & 0xff) + (((end>>0 & 0xff) - (start>>0 & 0xff)) * n));
		if (ra>255) ra=255; if (ra<0) ra=0; if (ga>255) ga=255; if (ga<0) ga=0; if (ba<0) ba=0; if (ba>255) ba=255;
		// The alpha of both inputs is dropped and the result is always opaque. The casts truncate,
		// so black to white at n=0.5 gives 127 per channel.
		return (((((int)ra)<<16) | (((int)ga)<<8) | ((int)ba) & 0xff)  | (0xff<<24));
	}
	public int getBoundsWidth() { return canvas.getBoundsWidth()/scale; }
	/** Clips the canvas to the scaled rectangle. */
	public void clipRect(int x, int y, int w, int h) {
		// When this check fails, no clipping happens at all.
		if (CompatibilityManager.isSupported()) {
			x*=scale; y*=scale; w*=scale; h*=scale;
			// The native call takes left, top, right and bottom, so the width and height are added
			// to the origin.
			canvas.nativeCanvas.clipRect(x,y,x+w,y+h);
		}
	}
	public int getBoundsHeight() { return canvas.getBoundsHeight()/scale; }
	public void drawOval(int x1, int y1, int x2, int y2, int r1, int r2) {
		x1*=scale; y1*=scale; x2*=scale; y2*=scale; r1*=scale; r2*=scale;
		canvas.fillRoundRect(x1,y1,x2,y2,r1,r2);
	}
	public void drawArcScaled(int a, int b, int c, int d, int e, int f) {
		canvas.drawArc(a*scale,b*scale,c*scale,d*scale,e*scale,f*scale);
	}
	/** Returns a copy of the bitmap whose non-transparent pixels are blended towards the tint colour by n. */
	public static Bitmap tintBitmap(Bitmap bmp, float n, int tint) {
		Profiler.mark("blend");
		// Holds one int per pixel, so the array is width times height long.
		int[] pixels = new int[bmp.getWidth()*bmp.getHeight()];
		bmp.getPixels(pixels,0,bmp.getWidth(),0,0,bmp.getWidth(),bmp.getHeight());
		float m = tint>>16 & 0xff, mg = tint>>8 & 0xff, mb = tint>>0 & 0xff;
		for (int i=0;i<pixels.length;i++) {
			float br=pixels[i]>>16 & 0xff,bg=pixels[i]>>8 & 0xff,bb=pixels[i]>>0 & 0xff;
			float ra,ga,ba;
			// Only pixels equal to 0 are left as they are. Every other pixel, including partly
			// transparent ones, comes out fully opaque.
			if (pixels[i]!=0) {
				ra = (br + (m - br) * n);
				ga = (bg + (mg - bg) * n);
				ba = (bb + (mb - bb) * n);
				if (ra > 255) ra = 255; if (ra < 0) ra = 0; if (ga > 255) ga = 255; if (ga < 0) ga = 0;
				if (ba < 0) ba = 0; if (ba > 255) ba = 255;
				pixels[i] = (((int) ra) << 16) | (((int) ga) << 8) | ((int) ba) & 0xff | (0xff << 24);
			}
		}
		return Bitmap.createBitmap(pixels,bmp.getWidth(),bmp.getHeight(),true);
	}
	/** Moves the canvas back by its bounds offsets. */
	public static void clipOrigin(ScaledCanvas renderCanvas) {
		if (CompatibilityManager.isSupported()) {
			int offsetW = renderCanvas.getBoundsWidth(); int offsetH = renderCanvas.getBoundsHeight();
			// The bounds were divided by scale and are multiplied back here, so any remainder is
			// lost. Bounds of 5 at scale 2 translate by -4.
			renderCanvas.moveToInt(-offsetW, -offsetH);
			renderCanvas.moveToInt(0, 0);
		}
	}
	/** Saves the current canvas state. */
	public void save() {
		// save and restore use the same check, so their calls stay paired.
		if (CompatibilityManager.isSupported()) canvas.nativeCanvas.save();
	}
	/** Restores the canvas to the last saved state. */
	public void restore() {
		if (CompatibilityManager.isSupported()) canvas.nativeCanvas.restore();
	}
	
	public static final int FLAG_1=1,FLAG_2=2,FLAG_4=4,FLAG_8=8,FLAG_16=16,FLAG_32=32,FLAG_64=64;
}
