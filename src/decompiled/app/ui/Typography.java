/*
 * Builds text styles from TypographyTokens specs, scaled by one factor. The constructor builds
 * twelve styles ahead of time, each from a fixed token and one of the three font families.
 * styleFor builds a new style on each call from a string key. createStyle is shared by both: it
 * scales size, line height and tracking, halves tracking for larger sizes, and may swap the
 * default family for a size-specific variation taken from FontVariationCache.
 */
package app.ui;

import a.a_2;
import b0.f_2;
import C0.V_2;
import H0.K_2;
import H0.r_2;
import java.util.HashMap;
import v1.l_2;

public final class Typography {
    public final r_2 bodyFamily;
    public final V_2 bodySmallStyle;
    public final V_2 bodyStyle;
    public final V_2 buttonStyle;
    public final r_2 buttonFamily;
    public final V_2 captionStyle;
    public final V_2 displayLargeStyle;
    public final V_2 displayMediumStyle;
    public final V_2 displayStyle;
    public final r_2 displayFamily;
    public final V_2 headlineStyle;
    public final V_2 labelStyle;
    public final V_2 overlineStyle;
    public final float scale;
    public final V_2 subtitleStyle;
    public final V_2 titleStyle;

    public Typography(r_2 displayFamily, r_2 bodyFamily, r_2 buttonFamily, float scale) {
        this.displayFamily = displayFamily;
        this.bodyFamily = bodyFamily;
        this.buttonFamily = buttonFamily;
        this.scale = scale;
        // Every style is built here from the family arguments, so changing scale or a family means
        // constructing a new Typography.
        this.displayLargeStyle = createStyle(TypographyTokens.largeTitle, displayFamily);
        this.displayMediumStyle = createStyle(TypographyTokens.title1, displayFamily);
        this.bodyStyle = createStyle(TypographyTokens.title2, displayFamily);
        this.titleStyle = createStyle(TypographyTokens.title3, displayFamily);
        this.headlineStyle = createStyle(TypographyTokens.headline, displayFamily);
        this.captionStyle = createStyle(TypographyTokens.bodyLarge, bodyFamily);
        this.subtitleStyle = createStyle(TypographyTokens.callout, bodyFamily);
        this.buttonStyle = createStyle(TypographyTokens.subhead, bodyFamily);
        this.bodySmallStyle = createStyle(TypographyTokens.footnote, bodyFamily);
        this.displayStyle = createStyle(TypographyTokens.caption1, bodyFamily);
        this.overlineStyle = createStyle(TypographyTokens.caption2, buttonFamily);
        this.labelStyle = createStyle(TypographyTokens.sectionHeader, bodyFamily);
    }

    public final V_2 createStyle(TypeSpec spec, r_2 family) {
        r_2 resolvedFamily = family;
        // Size, line height and letter spacing are each multiplied by scale; for example, scale
        // 1.2 with spec.size 17 sends 20.4 to a_2.L.
        long fontSize = a_2.L(4294967296L, spec.size * this.scale);
        long lineHeight = a_2.L(4294967296L, spec.lineHeight * this.scale);
        K_2 weight = new K_2(spec.weight);
        TypeSpec largeTitle = TypographyTokens.largeTitle;
        // Larger text sizes use half the letter spacing
        long letterSpacing = a_2.L(4294967296L, (TypographyTokens.fontSizeFor(spec.size) > 14 ? spec.tracking * 0.5f : spec.tracking) * this.scale);
        HashMap hashMap = FontVariationCache.cache;
        // The swap happens only when family is the same instance as the one held in defaultState;
        // a null family or any other family is used unchanged.
        if (family != null && family == (r_2) FontVariationCache.defaultState.getValue()) {
            Object obj;
            try {
                // Any Throwable from the lookup is caught. The catch stores f_2.o(throwable) in
                // obj instead of letting it propagate.
                obj = FontVariationCache.variationsFor(TypographyTokens.fontSizeFor(spec.size));
            } catch (Throwable throwable) {
                obj = f_2.o(throwable);
            }
            // If obj is an l_2, the original family is kept; any other result is cast to r_2 and
            // replaces it.
            resolvedFamily = (r_2) (obj instanceof l_2 ? resolvedFamily : obj);
        }
        return new V_2(0L, fontSize, weight, resolvedFamily, null, letterSpacing, 0, lineHeight, 16645977);
    }

    /**
     * Returns null for a key the switch does not list. A null key throws a NullPointerException in
     * the String switch. Every call builds a new style rather than reusing one of the fields.
     */
    public final V_2 styleFor(String key) {
        TypeSpec spec;
        V_2 style;
        r_2 fontFamilyHolder;
        TypeSpec largeTitle = TypographyTokens.largeTitle;
        switch (key) {
            case "display":
                spec = TypographyTokens.title1;
                break;
            case "heading":
                spec = TypographyTokens.headline;
                break;
            case "title":
                spec = TypographyTokens.title3;
                break;
            case "body":
                spec = TypographyTokens.callout;
                break;
            case "secondary":
                spec = TypographyTokens.footnote;
                break;
            case "label":
                // The label and button specs are built inline rather than taken from
                // TypographyTokens.
                spec = new TypeSpec(13.0f, 18.0f, -0.04f, 500);
                break;
            case "caption":
                spec = TypographyTokens.caption1;
                break;
            case "button":
                spec = new TypeSpec(16.0f, 20.0f, -0.18f, 600);
                break;
            // "bodySmall" and "secondary" both resolve to the footnote spec, so they give equal
            // styles.
            case "bodySmall":
                spec = TypographyTokens.footnote;
                break;
            default:
                spec = null;
                break;
        }
        if (spec == null) {
            style = null;
        } else {
            // display, heading and title take displayFamily; button and label take buttonFamily;
            // every other listed key falls back to bodyFamily.
            if ("display".equals(key)) {
                fontFamilyHolder = this.displayFamily;
            } else if ("heading".equals(key)) {
                fontFamilyHolder = this.displayFamily;
            } else if ("title".equals(key)) {
                fontFamilyHolder = this.displayFamily;
            } else if ("button".equals(key) || "label".equals(key)) {
                fontFamilyHolder = this.buttonFamily;
            } else {
                fontFamilyHolder = this.bodyFamily;
            }
            style = createStyle(spec, fontFamilyHolder);
        }
        return style;
    }
}
