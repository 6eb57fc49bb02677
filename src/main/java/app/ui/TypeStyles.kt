/*
 * Builds a fixed set of text styles once, at construction, from the given font families and a size
 * multiplier. With isClarity set, eight of the styles are copied from a ThemeTypography built from
 * the same families and scale, and the rest are always built locally. Without it, the theme
 * typography is created only if something reads theme.
 */
package app.ui

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Text styles built from the given font families with sizes multiplied by [scale].
 * When `isClarity` is set, most styles are taken from the lazily built [theme] instead.
 */
class TypeStyles(
    headingFamily: FontFamily?,
    bodyFamily: FontFamily?,
    labelFamily: FontFamily?,
    captionFamily: FontFamily?,
    numericFamily: FontFamily?,
    val scale: Float,
    isClarity: Boolean,
) {
    /**
     * Declared before the styles that read theme, since property initializers run top to bottom;
     * if it came later, the first clarity style would read it before it was set.
     */
    internal val lazyTheme: Lazy<ThemeTypography> =
        lazy { ThemeTypography(headingFamily, bodyFamily, labelFamily, captionFamily, scale) }
    val theme: ThemeTypography get() = lazyTheme.value

    /**
     * Multiplies before converting, so a base of 13 at scale 0.9 gives 11.7 sp.
     */
    fun scaledSp(base: Int): TextUnit = (base * scale).sp

    val headlineLarge: TextStyle = if (isClarity) theme.headlineLarge else TextStyle(
        fontSize = scaledSp(28),
        fontWeight = FontWeight.Bold,
        fontFamily = headingFamily,
        lineHeight = scaledSp(34),
    )
    val titleLarge: TextStyle = if (isClarity) theme.titleLarge else TextStyle(
        fontSize = scaledSp(20),
        fontWeight = FontWeight.SemiBold,
        fontFamily = headingFamily,
        lineHeight = scaledSp(26),
    )
    val titleMedium: TextStyle = if (isClarity) theme.titleMedium else TextStyle(
        fontSize = scaledSp(16),
        fontWeight = FontWeight.SemiBold,
        fontFamily = headingFamily,
        lineHeight = scaledSp(22),
    )
    val bodyLarge: TextStyle = if (isClarity) theme.bodyLarge else TextStyle(
        fontSize = scaledSp(14),
        fontFamily = bodyFamily,
        lineHeight = scaledSp(20),
    )
    val bodySmall: TextStyle = if (isClarity) theme.bodySmall else TextStyle(
        fontSize = scaledSp(12),
        fontFamily = bodyFamily,
        lineHeight = scaledSp(16),
    )
    /**
     * The label and button lookups must return a style; a null result throws during construction.
     */
    val labelLarge: TextStyle = if (isClarity) theme.style("label")!! else TextStyle(
        fontSize = scaledSp(13),
        fontWeight = FontWeight.SemiBold,
        fontFamily = labelFamily,
        lineHeight = scaledSp(18),
    )
    val labelMedium: TextStyle = if (isClarity) theme.labelMedium else TextStyle(
        fontSize = scaledSp(11),
        fontFamily = labelFamily,
        lineHeight = scaledSp(14),
    )
    /**
     * Never taken from the theme, and its font comes from the caption family rather than the label
     * one.
     */
    val labelSmall: TextStyle = TextStyle(
        fontSize = scaledSp(10),
        fontFamily = captionFamily,
        lineHeight = scaledSp(12),
    )
    val buttonText: TextStyle = if (isClarity) theme.style("button")!! else TextStyle(
        fontSize = scaledSp(14),
        fontWeight = FontWeight.SemiBold,
        fontFamily = labelFamily,
        lineHeight = scaledSp(18),
    )
    val bodyMedium: TextStyle = TextStyle(
        fontSize = scaledSp(16),
        lineHeight = scaledSp(22),
    )
    val displayLarge: TextStyle = TextStyle(
        fontSize = scaledSp(40),
        lineHeight = scaledSp(48),
    )
    val tabularNumbers: TextStyle = TextStyle(
        fontSize = scaledSp(28),
        fontWeight = FontWeight.Bold,
        fontFamily = captionFamily,
        fontFeatureSettings = "tnum",
        lineHeight = scaledSp(34),
    )
    /**
     * Sets no size or line height, so its size comes from whatever style it is merged with.
     */
    val tabularFigures: TextStyle = TextStyle(
        fontFamily = numericFamily,
        fontFeatureSettings = "tnum",
    )
}
