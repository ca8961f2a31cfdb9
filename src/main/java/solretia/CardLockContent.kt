package solretia

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The card lock screen: the card with its balance, the block or unblock action its profile
 * allows, the replacement with its reason, and the dialog the view model's dialog state asks for.
 */
@Composable
internal fun CardLockActivity.CardLockContent(title: String) {
    val card = viewModel.cardState.collectAsState().value
    val lockState = viewModel.lockState.collectAsState().value
    val replaceState = viewModel.replaceState.collectAsState().value
    val dialog = viewModel.dialog.collectAsState().value
    // The block confirmation stays open until it is confirmed or dismissed.
    var confirmBlock by remember { mutableStateOf(false) }
    var reason by remember { mutableStateOf<UiEvent?>(null) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(text = title, fontSize = 22.sp, fontWeight = FontWeight.Bold)
        Text(text = card.cardName, fontSize = 18.sp)
        Text(text = card.maskedPan, color = ThemeLocals.colors.bodyText)
        if (card.balance.isNotEmpty()) {
            Text(text = stringResource(R.string.card_lock_balance, card.balance, card.currency))
        }
        Divider()

        when (lockState) {
            is ErrorMessage -> Button(onClick = { confirmBlock = true }, modifier = Modifier.fillMaxWidth()) {
                Text(text = labelFor(CardViewModel.CardAction.LOCK))
            }
            UnlockAvailable -> Button(onClick = { viewModel.reportReplaceRequest() }, modifier = Modifier.fillMaxWidth()) {
                Text(text = labelFor(CardViewModel.CardAction.UNLOCK))
            }
            InitialState -> {
                Text(text = stringResource(R.string.call_center_unlock_message))
                OutlinedButton(onClick = { viewModel.openHelp() }, modifier = Modifier.fillMaxWidth()) {
                    Text(text = stringResource(R.string.call_center_call))
                }
            }
            LockUnavailable -> Unit
        }

        when (replaceState) {
            is CooldownPolicy -> {
                Divider()
                Text(text = labelFor(CardViewModel.CardAction.REPLACE), fontWeight = FontWeight.Bold)
                Text(text = stringResource(R.string.card_replace_cooldown, replaceState.cooldownDays))
            }
            is TextValue2, NoneObject -> {
                Divider()
                Text(text = labelFor(CardViewModel.CardAction.REPLACE), fontWeight = FontWeight.Bold)
                // The fee is shown only when the bank quoted one.
                val fee = (replaceState as? TextValue2)?.fee
                if (!fee.isNullOrEmpty()) {
                    Text(text = stringResource(R.string.card_replace_fee, fee))
                }
                Text(text = stringResource(R.string.card_replace_reason))
                ReasonRow(UiEvent.LOST, R.string.card_replace_reason_lost, reason) {
                    reason = it
                    viewModel.selectReplacementReason(it)
                }
                ReasonRow(UiEvent.STOLEN, R.string.card_replace_reason_stolen, reason) {
                    reason = it
                    viewModel.selectReplacementReason(it)
                }
                ReasonRow(UiEvent.OTHER, R.string.card_replace_reason_other, reason) {
                    reason = it
                    viewModel.selectReplacementReason(it)
                }
                Button(
                    onClick = { viewModel.reportReplaceConfirm() },
                    enabled = reason != null,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text(text = labelFor(CardViewModel.CardAction.REPLACE))
                }
            }
        }

        Spacer(modifier = Modifier.height(8.dp))
        TextButton(onClick = { viewModel.openHelp() }, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.card_lock_call_support))
        }
    }

    if (confirmBlock && lockState is ErrorMessage) {
        AlertDialog(
            onDismissRequest = { confirmBlock = false },
            title = { Text(text = stringResource(R.string.block_card_title)) },
            text = lockState.message?.let { message -> { Text(text = message) } },
            confirmButton = {
                TextButton(onClick = {
                    confirmBlock = false
                    viewModel.reportBlockRequest()
                }) {
                    Text(text = stringResource(R.string.block_card_confirm))
                }
            },
            dismissButton = {
                TextButton(onClick = { confirmBlock = false }) {
                    Text(text = stringResource(R.string.close))
                }
            }
        )
    }

    when (dialog) {
        is StatusMessage3 -> AlertDialog(
            onDismissRequest = {},
            text = {
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                    CircularProgressIndicator()
                    Text(text = dialog.message)
                }
            },
            confirmButton = {}
        )
        is CardActionWrapper -> AlertDialog(
            onDismissRequest = { viewModel.resetDialog() },
            title = { Text(text = labelFor(dialog.type)) },
            text = { Text(text = stringResource(R.string.request_failed_message)) },
            confirmButton = {
                TextButton(onClick = { viewModel.resetDialog() }) {
                    Text(text = stringResource(R.string.close))
                }
            }
        )
        is CardActionKnownError -> AlertDialog(
            onDismissRequest = { viewModel.resetDialog() },
            title = { Text(text = labelFor(dialog.type)) },
            text = { Text(text = stringResource(R.string.card_lock_known_error)) },
            confirmButton = {
                TextButton(onClick = { viewModel.resetDialog() }) {
                    Text(text = stringResource(R.string.close))
                }
            }
        )
        // Without a profile nothing can be done here, so the only way on is out.
        is NoProfileDialog -> AlertDialog(
            onDismissRequest = { finish() },
            text = { Text(text = stringResource(R.string.card_lock_no_profile)) },
            confirmButton = {
                TextButton(onClick = { finish() }) {
                    Text(text = stringResource(R.string.close))
                }
            }
        )
        else -> Unit
    }
}

/**
 * The page shown once an action went through. A replacement goes on to the new card; a block or
 * unblock returns to the card screen, which reloads the card.
 */
@Composable
internal fun CardLockActivity.CardLockSuccessContent() {
    val dialog = viewModel.dialog.collectAsState().value
    val success = dialog as? CardActionSuccess ?: return
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = labelFor(success.type), fontSize = 22.sp, fontWeight = FontWeight.Bold)
        Text(
            text = stringResource(
                when (success.type) {
                    CardViewModel.CardAction.LOCK -> R.string.card_lock_success_lock
                    CardViewModel.CardAction.UNLOCK -> R.string.card_lock_success_unlock
                    CardViewModel.CardAction.REPLACE -> R.string.card_lock_success_replace
                }
            )
        )
        Button(onClick = {
            if (success.type == CardViewModel.CardAction.REPLACE) {
                val cardId = success.cardId
                if (cardId != null) MainActivity.startWithCard(this@CardLockSuccessContent, cardId) else MainActivity.start(this@CardLockSuccessContent)
            } else {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.card_lock_done))
        }
    }
}

@Composable
private fun ReasonRow(option: UiEvent, label: Int, selected: UiEvent?, onSelect: (UiEvent) -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()) {
        RadioButton(selected = selected == option, onClick = { onSelect(option) })
        Text(text = stringResource(label))
    }
}
