package app.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration

/**
 * CompositionLocal that overrides the screen width in dp when it is positive.
 */
val LocalWindowSize = compositionLocalOf<Int> { 0 }

/**
 * Pane container that lays its content out in a constraints-aware box.
 */
@Composable
fun ScaffoldPane(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // BoxWithConstraints exposes the incoming max width and height to the content, so a pane can
    // adapt to its own share of the row.
    BoxWithConstraints(modifier = modifier) {
        content()
    }
}

/**
 * Two-pane layout: side by side when at least 600dp wide, otherwise one pane at a time
 * with an animated switch.
 */
@Composable
fun TwoPaneLayout(
    showSecondary: Boolean,
    primary: @Composable () -> Unit,
    secondary: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    primaryWeight: Float
) {
    // The 600dp test uses the LocalWindowSize override when it is positive, not necessarily the
    // physical screen width.
    val windowSize = rememberWindowSizeClass()

    // In the wide branch both panes are always shown and `showSecondary` is not read.
    if (windowSize.widthDp >= 600) {
        // Wide: side by side
        Row(
            modifier = modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacingLarge)
        ) {
            // Modifier.weight requires a value above zero, so primaryWeight must lie strictly
            // between 0 and 1. For example, 0.4 gives a 40/60 split of the width left after the
            // spacing.
            ScaffoldPane(
                modifier = Modifier.weight(primaryWeight).fillMaxHeight(),
                content = primary
            )
            ScaffoldPane(
                modifier = Modifier.weight(1f - primaryWeight).fillMaxHeight(),
                content = secondary
            )
        }
    } else {
        // Narrow: one pane at a time with an animated switch
        AnimatedContent(
            targetState = showSecondary,
            modifier = modifier.fillMaxSize(),
            transitionSpec = {
                fadeIn() togetherWith fadeOut()
            },
            label = "dsTwoPane"
        ) { useSecond ->
            if (useSecond) secondary() else primary()
        }
    }
}

@Composable
fun rememberWindowSizeClass(): WindowSizeClass {
    val configuration = LocalConfiguration.current
    val override = LocalWindowSize.current
    // The default of 0 means "no override", so any non-positive value falls back to the
    // configuration width.
    val width = if (override > 0) override else configuration.screenWidthDp
    val height = configuration.screenHeightDp
    return remember(width, height) {
        WindowSizeClass(width)
    }
}
