/*
 * Shared Compose building blocks for the app's screens, all coloured from the theme that getTheme
 * returns and styled with the text styles from dsTypography. AppTheme first hands the theme JSON
 * to applyTheme and then maps the resulting ThemeConfig onto a Material colour scheme, so the
 * composables below it see the applied colours. SectionHost creates a snackbar host and provides a
 * RequestLauncher through LocalSnackbarHostState, so any descendant can post a message that
 * appears above the tab bar. The remaining functions are screen frames, empty, error and loading
 * states, chips, rows and actions, and they read colours, spacing and shapes at composition time.
 */
package app.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.DrawModifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The theme from [json] (see [applyTheme]), or the current one when it is null, for the content. */
@Composable
fun AppTheme(json: String?, content: @Composable () -> Unit) {
    // applyTheme runs only when json differs from the previous composition, and it runs before
    // getTheme below reads the current theme. The remembered result itself is never used.
    remember(json) { applyTheme(json) }
    val t = getTheme()
    // Both branches fill the same slots from the theme; the dark or light builder only decides the
    // defaults for slots left unset. onPrimary and background both take ink.
    val scheme: ColorScheme = if (t.dark) {
        darkColorScheme(primary = t.accent, onPrimary = t.ink, background = t.ink, onBackground = t.textHi,
            surface = t.card, onSurface = t.textHi, surfaceVariant = t.line, onSurfaceVariant = t.textLo,
            outline = t.outline, error = t.down)
    } else {
        lightColorScheme(primary = t.accent, onPrimary = t.ink, background = t.ink, onBackground = t.textHi,
            surface = t.card, onSurface = t.textHi, surfaceVariant = t.line, onSurfaceVariant = t.textLo,
            outline = t.outline, error = t.down)
    }
    // With LocalContentColor set to textHi, any Text or Icon that passes no colour of its own
    // draws in textHi.
    MaterialTheme(colorScheme = scheme) {
        CompositionLocalProvider(LocalContentColor provides t.textHi, content = content)
    }
}

/** Shows the messages of [ActionCallback.onAction] as snackbars; one at a time. */
class RequestLauncher(private val host: SnackbarHostState, private val scope: CoroutineScope) : ActionCallback {
    /**
     * showSnackbar shows one snackbar at a time. Dismissing the one on screen first lets the new
     * message appear at once instead of waiting behind it.
     */
    override fun onAction(message: String, actionLabel: String?, action: (() -> Unit)?) {
        host.currentSnackbarData?.dismiss()
        scope.launch {
            // showSnackbar suspends until the snackbar is dismissed or its action is tapped, and
            // action runs only in the second case. With a null actionLabel there is no button, so
            // action never runs.
            if (host.showSnackbar(message, actionLabel) == SnackbarResult.ActionPerformed) action?.invoke()
        }
    }
}

/**
 * This is a static local whose default callback does nothing, so messages posted outside a
 * SectionHost are dropped without a sign.
 */
val LocalSnackbarHostState = staticCompositionLocalOf<ActionCallback> { ActionCallback { _, _, _ -> } }

/** App host: gives the content a [LocalSnackbarHostState] and shows its messages above the tab bar. */
@Composable
fun SectionHost(modifier: Modifier?, padding: Float, content: @Composable () -> Unit) {
    val host = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    // Keyed on scope, so a new coroutine scope gets a new launcher. host is remembered once and
    // shared by the launcher and the SnackbarHost below.
    val launcher = remember(scope) { RequestLauncher(host, scope) }
    CompositionLocalProvider(LocalSnackbarHostState provides launcher) {
        Box((modifier ?: Modifier).fillMaxSize()) {
            content()
            // The SnackbarHost is composed after content, so it sits on top of it. Its bottom
            // padding is the tab bar height plus padding dp above the navigation bar inset, so a
            // padding of 8 gives 64 + 8 = 72 dp.
            SnackbarHost(
                host,
                Modifier.align(Alignment.BottomCenter).navigationBarsPadding()
                    .padding(bottom = NavBarDimens.barHeight + padding.dp),
            )
        }
    }
}

