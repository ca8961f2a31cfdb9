/*
 * Callback contract that receives each log entry's level, tag and message.
 */
package at.calnoren.bssbase.utils

import at.calnoren.bssbase.data.entities.BssLogTypeEnum

interface BssLogListener {
    fun onLog(level: BssLogTypeEnum, tag: String, msg: String)
}
