/*
 * Theme model and design tokens. ThemeConfig holds the colours, scales and styles of one theme,
 * with ThemeRadii and ThemeSpacing as nested scales. The token objects below call getTheme() on
 * every access instead of caching, so they follow whichever theme was applied last. Dimens and
 * NavBarDimens hold fixed sizes, apart from screenMargin, which also depends on the window's width
 * class and can only be read during composition. Glyph pairs each icon's regular and filled forms.
 */
package app.ui

import android.animation.ValueAnimator
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.automirrored.outlined.List
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Place
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material.icons.outlined.Call
import androidx.compose.material.icons.outlined.DateRange
import androidx.compose.material.icons.outlined.Email
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.material.icons.outlined.Place
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material.icons.outlined.ShoppingCart
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A parsed theme (see [parseTheme]); [defaultTheme] until one is applied. */
class ThemeConfig(
    val rev: String?,
    val dark: Boolean,
    val ink: Color,
    val inkRaised: Color,
    val card: Color,
    val line: Color,
    val textHi: Color,
    val textLo: Color,
    val textDim: Color,
    val outline: Color,
    val raisedHigh: Color,
    val accent: Color,
    val accentDeep: Color,
    val up: Color,
    val down: Color,
    val warn: Color,
    val info: Color,
    val series: List<Color>,
    val candleUp: Color,
    val candleDown: Color,
    val chartInk: Color,
    val radii: ThemeRadii,
    val spacing: ThemeSpacing,
    val typography: TypeStyles?,
    val aurora: AuroraMode,
    val auroraColors: List<Color>,
    val cloudMul: Float,
    val scale: ThemeExtras,
)

/**
 * Radii are plain floats that are turned into dp where they are used, as RecallShapes does with
 * medium.
 */
class ThemeRadii(val xs: Float, val small: Float, val medium: Float, val large: Float, val xl: Float, val pill: Dp?)

class ThemeSpacing(val xs: Float, val s: Float, val m: Float, val l: Float, val xl: Float, val xxl: Float) {
    /** Room left under the last row of a list. */
    val listEnd: Dp get() = (xxl * 2).dp
}

enum class AuroraMode { Full, Grid, Off }

/** Width classes of [WindowSizeClass]. */
enum class WindowWidthClass { Compact, Medium, Expanded }

/** The theme's text styles; the default ones while the theme names no fonts. */
internal fun dsTypography(): TypeStyles = getTheme().typography ?: defaultTypeStyles

/**
 * Built once on first use and shared, with scale 1 and no font families.
 */
private val defaultTypeStyles by lazy { TypeStyles(null, null, null, null, null, 1f, false) }

/** Styles of the "clarity" type style, keyed as [style] reads them. */
class ThemeTypography(heading: FontFamily?, body: FontFamily?, label: FontFamily?, caption: FontFamily?, scale: Float) {
    /**
     * base is built once per instance, and the properties below are copied from it at
     * construction.
     */
    private val base = TypeStyles(heading, body, label, caption, null, scale, false)
    val headlineLarge = base.headlineLarge
    val titleLarge = base.titleLarge
    val titleMedium = base.titleMedium
    val bodyLarge = base.bodyLarge
    val bodySmall = base.bodySmall
    val labelMedium = base.labelMedium

    /**
     * "label" and "button" are the only known keys; any other key gives null.
     */
    fun style(key: String) = when (key) {
        "label" -> base.labelLarge
        "button" -> base.buttonText
        else -> null
    }
}

val interFontFamily: FontFamily = FontFamily.SansSerif
/**
 * The family is resolved once, when this file's top-level values are initialised. Style 0 is
 * Typeface.NORMAL.
 */
val roundedFontFamily: FontFamily = FontFamily(android.graphics.Typeface.create("sans-serif-rounded", 0))

