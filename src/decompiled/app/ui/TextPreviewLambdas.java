/*
 * Builds, once at class load, a single static R.a_2 around the shared textPreview instance of
 * SampleContentLambdas.
 */
package app.ui;

public abstract class TextPreviewLambdas {
    public static final R.a_2 preview;

    static {
        SampleContentLambdas textPreview = SampleContentLambdas.textPreview;
        preview = new R.a_2(1015845245, textPreview, false);
    }
}
