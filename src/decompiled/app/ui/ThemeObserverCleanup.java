/*
 * Undoes a theme watch when invoked. It drops pending runs of the poll task from the handler and
 * unregisters the settings observer if observing is set.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;

public final class ThemeObserverCleanup implements H1.a_2 {
    public final Handler handler;
    public final app.refresh.RefreshTask pollTask;
    public final boolean observing;
    public final Context context;
    public final DebouncedSettingsObserver observer;

    public ThemeObserverCleanup(Handler handler, app.refresh.RefreshTask pollTask, boolean observing, Context context, DebouncedSettingsObserver observer) {
        this.handler = handler;
        this.pollTask = pollTask;
        this.observing = observing;
        this.context = context;
        this.observer = observer;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        DebouncedSettingsObserver obs = this.observer;
        // This runs whether or not observing is true, so pending polls are dropped in both cases.
        this.handler.removeCallbacks(this.pollTask);
        if (this.observing) {
            // If unregistering throws, the throwable goes to b0.f_2.o and is not rethrown, so
            // invoke still returns normally.
            try {
                context.getContentResolver().unregisterContentObserver(obs);
            } catch (Throwable e) {
                b0.f_2.o(e);
            }
        }
        return v1.E.a;
    }
}
