/*
 * Shows one day's recorded items. A LaunchedEffect keyed on the model's date, notifications flag
 * and tick counter fetches the day through RecallApi and writes the result into DayModel fields
 * (data, notice, refreshing, loadedFor, loadedAt). DayList reads those fields, derives family
 * counts and the items grouped by part, and lays out navigation, the day strip, the notifications
 * switch, status banners and the rows. Refresh, retry and the banner's "Try again" all increment
 * model.tick to rerun the load without changing the day. Tapping a row sets model.selected, which
 * MasterDetail shows as the detail pane.
 */
package `fun`.harshit.keelrecall.ui

import android.app.DatePickerDialog
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import `fun`.harshit.keelrecall.data.Dates
import `fun`.harshit.keelrecall.data.DetailInfo
import `fun`.harshit.keelrecall.data.Direction
import `fun`.harshit.keelrecall.data.Grouping
import `fun`.harshit.keelrecall.data.IST
import `fun`.harshit.keelrecall.data.Load
import `fun`.harshit.keelrecall.data.RecallApi
import `fun`.harshit.keelrecall.data.Sources
import `fun`.harshit.keelrecall.data.TItem
import `fun`.harshit.keelrecall.data.Texts
import java.time.LocalDate
import java.util.Locale
import app.ui.ActionChip
import app.ui.ChipRow
import app.ui.EmptyState
import app.ui.NoticeBanner
import app.ui.ErrorState
import app.ui.DsChip
import app.ui.Glyph
import app.ui.SpacingTokens
import app.ui.Dimens
import app.ui.LastUpdated
import app.ui.LoadingState
import app.ui.getTheme
import app.ui.showSection
import app.ui.RecallShapes
import app.ui.dsTypography
import app.ui.SwitchRow
import app.ui.Tone
import app.ui.tappable
import kotlinx.coroutines.CancellationException

/**
 * What is on one day: a strip of recent dates, a picker for anything older, and
 * the day's items grouped into parts. The family chips filter the loaded items
 * in place.
 */
@Composable
fun TimelineScreen(
    model: DayModel,
    onOpenDay: (String) -> Unit,
    live: Boolean = true,
) {
    // These three values are the effect's keys: changing the day, toggling notifications or
    // bumping tick cancels any running load and starts a new one.
    val date = model.date
    val notifications = model.notifications
    val tick = model.tick

    LaunchedEffect(date, notifications, tick) {
        // When not live, nothing is fetched and the model keeps whatever state it already holds.
        if (!live) return@LaunchedEffect
        // Busy is set only when switching to a different day. A refresh or a notifications toggle
        // on the same day keeps the current content on screen while refreshing is true.
        if (model.loadedFor != model.date) model.data = Load.Busy
        model.refreshing = true
        // The call reads model.date and model.notifications when it runs. runCatching also catches
        // CancellationException, so the failure branch rethrows it to let a superseded load stop
        // instead of being reported as an error.
        runCatching { RecallApi.day(model.date, model.notifications) }
            .onSuccess { timeline ->
                if (timeline == null) {
                    // A null timeline means the response could not be read. With nothing good on
                    // screen it becomes the error state. Otherwise the old timeline stays and the
                    // message appears as a banner.
                    if (model.data !is Load.Ok) { model.data = Load.Fail("The server sent a day Keel could not read."); model.notice = null }
                    else model.notice = "The server sent a day Keel could not read."
                } else {
                    model.data = Load.Ok(timeline)
                    model.notice = null
                    // loadedAt is set only on success. DayList shows the last-updated line once it
                    // is above zero.
                    model.loadedAt = System.currentTimeMillis()
                }
                // loadedFor is recorded even for an unreadable response, so a later refresh of the
                // same day does not blank the screen to Busy.
                model.loadedFor = model.date
            }
            .onFailure { e ->
                if (e is CancellationException) throw e
                // friendly turns the exception into a message naming "the timeline".
                val msg = RecallApi.friendly(e, "the timeline")
                // Stale content is kept only if it belongs to the current date. After moving to
                // another day, a failure replaces the old day with the error state.
                if (model.data is Load.Ok && model.loadedFor == model.date) {
                    model.notice = msg
                } else {
                    model.data = Load.Fail(msg)
                    model.notice = null
                }
                model.loadedFor = model.date
            }
        // Cleared after success or failure. The Refresh chip stays disabled while this is true.
        model.refreshing = false
    }

    val context = LocalContext.current
    // Pick a date opens the picker on the current day, or on today in IST if the date cannot be
    // parsed. The picker's months are zero-based, so 0 from the picker becomes month 1 and May is
    // passed as 4. maxDate blocks future days.
    MasterDetail(
        title = "Timeline",
        selected = model.selected,
        onClose = { model.selected = null },
        onOpenDay = onOpenDay,
        actions = {
            ActionChip(
                onClick = {
                    val iso = model.date
                    val day = Dates.parse(iso) ?: LocalDate.now(IST)
                    val dialog = DatePickerDialog(
                        context,
                        { _, y, m, d -> model.go(LocalDate.of(y, m + 1, d).toString()) },
                        day.year, day.monthValue - 1, day.dayOfMonth,
                    )
                    // No picking days after today.
                    dialog.datePicker.maxDate = System.currentTimeMillis()
                    dialog.show()
                },
                label = "Pick a date",
                tint = getTheme().accent,
                icon = Glyph.Calendar.regularIcon,
            )
            ActionChip(
                onClick = { model.tick++ },
                label = "Refresh",
                enabled = !model.refreshing,
                tint = getTheme().accent,
                icon = Glyph.Refresh.regularIcon,
            )
        },
    ) { padding ->
        DayList(model, padding)
    }
}

