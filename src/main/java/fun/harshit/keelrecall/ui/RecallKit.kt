/*
 * Compose building blocks for a day-by-day recall screen: a date header with previous and next
 * arrows, a list row for one recalled item, and a small tinted icon tile for that item's source.
 * RecallRow places a SourceTile at its left edge. SourceTile picks both its glyph and its tint by
 * passing the same source string through Sources.styleKey into the sourceIcon and sourceColor
 * tables. Colors and text styles are read from getTheme and dsTypography at each use rather than
 * passed in. No state is shared between the composables beyond the press state each RecallRow
 * remembers for itself.
 */
package `fun`.harshit.keelrecall.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import `fun`.harshit.keelrecall.data.Sources
import app.ui.Dimens
import app.ui.DividerInsetElement
import app.ui.Glyph
import app.ui.IconAction
import app.ui.RecallShapes
import app.ui.getTheme
import app.ui.dsTypography
import app.ui.ShimmerIcon
import app.ui.SpacingTokens
import app.ui.TextAction
import app.ui.tappable

/**
 * Only the next arrow honours enabled; the previous arrow is always clickable. Passing onPick
 * makes the centred date block a tap target, and passing onToday adds a Today action, so each
 * extra appears only when its callback is non-null.
 */
@Composable
fun DateNav(
    date: String,
    label: String,
    onPrevious: () -> Unit,
    onNext: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onPick: (() -> Unit)? = null,
    onToday: (() -> Unit)? = null,
) {
    Row(
        modifier = modifier.fillMaxWidth().padding(horizontal = SpacingTokens.spacingNone),
        verticalAlignment = Alignment.CenterVertically,
    ) {

        IconAction(
            onClick = onPrevious,
            contentDescription = "Previous day",
            tint = getTheme().accent,
            icon = Glyph.ChevronLeft.filledIcon,
        )

        // The weight of 1f gives the date block all the width left after the arrows and the
        // optional Today action. The padding is chained after tappable, so it sits inside the tap
        // target and enlarges it rather than spacing it from the arrows.
        Column(
            modifier = (
                if (onPick != null) {
                    Modifier
                        .weight(1f)
                        .tappable(onClick = onPick, shape = RecallShapes.rounded, label = "Pick a date")
                } else {
                    Modifier.weight(1f)
                }
                ).padding(horizontal = SpacingTokens.spacingMedium),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Both lines are cut to one line with an ellipsis, so a long date or label never
            // pushes the arrows off the row.
            Text(
                date,
                color = getTheme().textHi,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = dsTypography().titleLarge,
            )
            Text(
                label,
                color = getTheme().textLo,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = dsTypography().labelMedium,
            )
        }

        // Sits between the date block and the next arrow, so the arrows stay at the outer edges
        // whether or not it is shown.
        if (onToday != null) TextAction("Today", onToday)

        IconAction(
            onClick = onNext,
            contentDescription = "Next day",
            enabled = enabled,
            tint = getTheme().accent,
            icon = Glyph.ChevronRight.filledIcon,
        )
    }
}

