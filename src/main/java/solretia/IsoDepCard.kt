package solretia

import android.nfc.tech.IsoDep
import com.github.devnied.emvnfccard.exception.CommunicationException as StreamException
import com.github.devnied.emvnfccard.parser.IProvider as Connection
import java.io.IOException

class IsoDepCard(private val isoDep: IsoDep) : Connection {
    
    @Throws(StreamException::class)
    override fun transceive(data: ByteArray): ByteArray {
        return try {
            // A null result throws NullPointerException, not StreamException.
            val response = isoDep.transceive(data)!!
            response
        } catch (e: IOException) {
            // Only the message is kept, and the original IOException cause is dropped.
            throw StreamException(e.message)
        }
    }

    override fun getAt(): ByteArray {
        return isoDep.historicalBytes
    }
}