/**
 * Builds the scrolling body. It derives what to show from model.data and model.family, so changing
 * the family filter refilters the loaded items without a fetch.
 */
@Composable
private fun DayList(model: DayModel, padding: PaddingValues) {
    val today = Dates.today()
    val margin = Dimens.screenMargin
    // The timeline is null unless data is Ok, so families and parts are empty while Busy or
    // failed.
    val timeline = (model.data as? Load.Ok)?.value
    // Derived once per timeline, not on every recomposition.
    val families = remember(timeline) {
        // Pairs of family and item count, used for the chips.
        timeline?.let { Grouping.families(it) }.orEmpty()
    }
    // A blank family means no filter. Keying on model.family recomputes the list when a chip is
    // tapped.
    val shown = remember(timeline, model.family) {
        timeline?.items
            ?.let { items ->
                if (model.family.isBlank()) items else items.filter { it.family == model.family }
            }
            .orEmpty()
    }
    // Indices run across parts. A first part with two items gets 0 and 1, and a second part's
    // single item gets 2. dayRows reads only the item.
    val parts = remember(shown) {
        // Rows are numbered across all parts, in display order.
        var index = 0
        Grouping.byPart(shown).map { (name, items) ->
            TRow.Part(name, items.map { it to index++ })
        }
    }

    // Only top and bottom padding are applied here. Each item adds its own horizontal margin.
    LazyColumn(
        Modifier.fillMaxSize(),
        contentPadding = PaddingValues(
            top = padding.calculateTopPadding(),
            bottom = getTheme().spacing.listEnd,
        ),
    ) {
        item("nav") {
            // enabled is false once model.date no longer sorts before today as a string. Both step
            // callbacks shift the date by one day through model.go.
            DateNav(
                Dates.nice(model.date),
                Dates.relative(model.date, today),
                { model.go(Dates.shift(model.date, -1L)) },
                { model.go(Dates.shift(model.date, 1L)) },
                enabled = model.date < today,
            )
        }
        item("strip") {
            DayStrip(
                selected = model.date,
                today = today,
                onChange = { model.go(it) },
            )
        }
        // Toggling the switch changes model.notifications, which is an effect key, so the day
        // reloads.
        item("switch") {
            showSection(Modifier.padding(vertical = SpacingTokens.spacingLarge)) {
                SwitchRow(
                    model.notifications,
                    { model.notifications = it },
                    null,
                    "Hundreds a day, so they are off unless you want them",
                    { Text("Notifications") },
                    false,
                )
            }
        }
        // Shown only once something has loaded.
        if (model.loadedAt > 0L) {
            // Receives refreshing so it can reflect an in-progress reload.
            item("fresh") {
                LastUpdated(
                    model.loadedAt,
                    Modifier.padding(horizontal = SpacingTokens.spacingMedium + margin),
                    0L,
                    model.refreshing,
                    null,
                )
            }
        }
        model.notice?.let { notice ->
            item("notice") {
                // The banner sits above content that is still shown. Its action bumps tick to
                // retry.
                NoticeBanner(
                    notice,
                    Modifier.padding(horizontal = margin, vertical = SpacingTokens.spacingSmall),
                    Tone.Warning,
                    "Try again",
                ) { model.tick++ }
            }
        }
        when (val s = model.data) {
            Load.Busy -> item("busy") { LoadingState() }
            is Load.Fail -> item("error") {
                // Retry bumps tick. With loadedFor equal to the date, the error stays visible
                // during the retry rather than switching to Busy.
                ErrorState(s.message, null, { model.tick++ }, "This day did not load")
            }
            is Load.Ok -> dayRows(model, families, parts)
        }
    }
}

/**
 * The last sixty days, today at the end, scrolled so the selected day is in
 * view.
 */
