/*
 * Holds the extra theme settings as an immutable value: effect strengths, corner and material
 * choices, optional colour overrides and three margins. Equality is written by hand over all 21
 * fields, and the hash is built from the same fields in the same order. The printed form covers
 * only some of the fields, and the companion supplies a shared default instance.
 */
package app.ui

class ThemeExtras(
    val glow: Float,
    val glassBlur: Float,
    val glassOpacity: Float?,
    val radiusScale: Float,
    val motionIntensity: Float,
    val density: Float,
    val haptics: Boolean,
    val typeStyle: String?,
    val corner: String?,
    val expressive: Boolean,
    val material: String?,
    val motionStyle: String?,
    val icons: String?,
    val grouped: Boolean,
    val onAccent: Int?,
    val scrim: Int?,
    val fill2: Int?,
    val fill3: Int?,
    val margin: Float,
    val marginMedium: Float,
    val marginExpanded: Float,
) {
    /**
     * Returns true only for another ThemeExtras whose every field matches by ==; null or any other
     * type gives false. Nullable fields match when both sides are null.
     */
    override fun equals(other: Any?): Boolean {
        if (other is ThemeExtras) {
            if (glow == other.glow && glassBlur == other.glassBlur && glassOpacity == other.glassOpacity &&
                radiusScale == other.radiusScale && motionIntensity == other.motionIntensity &&
                density == other.density && haptics == other.haptics && typeStyle == other.typeStyle &&
                corner == other.corner && expressive == other.expressive && material == other.material &&
                motionStyle == other.motionStyle && icons == other.icons && grouped == other.grouped &&
                onAccent == other.onAccent && scrim == other.scrim &&
                fill2 == other.fill2 && fill3 == other.fill3 &&
                margin == other.margin && marginMedium == other.marginMedium &&
                marginExpanded == other.marginExpanded
            ) {
                return true
            }
        }
        return false
    }

    /**
     * List hashing combines the field hashes in order, so the same values in the same fields give
     * the same hash, and swapping two values between fields usually changes it.
     */
    override fun hashCode(): Int = listOf(
        glow,
        glassBlur,
        glassOpacity,
        radiusScale,
        motionIntensity,
        density,
        haptics,
        typeStyle,
        corner,
        expressive,
        material,
        motionStyle,
        icons,
        grouped,
        onAccent,
        scrim,
        fill2,
        fill3,
        margin,
        marginMedium,
        marginExpanded,
    ).hashCode()

    /**
     * The text stops at grouped, so the four colours and the three margins are left out. Two
     * unequal instances can therefore print the same.
     */
    override fun toString(): String =
        "ThemeExtras(glow=" + glow + ", glassBlur=" + glassBlur + ", glassOpacity=" + glassOpacity +
            ", radiusScale=" + radiusScale + ", motionIntensity=" + motionIntensity + ", density=" + density +
            ", haptics=" + haptics + ", typeStyle=" + typeStyle + ", corner=" + corner +
            ", expressive=" + expressive + ", material=" + material + ", motionStyle=" + motionStyle +
            ", icons=" + icons + ", grouped=" + grouped + ")"

    /**
     * DEFAULT sets glow, radius scale, motion intensity and density to 1.0 with no glass blur. It
     * turns haptics and expressive on and grouping off, and picks the classic, round, solid and
     * material style names.
     */
    companion object {
        /**
         * Glass opacity and all four colours are left null here. All three margins are 16.
         */
        val DEFAULT = ThemeExtras(
            glow = 1.0f,
            glassBlur = 0.0f,
            glassOpacity = null,
            radiusScale = 1.0f,
            motionIntensity = 1.0f,
            density = 1.0f,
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
            margin = 16.0f,
            marginMedium = 16.0f,
            marginExpanded = 16.0f,
        )
    }
}
