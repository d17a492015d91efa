// Stand-in for the B4A runtime's ButtonWrapper (not the runtime itself): a button whose click
// raises <EventName>_Click.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;

import anywheresoftware.b4a.BA;

public class ButtonWrapper {
    private Button button;

    public void Initialize(final BA ba, final String eventName) {
        button = new Button(ba.context);
        // Only Click is wired up here; B4A's Button also raises LongClick, Down and Up.
        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ba.raiseEvent2(v, false, eventName + "_click", false);
            }
        });
    }

    public void setBackground(Drawable drawable) {
        button.setBackground(drawable);
    }

    public void setTextColor(int color) {
        button.setTextColor(color);
    }

    public void setTypeface(Typeface typeface) {
        button.setTypeface(typeface);
    }

    public void setText(CharSequence text) {
        button.setText(text);
    }

    public Button getObject() {
        return button;
    }
}
