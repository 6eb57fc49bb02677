/*
 * Builds the Recall home UI in Compose: a three-tab shell, a shared list-and-detail scaffold, and
 * the detail reader for one record. RecallHome owns the tab index and the three screen models. It
 * waits for RecallEnv's token, applies any pending RecallNav deep link once, and passes all of
 * this into RecallScreen, which draws the current tab above a tab bar. MasterDetail shows
 * DetailBody in a side pane at 600dp and wider, and as an AdaptiveLayout page on narrower windows.
 * DetailBody uses highlighted to mark query terms and calls openPerson, whose Boolean result
 * decides whether a snackbar explains the failure.
 */
package `fun`.harshit.keelrecall.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Create
import androidx.compose.material.icons.outlined.DateRange
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import `fun`.harshit.keelrecall.RecallEnv
import `fun`.harshit.keelrecall.RecallNav
import `fun`.harshit.keelrecall.data.Dates
import `fun`.harshit.keelrecall.data.DetailInfo
import `fun`.harshit.keelrecall.data.Direction
import `fun`.harshit.keelrecall.data.RecallLink
import `fun`.harshit.keelrecall.data.Texts
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.ui.AdaptiveLayout
import app.ui.EmptyState
import app.ui.Glyph
import app.ui.LocalSnackbarHostState
import app.ui.MenuItemFactory
import app.ui.SpacingTokens
import app.ui.TwoPaneLayout
import app.ui.dsTypography
import app.ui.renderTabBar
import app.ui.renderLabeledSection
import app.ui.Dimens
import app.ui.showSection
import app.ui.showSelectableChip
import app.ui.getTheme
import app.ui.rememberWindowSizeClass

/**
 * Tab titles indexed by the tab number (0 Search, 1 On this day, 2 Timeline); here they label only
 * the placeholder shown before the token is ready, so their order must match the tab bar items
 * built in RecallScreen.
 */
private val TABS = listOf("Search", "On this day", "Timeline")

/** Drill-down detail body — the one reader for a message/day/search-hit, in either the
 *  two-pane detail or the pushed page on a phone. All the linked actions (open day, open
 *  the person in Keel People, copy) live here so every detail surface behaves identically. */
@Composable
fun DetailBody(
    info: DetailInfo,
    onOpenDay: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // These composition locals are read during composition and captured by the click lambdas
    // below, because onClick runs outside composition and cannot read them there.
    val context = LocalContext.current
    val clip = LocalClipboardManager.current
    val snack = LocalSnackbarHostState.current
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacingLarge),
    ) {
        // One tinted source tile beside the title and the source label.
        Row(
            modifier = Modifier.padding(horizontal = Dimens.screenMargin),
            horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacingMedium),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            SourceTile(info.source)
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = info.title,
                    color = getTheme().textHi,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = dsTypography().titleMedium,
                )
                Text(
                    text = info.sourceLabel,
                    color = getTheme().textLo,
                    style = dsTypography().labelMedium,
                )
            }
        }

        // A blank who becomes null, so the fallback wording below applies instead of an empty chip
        // value.
        val who = info.who.takeIf { it.isNotBlank() }
        // Picks the label and value for the who chip. For example, In with a blank who gives
        // "From"/"Received", Out with who "You" gives "Sent"/"By you", and None with a blank who
        // gives a null value, so no chip is drawn.
        val (whoLabel, whoValue) = when (info.direction) {
            Direction.In -> "From" to (who ?: "Received")
            // A sent message names who it went to; otherwise it reads as sent by you.
            Direction.Out -> when {
                who != null && who != "You" -> "Sent to" to who
                else -> "Sent" to "By you"
            }
            Direction.Self -> "Sent" to "To yourself"
            Direction.None -> "With" to who
        }
        // If there is no when text and whoValue is null, the whole metadata section is left out
        // rather than drawn empty.
        val hasMeta = info.whenText.isNotBlank() || whoValue != null
        if (hasMeta) {
            showSection {
                if (info.whenText.isNotBlank()) {
                    showSelectableChip("When", value = info.whenText)
                }
                whoValue?.let { showSelectableChip(whoLabel, value = it) }
            }
        }

        // A blank body skips both this section and the "Copy text" chip further down.
        if (info.body.isNotBlank()) {
            // Selectable body with the query terms highlighted.
            showSection {
                SelectionContainer {
                    Text(
                        text = highlighted(info.body, info.terms),
                        modifier = Modifier.fillMaxWidth()
                            .padding(horizontal = SpacingTokens.spacingLarge, vertical = SpacingTokens.spacingMedium),
                        color = getTheme().textHi,
                        style = dsTypography().bodyLarge,
                    )
                }
            }
        }

        // Each action chip appears only under its own condition: a non-blank date, a non-null
        // personId, or a non-blank body. The date is passed unchanged to onOpenDay.
        showSection {
            if (info.date.isNotBlank()) {
                showSelectableChip(
                    title = "Open that day",
                    icon = { Icon(Icons.Outlined.DateRange, contentDescription = null) },
                    selected = true,
                    onClick = { onOpenDay(info.date) }
                )
            }
            // Only when the record is linked to a person.
            if (info.personId != null) {
                showSelectableChip(
                    title = "Open in Keel People",
                    icon = { Icon(Icons.Outlined.Person, contentDescription = null) },
                    selected = true,
                    onClick = {
                        if (!openPerson(context, info.personId)) {
                            // openPerson returns false whenever startActivity throws, and this
                            // message is shown for every such failure.
                            snack.onAction("Keel People is not installed", null, null)
                        }
                    }
                )
            }
            if (info.body.isNotBlank()) {
                showSelectableChip(
                    title = "Copy text",
                    icon = { Icon(Icons.Outlined.Create, contentDescription = null) },
                    onClick = {
                        clip.setText(AnnotatedString(info.body))
                        snack.onAction("Copied", null, null)
                    }
                )
            }
        }
    }
}