/** A titled screen: the header row with [trailing] actions, then the content. */
@Composable
fun renderLabeledSection(
    label: String,
    trailing: @Composable RowScope.() -> Unit = {},
    trailingScrim: Boolean = true,
    content: @Composable (PaddingValues) -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        // The header has a fixed height. With trailingScrim false it has no background, so
        // whatever is behind it shows through.
        Row(
            Modifier.fillMaxWidth().height(Dimens.headerHeight)
                .background(if (trailingScrim) getTheme().inkRaised else Color.Transparent)
                .padding(horizontal = Dimens.screenMargin),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacingSmall),
        ) {
            // weight(1f) gives the label all the width the trailing actions leave, and a label too
            // long for one line ends in an ellipsis.
            Text(label, Modifier.weight(1f), color = getTheme().textHi, maxLines = 1,
                overflow = TextOverflow.Ellipsis, style = dsTypography().titleLarge)
            trailing()
        }
        // weight(1f) gives the content all the height under the header. It is handed empty
        // PaddingValues, so every inset is zero.
        Box(Modifier.weight(1f).fillMaxWidth()) { content(PaddingValues()) }
    }
}

/** A page over the whole area, closed by back or its close button. */
@Composable
fun AdaptiveLayout(onClose: () -> Unit, modifier: Modifier?, title: String?, content: @Composable () -> Unit) {
    // The system back gesture and the header's Back button both call onClose.
    BackHandler(onBack = onClose)
    Column((modifier ?: Modifier).fillMaxSize().background(getTheme().ink)) {
        Row(Modifier.fillMaxWidth().height(Dimens.headerHeight), verticalAlignment = Alignment.CenterVertically) {
            IconAction(onClose, "Back", getTheme().accent, Glyph.ChevronLeft.filledIcon)
            // Without a title the header shows only the back button.
            if (title != null) Text(title, color = getTheme().textHi, style = dsTypography().titleMedium)
        }
        content()
    }
}

/** The tab bar. */
@Composable
fun renderTabBar(items: List<MenuItemState>, selected: Int, onSelect: (Int) -> Unit, modifier: Modifier, showBadges: Boolean) {
    // tabRowContent is called with the items, the selection, the current View and the callback.
    // Its result is then invoked with the caller's modifier plus the bar background and
    // NavBarDimens.barHeight.
    tabRowContent(items, selected, LocalView.current, onSelect)(modifier.background(getTheme().inkRaised).height(NavBarDimens.barHeight))
}

@Composable
fun EmptyState(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    icon: ImageVector? = null,
    actionLabel: String? = null,
    onAction: (() -> Unit)? = null,
) {
    // The column fills the width, so its children are centred relative to the whole row, with
    // spacingSmall between them.
    Column(
        modifier.fillMaxWidth().padding(horizontal = Dimens.screenMargin, vertical = SpacingTokens.spacingLarge),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacingSmall),
    ) {
        // The icon is decorative, so it gets no content description.
        if (icon != null) Icon(icon, contentDescription = null, tint = getTheme().accent)
        Text(title, color = getTheme().textHi, textAlign = TextAlign.Center, style = dsTypography().titleMedium)
        if (subtitle != null) {
            Text(subtitle, color = getTheme().textLo, textAlign = TextAlign.Center, style = dsTypography().bodySmall)
        }
        // The button shows only when both a label and a callback are given; either one alone shows
        // nothing.
        if (actionLabel != null && onAction != null) TextAction(actionLabel, onAction)
    }
}

@Composable
fun ErrorState(message: String, modifier: Modifier?, onRetry: () -> Unit, title: String) {
    // The error message becomes the subtitle, shown with the Info glyph and a "Try again" button
    // that calls onRetry.
    EmptyState(title, modifier ?: Modifier, message, Glyph.Info.regularIcon, "Try again", onRetry)
}

enum class Tone { Info, Warning, Error }

