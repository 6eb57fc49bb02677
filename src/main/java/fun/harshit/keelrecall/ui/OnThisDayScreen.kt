/*
 * Shows the anniversary view for one date: items from earlier years grouped per year, with date
 * navigation, a refresh chip and a detail pane. OnThisDayScreen fetches whenever the model's date
 * or tick changes and writes the result, notice and timestamps into the shared OtdModel. OtdList
 * and YearGroup read that model and, on taps, change its date, tick, open years or selection.
 * Every retry or refresh works by bumping tick, since tick is a key of the fetch effect.
 */
package `fun`.harshit.keelrecall.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowForward
import androidx.compose.material.icons.rounded.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.ui.Dimens
import app.ui.EmptyState
import app.ui.ErrorState
import app.ui.Glyph
import app.ui.LoadingState
import app.ui.SpacingTokens
import app.ui.NoticeBanner
import app.ui.getTheme
import app.ui.Tone
import app.ui.LastUpdated
import app.ui.ActionChip
import app.ui.showSection
import app.ui.showSelectableChip
import `fun`.harshit.keelrecall.data.Dates
import `fun`.harshit.keelrecall.data.DetailInfo
import `fun`.harshit.keelrecall.data.Load
import `fun`.harshit.keelrecall.data.OnThisDay
import `fun`.harshit.keelrecall.data.RecallApi
import `fun`.harshit.keelrecall.data.Sources
import `fun`.harshit.keelrecall.data.Texts
import `fun`.harshit.keelrecall.data.YearStack
import kotlinx.coroutines.CancellationException

/**
 * Number of items a collapsed year shows; a year with more items gets a "Show N more" chip.
 */
private const val PREVIEW = 3

@Composable
fun OnThisDayScreen(m: OtdModel, onOpenDay: (String) -> Unit, live: Boolean = true) {
    // A change to date or tick cancels any running fetch and starts a new one with the new keys.
    LaunchedEffect(m.date, m.tick) {
        // With live false the screen only renders what the model already holds and never fetches.
        if (!live) return@LaunchedEffect
        // Only a new date swaps the content for the loading state; a refresh of the same date
        // keeps the list visible while refreshing is true.
        if (m.loadedFor != m.date) m.data = Load.Busy
        m.refreshing = true
        // A null day means the answer could not be read; it is handled like a failure but with a
        // fixed message.
        runCatching { RecallApi.onThisDay(m.date) }.onSuccess { day ->
            if (day == null) {
                // When no data is shown this becomes an error screen; otherwise the earlier data
                // stays and only a notice appears.
                if (m.data !is Load.Ok) { m.data = Load.Fail("The server sent an answer Keel could not read."); m.notice = null }
                else m.notice = "The server sent an answer Keel could not read."
            } else {
                m.data = Load.Ok(day)
                m.notice = null
                // loadedAt is set only on success, so the "fresh" row stays hidden until a first
                // load works.
                m.loadedAt = System.currentTimeMillis()
            }
            // loadedFor records the attempted date even without data, so a later refresh of that
            // date does not fall back to the loading state.
            m.loadedFor = m.date
        }.onFailure { e ->
            if (e is CancellationException) throw e
            val message = RecallApi.friendly(e, "On this day")
            // A failed refresh of an already shown date only shows a notice
            if (m.data is Load.Ok && m.loadedFor == m.date) m.notice = message else { m.data = Load.Fail(message); m.notice = null }
            m.loadedFor = m.date
        }
        m.refreshing = false
    }
    MasterDetail(
        title = "On this day",
        selected = m.selected,
        onClose = { m.selected = null },
        onOpenDay = onOpenDay,
        actions = {
            ActionChip(
                onClick = { m.tick++ }, label = "Refresh", enabled = !m.refreshing,
                tint = getTheme().accent, icon = Glyph.Refresh.regularIcon
            )
        }
    ) { padding ->
        OtdList(m, padding, onOpenDay)
    }
}

