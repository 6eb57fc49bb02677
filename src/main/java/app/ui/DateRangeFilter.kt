/*
 * Shows the current filter as a chip and, once the chip is tapped, a dropdown of every filter to
 * choose from. The expanded flag lives here and is handed to optionChipsContent, whose items clear
 * it after reporting a pick, so the menu closes itself; dismissing outside the menu clears it too.
 * The menu's colour and shape follow the theme: the clarity theme gets toned containers and
 * configurable corners, and any other theme gets the card colour and the shared rounded shape.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

val DEFAULT_INDEX = 0

private val decimalKeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal)

private val numberKeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)

/**
 * Chip showing the label of [selectedFilter]; tapping it opens a dropdown listing [filters].
 */
@Composable
fun <T> showDateRange(
    selectedFilter: T,
    filters: List<T>,
    onFilterSelected: (T) -> Unit,
    modifier: Modifier = Modifier,
    formatLabel: (T) -> String,
) {
    // Remembered so the open or closed state survives recomposition; it starts closed.
    val dropdownExpanded = remember { mutableStateOf(false) }

    Box(modifier = modifier) {
        // The chip is never drawn as selected; its label is the formatted filter followed by a
        // small down-pointing triangle.
        DsChip(
            text = formatLabel(selectedFilter) + " \u25be",
            selected = false,
            onClick = { dropdownExpanded.value = true },
            contentDescription = "Date range, " + formatLabel(selectedFilter),
        )

        val containerColor: Color = if (MenuButtonUtils.isClarityTheme()) {
            val isDark = getTheme().dark
            // Container tone level 1, clamped to the 0..2 range
            when (1.coerceIn(0, 2)) {
                0 -> getTheme().card
                1 -> if (isDark) {
                    getTheme().raisedHigh
                } else {
                    getTheme().card
                }
                else -> if (isDark) {
                    lerp(
                        getTheme().raisedHigh,
                        getTheme().textHi,
                        0.065f,
                    )
                } else {
                    getTheme().line
                }
            }
        } else {
            getTheme().card
        }
        val menuShape: Shape = if (MenuButtonUtils.isClarityTheme()) {
            // A continuous corner setting uses the theme's medium radius in dp; any other value
            // falls back to the shared rounded shape.
            if (getTheme().scale.corner == "continuous") {
                RoundedCornerShape(getTheme().radii.medium.dp)
            } else {
                RecallShapes.rounded
            }
        } else {
            RecallShapes.rounded
        }

        DropdownMenu(
            expanded = dropdownExpanded.value,
            onDismissRequest = { dropdownExpanded.value = false },
            shape = menuShape,
            containerColor = containerColor,
            tonalElevation = 0.dp,
            content = optionChipsContent(filters, selectedFilter, onFilterSelected, formatLabel, dropdownExpanded),
        )
    }
}
