/*
 * Waits for an optional delay, then picks an animation spec from the expressive flag and the
 * current theme's motion style. It animates the reveal progress to 1, and afterwards records a
 * non-empty theme name in PendingRegistry.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.spring
import kotlinx.coroutines.delay

/**
 * Helper to execute theme reveal animation after delay.
 */
suspend fun runThemeReveal(
    skipReveal: Boolean,
    revealDelayMs: Long,
    revealProgress: Animatable<Float, *>,
    expressive: Boolean,
    theme: String
) {
    if (skipReveal) return
    
    if (revealDelayMs > 0) {
        delay(revealDelayMs)
    }
    
    // Under expressive, the clarity style snaps when ReducedMotion reports it and otherwise uses a
    // damped spring; non-expressive clarity uses the default spring.
    val anim: AnimationSpec<Float> = if (expressive) {
        if (getTheme().scale.motionStyle == "clarity") {
            if (ReducedMotion.isReducedMotion) snap()
            else spring(dampingRatio = 0.9f, stiffness = 305f)
        } else {
            spring(0.85f, 200f)
        }
    } else {
        if (getTheme().scale.motionStyle == "clarity") spring()
        else spring(0.85f, 1500f)
    }
    
    revealProgress.animateTo(1f, anim)
    if (theme.isNotEmpty()) {
        PendingRegistry.registry.add(theme)
    }
}
