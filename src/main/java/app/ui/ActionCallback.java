package app.ui;

/**
 * Callback that receives two string identifiers and an H1.a_2 value.
 */
public interface ActionCallback {
    public abstract void onAction(String id, String action, H1.a_2 arg);
}
