/*
 * Returns a composable that lays out the given tabs in one row, each tab taking an equal share of
 * the width and at least the bar height. A tab counts as selected when its position equals
 * selectedIndex. The selected tab's icon swaps to its selected variant and its colour animates to
 * the accent, while the others animate to the low text colour. Tapping an unselected tab plays a
 * key-tap haptic on the anchor view and reports the index. The caller must pass the new index back
 * for the highlight to move.
 */
package app.ui

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

/** Row of selectable tabs, each with an icon, an optional badge and a label. */
internal fun tabRowContent(
    tabs: List<MenuItemState>,
    selectedIndex: Int,
    anchorView: View,
    onTabSelected: (Int) -> Unit,
): @Composable (Modifier) -> Unit = { modifier ->
    Row(modifier = modifier.heightIn(min = NavBarDimens.barHeight)) {
        tabs.forEachIndexed { index, tab ->
            val isSelected = index == selectedIndex
            // Animated per tab, so switching selection fades the old tab out and the new one in at
            // the same time.
            val contentColor by animateColorAsState(
                targetValue = if (isSelected) {
                    getTheme().accent
                } else {
                    getTheme().textLo
                },
                animationSpec = MotionSpecs.colorSpec(),
                label = "ds-tab",
            )
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .heightIn(min = NavBarDimens.barHeight)
                    .selectable(
                        selected = isSelected,
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        role = Role.Tab,
                        onClick = {
                            if (!isSelected) {
                                // A tap on the tab that is already selected does nothing: no
                                // haptic and no callback.
                                anchorView.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                                onTabSelected(index)
                            }
                        },
                    )
                    .padding(horizontal = SpacingTokens.spacingXSmall, vertical = SpacingTokens.spacingXSmall),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Box {
                    Icon(
                        if (isSelected) tab.selectedIcon else tab.icon,
                        tab.contentDescription,
                        tint = contentColor,
                    )
                    val badgeCount = tab.badgeCount
                    // Zero or negative counts hide the badge; above 99 the text is capped, so 120
                    // shows as 99+ while 99 shows as 99.
                    if (badgeCount > 0) {
                        DsBadge(
                            Modifier
                                .align(Alignment.TopEnd)
                                .graphicsLayer {
                                    // Aligned to the top-right, then shifted right by half its own
                                    // width and up by half its own height, so the badge is centred
                                    // on the icon's corner; the shift only affects drawing and
                                    // does not change layout.
                                    translationX = size.width / 2f
                                    translationY = -size.height / 2f
                                },
                            if (badgeCount > 99) "99+" else badgeCount.toString(),
                            getTheme().down,
                        )
                    }
                }
                // Long labels stay on one line and end in an ellipsis.
                Text(
                    text = tab.label,
                    color = contentColor,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = dsTypography().labelSmall,
                )
            }
        }
    }
}
