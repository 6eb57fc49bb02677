package `fun`.harshit.keelrecall.ui

import V.q_2
import androidx.compose.foundation.layout.a_2
import androidx.compose.runtime.Composable
import app.ui.AppIcons
import app.ui.SpacingTokens
import app.ui.ThemeParser
import app.ui.drawSkeletonRows
import app.ui.renderIconBox
import s.c_2

/**
 * lambda2 repeats the five-row, small-gap skeleton used on the OnThisDay and Search screens, so a
 * change to one usually belongs in all three. lambda1 is the only icon box here using the
 * highlight tint.
 */
object ComposableSingletonsTimelineScreen {

    /**
     * Composable lambdas of TimelineScreen that capture nothing, kept as single instances.
     */

    /** Lambda 1 of TimelineScreen — timeline icon box. */
    @JvmField
    var lambda1: @Composable () -> Unit = {
        renderIconBox(
            icon = AppIcons.timeline.filled(),
            tint = ThemeParser.getTheme().highlight,
        )
    }

    /** Lambda 2 of TimelineScreen — five skeleton rows below a small top gap. */
    @JvmField
    var lambda2: @Composable (c_2) -> Unit = { innerPadding ->
        drawSkeletonRows(
            modifier = a_2.k(q_2.Companion, 0f, SpacingTokens.getSpacingSmall(), 0f, 0f, 13),
            rowCount = 5,
        )
    }
}
