/*
 * Shows the message as a short toast using the shared ChipKt.appContext. It does nothing when that
 * context is null, and any throwable goes to b0.f_2.o.
 */
package app.ui;

import android.content.Context;
import android.widget.Toast;

public final class ToastNotifier implements ActionCallback {
    public static final ToastNotifier INSTANCE = new ToastNotifier();

    @Override
    public final void onAction(String message, String actionLabel, H1.a_2 onDismiss) {
        try {
            Context context = ChipKt.appContext;
            if (context != null) {
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(context, message, 0).show();
            }
        } catch (Throwable e) {
            b0.f_2.o(e);
        }
    }
}
