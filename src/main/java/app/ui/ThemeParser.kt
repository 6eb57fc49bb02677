/*
 * Turns theme JSON into a ThemeConfig and holds the active one in Compose state. applyTheme runs
 * parseTheme and stores the result in currentThemeState; getTheme returns that value, or
 * defaultTheme when nothing has been applied. parseTheme builds the scale settings first, because
 * the radii and spacing it builds afterwards are multiplied by radiusScale and density from that
 * ThemeExtras. Every missing or unreadable color or size falls back to the matching defaultTheme
 * field. parseColor, optSize, parseFontFamily, scaleRadius and scaleSpacing are the per-field
 * helpers it calls.
 */
package app.ui

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import org.json.JSONObject

/**
 * Theme used while no parsed theme has been applied.
 */
val defaultTheme: ThemeConfig by lazy {
    // Eight entries, matched by index to the series0 to series7 keys that parseTheme reads.
    val violetSeries = listOf(
        Color(0xFF8B7FFFL), Color(0xFFC4B8FFL), Color(0xFF34D399L), Color(0xFFF87171L),
        Color(0xFFFBBF24L), Color(0xFF60A5FAL), Color(0xFFA78BFAL), Color(0xFF6C5CE7L)
    )
    // Five zone colors; parsed themes build their own three-entry list from the first three of
    // these.
    val violetZones = listOf(
        Color(0xFF1A1F3DL), Color(0xFF141830L), Color(0xFF12162AL), Color(0xFF141830L), Color(0xFF1A1F3DL)
    )
    ThemeConfig(
        rev = null,
        dark = true,
        ink = Color(0xFF0B0D12),
        inkRaised = Color(0xFF10131A),
        card = Color(0xFF14171F),
        line = Color(0xFF1E2129),
        textHi = Color(0xFFECEEF2),
        textLo = Color(0xFF9299A8),
        textDim = Color(0xFF6B7184),
        outline = Color(0xFF6B7184),
        raisedHigh = Color(0xFF1A1E27),
        accent = Color(0xFF8B7FFF),
        accentDeep = Color(0xFF6C5CE7),
        up = Color(0xFF34D399),
        down = Color(0xFFF87171),
        warn = Color(0xFFFBBF24),
        info = Color(0xFF60A5FA),
        series = violetSeries,
        candleUp = Color(0xFF34D399),
        candleDown = Color(0xFFF87171),
        chartInk = Color(0xFFECEEF2),
        radii = ThemeRadii(
            xs = 5f,
            small = 9f,
            medium = 14f,
            large = 18f,
            xl = 24f,
            pill = null
        ),
        spacing = ThemeSpacing(
            xs = 5f,
            s = 9f,
            m = 14f,
            l = 18f,
            xl = 24f,
            xxl = 30f
        ),
        typography = null,
        aurora = AuroraMode.Full,
        auroraColors = violetZones,
        cloudMul = 1f,
        scale = ThemeExtras(
            glow = 1f,
            glassBlur = 0.5f,
            glassOpacity = null,
            radiusScale = 1f,
            motionIntensity = 1f,
            density = 1f,
            haptics = true,
            typeStyle = "classic",
            corner = "round",
            expressive = true,
            material = "solid",
            motionStyle = "classic",
            icons = "material",
            grouped = false,
            onAccent = null,
            scrim = null,
            fill2 = null,
            fill3 = null,
            margin = 16f,
            marginMedium = 16f,
            marginExpanded = 16f
        )
    )
}

/**
 * Null until the first successful applyTheme. Because it is Compose state, composables that call
 * getTheme recompose when it is replaced.
 */
private val currentThemeState = mutableStateOf<ThemeConfig?>(null)

fun getTheme(): ThemeConfig = currentThemeState.value ?: defaultTheme

fun applyTheme(json: String?): Boolean {
    // Three cases all end as null here: a null input, a thrown JSONException (for example a
    // missing colors object) and an unsupported version. applyTheme then returns false and the
    // current theme stays.
    val parsed = json?.let { kotlin.runCatching { parseTheme(it) }.getOrNull() }
    if (parsed != null) {
        // A theme with the same rev as the current one is reported as applied without writing the
        // state, so nothing observing it is invalidated.
        if (currentThemeState.value?.rev == parsed.rev) {
            return true
        }
        currentThemeState.value = parsed
        return true
    }
    return false
}