/** A tinted line of text with one action. */
@Composable
fun NoticeBanner(message: String, modifier: Modifier, tone: Tone, actionLabel: String?, onAction: () -> Unit) {
    // Error reuses the theme's down colour.
    val color = when (tone) {
        Tone.Info -> getTheme().info
        Tone.Warning -> getTheme().warn
        Tone.Error -> getTheme().down
    }
    // The tone colour at 16% alpha fills a rounded background. Only the start side gets padding.
    Row(
        modifier.fillMaxWidth().background(color.copy(alpha = 0.16f), RecallShapes.rounded)
            .padding(start = SpacingTokens.spacingMedium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(message, Modifier.weight(1f), color = getTheme().textHi, style = dsTypography().bodySmall)
        // Without an actionLabel, onAction can never be reached.
        if (actionLabel != null) TextAction(actionLabel, onAction)
    }
}

/** "Updated …" for a load at [atMs]; [nowMs] 0 means now. */
@Composable
fun LastUpdated(atMs: Long, modifier: Modifier, nowMs: Long, refreshing: Boolean, label: String?) {
    // This counts whole minutes since atMs, rounded toward zero. A gap of 150,000 ms gives 2 and
    // "Updated 2 min ago", while 59,999 ms gives 0 and "Updated just now". An atMs in the future
    // gives zero or less, which also reads as "just now".
    val minutes = ((if (nowMs > 0) nowMs else System.currentTimeMillis()) - atMs) / 60_000
    // A non-null label wins over both other cases, and refreshing wins over the age.
    val text = label ?: when {
        refreshing -> "Updating…"
        minutes < 1 -> "Updated just now"
        else -> "Updated $minutes min ago"
    }
    Text(text, modifier, color = getTheme().textLo, style = dsTypography().labelMedium)
}

/** Placeholder rows while something loads. */
@Composable
fun LoadingState(title: String? = null, message: String? = null, rows: Int = 5, modifier: Modifier = Modifier) {
    Column(
        modifier.padding(horizontal = Dimens.screenMargin, vertical = SpacingTokens.spacingMedium),
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacingSmall),
    ) {
        if (title != null) Text(title, color = getTheme().textHi, style = dsTypography().titleMedium)
        if (message != null) Text(message, color = getTheme().textLo, style = dsTypography().bodySmall)
        // Each row draws one rounded placeholder bar of rowMinHeight in the line colour. A rows
        // value of 0 or less draws none.
        repeat(rows) {
            Box(Modifier.fillMaxWidth().height(Dimens.rowMinHeight).background(getTheme().line, RecallShapes.rounded))
        }
    }
}

/** A block of content under an optional title and subtitle. */
@Composable
fun showSection(
    modifier: Modifier = Modifier,
    title: String? = null,
    subtitle: String? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacingXSmall)) {
        // The title and subtitle get the screen margin but the content does not, so the content
        // must set its own.
        if (title != null) {
            Text(title, Modifier.padding(horizontal = Dimens.screenMargin), color = getTheme().textHi,
                style = dsTypography().titleMedium)
        }
        if (subtitle != null) {
            Text(subtitle, Modifier.padding(horizontal = Dimens.screenMargin), color = getTheme().textLo,
                style = dsTypography().bodySmall)
        }
        content()
    }
}

/** A chip with a title and an optional value; clickable when [onClick] is given. */
@Composable
fun showSelectableChip(
    title: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    icon: (@Composable () -> Unit)? = null,
    trailing: (@Composable () -> Unit)? = null,
    selected: Boolean = false,
    onClick: (() -> Unit)? = null,
) {
    // A selected chip is filled with the accent at 18% alpha; any other chip is filled with
    // raisedHigh.
    val fill = if (selected) getTheme().accent.copy(alpha = 0.18f) else getTheme().raisedHigh
    // The order of these calls matters. The screen margin comes before clip, so it lies outside
    // the rounded, clickable area, and clip comes before background, so the fill follows the
    // rounded shape. Without onClick the chip takes no clicks. The chip is at least 40 dp tall.
    Row(
        modifier.padding(horizontal = Dimens.screenMargin).clip(RecallShapes.rounded).background(fill)
            .then(if (onClick != null) Modifier.clickable(role = Role.Button, onClick = onClick) else Modifier)
            .heightIn(min = 40.dp).padding(horizontal = SpacingTokens.spacingMedium),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacingSmall),
    ) {
        icon?.invoke()
        // When there is a value, the title is dimmed to textLo and the value carries textHi.
        Text(title, color = if (value != null) getTheme().textLo else getTheme().textHi, style = dsTypography().labelLarge)
        if (value != null) Text(value, color = getTheme().textHi, style = dsTypography().bodyLarge)
        trailing?.invoke()
    }
}