/** One reusable two-pane (wide) / drill-down (phone) scaffold for every list→detail
 *  surface. When something is `selected`, a detail pane opens beside the list (or as a
 *  pushed page on a phone). */
@Composable
fun MasterDetail(
    title: String,
    selected: DetailInfo?,
    onClose: () -> Unit,
    onOpenDay: (String) -> Unit,
    actions: @Composable RowScope.() -> Unit = {},
    list: @Composable (PaddingValues) -> Unit,
) {
    // At 600dp or wider the list and detail sit side by side; below that, the detail covers the
    // list as a pushed page.
    val big = rememberWindowSizeClass().widthDp >= 600  // two panes from 600dp wide
    val waitTitle = "Pick something"
    val listPane: @Composable () -> Unit = {
        renderLabeledSection(
            label = title,
            trailing = actions,
            trailingScrim = false,
            content = list,
        )
    }
    if (big) {
        // The secondary lambda handles both states: an empty-state prompt when nothing is
        // selected, and the reader otherwise. showSecondary passes the selection state to
        // TwoPaneLayout.
        TwoPaneLayout(
            showSecondary = selected != null,
            primary = listPane,
            secondary = {
                if (selected == null) {
                    EmptyState(
                        title = waitTitle,
                        modifier = Modifier.padding(
                            top = Dimens.headerHeight
                        ),
                        subtitle = "Choose an item to read it here.",
                        icon = Glyph.Info.regularIcon,
                    )
                } else {
                    // Keying on ref plus whenText discards the remembered scroll state when a
                    // different record is selected, so each new detail starts at the top instead
                    // of keeping the previous item's scroll position.
                    key(selected.ref + selected.whenText) {
                        DetailBody(
                            selected,
                            onOpenDay,
                            Modifier.verticalScroll(rememberScrollState())
                                .padding(vertical = SpacingTokens.spacingMedium)
                        )
                    }
                }
            },
            primaryWeight = 0.46f
        )
    } else {
        // On narrow windows the list is always composed, and the selected detail is drawn through
        // AdaptiveLayout, which receives onClose for dismissal.
        listPane()
        if (selected != null) {
            AdaptiveLayout(onClose, null, null) {
                DetailBody(
                    info = selected,
                    onOpenDay = { day -> onClose(); onOpenDay(day) },
                    modifier = Modifier.widthIn(max = 640.dp).verticalScroll(rememberScrollState())
                )
            }
        }
    }
}

/**
 * Root of the Recall UI. It holds the tab index and the models, and routes deep links and "open
 * day" requests by setting the tab and driving DayModel or SearchModel.
 */
