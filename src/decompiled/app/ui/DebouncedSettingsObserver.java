/*
 * Turns every content change into a single delayed run of the refresh task on the given handler.
 */
package app.ui;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public final class DebouncedSettingsObserver extends ContentObserver {
    public final Handler handler;
    public final app.refresh.RefreshTask task;
    public final long delayMillis;

    public DebouncedSettingsObserver(Handler handler, app.refresh.RefreshTask task, long debounceMs) {
        super(handler);
        this.handler = handler;
        this.task = task;
        this.delayMillis = debounceMs;
    }

    @Override
    public final void onChange(boolean selfChange) {
        // Removing any pending post first means a burst of changes runs the task once, delayMillis
        // after the last change.
        this.handler.removeCallbacks(this.task);
        this.handler.postDelayed(this.task, this.delayMillis);
    }

    @Override
    public final void onChange(boolean selfChange, Uri uri) {
        // The uri variant goes through the same debounce and ignores which uri changed.
        onChange(selfChange);
    }
}
