// Stand-in for the B4A runtime's PanelWrapper (not the runtime itself): a panel whose child views
// are placed at absolute positions.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.BA;

@SuppressWarnings("deprecation")
public class PanelWrapper {
    private AbsoluteLayout panel;

    public void Initialize(BA ba, String eventName) {
        // eventName is ignored, so this panel raises none of the Touch, Click or LongClick events
        // of a B4A panel.
        panel = new AbsoluteLayout(ba.context);
    }

    public void AddView(View view, int left, int top, int width, int height) {
        panel.addView(view, new AbsoluteLayout.LayoutParams(width, height, left, top));
    }

    public void SetBackgroundImageNew(Bitmap bitmap) {
        panel.setBackground(new BitmapDrawable(panel.getResources(), bitmap));
    }

    /** The width given to AddView, already right before the panel is laid out. */
    public int getWidth() {
        return panel.getLayoutParams().width;
    }

    public int getHeight() {
        return panel.getLayoutParams().height;
    }

    public AbsoluteLayout getObject() {
        return panel;
    }
}