/**
 * Parses version 1 theme JSON; other versions give null.
 */
fun parseTheme(json: String): ThemeConfig? {
    val root = JSONObject(json)
    // optInt gives 0 when version is absent, so versionless JSON is rejected like any other
    // unsupported version.
    val version = root.optInt("version")
    if (version != 1) return null

    // getJSONObject throws when colors is missing; the runCatching in applyTheme turns that into a
    // failed apply.
    val colors = root.getJSONObject("colors")
    val defaultConfig = defaultTheme

    val shape = root.optJSONObject("shape") ?: JSONObject()
    val space = root.optJSONObject("space") ?: JSONObject()
    // -1 marks an absent pill, since any real pill radius is zero or more.
    val pill = shape.optDouble("pill", -1.0)

    val defaultRadii = defaultConfig.radii

    val glass = root.optJSONObject("glass")
    val colorOverrides = root.optJSONObject("colors")
    val layout = root.optJSONObject("layout")

    // Motion intensity: an object, a number, a preset name or a numeric string
    val motionIntensity = when (val motionVal = root.opt("motion")) {
        is JSONObject -> {
            // NaN marks a missing or non-numeric intensity. The resulting null then falls through
            // to the top-level motionIntensity key read via ColorParser.
            val v = motionVal.optDouble("intensity", Double.NaN)
            if (v.isNaN()) null else v.toFloat()
        }
        is Number -> motionVal.toFloat()
        is String -> when (motionVal.lowercase()) {
            "off" -> 0f
            "subtle" -> 0.5f
            "normal" -> 1f
            "lively" -> 1.5f
            else -> motionVal.toFloatOrNull()
        }
        else -> null
    }.let { it ?: ColorParser.optFloatOrNull(root, "motionIntensity") }

    // Preset names map to fixed factors before clamping: compact gives 0.85, which sizeScale
    // keeps, while a numeric 2 is later cut to 1.2.
    val densityScale = when (val densityVal = root.opt("density")) {
        is String -> when (densityVal.lowercase()) {
            "compact" -> 0.85f
            "comfortable" -> 1f
            "roomy" -> 1.15f
            else -> densityVal.toFloatOrNull()
        }
        is Number -> densityVal.toFloat()
        else -> null
    }

    val auroraGlow = (ColorParser.optFloatOrNull(root, "glow") ?: 1f).coerceIn(0f, 1.5f)
    // Blur comes from glass.blur, else the top-level glassBlur, else 0, and is clamped to 0..32,
    // so a blur of 40 becomes 32.
    val glassBlur = (glass?.let {
        val blur = it.optDouble("blur", Double.NaN)
        if (blur.isNaN()) ColorParser.optFloatOrNull(root, "glassBlur") ?: 0f else blur.toFloat()
    } ?: ColorParser.optFloatOrNull(root, "glassBlur") ?: 0f).coerceIn(0f, 32f)
    // Opacity is read only from the glass object and stays null when absent, so no top-level key
    // can set it.
    val glassAlpha = glass?.let {
        val alpha = it.optDouble("opacity", Double.NaN)
        if (alpha.isNaN()) null else alpha.toFloat().coerceIn(0.3f, 1f)
    }
    val radScale = (ColorParser.optFloatOrNull(root, "radiusScale") ?: 1f).coerceIn(0.5f, 1.5f)
    // Absent motion means 1, and the range 0..1.5 lets every preset from off to lively through
    // unchanged.
    val motScale = (motionIntensity ?: 1f).coerceIn(0f, 1.5f)
    val sizeScale = (densityScale ?: 1f).coerceIn(0.8f, 1.2f)

    // Each string option keeps its first value unless the JSON holds the single alternative,
    // compared case-insensitively: corner CONTINUOUS gives continuous, and any other text gives
    // round.
    val scale = ThemeExtras(
        glow = auroraGlow,
        glassBlur = glassBlur,
        glassOpacity = glassAlpha,
        radiusScale = radScale,
        motionIntensity = motScale,
        density = sizeScale,
        haptics = root.optBoolean("haptics", true),
        typeStyle = if (root.optString("typeStyle", "").lowercase() == "clarity") "clarity" else "classic",
        corner = if (root.optString("corner", "").lowercase() == "continuous") "continuous" else "round",
        expressive = root.optBoolean("expressive", true),
        material = if (root.optString("material", "").lowercase() == "blur") "blur" else "solid",
        motionStyle = if (root.optString("motionStyle", "").lowercase() == "clarity") "clarity" else "classic",
        icons = if (root.optString("icons", "").lowercase() == "phosphor") "phosphor" else "material",
        grouped = if (root.has("grouped")) root.optBoolean("grouped", false) else false,
        onAccent = ColorParser.parseHexColor(colorOverrides?.optString("onAccent", "")),
        scrim = ColorParser.parseHexColor(colorOverrides?.optString("scrim", "")),
        fill2 = ColorParser.parseHexColor(colorOverrides?.optString("fill2", "")),
        fill3 = ColorParser.parseHexColor(colorOverrides?.optString("fill3", "")),
        margin = (layout?.let { ColorParser.optFloat(it, "margin") } ?: 16f).coerceIn(8f, 48f),
        marginMedium = (layout?.let { ColorParser.optFloat(it, "marginMedium") } ?: 16f).coerceIn(8f, 48f),
        marginExpanded = (layout?.let { ColorParser.optFloat(it, "marginExpanded") } ?: 16f).coerceIn(8f, 48f)
    )

    // optSize clamps to 0..48 before scaling, so a radius can end above 48: medium 40 with
    // radiusScale 1.5 gives 60.
    val radii = ThemeRadii(
        xs = scaleRadius(scale, optSize(shape, "xs", defaultRadii.xs)),
        small = scaleRadius(scale, optSize(shape, "small", defaultRadii.small)),
        medium = scaleRadius(scale, optSize(shape, "medium", defaultRadii.medium)),
        large = scaleRadius(scale, optSize(shape, "large", defaultRadii.large)),
        xl = scaleRadius(scale, optSize(shape, "xl", defaultRadii.xl)),
        pill = if (pill >= 0) Dp(pill.toFloat().coerceAtMost(48f)) else null
    )
    // Missing keys use the default spacing before density scaling, so a theme that sets only
    // density still changes every step.
    val spacing = ThemeSpacing(
        xs = scaleSpacing(scale, optSize(space, "xs", defaultConfig.spacing.xs)),
        s = scaleSpacing(scale, optSize(space, "s", defaultConfig.spacing.s)),
        m = scaleSpacing(scale, optSize(space, "m", defaultConfig.spacing.m)),
        l = scaleSpacing(scale, optSize(space, "l", defaultConfig.spacing.l)),
        xl = scaleSpacing(scale, optSize(space, "xl", defaultConfig.spacing.xl)),
        xxl = scaleSpacing(scale, optSize(space, "xxl", defaultConfig.spacing.xxl))
    )

    // Font names come from the font object, where figure feeds captionFamily and num feeds
    // numericFamily; the type scale is clamped to 0.8..1.4.
    val typography = TypeStyles(
        headingFamily = parseFontFamily(root, "heading"),
        bodyFamily = parseFontFamily(root, "body"),
        labelFamily = parseFontFamily(root, "label"),
        captionFamily = parseFontFamily(root, "figure"),
        numericFamily = parseFontFamily(root, "num"),
        scale = root.optDouble("scale", 1.0).toFloat().coerceIn(0.8f, 1.4f),
        isClarity = scale.typeStyle == "clarity"
    )

    // Unlike the other string options, aurora is matched case-sensitively; anything but grid or
    // off, including a missing key, gives Full.
    val aurora = when (root.optString("aurora")) {
        "grid" -> AuroraMode.Grid
        "off" -> AuroraMode.Off
        else -> AuroraMode.Full
    }

    // Keys aurora0 to aurora2 are read from colors, each falling back to the default zone at the
    // same index.
    val auroraColors = List(3) { i ->
        parseColor(colors, "aurora$i", defaultConfig.auroraColors[i])
    }
    val cloudMul = root.optDouble("cloudMul", 1.0).toFloat().coerceIn(0f, 2f)

    // optString never returns null, so parsed themes always carry a non-null rev. Since the
    // initial state yields a null rev, the first parsed theme always replaces the default in
    // applyTheme.
    return ThemeConfig(
        rev = root.optString("rev"),
        dark = root.optBoolean("dark", true),
        ink = parseColor(colors, "ink", defaultConfig.ink),
        inkRaised = parseColor(colors, "inkRaised", defaultConfig.inkRaised),
        card = parseColor(colors, "card", defaultConfig.card),
        line = parseColor(colors, "line", defaultConfig.line),
        textHi = parseColor(colors, "textHi", defaultConfig.textHi),
        textLo = parseColor(colors, "textLo", defaultConfig.textLo),
        textDim = parseColor(colors, "textDim", defaultConfig.textDim),
        outline = parseColor(colors, "outline", defaultConfig.outline),
        raisedHigh = parseColor(colors, "raisedHigh", defaultConfig.raisedHigh),
        accent = parseColor(colors, "accent", defaultConfig.accent),
        accentDeep = parseColor(colors, "accentDeep", defaultConfig.accentDeep),
        up = parseColor(colors, "up", defaultConfig.up),
        down = parseColor(colors, "down", defaultConfig.down),
        warn = parseColor(colors, "warn", defaultConfig.warn),
        info = parseColor(colors, "info", defaultConfig.info),
        series = List(8) { i ->
            parseColor(colors, "series$i", defaultConfig.series[i])
        },
        candleUp = parseColor(colors, "candleUp", defaultConfig.candleUp),
        candleDown = parseColor(colors, "candleDown", defaultConfig.candleDown),
        chartInk = parseColor(colors, "chartInk", defaultConfig.chartInk),
        radii = radii,
        spacing = spacing,
        typography = typography,
        aurora = aurora,
        auroraColors = auroraColors,
        cloudMul = cloudMul,
        scale = scale
    )
}

