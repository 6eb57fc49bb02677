/*
 * Builds, once at class load, a single static R.a_2 around the shared contentPreview instance of
 * PreviewContent.
 */
package app.ui;

public abstract class ContentPreviewLambdas {
    public static final R.a_2 preview;

    static {
        PreviewContent contentPreview = PreviewContent.contentPreview;
        preview = new R.a_2(-2135217725, contentPreview, false);
    }
}
