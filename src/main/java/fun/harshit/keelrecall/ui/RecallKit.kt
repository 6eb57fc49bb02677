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
import `fun`.harshit.keelrecall.ui.theme.Dimens
import `fun`.harshit.keelrecall.ui.theme.DividerInsetElement
import `fun`.harshit.keelrecall.ui.theme.Glyphs
import `fun`.harshit.keelrecall.ui.theme.IconAction
import `fun`.harshit.keelrecall.ui.theme.RecallShapes
import `fun`.harshit.keelrecall.ui.theme.RecallTheme
import `fun`.harshit.keelrecall.ui.theme.ShimmerIcon
import `fun`.harshit.keelrecall.ui.theme.SpacingTokens
import `fun`.harshit.keelrecall.ui.theme.TextAction
import `fun`.harshit.keelrecall.ui.theme.pressable

/**
 * Only Next honors `enabled`; Previous and the optional actions stay clickable whatever `enabled`
 * is.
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
        modifier = modifier.fillMaxWidth().padding(horizontal = SpacingTokens.none),
        verticalAlignment = Alignment.CenterVertically,
    ) {

        IconAction(
            onClick = onPrevious,
            contentDescription = "Previous day",
            tint = RecallTheme.colors.primary,
            icon = Glyphs.ChevronLeft.bold,
        )

        // weight(1f) gives the labels all width the chevrons and Today leave, keeping the chevrons
        // at the row edges. The press target and "Pick a date" label exist only when onPick is
        // set.
        Column(
            modifier = (
                if (onPick != null) {
                    Modifier
                        .weight(1f)
                        .pressable(onClick = onPick, shape = RecallShapes.rounded, onClickLabel = "Pick a date")
                } else {
                    Modifier.weight(1f)
                }
                ).padding(horizontal = SpacingTokens.medium),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                date,
                color = RecallTheme.colors.onBackground,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = RecallTheme.typography.heading,
            )
            Text(
                label,
                color = RecallTheme.colors.surface,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = RecallTheme.typography.caption,
            )
        }

        // Today is omitted entirely when onToday is null, so the label column widens to fill the
        // gap.
        if (onToday != null) TextAction("Today", onToday)

        IconAction(
            onClick = onNext,
            contentDescription = "Next day",
            enabled = enabled,
            tint = RecallTheme.colors.primary,
            icon = Glyphs.ChevronRight.bold,
        )
    }
}

@Composable
fun RecallRow(
    title: String, modifier: Modifier = Modifier,
    subtitle: String,
    icon: AnnotatedString? = null,
    count: Int = 2,
    leading: String? = null,
    trailing: String? = null,
    enabled: Boolean = false,
    action: () -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val highlight by interactionSource.collectIsPressedAsState()
    // Enabled rows always get the surfaceVariant fill. Disabled rows are transparent except while
    // pressed, and that fill is the only press feedback because the clickable below passes
    // indication = null.
    val background = when {
        !enabled && !highlight -> Color.Transparent
        else -> RecallTheme.colors.surfaceVariant
    }
    val padding = SpacingTokens.small + Dimens.iconSizeSmall
    // Divider starts where the text column begins, past the source tile.
    val inset = SpacingTokens.tiny + padding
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
                onClick = action,
            )
            .heightIn(min = Dimens.rowMinHeight)
            .padding(horizontal = SpacingTokens.small, vertical = SpacingTokens.medium),
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.tiny),
        verticalAlignment = Alignment.Top,
    ) {
        // subtitle is used only as the source key for this tile and is never rendered as text.
        SourceTile(subtitle,                 modifier = Modifier.padding(top = SpacingTokens.small),
        )

        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(SpacingTokens.small),
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(SpacingTokens.medium),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    title,
                    modifier = Modifier.weight(1f),
                    color = RecallTheme.colors.onBackground,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = RecallTheme.typography.title,
                )
                // trailing is skipped when null or blank, so the weighted title then spans the
                // whole header row.
                if (!trailing.isNullOrBlank()) {
                    Text(
                        trailing,
                        color = RecallTheme.colors.surface,
                        maxLines = 1,
                        style = RecallTheme.typography.caption,
                    )
                }
            }
            // icon is body text capped at count lines, default 2. A whitespace-only icon still
            // renders, because this checks isNotEmpty, unlike the isNullOrBlank checks on trailing
            // and leading.
            if (icon != null && icon.text.isNotEmpty()) {
                Text(
                    icon,
                    color = RecallTheme.colors.surface,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = count,
                    style = RecallTheme.typography.body,
                )
            }
            if (!leading.isNullOrBlank()) {
                Text(
                    leading,
                    color = RecallTheme.colors.outline,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = RecallTheme.typography.caption,
                )
            }
        }
    }
}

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
 * Keys come from Sources.styleKey, and this table must stay in step with sourceIcon. Several
 * sources share a color, for example sms and mail both use tertiary. Unknown keys fall back to
 * surface.
 */
internal fun sourceColor(source: String): Color =
    when (Sources.styleKey(source)) {
        "finance" -> RecallTheme.colors.onSurface
        "sms" -> RecallTheme.colors.tertiary
        "call" -> RecallTheme.colors.secondary
        "mail" -> RecallTheme.colors.tertiary
        "instagram" -> RecallTheme.colors.primary
        "notification" -> RecallTheme.colors.surface
        "location" -> RecallTheme.colors.primary
        "whatsapp" -> RecallTheme.colors.onSurface
        else -> RecallTheme.colors.surface
    }

/**
 * Unknown keys fall back to the Info glyph. sms, instagram and whatsapp share the Chat glyph, and
 * location is the only entry drawn from RecallIcons rather than Glyphs.
 */
internal fun sourceIcon(source: String): ImageVector =
    when (Sources.styleKey(source)) {
        "finance" -> Glyphs.Wallet.regular
        "sms" -> Glyphs.Chat.regular
        "call" -> Glyphs.Phone.regular
        "mail" -> Glyphs.Envelope.regular
        "instagram" -> Glyphs.Chat.regular
        "notification" -> Glyphs.Bell.regular
        "location" -> RecallIcons.Place
        "whatsapp" -> Glyphs.Chat.regular
        else -> Glyphs.Info.regular
    }
