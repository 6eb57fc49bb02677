/*
 * Builds, once at class load, a single static R.a_2 around the emptyPreview instance of
 * PreviewContent.
 */
package app.ui;

public abstract class EmptyPreviewLambdas {
    public static final R.a_2 preview;

    static {
        PreviewContent emptyPreview = PreviewContent.emptyPreview;
        preview = new R.a_2(-669657056, emptyPreview, false);
    }
}
