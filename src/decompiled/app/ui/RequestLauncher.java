/*
 * Handles an action by dismissing any message currently shown on the stored host state. It then
 * launches an UndoActionCoroutine in the stored scope, passing it the removed text, this launcher,
 * the key and the callback.
 */
package app.ui;

import coroutines.TaskScope;
import functions.SwitchState;
import material.MessageHandle;
import material.MessageHostState;
import tasks.CoroutineDelay;

public final class RequestLauncher implements ActionCallback {
    public final MessageHostState resultState;
    public final TaskScope scope;

    public RequestLauncher(MessageHostState resultState, TaskScope scope) {
        this.resultState = resultState;
        this.scope = scope;
    }

    @Override
    public final void onAction(String key, String removedText, SwitchState callback) {
        // Dismiss the message currently shown before launching the new one.
        MessageHandle prevSnackbar = (MessageHandle) resultState.currentMessage.getValue();
        if (prevSnackbar != null) {
            prevSnackbar.dismiss();
        }
        // The coroutine receives this launcher, so it can reach resultState and scope. launch is
        // called with null context and start arguments.
        UndoActionCoroutine coroutine = new UndoActionCoroutine(removedText, this, key, callback, null);
        CoroutineDelay.launch(scope, null, null, coroutine, 3);
    }
}
