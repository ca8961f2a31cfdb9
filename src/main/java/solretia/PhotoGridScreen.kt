/*
 * Shows photo items in a fixed three-column lazy grid sized from the device screen, plus a preview
 * that fills it with twelve placeholder items. PhotoGrid reads the screen size from the current
 * configuration and keeps a remembered state list seeded with the items already selected. It
 * passes the items, that list, the cell width, the enabled flag and the submit callback to
 * GridContent, which supplies the grid's content.
 */
package solretia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * Drives both the column count and the cell-width division, so the two stay matched.
 */
private const val GRID_COLUMNS = 3
private const val PREVIEW_ITEM_COUNT = 12

@Composable
fun ScaffoldPreview() {
    ThemedSurface.render(
        content = { PreviewContent() }
    )
}

@Composable
private fun PreviewContent() {
    val items = List(PREVIEW_ITEM_COUNT) { index ->
        GridItemModel(
            index.toString(),
            painterResource(ResourceIds.previewImage),
            ""
        )
    }

    PhotoGrid(items = items, onSubmit = {})
}

@Composable
fun PhotoGrid(
    items: List<GridItemModel>,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onSubmit: (List<GridItemModel>) -> Unit
) {
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp.dp
    val screenHeight = configuration.screenHeightDp.dp
    // Padding is zero, so the whole screen width is split: a 360dp screen gives 120dp per cell.
    val itemWidth = screenWidth / GRID_COLUMNS

    // Items that are already selected start out in the mutable list.
    val swapableItems = remember { items.filter { it.isSelected }.toMutableStateList() }
    // The selection list is remembered without keys, so a later items argument does not reseed it.
    val state = rememberLazyGridState()
    val contentPadding = PaddingValues(horizontal = 0.dp, vertical = 0.dp)

    // Height is pinned to the full screen height, whatever space the parent offers.
    LazyVerticalGrid(
        modifier = modifier.height(screenHeight),
        columns = GridCells.Fixed(GRID_COLUMNS),
        state = state,
        contentPadding = contentPadding,
        horizontalArrangement = Arrangement.SpaceEvenly,
        content = GridContent(
            items = items,
            swapableItems = swapableItems,
            itemWidth = itemWidth,
            enabled = enabled,
            onSubmit = onSubmit
        )
    )
}
