package app.ui;

public abstract class TitlePreviewLambdas {
    public static final R.a_2 preview;

    static {
        SampleContentLambdas titlePreview = SampleContentLambdas.titlePreview;
        // Wraps SampleContentLambdas variant 1, which draws the search icon.
        preview = new R.a_2(2136982835, titlePreview, false);
    }
}
