/*
 * Shows an information screen built from the text entries of a PartBundle, drawn only once the
 * settings view model's state is a SessionState. Settings are loaded once when the screen enters
 * composition, and the collected state then decides what is drawn. The body is a scrolling column
 * of headings, text and an action button inside ScrollEdgeFade.ScrollFadeBox, whose top bar shares
 * the column's scroll state. Two local flags open a selection dialog and an info dialog; each
 * dialog calls saveSettings on confirm and clears its own flag on either button. The six previews
 * at the end each render an empty themed surface.
 */
package solretia

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun InfoScreen(parts: PartBundle, itemSupplier: () -> Unit, onItemClick: () -> Unit, viewModel: SettingsViewModel) {
    // Keyed on Unit, so loadSettings runs once when InfoScreen enters composition, not on every
    // recomposition; it runs again only if the screen leaves composition and comes back.
    LaunchedEffect(Unit) { viewModel.loadSettings() }
    // Reading .value subscribes this composable to the flow, so each new state recomposes the
    // screen and can move it into the SessionState branch after loading.
    val state = viewModel.state.collectAsState().value
    // The same scrollState drives the column's verticalScroll and the top bar's isScrolled flag,
    // so the bar follows the content's scroll position.
    val scrollState = rememberScrollState()
    // Both dialog flags live in remember, so they last across recompositions but reset if
    // InfoScreen leaves composition.
    var showDialog by remember { mutableStateOf(false) }
    var showSelectDialog by remember { mutableStateOf(false) }

    // Any state other than SessionState draws nothing in this branch. The info dialog below sits
    // outside this check, so once it is open it stays open even if the state changes.
    if (state is SessionState) {
        val config = state as SessionState
        ScrollEdgeFade.ScrollFadeBox(
            false,
            containerColor = ThemeLocals.colors.surface,
            topBar = TopBarConfig(
                title = StyledText2(parts.part1.composeText()),
                navigationIcon = newStringItem(itemSupplier),
                isScrolled = ScrollEdgeFade.isScrolled(scrollState)
            ),
            // Without actions the bar is drawn as a plain colour
            bottomBar = if (config.actions != NoActions) {
                // Both buttons use the same ic_info drawable and are told apart only by
                // contentDescription. part20 and part16 are also used as the titles of the dialogs
                // these buttons open.
                ComposableBar(content = {
                    IconButton(
                        onClick = {
                            showSelectDialog = true
                        }
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_info),
                            contentDescription = parts.part20.composeText()
                        )
                    }
                    IconButton(
                        onClick = {
                            showDialog = !showDialog
                        }
                    ) {
                        // This button flips showDialog instead of only setting it, so a second
                        // press would close the info dialog again.
                        Icon(
                            painter = painterResource(R.drawable.ic_info),
                            contentDescription = parts.part16.composeText()
                        )
                    }
                })
            } else {
                // Used when actions equals NoActions; != is an equals check, not an identity
                // check.
                ThemeColor5(ThemeLocals.colors.background)
            },
            content = { padding ->
                Column(
                    modifier = Modifier.padding(padding).fillMaxSize().verticalScroll(scrollState),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = parts.part3.composeText(),
                        style = ThemeLocals.typography.rootStyle.copy(fontSize = 18.sp),
                        color = ThemeLocals.colors.white
                    )
                    Spacer(modifier = Modifier.height(5.dp))
                    // The Column centres each child horizontally, and TextAlign.Center also
                    // centres the wrapped lines inside this longer text.
                    Text(
                        text = parts.part4.composeText(),
                        style = ThemeLocals.typography.rootStyle.copy(fontSize = 16.sp),
                        color = ThemeLocals.colors.white,
                        textAlign = TextAlign.Center
                    )
                    Spacer(modifier = Modifier.height(15.dp))
                    Text(
                        text = parts.part5.composeText(),
                        style = ThemeLocals.typography.rootStyle.copy(fontSize = 14.sp, fontWeight = FontWeight.Bold),
                        color = ThemeLocals.colors.white
                    )
                    // onItemClick is forwarded through a lambda. The button spans the full width
                    // with 16dp above and below, which sets the gap to the headings around it.
                    ActionButton(
                        label = parts.part6.composeText(),
                        details = parts.part7.composeText(),
                        onClick = { onItemClick() },
                        modifier2 = Modifier.fillMaxWidth().padding(vertical = 16.dp)
                    )
                    Text(
                        text = parts.part8.composeText(),
                        style = ThemeLocals.typography.rootStyle.copy(fontSize = 14.sp, fontWeight = FontWeight.Bold),
                        color = ThemeLocals.colors.white
                    )
                    Spacer(modifier = Modifier.height(5.dp))
                    // No style is passed here, so this text uses Text's default style instead of
                    // rootStyle.
                    Text(
                        text = parts.part9.composeText(),
                        color = ThemeLocals.colors.white,
                        textAlign = TextAlign.Center
                    )
                    Spacer(modifier = Modifier.height(5.dp))
                    Text(
                        text = parts.part10.composeText(),
                        style = ThemeLocals.typography.rootStyle.copy(fontSize = 14.sp, fontWeight = FontWeight.Bold),
                        color = ThemeLocals.colors.white
                    )

                    Row(
                        modifier = Modifier.fillMaxWidth().padding(vertical = 5.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = parts.part11.composeText(),
                            style = ThemeLocals.typography.rootStyle.copy(fontWeight = FontWeight.Bold),
                            color = ThemeLocals.colors.white
                        )
                        // A weight of 1f takes all the width left over in the Row. This pushes
                        // part11 to the left edge and part12, in the primary colour, to the right
                        // edge.
                        Spacer(modifier = Modifier.weight(1f))
                        Text(
                            text = parts.part12.composeText(),
                            style = ThemeLocals.typography.rootStyle.copy(fontWeight = FontWeight.Bold),
                            color = ThemeLocals.colors.primary
                        )
                    }
                    // The colour set is read once and shared by the divider and the last row.
                    val theme = ThemeLocals.colors
                    Divider(color = theme.white)
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(vertical = 5.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A weight of 1f gives this text all of the row's remaining width, so long
                        // text wraps instead of pushing past the edge.
                        Text(
                            text = parts.part13.composeText(),
                            style = ThemeLocals.typography.rootStyle.copy(fontSize = 16.sp, fontWeight = FontWeight.Bold),
                            modifier = Modifier.weight(1f),
                            color = theme.white
                        )
                    }
                }
            }
        )

        // This dialog stays inside the SessionState branch because SelectItemsDialog needs config.
        // In this code the flag is cleared only by the two buttons: confirm (part23) saves and
        // closes, and dismiss (part22) just closes.
        if (showSelectDialog) {
            ContentDialog(
                icon = painterResource(R.drawable.ic_info),
                dialogTitle = parts.part20.composeText(),
                buttons = DialogButtons(
                    confirmButton = DialogButton(
                        text = parts.part23.composeText(),
                        onClick = {
                            viewModel.saveSettings()
                            showSelectDialog = false
                        }
                    ),
                    dismissButton = DialogButton(
                        text = parts.part22.composeText(),
                        onClick = { showSelectDialog = false }
                    ),
                    layout = ButtonLayout.SideBySide
                ),
                onDismissRequest = null,
                content = { SelectItemsDialog(context = config) }
            )
        }
    }

    if (showDialog) {
        // Confirm (part19) calls saveSettings before hiding the dialog; dismiss (part18) only
        // hides it. part17 supplies the body text.
        AlertDialog(
            icon = painterResource(R.drawable.ic_info),
            dialogTitle = parts.part16.composeText(),
            dialogText = parts.part17.composeText(),
            onDismissRequest = null,
            buttons = DialogButtons(
                confirmButton = DialogButton(
                    text = parts.part19.composeText(),
                    onClick = {
                        viewModel.saveSettings()
                        showDialog = false
                    }
                ),
                dismissButton = DialogButton(
                    text = parts.part18.composeText(),
                    onClick = { showDialog = false }
                ),
                layout = ButtonLayout.SideBySide
            )
        )
    }
}

/**
 * Each preview wraps an empty lambda in ThemedSurface.render, so it shows only the themed surface
 * with a background, not InfoScreen.
 */
@Preview(showBackground = true)
@Composable
fun PreviewOne() {
    ThemedSurface.render {}
}

@Preview(showBackground = true)
@Composable
fun PreviewTwo() {
    ThemedSurface.render {}
}

@Preview(showBackground = true)
@Composable
fun PreviewThree() {
    ThemedSurface.render {}
}

@Preview(showBackground = true)
@Composable
fun PreviewFour() {
    ThemedSurface.render {}
}

@Preview(showBackground = true)
@Composable
fun PreviewFive() {
    ThemedSurface.render {}
}

/**
 * Like the five previews above, this one renders ThemedSurface with no content.
 */
@Preview(showBackground = true)
@Composable
fun PreviewSix() {
    ThemedSurface.render {}
}
