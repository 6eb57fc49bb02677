package app.ui;

/**
 * Callback that receives two string identifiers and a Function0 value.
 */
public interface ActionCallback {
    public abstract void onAction(String id, String action, kotlin.jvm.functions.Function0<kotlin.Unit> arg);
}
