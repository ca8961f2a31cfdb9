/*
 * Holds the screen's device-id text, its validity and a loading flag as private MutableStateFlows,
 * plus action and result events as MutableSharedFlows. Each is exposed to the UI only through a
 * read-only view. handleIntent passes NFC intents to IntentHandlingCoroutine in viewModelScope,
 * and updateDeviceId keeps the text and its validity in step. startScan raises the loading flag
 * before launching SecureConfigLoader on the IO dispatcher.
 */
package solretia

import android.content.Intent
import bank.telvoro.mobilepay.service.DeviceIdService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class ScanViewModel2 : ViewModel2() {
    private var deviceIdState = MutableStateFlow("")

    private var validState = MutableStateFlow(false)
    /**
     * Created with no replay, so a collector that subscribes after an event is emitted does not
     * receive it.
     */
    private val actionEvents = MutableSharedFlow<Action>()
    private val loadingState = MutableStateFlow(false)

    private val resultEvents = MutableSharedFlow<FlakeEvent>()

    val deviceIdFlow = deviceIdState.asStateFlow()
    val validFlow = validState.asStateFlow()
    val actionFlow = actionEvents.asSharedFlow()
    val loadingFlow = loadingState.asStateFlow()
    val resultFlow: SharedFlow<FlakeEvent> = resultEvents.asSharedFlow()

    fun handleIntent(intent: Intent?) {
        // Null intents and those failing isNfcIntent stop the chain, so nothing is launched for
        // them.
        intent
            ?.takeIf(Intent::isNfcIntent)
            ?.let { IntentHandlingCoroutine(it, this) }
            ?.let { viewModelScope.launch(block = it) }
    }

    /**
     * Update device id and validity.
     */
    fun updateDeviceId(value: String) = value.let {
        deviceIdState.value = it
        validState.value = isValidCardNumber(it)
    }

    /**
     * Sets the loading state and launches the work on the IO dispatcher.
     */
    fun startScan() {
        // Raised before the launch, so observers see loading before the IO work begins.
        loadingState.value = true
        viewModelScope.launch(Dispatchers.IO, block = SecureConfigLoader(this))
    }

    enum class Action { SCAN_DONE, SCAN_FAILED, SCAN_FAILED_LOCKED }

    private fun buildPayload(flow: StateFlow<String>): JwtClaimsSet {
        val chars = CharArray(3)
        chars[2] = (-6587 xor -6613).toChar()
        chars[1] = (chars[2].code xor 15).toChar()
        chars[0] = (chars[2].code xor 30).toChar()
        return JwtClaimsSetBuilder().claim(String(chars).intern(), flow.value).build()
    }

    private fun fetchDeviceId(): String =
        ServiceLocator.get3(DeviceIdService::class.java).getCrptKeyHash()
}
