/*
 * Runs a debounced search for the typed query, date range and source kinds, and lays out the start
 * hints, the matches or the error. SearchScreen's effect calls RecallApi and writes the result,
 * error, loading flag and searched query into the shared SearchModel. SearchList reads those same
 * fields to choose what to show. Edits to the query, range and kind chips, and a retry, change the
 * model, and that restarts the effect. Tapping a hit puts its DetailInfo in model.selected, which
 * MasterDetail receives to show the detail pane.
 */
package `fun`.harshit.keelrecall.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import `fun`.harshit.keelrecall.data.Dates
import `fun`.harshit.keelrecall.data.DetailInfo
import `fun`.harshit.keelrecall.data.Grouping
import `fun`.harshit.keelrecall.data.RecallApi
import `fun`.harshit.keelrecall.data.SearchResult
import `fun`.harshit.keelrecall.data.Sources
import `fun`.harshit.keelrecall.data.Texts
import java.time.LocalDate
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import app.ui.ChipRow
import app.ui.Dimens
import app.ui.DsChip
import app.ui.EmptyState
import app.ui.ErrorState
import app.ui.Glyph
import app.ui.IconAction
import app.ui.LoadingState
import app.ui.NoticeBanner
import app.ui.SpacingTokens
import app.ui.Tone
import app.ui.dsTypography
import app.ui.getTheme
import app.ui.renderListItem
import app.ui.renderTextInput
import app.ui.showDateRange
import app.ui.showSection

/** A search date range: its request id and its label. */
data class Range(val id: String, val label: String)

/**
 * model.range must hold one of these ids, because SearchList finds its entry with first, which
 * throws when nothing matches. Of these ids, "any" is the only one that rangeDates gives no
 * bounds.
 */
val RANGES = listOf(
    Range("any", "Any time"), Range("week", "Past week"), Range("month", "Past month"),
    Range("year", "Past year"), Range("last", "Last year"),
)

/** Date range -> ISO "from"/"to" query values relative to today. */
private fun rangeDates(id: String, today: String = Dates.today()): Pair<String?, String?> {
    /**
     * If today cannot be parsed, both bounds are null and the search runs without a date limit.
     */
    val t = Dates.parse(today) ?: return null to null
    /**
     * The rolling ranges set only "from" and leave "to" null, so they run up to today. "last"
     * covers 1 January to 31 December of the year before today's year. Unknown ids and "any" give
     * no bounds.
     */
    return when (id) {
        "week" -> t.minusDays(7).toString() to null
        "month" -> t.minusDays(30).toString() to null
        "year" -> t.minusDays(365).toString() to null
        "last" -> LocalDate.of(t.year - 1, 1, 1).toString() to LocalDate.of(t.year - 1, 12, 31).toString()
        else -> null to null
    }
}

@Composable
fun SearchScreen(model: SearchModel, onOpen: (String) -> Unit, live: Boolean = true) {
    // The effect is keyed on the trimmed query, so typing trailing spaces does not restart the
    // search.
    val q = model.query.trim()
    // Debounced search, keyed on query + scope + retry; reruns when any of them change.
    LaunchedEffect(q, model.kinds, model.range, model.retry) {
        // When live is false the effect does nothing and leaves the model as it is.
        if (!live) return@LaunchedEffect
        // Under two characters the search state is cleared, so SearchList shows the start items
        // instead of stale results.
        if (q.length < 2) {
            model.result = null; model.error = null; model.loading = false; model.searched = ""
            return@LaunchedEffect
        }
        // This is the debounce. A change to any key cancels the running effect during this wait,
        // so only input left alone for 700 ms reaches the API.
        delay(700)
        // Loading is raised only after the wait and the old result is kept, so resultItems shows
        // "searching again" beside the earlier hits.
        model.loading = true
        val (from, to) = rangeDates(model.range)
        // runCatching also catches coroutine cancellation, so onFailure rethrows it. Without that,
        // a cancelled search would be stored as an error.
        runCatching { RecallApi.search(q, model.kinds, from, to) }
            .onSuccess {
                // searched records which query the shown result belongs to.
                model.result = it; model.error = null; model.searched = q
                // Only queries that found at least one hit are saved to the recent list.
                if (it != null && it.hits.isNotEmpty()) model.saveRecent(q)
            }
            .onFailure { if (it is CancellationException) throw it; model.error = RecallApi.friendly(it, "search") }
        // Reached after both success and failure, but not after a rethrown cancellation.
        model.loading = false
    }

    // The close callback clears model.selected, which dismisses the detail pane.
    MasterDetail(
        "Search",
        model.selected,
        { model.selected = null },
        onOpen,
    ) { pad ->
        SearchList(model, pad)
    }
}

