/*
 * Builds, once at class load, a single static R.a_2 around the shared boxPreview instance of
 * SampleContentLambdas.
 */
package app.ui;

public abstract class BoxPreviewLambdas {
    public static final R.a_2 preview;

    static {
        SampleContentLambdas boxPreview = SampleContentLambdas.boxPreview;
        preview = new R.a_2(343184742, boxPreview, false);
    }
}
