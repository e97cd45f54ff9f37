// Stand-in for the components runtime's Clock, with the members Screen1 uses.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

/** Shows nothing. While its timer is enabled it fires Timer every TimerInterval milliseconds. */
public class Clock implements Component {
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final Runnable tick = this::tick;
  private boolean timerEnabled;
  private int timerInterval = 1000;

  public Clock(ComponentContainer container) {
  }

  public void TimerEnabled(boolean enabled) {
    timerEnabled = enabled;
    schedule();
  }

  public void TimerInterval(int interval) {
    timerInterval = interval;
    schedule();
  }

  private void schedule() {
    handler.removeCallbacks(tick);
    if (timerEnabled) {
      handler.postDelayed(tick, timerInterval);
    }
  }

  private void tick() {
    schedule();
    EventDispatcher.dispatchEvent(this, "Timer");
  }
}