@Composable
fun RecallRow(
    title: String, modifier: Modifier = Modifier,
    source: String,
    body: AnnotatedString? = null,
    maxLines: Int = 2,
    subtitle: String? = null,
    time: String? = null,
    selected: Boolean = false,
    onClick: () -> Unit,
) {
    // This same source is handed to clickable below, which is how pressed reflects touches on the
    // row.
    val interactionSource = remember { MutableInteractionSource() }
    val pressed by interactionSource.collectIsPressedAsState()
    // Selected rows always get the raised fill. Other rows are transparent except while
    // pressed, and that fill is the only press feedback because the clickable below passes
    // indication = null.
    val background = when {
        !selected && !pressed -> Color.Transparent
        else -> getTheme().raisedHigh
    }
    // Row horizontal padding plus Dimens.iconSizeSmall, and the inset below adds the spacedBy gap.
    // For example, with spacingSmall 8dp, iconSizeSmall 20dp and spacingXSmall 4dp, inset is 4 +
    // 28 = 32dp.
    val padding = SpacingTokens.spacingSmall + Dimens.iconSizeSmall
    // Divider starts where the text column begins, past the source tile.
    val inset = SpacingTokens.spacingXSmall + padding
    // Modifier order matters here. The background and clickable come before the inner padding, so
    // the fill and the touch area cover the padded space. heightIn is also applied before that
    // padding, so the minimum height includes it.
    Row(
        modifier = modifier
            .then(DividerInsetElement(inset, true))
            .fillMaxWidth()
            .background(background)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClickLabel = "Open",
                role = Role.Button,
                onClick = onClick,
            )
            .heightIn(min = Dimens.rowMinHeight)
            .padding(horizontal = SpacingTokens.spacingSmall, vertical = SpacingTokens.spacingMedium),
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacingXSmall),
        verticalAlignment = Alignment.Top,
    ) {
        // source is used only as the key for this tile and is never rendered as text.
        SourceTile(source, modifier = Modifier.padding(top = SpacingTokens.spacingSmall))

        // Takes the width left after the tile and the gap, and stacks the header, body and
        // subtitle, skipping any that are absent.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacingSmall),
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacingMedium),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weighted children are measured last, so a present time keeps its full width and
                // the title shrinks and ellipsizes instead.
                Text(
                    title,
                    modifier = Modifier.weight(1f),
                    color = getTheme().textHi,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = dsTypography().titleMedium,
                )
                // time is skipped when null or blank, so the weighted title then spans the
                // whole header row.
                if (!time.isNullOrBlank()) {
                    Text(
                        time,
                        color = getTheme().textLo,
                        maxLines = 1,
                        style = dsTypography().labelMedium,
                    )
                }
            }
            // body is capped at maxLines, default 2. A whitespace-only body still
            // renders, because this checks isNotEmpty, unlike the isNullOrBlank checks on time
            // and subtitle.
            if (body != null && body.text.isNotEmpty()) {
                Text(
                    body,
                    color = getTheme().textLo,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = maxLines,
                    style = dsTypography().bodyLarge,
                )
            }
            // Shown only when it has visible characters, in the outline color as the
            // lowest-emphasis line.
            if (!subtitle.isNullOrBlank()) {
                Text(
                    subtitle,
                    color = getTheme().outline,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = dsTypography().labelMedium,
                )
            }
        }
    }
}

/**
 * Both the glyph and the tint come from the same source string, so a tile's icon and color are
 * chosen by the same styleKey result.
 */
@Composable
fun SourceTile(
    source: String,
    modifier: Modifier = Modifier,
) {
    ShimmerIcon(
        icon = sourceIcon(source),
        tint = sourceColor(source),
        modifier = modifier,
    )
}

/**
 * Maps the key returned by Sources.styleKey to a theme color. Several keys share a color: sms and
 * mail use up, instagram and location use accent, and finance and whatsapp use textHi. An
 * unrecognised key gets textLo, the same as notification. The key strings must match those in
 * sourceIcon for both tables to treat a source the same way.
 */
internal fun sourceColor(source: String): Color =
    when (Sources.styleKey(source)) {
        "finance" -> getTheme().textHi
        "sms" -> getTheme().up
        "call" -> getTheme().info
        "mail" -> getTheme().up
        "instagram" -> getTheme().accent
        "notification" -> getTheme().textLo
        "location" -> getTheme().accent
        "whatsapp" -> getTheme().textHi
        else -> getTheme().textLo
    }

/**
 * Unknown keys fall back to the Info glyph. sms, instagram and whatsapp share the Chat glyph, and
 * location uses the Place glyph.
 */
internal fun sourceIcon(source: String): ImageVector =
    when (Sources.styleKey(source)) {
        "finance" -> Glyph.Wallet.regularIcon
        "sms" -> Glyph.Chat.regularIcon
        "call" -> Glyph.Phone.regularIcon
        "mail" -> Glyph.Envelope.regularIcon
        "instagram" -> Glyph.Chat.regularIcon
        "notification" -> Glyph.Bell.regularIcon
        "location" -> Glyph.Place.regularIcon
        "whatsapp" -> Glyph.Chat.regularIcon
        else -> Glyph.Info.regularIcon
    }