/** A selectable filter chip. */
@Composable
fun DsChip(text: String, selected: Boolean, onClick: () -> Unit, tint: Color? = null, contentDescription: String? = null) {
    val color = tint ?: getTheme().accent
    // A selected chip gets a 24% tint and a border in the chip colour; an unselected one is clear
    // with a line-coloured border. selectable reports the chip to accessibility services as a
    // checkbox, and a contentDescription replaces the spoken text only when one is given.
    Box(
        Modifier.clip(RecallShapes.rounded)
            .background(if (selected) color.copy(alpha = 0.24f) else Color.Transparent)
            .border(1.dp, if (selected) color else getTheme().line, RecallShapes.rounded)
            .selectable(selected = selected, role = Role.Checkbox, onClick = onClick)
            .then(if (contentDescription != null) Modifier.semantics { this.contentDescription = contentDescription } else Modifier)
            .padding(horizontal = SpacingTokens.spacingMedium, vertical = SpacingTokens.spacingSmall),
    ) {
        Text(text, color = if (selected) getTheme().textHi else getTheme().textLo, style = dsTypography().labelLarge)
    }
}

@Composable
fun ChipRow(modifier: Modifier = Modifier, content: @Composable RowScope.() -> Unit) {
    // horizontalScroll lets the chips run past the screen edge and scroll, instead of wrapping or
    // being squeezed.
    Row(
        modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacingSmall),
        verticalAlignment = Alignment.CenterVertically,
        content = content,
    )
}

/** A header action: icon and label. */
@Composable
fun ActionChip(onClick: () -> Unit, label: String, enabled: Boolean = true, tint: Color, icon: ImageVector) {
    // A disabled action fades its tint to 38% alpha, and clickable with enabled false ignores
    // taps.
    val color = if (enabled) tint else tint.copy(alpha = 0.38f)
    Row(
        Modifier.clip(RecallShapes.rounded).clickable(enabled = enabled, role = Role.Button, onClick = onClick)
            .padding(SpacingTokens.spacingSmall),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacingXSmall),
    ) {
        Icon(icon, contentDescription = null, tint = color, modifier = Modifier.size(18.dp))
        Text(label, color = color, style = dsTypography().labelLarge)
    }
}

@Composable
fun IconAction(onClick: () -> Unit, contentDescription: String, tint: Color, icon: ImageVector, enabled: Boolean = true) {
    // IconButton ignores taps while disabled, and the icon's tint fades to 38% alpha, as in
    // ActionChip.
    IconButton(onClick = onClick, enabled = enabled) {
        Icon(icon, contentDescription, tint = if (enabled) tint else tint.copy(alpha = 0.38f))
    }
}

@Composable
fun TextAction(label: String, onClick: () -> Unit) {
    TextButton(onClick = onClick) { Text(label, color = getTheme().accent, style = dsTypography().labelLarge) }
}

/** A one-line text field, tagged "input". */
@Composable
fun renderTextInput(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    placeholder: String,
    onSubmit: ((String) -> Unit)?,
    autoFocus: Boolean,
) {
    // The requester is remembered so it stays attached to the same field across recompositions.
    val focus = remember { FocusRequester() }
    // ImeAction.Search shows a search key. Pressing it passes the value from this composition to
    // onSubmit, and with a null onSubmit the key does nothing.
    OutlinedTextField(
        value, onValueChange, modifier.testTag("input").focusRequester(focus),
        placeholder = { Text(placeholder) },
        singleLine = true,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = { onSubmit?.invoke(value) }),
    )
    // The effect runs once after the field enters composition, when focusRequester is already
    // attached. If autoFocus turns false and then true again, the effect re-enters composition and
    // requests focus again.
    if (autoFocus) LaunchedEffect(Unit) { focus.requestFocus() }
}

