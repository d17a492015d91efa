// Stand-in for the B4A runtime's CanvasWrapper (not the runtime itself): draws on a view by
// making a mutable copy of its current background the view's new background.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

public class CanvasWrapper {
    private View view;
    private Canvas canvas;

    public void Initialize(View view) {
        this.view = view;
        int width = view.getLayoutParams().width, height = view.getLayoutParams().height;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        Drawable background = view.getBackground();
        if (background != null) {
            background.setBounds(0, 0, width, height);
            background.draw(canvas);
        }
        view.setBackground(new BitmapDrawable(view.getResources(), bitmap));
    }

    /** Draws the bitmap (src null for all of it) into dest, rotated about dest's centre. */
    public void DrawBitmapRotated(Bitmap bitmap, Rect src, Rect dest, float degrees) {
        canvas.save();
        canvas.rotate(degrees, dest.exactCenterX(), dest.exactCenterY());
        canvas.drawBitmap(bitmap, src, dest, null);
        canvas.restore();
        // This stub redraws after every draw; with B4A's Canvas, the caller must invalidate the
        // view itself.
        view.invalidate();
    }

    public static class BitmapWrapper {
        private Bitmap bitmap;

        public void setObject(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public Bitmap getObject() {
            return bitmap;
        }
    }

    public static class RectWrapper {
        private Rect rect;

        public void Initialize(int left, int top, int right, int bottom) {
            rect = new Rect(left, top, right, bottom);
        }

        public Rect getObject() {
            return rect;
        }
    }
}
