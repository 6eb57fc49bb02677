package `fun`.harshit.keelrecall.ui

import V.q_2
import androidx.compose.foundation.layout.a_2
import androidx.compose.runtime.Composable
import app.ui.AppIcons
import app.ui.SpacingTokens
import app.ui.ThemeParser
import app.ui.drawSkeletonRows
import app.ui.renderIconBox
import app.ui.showIndicator
import s.c_2

object ComposableSingletonsOnThisDayScreen {

    /**
     * Composable lambdas of OnThisDayScreen that capture nothing, kept as single instances.
     */

    /** Lambda 1 of OnThisDayScreen — five skeleton rows below a small top gap. */
    @JvmField
    var lambda1: @Composable (c_2) -> Unit = { innerPadding ->
        drawSkeletonRows(
            modifier = a_2.k(q_2.Companion, 0f, SpacingTokens.getSpacingSmall(), 0f, 0f, 13),
            rowCount = 5,
        )
    }

    /** Lambda 2 of OnThisDayScreen — indicator with the history icon. */
    @JvmField
    var lambda2: @Composable () -> Unit = {
        showIndicator(
            icon = AppIcons.history.outlined(),
            modifier = null,
            tint = ThemeParser.getTheme().accent,
        )
    }

    /** Lambda 3 of OnThisDayScreen — chevron icon box. */
    @JvmField
    var lambda3: @Composable () -> Unit = {
        renderIconBox(
            icon = AppIcons.chevron.filled(),
            tint = ThemeParser.getTheme().muted,
        )
    }
}
