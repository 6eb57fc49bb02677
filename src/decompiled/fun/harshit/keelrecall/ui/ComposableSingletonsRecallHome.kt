package `fun`.harshit.keelrecall.ui

import V.q_2
import androidx.compose.foundation.layout.a_2
import androidx.compose.runtime.Composable
import app.ui.AppIcons
import app.ui.SpacingTokens
import app.ui.ThemeParser
import app.ui.drawSkeletonRows
import app.ui.renderIconBox
import r.T_2
import r.a0_2

/**
 * Only lambda1 reads its parameter. Its top gap is the small spacing plus innerPadding.d(), so a
 * small spacing of 8 and a d() of 16 put the rows 24 down. It draws six rows with showAvatar off,
 * where the other screens' skeletons draw five and pass no showAvatar.
 */
object ComposableSingletonsRecallHome {

    /**
     * Composable lambdas of RecallHome that capture nothing, kept as single instances.
     */

    /** Lambda 1 of RecallHome — six skeleton rows below the inner padding and a small gap. */
    @JvmField
    var lambda1: @Composable (T_2) -> Unit = { innerPadding ->
        drawSkeletonRows(
            modifier = a_2.k(
                q_2.Companion, 0f,
                SpacingTokens.getSpacingSmall() + innerPadding.d(), 0f, 0f, 13,
            ),
            rowCount = 6,
            showAvatar = false,
        )
    }

    /** Lambda 2 of RecallHome — draws nothing. */
    @JvmField
    var lambda2: @Composable (a0_2) -> Unit = { header ->
    }

    /** Lambda 3 of RecallHome — chevron icon box. */
    @JvmField
    var lambda3: @Composable () -> Unit = {
        renderIconBox(
            icon = AppIcons.chevron.filled(),
            tint = ThemeParser.getTheme().muted,
        )
    }

    /** Lambda 4 of RecallHome — calls icon box. */
    @JvmField
    var lambda4: @Composable () -> Unit = {
        renderIconBox(
            icon = AppIcons.calls.filled(),
            tint = ThemeParser.getTheme().secondary,
        )
    }

    /** Lambda 5 of RecallHome — photos icon box. */
    @JvmField
    var lambda5: @Composable () -> Unit = {
        renderIconBox(
            icon = AppIcons.photos.filled(),
            tint = ThemeParser.getTheme().tertiary,
        )
    }
}