@Composable
private fun SearchList(model: SearchModel, pad: PaddingValues) {
    val margin = Dimens.screenMargin
    val result = model.result
    LazyColumn(
        Modifier.fillMaxSize(),
        contentPadding = PaddingValues(top = pad.calculateTopPadding(), bottom = getTheme().spacing.listEnd),
    ) {
        item(key = "search") {
            renderTextInput(
                model.query,
                { model.query = it },
                Modifier.fillMaxWidth().padding(horizontal = margin, vertical = SpacingTokens.spacingNone),
                "Search messages, mail and chats",
                null,
                false,
            )
        }
        item(key = "filters") {
            ChipRow(Modifier.padding(horizontal = margin, vertical = SpacingTokens.spacingNone)) {
                showDateRange(
                    RANGES.first { it.id == model.range },
                    RANGES,
                    { model.range = it.id },
                    Modifier,
                    { it.label },
                )
                // This chip shows as selected exactly when no kind is chosen, and tapping it
                // clears every kind.
                DsChip("Everything", model.kinds.isEmpty(), { model.kinds = emptySet() })
                // Each kind chip adds its key to the set or removes it. Because kinds is an effect
                // key, every toggle starts a new debounced search.
                Sources.SEARCH_KINDS.forEach { (key, label) ->
                    DsChip(
                        label,
                        key in model.kinds,
                        { model.kinds = if (key in model.kinds) model.kinds - key else model.kinds + key },
                        tint = sourceColor(key),
                    )
                }
            }
        }
        when {
            // The order of these cases matters. A full-screen spinner or error appears only when
            // there is no result. Once a result exists, loading and errors appear inside
            // resultItems as a note or a banner.
            model.query.trim().length < 2 -> startItems(model)
            model.loading && result == null -> item(key = "busy") { LoadingState() }
            model.error != null && result == null -> item(key = "error") {
                ErrorState(model.error!!, null, { model.retry++ }, "Search did not work")
            }
            // No result, no loading and no error: for example, the query has just reached two
            // characters and the debounce is still waiting, or live is false.
            result == null -> item(key = "busy") { LoadingState() }
            result.hits.isEmpty() -> item(key = "empty") {
                EmptyState(
                    icon = Glyph.Search.regularIcon,
                    title = "No matches",
                    subtitle = "Try fewer words, or widen the source and date filters.",
                )
            }
            else -> resultItems(result, model)
        }
    }
}

