/*
 * Adapts an Android IsoDep tag connection to the EMV parser's IProvider interface, so the parser's
 * commands go straight to the card and I/O failures reach it as CommunicationException.
 */
package solretia

import android.nfc.tech.IsoDep
import com.github.devnied.emvnfccard.exception.CommunicationException
import com.github.devnied.emvnfccard.parser.IProvider
import java.io.IOException

class IsoDepCard(private val isoDep: IsoDep) : IProvider {
    
    @Throws(CommunicationException::class)
    override fun transceive(data: ByteArray): ByteArray {
        return try {
            // A null result throws NullPointerException, not CommunicationException.
            val response = isoDep.transceive(data)!!
            response
        } catch (e: IOException) {
            throw CommunicationException(e.message)
        }
    }

    /**
     * Returns the IsoDep historical bytes unchanged.
     */
    override fun getAt(): ByteArray {
        return isoDep.historicalBytes
    }
}
