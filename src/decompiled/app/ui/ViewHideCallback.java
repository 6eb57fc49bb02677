/*
 * When invoked, performs haptic feedback on the view unless keepVisible is set, then passes the
 * stored code to the callback.
 */
package app.ui;

import android.view.View;

public final class ViewHideCallback implements H1.a_2 {
    public final boolean keepVisible;
    public final View view;
    public final H1.c_2 callback;
    public final int code;

    public ViewHideCallback(boolean shouldHideKeyboard, View imm, H1.c_2 onOptionsChanged, int optionCode) {
        this.keepVisible = shouldHideKeyboard;
        this.view = imm;
        this.callback = onOptionsChanged;
        this.code = optionCode;
    }

    @Override
    public final Object invoke() {
        // The constructor's shouldHideKeyboard value lands in keepVisible, and true skips the
        // haptic call.
        if (!this.keepVisible) {
            ChipKt.performHaptic(this.view);
        }
        this.callback.invoke(this.code);
        return v1.E.a;
    }
}