@Composable
private fun OtdList(m: OtdModel, padding: PaddingValues, onOpenDay: (String) -> Unit) {
    // Compared with m.date to label the header "Today" and to offer a jump back to today only on
    // other dates.
    val today = Dates.today()
    val margin = Dimens.screenMargin
    val onThisDay = (m.data as? Load.Ok<OnThisDay>)?.value
    // For example, one earlier year gives "1 earlier year", three give "3 earlier years"; a failed
    // load gives an empty subtitle.
    val subtitle = when {
        m.loadedFor != m.date && m.data is Load.Busy -> "Looking back"
        onThisDay == null -> ""
        onThisDay.years.isEmpty() -> "Nothing in earlier years"
        else -> "${onThisDay.years.size} earlier year${if (onThisDay.years.size == 1) "" else "s"}"
    }
    LazyColumn(
        Modifier.fillMaxSize(),
        contentPadding = PaddingValues(top = padding.calculateTopPadding(), bottom = getTheme().spacing.listEnd),
    ) {
        item("nav") {
            DateNav(
                if (m.date == today) "Today" else Dates.nice(m.date),
                subtitle,
                { m.date = Dates.shift(m.date, -1L) },
                { m.date = Dates.shift(m.date, 1L) },
                Modifier.padding(bottom = SpacingTokens.spacingSmall),
                onToday = if (m.date != today) { { m.date = today } } else null,
            )
        }
        // loadedAt of 0 means no successful load yet.
        if (m.loadedAt > 0L) {
            item("fresh") {
                LastUpdated(m.loadedAt, Modifier.padding(horizontal = SpacingTokens.spacingMedium + margin), 0L, m.refreshing, null)
            }
        }
        val notice = m.notice
        if (notice != null) {
            item("notice") {
                NoticeBanner(
                    notice,
                    Modifier.padding(horizontal = margin, vertical = SpacingTokens.spacingSmall),
                    Tone.Warning,
                    "Try again",
                    { m.tick++ },
                )
            }
        }
        // Exactly one of the loading, error, empty or list items is added below the header rows.
        when (val state = m.data) {
            Load.Busy -> item("busy") {
                LoadingState(
                    title = "Looking back",
                    message = "Keel is preparing this anniversary summary. A retry only runs for this date.",
                    rows = 3,
                    modifier = Modifier.padding(top = 8.dp).fillMaxWidth(),
                )
            }
            is Load.Fail -> item("error") {
                ErrorState(state.message, null, { m.tick++ }, "On this day did not load")
            }
            is Load.Ok -> {
                if (state.value.years.isEmpty()) item("empty") {
                    EmptyState(
                        "Nothing from earlier years",
                        Modifier.padding(top = SpacingTokens.spacingMedium),
                        "Keel has no messages, places or orders on ${Dates.short(m.date)} in earlier years. Try the next or previous date.",
                        Glyph.Calendar.regularIcon,
                    )
                }
                else items(state.value.years, key = { it.year }) { stack ->
                    YearGroup(
                        stack,
                        m.open.contains(stack.year),
                        { m.open = if (m.open.contains(stack.year)) m.open - stack.year else m.open + stack.year },
                        m,
                        onOpenDay,
                    )
                }
            }
        }
    }
}

@Composable
private fun YearGroup(stack: YearStack, expanded: Boolean, onToggle: () -> Unit, m: OtdModel, onOpenDay: (String) -> Unit) {
    // Reads the first four characters of today as the current year; if they don't parse, the
    // fallback makes ago 0. For example, 2025 and stack year 2022 give 3, shown as "3 years ago".
    val ago = (Dates.today().take(4).toIntOrNull() ?: stack.year) - stack.year
    val label = if (ago <= 0) "earlier this year" else if (ago == 1) "1 year ago" else "$ago years ago"
    val shown = if (expanded) stack.items else stack.items.take(PREVIEW)
    // Families ordered as in Sources.ORDER, unknown ones last
    val counts = stack.items.groupingBy { it.family }
        .eachCount()
        .entries
        .sortedBy { Sources.ORDER.indexOf(it.key).let { i -> if (i < 0) 99 else i } }
    // Joins one "label count" pair per family with a spaced middle dot; with no items it is blank
    // and the section gets no detail line.
    val detail = counts.joinToString("  \u00b7  ") { family -> "${Sources.familyLabel(family.key)} ${family.value}" }
    // For example, year 2022, three years ago, total 1 gives "2022 · 3 years ago · 1 thing".
    showSection(
        Modifier.padding(vertical = SpacingTokens.spacingSmall),
        "${stack.year}  \u00b7  $label  \u00b7  ${stack.total} thing${if (stack.total == 1) "" else "s"}",
        if (detail.isBlank()) null else detail,
    ) {
        shown.forEach { item ->
            RecallRow(
                Texts.headline(item),
                source = item.source,
                body = AnnotatedString(Texts.body(item)),
                maxLines = if (expanded) 4 else 2,
                time = Dates.timeOfDay(item.atMs),
                selected = m.selected?.ref == item.ref && item.ref.isNotBlank(),
                onClick = { m.selected = DetailInfo.of(item) })
        }
        // For example, 5 items with PREVIEW 3 give "Show 2 more" while collapsed and "Show fewer"
        // while expanded.
        if (stack.items.size > PREVIEW) {
            showSelectableChip(
                if (expanded) "Show fewer" else "Show ${stack.items.size - PREVIEW} more",
                trailing = if (expanded) null else { { Icon(Icons.Rounded.KeyboardArrowDown, contentDescription = null) } },
                onClick = onToggle,
            )
        }
        // The link to the full day appears only for an expanded year whose date is set, and passes
        // that date to onOpenDay.
        if (expanded && stack.date.isNotBlank()) {
            showSelectableChip(
                "Open ${Dates.short(stack.date)} ${stack.year}",
                icon = { Icon(Icons.AutoMirrored.Rounded.ArrowForward, contentDescription = null) },
                selected = true,
                onClick = { onOpenDay(stack.date) },
            )
        }
    }
}