@Composable
fun RecallHome() {
    // Ready once the token is known; it is resolved off the main thread when not yet cached.
    var ready by remember { mutableStateOf(RecallEnv.token != null) }
    // Runs once while RecallHome stays in composition. The token lookup is moved to
    // Dispatchers.IO, and ready is set after that call returns.
    LaunchedEffect(Unit) {
        if (RecallEnv.token == null) withContext(Dispatchers.IO) { RecallEnv.resolveToken() }
        ready = true
    }
    // The tab index is saved across configuration changes with rememberSaveable; the models use
    // plain remember and last only as long as this composition.
    var tab by rememberSaveable { mutableIntStateOf(0) }
    val searchModel = remember { SearchModel() }
    val otdModel = remember { OtdModel() }
    val dayModel = remember { DayModel() }

    // Apply a pending deep link, then clear it so it isn't applied again.
    LaunchedEffect(RecallNav.pending) {
        // Each link kind sets its model first and then switches tabs: Search goes to tab 0, and
        // Day and Today go to tab 2 (Timeline).
        when (val p = RecallNav.pending) {
            is RecallLink.Search -> { searchModel.query = p.q; tab = 0 }
            is RecallLink.Day -> { dayModel.go(p.date); tab = 2 }
            RecallLink.Today -> { dayModel.go(Dates.today()); tab = 2 }
            null -> Unit
        }
        // Clearing pending changes the effect key, so the effect runs again, reaches the null
        // branch, and does nothing; this stops the same link from being applied twice.
        RecallNav.pending = null
    }

    RecallScreen(
        tab = tab, onTab = { tab = it }, showTabs = ready,
        searchModel = searchModel, otdModel = otdModel, dayModel = dayModel,
        onOpenDay = { date -> dayModel.go(date); tab = 2 },
    )
}

/** The tab shell: the current tab's screen (or a placeholder until ready) above the tab bar. */
@Composable
fun RecallScreen(
    tab: Int,
    onTab: (Int) -> Unit,
    showTabs: Boolean,
    searchModel: SearchModel,
    otdModel: OtdModel,
    dayModel: DayModel,
    onOpenDay: (String) -> Unit,
    standalone: Boolean = true,
) {
    // Level 0 of the theme's three-step surface scale.
    val dark = getTheme().dark
    // The level here is fixed at 0, which selects ink in both the dark and light themes.
    val background = when (0.coerceIn(0, 2)) {
        0 -> getTheme().ink
        1 -> if (dark) getTheme().inkRaised else getTheme().ink
        else -> if (dark) getTheme().raisedHigh else getTheme().inkRaised
    }
    Column(
        Modifier
            .fillMaxSize()
            .background(background)
            .windowInsetsPadding(WindowInsets.statusBars),
    ) {
        // weight(1f) gives the tab content all the height left over after the tab bar, which keeps
        // the bar at the bottom.
        Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
            when {
                // Until the token is ready, each tab shows only a titled placeholder, and none of
                // the screens or models are composed.
                !showTabs -> renderLabeledSection(label = TABS[tab], trailingScrim = false) { EmptyState("Recall") }
                tab == 0 -> SearchScreen(searchModel, onOpenDay, standalone)
                tab == 1 -> OnThisDayScreen(otdModel, onOpenDay, standalone)
                else -> TimelineScreen(dayModel, onOpenDay, standalone)
            }
        }
        // The item order must match the tab indices used in the when block above and in
        // RecallHome's deep-link handling.
        val items = listOf(
            MenuItemFactory.create("Search", Glyph.Search),
            MenuItemFactory.create("On this day", Glyph.Calendar),
            MenuItemFactory.create("Timeline", Glyph.Timeline))
        // navigationBarsPadding keeps the tab bar clear of the system navigation bar, because the
        // Column applies only the status bar inset.
        renderTabBar(items, tab, onTab, Modifier.navigationBarsPadding(), false)
    }
}

/** [s] with each matched query term in the text color on an accent background. */
@Composable
fun highlighted(s: String, terms: List<String>): AnnotatedString {
    // The highlight background is the theme accent at 30% alpha, so the text stays readable over
    // it.
    val hl = getTheme().accent.copy(alpha = 0.30f)
    return buildAnnotatedString {
        // Texts.highlight returns text segments paired with a hit flag. Segments are appended in
        // the order returned, and only hits are wrapped in the highlight span.
        for ((text, isHit) in Texts.highlight(s, terms)) {
            if (isHit) {
                withStyle(SpanStyle(color = getTheme().textHi, background = hl)) {
                    append(text)
                }
            } else {
                append(text)
            }
        }
    }
}

/** Opens Keel People on the person [id] (`keelpeople://person/<id>`). Returns whether the
 *  activity could be started. */
fun openPerson(ctx: Context, id: String): Boolean {
    // The id is URI-encoded so characters such as a slash or a space stay inside one path segment.
    // setPackage limits the intent to that package, and FLAG_ACTIVITY_NEW_TASK allows starting it
    // from a context that is not an Activity.
    val direct = Intent(Intent.ACTION_VIEW, Uri.parse("keelpeople://person/" + Uri.encode(id)))
        .setPackage("fun.harshit.keelpeople").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    // runCatching turns any exception from startActivity, such as ActivityNotFoundException when
    // nothing handles the intent, into a false result instead of a crash.
    return runCatching { ctx.startActivity(direct); true }.getOrElse { false }
}
