/*
 * Checks sign-in through the token provider, the day, on-this-day and search requests against a
 * KeelServerStub fixed at 2026-03-14, and the persisted recent searches. signIn must come first in
 * any test that calls RecallApi: it points the app at the stub through keel.server and registers
 * TokenProviderStub with the token the stub accepts. Each test compares the exact request path and
 * the parsed fields with the stub's data file.
 */
package `fun`.harshit.keelrecall

import android.content.pm.ProviderInfo
import `fun`.harshit.keelrecall.data.Direction
import `fun`.harshit.keelrecall.data.RecallApi
import `fun`.harshit.keelrecall.stubs.KeelServerStub
import `fun`.harshit.keelrecall.stubs.TokenProviderStub
import `fun`.harshit.keelrecall.ui.SearchModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.time.LocalDate

/** Sign-in through the token provider, the three requests against the server stand-in, stored recents. */
@RunWith(RobolectricTestRunner::class)
class ServerDataTest {
    private val server = KeelServerStub(File("stubs/keel-data.json"), "t-123", LocalDate.parse("2026-03-14")).start()

    private fun signIn() {
        System.setProperty("keel.server", server.url)
        TokenProviderStub.token = "t-123"
        // The provider is built and created here under its authority so RecallEnv.resolveToken
        // finds it.
        Robolectric.buildContentProvider(TokenProviderStub::class.java)
            .create(ProviderInfo().apply { authority = TokenProviderStub.AUTHORITY })
        assertTrue(RecallEnv.resolveToken())
    }

    @After fun stop() {
        server.stop()
        System.clearProperty("keel.server")
    }

    @Test fun resolveTokenAsksTheTokenProvider() {
        // With no provider registered yet, resolving the token fails.
        assertFalse(RecallEnv.resolveToken())
        signIn()
        assertEquals("t-123", RecallEnv.token)
    }

    @Test fun dayAsksTimelineOfTheDate() = runBlocking {
        signIn()
        val day = RecallApi.day("2026-03-14", false)!!
        // A day request asks for up to 400 items and, by default, no notifications.
        assertEquals("/actions/timeline?date=2026-03-14&limit=400", server.lastRequest)
        assertEquals(8, day.items.size)
        assertEquals(8, day.counts.sumOf { it.n })
        with(day.items.first()) {
            assertEquals(listOf("mail-2601", "mail", "Leave tomorrow", "p-vikram", "Vikram Shah"), listOf(ref, source, title, personId, personName))
            assertTrue(snippet.startsWith("I will be on leave"))
            assertEquals(Direction.Out, direction)
            // Item times are read as India time: 06:50 on 2026-03-14 in Asia/Kolkata.
            assertEquals(LocalDate.parse("2026-03-14").atTime(6, 50).atZone(java.time.ZoneId.of("Asia/Kolkata")).toInstant().toEpochMilli(), atMs)
        }
        assertFalse(day.items.any { it.family == "notification" })
        val withNotes = RecallApi.day("2026-03-14", true)!!
        assertEquals("/actions/timeline?date=2026-03-14&limit=400&include_notifications=1", server.lastRequest)
        assertEquals(listOf("rel-note-1"), withNotes.items.filter { it.family == "notification" }.map { it.ref })
    }

    @Test fun onThisDayAsksEarlierYears() = runBlocking {
        signIn()
        val otd = RecallApi.onThisDay("2026-03-14", perYear = 3)!!
        // Eight years are asked for, though only five earlier years have data.
        assertEquals("/actions/timeline?on_this_day=1&years=8&per_year=3&date=2026-03-14", server.lastRequest)
        assertEquals("03-14", otd.monthDay)
        assertEquals(listOf(2025, 2024, 2023, 2022, 2021), otd.years.map { it.year })
        assertEquals(listOf(6, 6, 3, 3, 2), otd.years.map { it.total })
        // total counts every item in a year, while items holds at most per_year of them: 6 and 6
        // against 3 and 3.
        assertEquals(listOf(3, 3, 3, 3, 2), otd.years.map { it.items.size })
        assertEquals("2024-03-14", otd.years[1].date)
    }

    @Test fun searchSendsQueryKindsAndRange() = runBlocking {
        signIn()
        val r = RecallApi.search(" dinner Asha ", setOf("whatsapp"), "2024-01-01", "2026-03-14")!!
        // The query is trimmed and its inner space is sent as "+".
        assertEquals("/actions/search?q=dinner+Asha&sources=whatsapp&from=2024-01-01&to=2026-03-14&limit=40", server.lastRequest)
        assertEquals(listOf("dinner", "Asha"), r.terms)
        assertEquals(4, r.count)
        assertEquals(listOf("rel-wa-1", "wa-2601", "wa-2402", "wa-2401"), r.hits.map { it.source })
        with(r.hits.first()) {
            assertEquals(listOf("whatsapp", "Asha Rao", "Asha Rao", "2026-03-14 08:15"), listOf(sourceKind, where, who, atIst))
        }
        assertTrue(r.hits[2].fromMe)
    }

    @Test fun recentsOutliveTheModel() {
        // Forgetting ignores case, so "TEA" removes "tea", and a fresh SearchModel reads the
        // recents kept by the one before it.
        SearchModel().apply { saveRecent("tea"); saveRecent("Dinner"); forget("TEA") }
        assertEquals(listOf("Dinner"), SearchModel().recents)
        SearchModel().clearRecents()
        // Clearing removes the stored key, not just its contents.
        assertEquals(null, RecallEnv.store.get("recents"))
    }

    @Test fun refusedTokenGivesTheSignInLine() = runBlocking {
        signIn()
        // This stub expects a different token, so the token from signIn is refused.
        val other = KeelServerStub(File("stubs/keel-data.json"), "someone-else").start()
        System.setProperty("keel.server", other.url)
        val e = runCatching { RecallApi.search("dinner", emptySet(), null, null) }.exceptionOrNull()!!
        other.stop()
        assertEquals("Token rejected", e.message)
        // friendly turns the "Token rejected" failure into the same sign-in line shown on screen.
        assertEquals("Keel could not sign in to your server. Open the Keel launcher once and try again.", RecallApi.friendly(e, "search"))
    }
}