/** A clickable list line with optional leading and trailing content. */
@Composable
fun renderListItem(
    headline: String,
    onClick: () -> Unit,
    leading: (@Composable () -> Unit)? = null,
    trailing: (@Composable () -> Unit)? = null,
    destructive: Boolean = false,
) {
    // The whole line is the click target, and it is at least 48 dp tall.
    Row(
        Modifier.fillMaxWidth().clickable(role = Role.Button, onClick = onClick).heightIn(min = 48.dp)
            .padding(horizontal = Dimens.screenMargin),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacingMedium),
    ) {
        leading?.invoke()
        // A destructive item uses the theme's down colour.
        Text(headline, Modifier.weight(1f), color = if (destructive) getTheme().down else getTheme().textHi,
            maxLines = 1, overflow = TextOverflow.Ellipsis, style = dsTypography().bodyLarge)
        trailing?.invoke()
    }
}

/** A row with a title, a subtitle and a switch; the whole row toggles. */
@Composable
fun SwitchRow(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier?,
    subtitle: String,
    title: @Composable () -> Unit,
    dense: Boolean,
) {
    // toggleable makes the whole row act as the switch: a tap passes the inverted checked value to
    // onCheckedChange.
    Row(
        (modifier ?: Modifier).fillMaxWidth()
            .toggleable(value = checked, role = Role.Switch, onValueChange = onCheckedChange)
            .padding(horizontal = Dimens.screenMargin, vertical = if (dense) SpacingTokens.spacingXSmall else SpacingTokens.spacingSmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(Modifier.weight(1f)) {
            title()
            Text(subtitle, color = getTheme().textLo, style = dsTypography().bodySmall)
        }
        // With onCheckedChange null, the Switch only shows the state, and taps on it reach the
        // row's toggleable instead.
        Switch(checked = checked, onCheckedChange = null)
    }
}

/** A small tinted tile holding [icon]. */
@Composable
fun ShimmerIcon(icon: ImageVector, tint: Color, modifier: Modifier = Modifier) {
    // The icon sits centred at 16 dp in the full tint, on a 28 dp tile tinted at 18% alpha.
    Box(
        modifier.size(Dimens.iconSizeSmall).background(tint.copy(alpha = 0.18f), RecallShapes.rounded),
        contentAlignment = Alignment.Center,
    ) {
        Icon(icon, contentDescription = null, tint = tint, modifier = Modifier.size(16.dp))
    }
}

@Composable
fun DsBadge(modifier: Modifier, text: String, color: Color) {
    // background comes before padding, so the 4 dp side padding lies inside the coloured area.
    Text(text, modifier.background(color, RecallShapes.rounded).padding(horizontal = 4.dp),
        color = getTheme().textHi, style = dsTypography().labelSmall)
}

/** Clickable within [shape], with an optional role and click label. */
fun Modifier.tappable(onClick: () -> Unit, shape: Shape, role: Role? = null, label: String? = null): Modifier =
    clip(shape).clickable(onClickLabel = label, role = role, onClick = onClick)

/** A hairline divider at the bottom (or top) edge, starting [inset] from the start. */
class DividerInsetElement(private val inset: Dp, private val atBottom: Boolean) : DrawModifier {
    override fun ContentDrawScope.draw() {
        // The content is drawn first, so the line lies on top of it.
        drawContent()
        val y = if (atBottom) size.height else 0f
        // The line runs from inset to the full width along the top or bottom edge and is 0.5 dp
        // thick, which is 1 px at density 2.
        drawLine(getTheme().line, Offset(inset.toPx(), y), Offset(size.width, y), 0.5.dp.toPx())
    }
}