/** Counter, warning with retry, then one grouped section per source kind. */
private fun LazyListScope.resultItems(res: SearchResult, model: SearchModel) {
    // Highlight terms fall back to the words of the query when the server sends none.
    val terms = res.terms.ifEmpty { Texts.words(res.query) }
    item(key = "count") {
        // For example, 50 hits out of a count of 120 reads "50 newest of 120 found". When every
        // hit is present it reads "50 found".
        Text(
            text = (if (res.count > res.hits.size) "${res.hits.size} newest of ${res.count} found" else "${res.hits.size} found") +
                (if (model.loading) "  ·  searching again" else ""),
            style = dsTypography().bodySmall,
            color = getTheme().textLo,
            modifier = Modifier.padding(horizontal = Dimens.screenMargin + SpacingTokens.spacingLarge, vertical = SpacingTokens.spacingNone),
        )
    }
    // An error that arrives while an older result exists shows as a banner with retry, and the
    // hits stay visible.
    if (model.error != null) {
        item(key = "warn") {
            NoticeBanner(
                model.error!!,
                Modifier.padding(horizontal = Dimens.screenMargin, vertical = SpacingTokens.spacingNone),
                Tone.Warning,
                "Try again",
                { model.retry++ },
            )
        }
    }
    // One lazy item per source kind, keyed by kind, so each group keeps its identity across
    // recompositions.
    Grouping.hitsByKind(res.hits).forEach { (kind, hs) ->
        item(key = "g-$kind") {
            showSection(Modifier.padding(horizontal = 0.dp, vertical = SpacingTokens.spacingSmall), Sources.label(kind) + "  ·  ${hs.size}") {
                hs.forEach { hit ->
                    val who = if (hit.fromMe) "You" else hit.who
                    // where is dropped when it is blank or equals who ignoring case, so a chat
                    // named after its sender does not appear twice.
                    val where = hit.where.takeUnless { it.isBlank() || it.equals(hit.who, ignoreCase = true) }
                    // With who X and where Y the title is "X · Y". If both are blank, the source
                    // label is used instead.
                    val title = listOf(who, where).filterNotNull().filterNot { it.isBlank() }.joinToString("  ·  ")
                        .ifBlank { Sources.label(hit.sourceKind) }
                    val info = DetailInfo.of(hit, terms)
                    // A row counts as selected only when both ref and whenText match the stored
                    // detail.
                    val selected = model.selected?.ref == info.ref && model.selected?.whenText == info.whenText
                    RecallRow(
                        title = title,
                        source = hit.sourceKind,
                        body = highlighted(hit.text.take(400), terms),
                        maxLines = 3,
                        time = Dates.short(hit.date) + (if (hit.time.isNotBlank()) "  ${hit.time}" else ""),
                        selected = selected,
                        onClick = { model.selected = info },
                    )
                }
            }
        }
    }
}

/** Start state for short queries: recent searches (tap to search again) and
 *  a note that some things are timeline-only, not searchable yet. */
private fun LazyListScope.startItems(model: SearchModel) {
    // Always shown first while the query is shorter than two characters.
    item(key = "hint") {
        EmptyState(
            icon = Glyph.Search.regularIcon,
            title = "Type to search",
            subtitle = "Search filters after you pause typing. Ranges are inclusive and match the Timeline dates.",
        )
    }
    // With recents, the note about unsearchable kinds moves into the section subtitle. Without
    // recents it gets its own empty state below.
    if (model.recents.isNotEmpty()) {
        item(key = "recents") {
            showSection(
                Modifier.padding(horizontal = 0.dp, vertical = SpacingTokens.spacingSmall),
                "Recent searches",
                subtitle = "Calls, orders, places and notifications are not searchable yet. Find them on the Timeline.",
            ) {
                // Tapping a recent sets the query, which restarts the debounced search through the
                // effect keys.
                model.recents.forEach { r ->
                    renderListItem(
                        headline = r,
                        leading = { Icon(Glyph.Search.regularIcon, contentDescription = null) },
                        onClick = { model.query = r },
                        trailing = {
                            IconAction(
                                onClick = { model.forget(r) },
                                contentDescription = "Forget $r",
                                tint = getTheme().textLo,
                                icon = Glyph.Close.regularIcon,
                            )
                        },
                    )
                }
                renderListItem(headline = "Clear recent searches", destructive = true, onClick = { model.clearRecents() })
            }
        }
    } else {
        item(key = "note") {
            EmptyState(
                icon = Glyph.Search.regularIcon,
                title = "Not everything is searchable",
                subtitle = "Calls, orders, places and notifications are not searchable yet. Find them on the Timeline.",
            )
        }
    }
}
