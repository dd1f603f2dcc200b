// Stand-in for part of the blocks component library (Clock): while its timer is enabled it raises
// Timer every second on the main looper, until its screen closes.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

public class Clock implements Component {
    private static final int INTERVAL_MS = 1000;

    private final Form form;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean enabled;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!form.isFinishing() && !form.isDestroyed()) {
                EventDispatcher.dispatchEvent(Clock.this, "Timer");
                if (enabled) {
                    handler.postDelayed(this, INTERVAL_MS);
                }
            }
        }
    };

    public Clock(Form form) {
        this.form = form;
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return form;
    }

    public void TimerEnabled(boolean enable) {
        if (enable && !enabled) {
            handler.postDelayed(tick, INTERVAL_MS);
        } else if (!enable) {
            handler.removeCallbacks(tick);
        }
        enabled = enable;
    }
}
