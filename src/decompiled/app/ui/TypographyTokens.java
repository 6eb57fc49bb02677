/*
 * Defines twelve TypeSpec constants, each built from four numbers, and fontSizeFor, which maps a
 * size to 14, 18, 24 or 32. The static block assigns the last three constants. It then pairs all
 * twelve with string keys in v1.i_2 objects and passes the array to w1.C.v. Note that bodyLarge is
 * keyed there as "bodyL".
 */
package app.ui;

public abstract class TypographyTokens {
    public static final TypeSpec caption1;
    public static final TypeSpec caption2;
    public static final TypeSpec sectionHeader;

    /**
     * The upper bounds are exclusive: 16.9 gives 14, 17 gives 18, 22 gives 24, and 30 or more
     * gives 32. Negative input gives 14, and NaN fails every < test, so it also gives 32.
     */
    public static int fontSizeFor(float sp) {
        if (sp < 17.0f) {
            return 14;
        }
        if (sp < 22.0f) {
            return 18;
        }
        return sp < 30.0f ? 24 : 32;
    }

    public static final TypeSpec largeTitle = new TypeSpec(34.0f, 41.0f, -0.74f, 700);

    public static final TypeSpec title1 = new TypeSpec(28.0f, 34.0f, -0.58f, 700);

    public static final TypeSpec title2 = new TypeSpec(22.0f, 28.0f, -0.4f, 700);

    public static final TypeSpec title3 = new TypeSpec(20.0f, 25.0f, -0.33f, 600);

    public static final TypeSpec headline = new TypeSpec(17.0f, 22.0f, -0.22f, 600);

    public static final TypeSpec bodyLarge = new TypeSpec(17.0f, 22.0f, -0.22f, 400);

    public static final TypeSpec callout = new TypeSpec(16.0f, 21.0f, -0.18f, 400);

    public static final TypeSpec subhead = new TypeSpec(15.0f, 20.0f, -0.14f, 400);

    public static final TypeSpec footnote = new TypeSpec(13.0f, 18.0f, -0.04f, 400);

    static {
        // Static initializers run in textual order, so this block runs after the nine field
        // initializers above it and every entry in values is already set. Moving it above them
        // would put nulls into the array.
        caption1 = new TypeSpec(12.0f, 16.0f, 0.0f, 400);
        caption2 = new TypeSpec(11.0f, 14.0f, 0.05f, 500);
        sectionHeader = new TypeSpec(13.0f, 18.0f, 0.0f, 400);

        v1.i_2[] values = new v1.i_2[]{
                new v1.i_2("largeTitle", largeTitle),
                new v1.i_2("title1", title1),
                new v1.i_2("title2", title2),
                new v1.i_2("title3", title3),
                new v1.i_2("headline", headline),
                new v1.i_2("bodyL", bodyLarge),
                new v1.i_2("callout", callout),
                new v1.i_2("subhead", subhead),
                new v1.i_2("footnote", footnote),
                new v1.i_2("caption1", caption1),
                new v1.i_2("caption2", caption2),
                new v1.i_2("sectionHeader", sectionHeader)
        };
        w1.C.v(values);
    }
}
