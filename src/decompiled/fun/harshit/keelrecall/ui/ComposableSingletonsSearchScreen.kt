package `fun`.harshit.keelrecall.ui

import V.q_2
import androidx.compose.foundation.layout.a_2
import androidx.compose.runtime.Composable
import app.ui.AppIcons
import app.ui.Dimens
import app.ui.MotionTokens
import app.ui.SpacingTokens
import app.ui.ThemeParser
import app.ui.captionText
import app.ui.drawSkeletonRows
import app.ui.EmptyState
import app.ui.renderIconBox
import s.c_2

/**
 * lambda1 and lambda2 are identical, so a change meant for both loading states has to be made in
 * each. The texts of lambda3 and lambda4 both say every word must appear, and lambda6 lists what
 * cannot be searched, so keep these texts consistent with one another. lambda3 and lambda4 use the
 * large spacing alone, while lambda6 adds Dimens.getScreenMargin() to it. With a large spacing of 16
 * and a screen margin of 24, the caption is offset by 40.
 */
object ComposableSingletonsSearchScreen {

    /**
     * Composable lambdas of SearchScreen that capture nothing, kept as single instances.
     */

    /** Lambda 1 of SearchScreen — five skeleton rows below a small top gap. */
    @JvmField
    var lambda1: @Composable (c_2) -> Unit = { innerPadding ->
        drawSkeletonRows(
            modifier = a_2.k(q_2.Companion, 0f, SpacingTokens.getSpacingSmall(), 0f, 0f, 13),
            rowCount = 5,
        )
    }

    /** Lambda 2 of SearchScreen — five skeleton rows below a small top gap. */
    @JvmField
    var lambda2: @Composable (c_2) -> Unit = { innerPadding ->
        drawSkeletonRows(
            modifier = a_2.k(q_2.Companion, 0f, SpacingTokens.getSpacingSmall(), 0f, 0f, 13),
            rowCount = 5,
        )
    }

    /** Lambda 3 of SearchScreen — no results found. */
    @JvmField
    var lambda3: @Composable (c_2) -> Unit = { innerPadding ->
        EmptyState(
            heading = "Nothing found",
            modifier = a_2.k(q_2.Companion, 0f, SpacingTokens.getSpacingLarge(), 0f, 0f, 13),
            description = "No message or mail has all of those words. Try fewer or shorter words, " +
                "or a wider date range.",
            icon = AppIcons.search.outlined(),
        )
    }

    /** Lambda 4 of SearchScreen — empty query prompt. */
    @JvmField
    var lambda4: @Composable (c_2) -> Unit = { innerPadding ->
        EmptyState(
            heading = "Search your life",
            modifier = a_2.k(q_2.Companion, 0f, SpacingTokens.getSpacingLarge(), 0f, 0f, 13),
            description = "Type a few words and Keel looks through every message, chat and mail it " +
                "has kept. All the words must appear.",
            icon = AppIcons.search.outlined(),
        )
    }

    /** Lambda 5 of SearchScreen — info icon box. */
    @JvmField
    var lambda5: @Composable () -> Unit = {
        renderIconBox(
            icon = AppIcons.info.outlined(),
            tint = ThemeParser.getTheme().secondary,
        )
    }

    /** Lambda 6 of SearchScreen — caption naming what is not searchable yet. */
    @JvmField
    var lambda6: @Composable (c_2) -> Unit = { innerPadding ->
        val easeCurve = MotionTokens.easeCurve
        val topPaddingBase = Dimens.topPaddingBase
        captionText(
            text = "Calls, orders, places and notifications are not searchable yet. Find them on the Timeline.",
            modifier = a_2.i(
                q_2.Companion,
                SpacingTokens.getSpacingLarge() + Dimens.getScreenMargin(), 0f, 2,
            ),
        )
    }
}
