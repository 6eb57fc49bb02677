/*
 * Receives ContentObserver callbacks on the given Handler and, whatever selfChange is, writes the
 * current animator duration scale into ReducedMotion.animatorScaleState.
 */
package app.ui;

import android.database.ContentObserver;
import android.os.Handler;

public final class SettingsObserver extends ContentObserver {
    @Override
    public final void onChange(boolean selfChange) {
        ReducedMotion.animatorScaleState.i(ReducedMotion.queryAnimatorDurationScale());
    }

    public SettingsObserver(Handler handler) {
        super(handler);
    }
}
