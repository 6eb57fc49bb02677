/*
 * Produces the column content for a dropdown, with one item per entry. The entry equal to the
 * current selection is drawn semibold and gets the cascade marker as its trailing icon. Choosing
 * an item reports it, then closes the menu by clearing the expanded state that the caller owns.
 */
package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

/** Dropdown items for [items]; picking one reports it and closes the menu. */
internal fun <T> optionChipsContent(
    items: List<T>,
    selectedItem: T,
    onItemSelected: (T) -> Unit,
    itemLabelProvider: (T) -> String,
    expandedState: MutableState<Boolean>,
): @Composable ColumnScope.() -> Unit = {
    for (item in items) {
        // Equality decides selection, so all duplicate entries equal to the selected one are
        // marked.
        val isSelected = item == selectedItem
        val selectedMarker = if (isSelected) MenuBarConstants.CASCADE_MARKER else null
        val itemModifier = Modifier.heightIn(min = Dimens.iconSizeSmall)
        // Keyed on the callback and the item, so the click lambda is rebuilt only when one of them
        // changes.
        val onSelect = remember(onItemSelected, item) {
            {
                onItemSelected(item)
                expandedState.value = false
            }
        }
        DropdownMenuItem(
            text = {
                Text(
                    text = itemLabelProvider(item),
                    fontWeight = if (isSelected) FontWeight.SemiBold else FontWeight.Normal,
                )
            },
            onClick = onSelect,
            modifier = itemModifier,
            leadingIcon = null,
            trailingIcon = selectedMarker,
        )
    }
}
