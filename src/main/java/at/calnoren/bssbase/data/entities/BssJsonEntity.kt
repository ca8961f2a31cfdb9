/*
 * Base class whose toString renders the entity as JSON through the shared Gson instance. If
 * serialization throws, the exception goes to the logger and a short fixed text is returned, so
 * the failure does not reach the caller.
 */
package at.calnoren.bssbase.data.entities

import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.json.JsonConverter

open class BssJsonEntity {

    override fun toString(): String {
        return try {
            JsonConverter.getGSON().toJson(this)
        } catch (e: Exception) {
            BssBase.bssLogger.logException(e, false)
            val cs = CharArray(3)
            cs[0] = (0x913 xor 0x968).toChar()
            cs[2] = (cs[0].code xor 6).toChar()
            cs[1] = (cs[2].code xor 0x5d).toChar()
            String(cs).intern()
        }

    }
}
