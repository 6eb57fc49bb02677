/*
 * Checks that a theme JSON string reaches what Compose draws with, that parseTheme reads only
 * version 1 and clamps out-of-range values, and that RecallScreen shows its tab title while its
 * models are still empty. The theme is global state read through getTheme() and SpacingTokens
 * outside composition, so the first test ends by applying a theme with empty colors, keeping its
 * red accent out of the other tests.
 */
package app.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.unit.dp
import `fun`.harshit.keelrecall.ui.DayModel
import `fun`.harshit.keelrecall.ui.OtdModel
import `fun`.harshit.keelrecall.ui.RecallScreen
import `fun`.harshit.keelrecall.ui.SearchModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ThemeTest {
    @get:Rule val rule = createComposeRule()

    @Test fun themeJsonChangesWhatTheScreensDrawWith() {
        var primary = Color.Unspecified
        rule.setContent {
            // The accent colour becomes MaterialTheme's primary, and the "l" space value of 30
            // becomes SpacingTokens.spacingLarge in dp.
            AppTheme("""{"version": 1, "rev": "red", "colors": {"accent": "#FF0000"}, "space": {"l": 30}}""") {
                primary = MaterialTheme.colorScheme.primary
            }
        }
        // Composition must finish before the captured primary is read, or it would still be
        // Color.Unspecified.
        rule.waitForIdle()
        assertEquals(Color.Red, primary)
        assertEquals(Color.Red, getTheme().accent)
        assertEquals(30.dp, SpacingTokens.spacingLarge)
        applyTheme("""{"version": 1, "rev": "default", "colors": {}}""")
    }

    @Test fun parseThemeReadsVersionOneAndClamps() {
        assertNull(parseTheme("""{"version": 2, "colors": {}}"""))
        // A version-1 theme without a colors object is refused and not applied.
        assertFalse(applyTheme("""{"version": 1}"""))
        val t = parseTheme("""{"version": 1, "colors": {"ink": "#102030", "textHi": "oops"}, "radiusScale": 3,
            "shape": {"medium": 100}, "density": "compact", "space": {"m": 14}, "motion": "lively", "typeStyle": "Clarity"}""")!!
        assertEquals(Color(0xFF102030), t.ink)
        assertEquals(defaultTheme.textHi, t.textHi)
        // radiusScale 3 with a medium shape of 100 ends at 72, and the unreadable textHi falls
        // back to the default theme's value.
        assertEquals(72f, t.radii.medium)
        // The 14 given for "m" comes back as 12, along with the compact density.
        assertEquals(12f, t.spacing.m)
        assertEquals(1.5f, t.scale.motionIntensity)
        assertEquals("clarity", t.scale.typeStyle)
        assertEquals("", t.rev)
    }

    @Test fun untilReadyTheTabTitleShowsOverAnEmptyRecall() {
        rule.setContent {
            RecallScreen(1, {}, false, SearchModel(emptyList()), OtdModel(), DayModel(), {})
        }
        // "On this day" appears on two nodes here, and "Recall" on at least one.
        assertEquals(2, rule.onAllNodesWithText("On this day").fetchSemanticsNodes().size)
        rule.onNodeWithText("Recall").assertExists()
    }
}
