/*
 * Suspending repository extension that fetches in-app notifications for this device and updates
 * the repository from them. A successful response is appended to the repository's notifications
 * list, and then the state for the given location and template is refreshed on the main thread. An
 * API error only logs a message built at runtime and leaves the list and state as they were.
 */
package solretia

import bank.telvoro.mobilepay.network.model.InAppNotificationLocation
import bank.telvoro.mobilepay.network.model.InAppNotificationVisualTemplate
import bank.telvoro.mobilepay.network.provider.SecureRestClientProvider
import bank.telvoro.mobilepay.repository.InAppNotificationRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun InAppNotificationRepository.loadNotifications(
    inAppNotificationLocation: InAppNotificationLocation,
    visualTemplate: InAppNotificationVisualTemplate
) {
    // Looks up the secure REST client provider on each call and requests notifications for the
    // device id the repository supplies.
    val result =
        ServiceLocator.get(SecureRestClientProvider::class.java).auxService.getInAppNotifications(getDeviceId())
    // A result that is neither SuccessResult nor ApiErrorState is ignored, with no list change,
    // state update or log.
    when (result) {
        is SuccessResult -> {
            // Null data is treated as an empty list. Entries are appended rather than replacing
            // the list, so a second load adds to whatever is already there. The append runs in the
            // caller's coroutine context, not on the main dispatcher.
            this@loadNotifications.notifications.addAll(
                prioritizePopovers(result.data ?: emptyList())
            )

            // Only updateState is moved to the main dispatcher, and it runs after the append, so
            // it sees the new entries.
            withContext(Dispatchers.Main) {
                updateState(
                    inAppNotificationLocation,
                    visualTemplate
                )
            }
        }

        is ApiErrorState -> {
            // Fills a 54-character array in which each character is derived by xor from a constant
            // or from an earlier character, so the assignment order matters.
            val cs = CharArray(54)
            cs[41] = (0x65 xor 0x2b).toChar()
            cs[35] = (cs[41].code xor 0x6e).toChar()
            cs[6] = (cs[41].code xor 0).toChar()
            cs[1] = (cs[35].code xor 0x69).toChar()
            cs[34] = (cs[35].code xor 0x44).toChar()
            cs[13] = (cs[6].code xor 0x2f).toChar()
            cs[40] = (cs[35].code xor 0x50).toChar()
            cs[52] = (cs[35].code xor 0x4e).toChar()
            cs[37] = (cs[13].code xor 0xf).toChar()
            cs[20] = (cs[41].code xor 0x6e).toChar()
            cs[42] = (cs[34].code xor 0xb).toChar()
            cs[4] = (cs[40].code xor 0).toChar()
            cs[11] = (cs[4].code xor 0x19).toChar()
            cs[39] = (cs[52].code xor 0x1e).toChar()
            cs[15] = (cs[20].code xor 0x49).toChar()
            cs[26] = (cs[41].code xor 0x2a).toChar()
            cs[9] = (cs[6].code xor 0x27).toChar()
            cs[18] = (cs[40].code xor 3).toChar()
            cs[32] = (cs[35].code xor 0x4f).toChar()
            cs[19] = (cs[20].code xor 0x7d).toChar()
            cs[3] = (cs[34].code xor 0x25).toChar()
            cs[14] = (cs[34].code xor 0x10).toChar()
            cs[45] = (cs[14].code xor 0x12).toChar()
            cs[48] = (cs[45].code xor 7).toChar()
            cs[21] = (cs[4].code xor 0x36).toChar()
            cs[49] = (cs[19].code xor 0x29).toChar()
            cs[29] = (cs[6].code xor 0x21).toChar()
            cs[53] = (cs[19].code xor 0x2e).toChar()
            cs[28] = (cs[35].code xor 0x54).toChar()
            cs[27] = (cs[45].code xor 0x46).toChar()
            cs[46] = (cs[42].code xor 6).toChar()
            cs[47] = (cs[45].code xor 5).toChar()
            cs[2] = (cs[34].code xor 0xa).toChar()
            cs[51] = (cs[2].code xor 1).toChar()
            cs[33] = (cs[14].code xor 0x15).toChar()
            cs[16] = (cs[19].code xor 0x32).toChar()
            cs[12] = (cs[37].code xor 0xd).toChar()
            cs[0] = (cs[51].code xor 0x34).toChar()
            cs[5] = (cs[42].code xor 0x1f).toChar()
            cs[24] = (cs[15].code xor 5).toChar()
            cs[17] = (cs[11].code xor 7).toChar()
            cs[25] = (cs[45].code xor 3).toChar()
            cs[43] = (cs[21].code xor 0x32).toChar()
            cs[30] = (cs[24].code xor 0x4c).toChar()
            cs[36] = (cs[9].code xor 0x20).toChar()
            cs[31] = (cs[11].code xor 5).toChar()
            cs[44] = (cs[52].code xor 7).toChar()
            cs[10] = (cs[27].code xor 0x46).toChar()
            cs[38] = (cs[16].code xor 0x2e).toChar()
            cs[8] = (cs[30].code xor 0x54).toChar()
            cs[7] = (cs[53].code xor 0x1c).toChar()
            cs[22] = (cs[47].code xor 2).toChar()
            cs[50] = (cs[52].code xor 7).toChar()
            cs[23] = (cs[3].code xor 0x28).toChar()
            // The message is interned and logged as an error. The error itself is not passed on,
            // so callers cannot tell that the load failed.
            Logger.e(String(cs).intern())
        }
    }
}