/** Spacing steps of the current theme. */
object SpacingTokens {
    // These are getters, not stored values, so each read reflects the theme applied at that
    // moment. The theme's floats are taken as dp.
    val spacingNone: Dp get() = 0.dp
    val spacingXSmall: Dp get() = getTheme().spacing.xs.dp
    val spacingSmall: Dp get() = getTheme().spacing.s.dp
    val spacingMedium: Dp get() = getTheme().spacing.m.dp
    val spacingLarge: Dp get() = getTheme().spacing.l.dp
}

object Dimens {
    val iconSizeSmall = 28.dp
    val rowMinHeight = 56.dp
    val headerHeight = 56.dp

    /** Screen margin: the theme's margin for the window's width class. */
    val screenMargin: Dp
        /**
         * Compact uses margin and Medium uses marginMedium; every other class, meaning Expanded,
         * uses marginExpanded. The getter has to be composable because it reads the width class
         * through rememberWindowSizeClass.
         */
        @Composable get() = when (rememberWindowSizeClass().widthClass) {
            WindowWidthClass.Compact -> getTheme().scale.margin
            WindowWidthClass.Medium -> getTheme().scale.marginMedium
            else -> getTheme().scale.marginExpanded
        }.dp
}

object NavBarDimens {
    /**
     * SectionHost raises snackbars by this height so they sit above the tab bar.
     */
    val barHeight = 64.dp
}

object RecallShapes {
    /**
     * Each read builds a new shape from the theme's medium radius.
     */
    val rounded: Shape get() = RoundedCornerShape(getTheme().radii.medium.dp)
}

object MotionSpecs {
    /**
     * The duration is 200 ms scaled by motionIntensity and truncated: 0.5 gives 100 ms, 1.25 gives
     * 250 ms, and 0 makes colour changes instant.
     */
    fun colorSpec(): AnimationSpec<Color> = tween(durationMillis = (200 * getTheme().scale.motionIntensity).toInt())
}

object ReducedMotion {
    /** True when the system animator duration scale is off. */
    val isReducedMotion: Boolean get() = !ValueAnimator.areAnimatorsEnabled()
}

object MenuButtonUtils {
    /**
     * This is an exact, case-sensitive match on the theme's type style name.
     */
    fun isClarityTheme(): Boolean = getTheme().scale.typeStyle == "clarity"
}

object MenuBarConstants {
    /**
     * The check icon has no content description.
     */
    val CASCADE_MARKER: (@Composable () -> Unit)? = { Icon(Icons.Filled.Check, contentDescription = null) }
}

/** The app's icons, each in its regular and filled weight. */
enum class Glyph(val regularIcon: ImageVector, val filledIcon: ImageVector) {
    /**
     * Refresh, both chevrons, Chat and Close use the same icon for both weights.
     */
    Search(Icons.Outlined.Search, Icons.Filled.Search),
    Calendar(Icons.Outlined.DateRange, Icons.Filled.DateRange),
    Timeline(Icons.AutoMirrored.Outlined.List, Icons.AutoMirrored.Filled.List),
    Refresh(Icons.Filled.Refresh, Icons.Filled.Refresh),
    Info(Icons.Outlined.Info, Icons.Filled.Info),
    ChevronLeft(Icons.AutoMirrored.Filled.KeyboardArrowLeft, Icons.AutoMirrored.Filled.KeyboardArrowLeft),
    ChevronRight(Icons.AutoMirrored.Filled.KeyboardArrowRight, Icons.AutoMirrored.Filled.KeyboardArrowRight),
    Wallet(Icons.Outlined.ShoppingCart, Icons.Filled.ShoppingCart),
    Chat(Icons.AutoMirrored.Filled.Send, Icons.AutoMirrored.Filled.Send),
    Phone(Icons.Outlined.Call, Icons.Filled.Call),
    Envelope(Icons.Outlined.Email, Icons.Filled.Email),
    Bell(Icons.Outlined.Notifications, Icons.Filled.Notifications),
    Place(Icons.Outlined.Place, Icons.Filled.Place),
    Close(Icons.Filled.Close, Icons.Filled.Close),
}
