/*
 * For every broadcast it receives, whatever the Intent holds, this receiver re-reads
 * ReducedMotion.queryPowerSaveMode() and stores the result in ReducedMotion.powerSaveState.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ConfigBroadcastReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        ReducedMotion.powerSaveState.setValue(ReducedMotion.queryPowerSaveMode());
    }
}
