package app.ui;

/**
 * Shows a message, with an optional action label and the action that its button runs.
 */
public interface ActionCallback {
    public abstract void onAction(String message, String actionLabel, kotlin.jvm.functions.Function0<kotlin.Unit> action);
}
