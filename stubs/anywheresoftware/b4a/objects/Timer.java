// Stand-in for the B4A runtime's Timer (not the runtime itself): while enabled it raises
// <EventName>_Tick every interval on the main looper.
package anywheresoftware.b4a.objects;

import android.os.Handler;
import android.os.Looper;

import anywheresoftware.b4a.BA;

public class Timer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BA ba;
    private String eventName;
    private long interval;
    private boolean enabled;
    // The next tick is queued before the event is raised, so a handler that disables the timer
    // removes it, and one that disables and enables it again arms it once more.
    private final Runnable tick = new Runnable() {
        public void run() {
            handler.postDelayed(this, interval);
            ba.raiseEvent2(Timer.this, false, eventName + "_tick", false);
        }
    };

    public void Initialize(BA ba, String eventName, long interval) {
        this.ba = ba;
        this.eventName = eventName;
        this.interval = interval;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        if (enabled == this.enabled)
            return;
        this.enabled = enabled;
        handler.removeCallbacks(tick);
        if (enabled)
            handler.postDelayed(tick, interval);
    }
}
