/*
 * Turns one signing response for a card lock or unlock request into a new lock-state value and an
 * analytics event. update branches on the response type and picks the state wrapper. decodeLabel
 * supplies only the prefix of the fallback log message.
 */
package solretia

import bank.telvoro.mobilepay.network.model.ScaSignatureResponse
import kotlinx.coroutines.flow.update

class CardActionUpdater(
    private val response: TypedBase<ScaSignatureResponse>,
    private val viewModel: CardViewModel,
    private val cardId: String,
    private val action: CardViewModel.CardAction,
    private val logTag: String,
    private val lock: Boolean
) {
    suspend fun update() {
        // Only these two response types change anything; any other subtype of TypedBase returns
        // without logging or touching the state.
        if (response is SuccessResult) {
            viewModel.mutableLockState.update {
                viewModel.analyticsService.logEvent(cardId)
                CardActionSucceeded(action)
            }
        } else if (response is ApiErrorState) {
            viewModel.mutableLockState.update {
                // A recognized error is logged with its message as is, which may be null, and
                // yields CardActionHolder; any other error yields CardActionWrapper.
                if (CardMapper3.isRecognizedError(response.apiError)) {
                    viewModel.analyticsService.logFormattedEvent(logTag, response.apiError?.message)
                    CardActionHolder(action)
                } else {
                    viewModel.analyticsService.logFormattedEvent(
                        logTag,
                        response.apiError?.message ?: run {
                            val cardAction =
                                if (lock) CardViewModel.CardAction.LOCK else CardViewModel.CardAction.UNLOCK
                            buildString {
                                append(decodeLabel(735935834 + 1133127068 + 98))
                                append(cardAction)
                            }
                        }
                    )
                    CardActionWrapper(action)
                }
            }
        }
    }

    /**
     * Only the low 16 bits of i count: they are XORed with a constant to give the char at index 1,
     * and each other slot comes from an earlier-filled slot XORed with its own constant.
     */
    private fun decodeLabel(i: Int): CharArray {

        val cS=(i.toShort().toUInt().toInt() xor 41782).toShort().toInt()
        val c1=cS.toUShort().toInt()
        val cArr=CharArray(10)
        cArr[1]=c1.toChar()
        val c2=cArr[1].code.toUInt().toInt()
        val c3=(c2 xor 78)
        val c4=c3.toShort()
        cArr[9]=c4.toInt().toChar()
        val c5=cArr[1].code
        val c6=(c5 xor 59)
        val c7=c6.toShort()
        cArr[0]=c7.toInt().toChar()
        val c8=cArr[9].code
        val c9=(c8 xor 65).toInt()
        val c10=c9.toShort()
        cArr[2]=c10.toInt().toChar()
        val c11=cArr[1].code
        val c12=(c11 xor 26).toInt()
        cArr[7]=c12.toChar()
        val c13=cArr[2].code
        val c14=(c13 xor 4)
        val c15=c14.toShort()
        cArr[5]=c15.toInt().toChar()
        val c16=cArr[1].code.toUInt().toInt()
        val c17=(c16 xor 2).toInt()
        cArr[4]=c17.toChar()
        val c18=cArr[1].code.toInt()
        cArr[8]=(c18 xor 1).toChar()
        val c19=cArr[9].code
        val c20=(c19 xor 0).toInt()
        cArr[6]=c20.toChar()
        val c21=cArr[6].code
        cArr[3]=((c21 xor 66).toShort().toInt().toShort().toInt().toChar())
        return cArr
    }
}