// Reads "#RRGGBB" (alpha forced opaque); falls back to the default on any failure.
fun parseColor(json: JSONObject, key: String, default: Color): Color =
    kotlin.runCatching {
        // Example: #34D399 parses to 0x34D399, and OR with 0xFF000000 gives 0xFF34D399. A missing
        // key or non-hex text throws and yields the default.
        val hex = json.getString(key).removePrefix("#")
        Color((hex.toLong(16) or 0xFF000000L).toInt())
    }.getOrDefault(default)

fun optSize(json: JSONObject, key: String, default: Float): Float {
    // NaN stands in for a missing or non-numeric value; real values are clamped, so 60 becomes 48
    // and -4 becomes 0.
    val value = json.optDouble(key, Double.NaN)
    if (value.isNaN()) return default
    return value.toFloat().coerceIn(0f, 48f)
}

fun parseFontFamily(root: JSONObject, key: String): FontFamily? {
    // A missing font object or key gives null, as do unknown names; names are matched
    // case-sensitively.
    val name = root.optJSONObject("font")?.optString(key)
    return when (name) {
        "mono" -> FontFamily.Monospace
        "inter" -> interFontFamily
        "serif" -> FontFamily.Serif
        "rounded" -> roundedFontFamily
        else -> null
    }
}

fun scaleRadius(scale: ThemeExtras, value: Float): Float {
    val factor = scale.radiusScale
    // A factor of exactly 1 returns the value untouched; otherwise 14 at 1.5 gives 21.
    return if (factor != 1f) value * factor else value
}

// Scales by density and rounds to the nearest half unit.
fun scaleSpacing(scale: ThemeExtras, value: Float): Float {
    val factor = scale.density
    // Example: 9 at density 0.85 gives 7.65, doubled to 15.3, rounded to 15 and halved to 7.5.
    return if (factor != 1f) Math.round(value * factor * 2f) / 2f else value
}