@Composable
private fun DayStrip(selected: String, today: String, onChange: (String) -> Unit) {
    // Index 0 is today and index 59 is 59 days earlier. Because of reverseLayout, index 0 sits at
    // the end of the row. Keyed on today, so the list is rebuilt when the day rolls over.
    val days = remember(today) { (0 until 60).map { Dates.shift(today, -it.toLong()) } }
    val state = rememberLazyListState()
    // Bring the selected day into view with two days of context before it.
    LaunchedEffect(selected) {
        // A day picked from further back than the strip covers gives -1, so no scroll happens.
        val index = days.indexOf(selected).takeIf { it >= 0 }
        // Index 10 scrolls to item 8, and index 1 is clamped to 0.
        if (index != null) state.animateScrollToItem((index - 2).coerceAtLeast(0))
    }
    val margin = Dimens.screenMargin
    LazyRow(
        Modifier.fillMaxWidth(),
        state = state,
        contentPadding = PaddingValues(horizontal = margin),
        reverseLayout = true,
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacingSmall),
    ) {
        // The date string is the key; the 60 dates are distinct.
        items(days, key = { it }) { d ->
            val isSelected = d == selected
            val date = Dates.parse(d)
            Column(
                Modifier
                    .wrapContentHeight()
                    .width(SpacingTokens.spacingLarge + Dimens.iconSizeSmall)
                    .tappable(
                        onClick = { onChange(d) },
                        shape = RecallShapes.rounded,
                        role = Role.Button,
                        label = Dates.nice(d),
                    )
                    .background(if (isSelected) getTheme().accent else Color.Transparent, RecallShapes.rounded),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // MONDAY becomes "mon" and then "Mon". An unparseable date shows an empty label.
                val weekday = date?.dayOfWeek?.name?.take(3)?.lowercase(Locale.ROOT)
                    ?.replaceFirstChar { it.uppercase(Locale.ROOT) } ?: ""
                Text(
                    weekday,
                    color = if (isSelected) getTheme().ink else getTheme().textLo,
                    maxLines = 1,
                    style = dsTypography().labelMedium,
                )
                Text(
                    date?.dayOfMonth?.toString() ?: "",
                    color = if (isSelected) getTheme().ink else getTheme().textHi,
                    maxLines = 1,
                    style = dsTypography().titleMedium,
                )
            }
        }
    }
}

/**
 * The body under the switch: the family chips, the empty state, and the rows
 * grouped by part.
 */
private fun LazyListScope.dayRows(
    model: DayModel,
    families: List<Pair<String, Int>>,
    parts: List<TRow.Part>,
) {
    // Chips appear only if the timeline has families. The "All" count is the sum of the per-family
    // counts.
    if (families.isNotEmpty()) {
        item("chips") {
            ChipRow(Modifier.padding(horizontal = Dimens.screenMargin, vertical = SpacingTokens.spacingSmall)) {
                val total = families.sumOf { (_, n) -> n }
                DsChip("All  $total", model.family.isBlank(), { model.family = "" })
                for ((fam, n) in families) {
                    // Tapping the chip that is already selected clears the filter back to all.
                    DsChip(
                        "${Sources.familyLabel(fam)}  $n",
                        model.family == fam,
                        { model.family = if (model.family == fam) "" else fam },
                        tint = sourceColor(fam),
                    )
                }
            }
        }
    }

    // When nothing is shown, the text depends on notifications. With notifications off, it offers
    // a button that switches them on, which triggers a reload through the effect key.
    if (parts.isEmpty()) {
        item("quiet") {
            val onEnable: (() -> Unit)? = if (model.notifications) null else {
                { model.notifications = true }
            }
            EmptyState(
                "A quiet day",
                Modifier.padding(top = SpacingTokens.spacingMedium),
                if (model.notifications) {
                    "Nothing was recorded on this day."
                } else {
                    "Nothing was recorded on this day apart from notifications. " +
                        "Switch them on to see those."
                },
                Glyph.Calendar.regularIcon,
                if (model.notifications) null else "Show notifications",
                onEnable,
            )
        }
    }

    for (p in parts) {
        item("p-" + p.name) {
            showSection(Modifier.padding(vertical = SpacingTokens.spacingLarge), p.name) {
                // The display index from DayList is discarded here.
                for ((it, _) in p.items) {
                    val personName = it.personName
                    // The subtitle joins the source label, the direction suffix and "with" plus
                    // the person when the name is not blank. A row is highlighted only when its
                    // ref matches the selection and is not blank, so items with blank refs never
                    // appear selected.
                    RecallRow(
                        Texts.headline(it),
                        source = it.source,
                        body = AnnotatedString(Texts.body(it)),
                        maxLines = 2,
                        subtitle = Sources.label(it.source) + directionWord(it) +
                            (if (personName != null && personName.isNotBlank()) "  ·  with " + it.personName else ""),
                        time = Dates.timeOfDay(it.atMs),
                        selected = model.selected?.ref == it.ref && it.ref.isNotBlank(),
                        onClick = { model.selected = DetailInfo.of(it) },
                    )
                }
            }
        }
    }
}

/**
 * Returns the direction suffix, including its separator, for the subtitle. None adds nothing,
 * leaving just the source label.
 */
private fun directionWord(t: TItem): String = when (t.direction) {
    Direction.In -> "  ·  received"
    Direction.Out -> "  ·  sent"
    Direction.Self -> "  ·  to yourself"
    Direction.None -> ""
}
