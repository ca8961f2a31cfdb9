/*
 * Both methods capture the current call stack by creating an Exception, assemble a nine-character
 * key at runtime, intern it and pass both to StackTraces.find, returning its result. They differ
 * only in the key they build, so each looks up a different entry in the same kind of trace.
 */
package solretia

class CallerLocator {
    fun getCallerLocation(): StackTraceElement? {
        // The Exception is created inside the method, so its stack trace starts at this frame and
        // includes every caller at that moment.
        val stackTrace = Exception()
        val charArray = CharArray(9)
        // Only this first character comes from constants; each later slot is derived by XOR from
        // one already set, so the order of assignments matters.
        charArray[1] = (0xffffd403.toInt() xor 0xffffd440.toInt()).toChar()
        charArray[7] = (charArray[1].code xor 0xc).toChar()
        charArray[4] = (charArray[1].code xor 2).toChar()
        charArray[5] = (charArray[4].code xor 0x15).toChar()
        charArray[6] = (charArray[4].code xor 8).toChar()
        charArray[8] = (charArray[7].code xor 1).toChar()
        charArray[0] = (charArray[7].code xor 0x10).toChar()
        charArray[2] = (charArray[7].code xor 0x1d).toChar()
        charArray[3] = (charArray[7].code xor 0xa).toChar()
        return StackTraces.find(stackTrace, String(charArray).intern())
    }

    fun getCallerLocationOuter(): StackTraceElement? {
        val stackTrace = Exception()
        val charArray = CharArray(9)
        charArray[3] = (0xffffd503.toInt() xor 0xffffd556.toInt()).toChar()
        charArray[6] = (charArray[3].code xor 0x14).toChar()
        charArray[7] = (charArray[3].code xor 7).toChar()
        charArray[0] = (charArray[3].code xor 0xa).toChar()
        charArray[8] = (charArray[3].code xor 0xc).toChar()
        charArray[4] = (charArray[3].code xor 0x1b).toChar()
        charArray[2] = (charArray[7].code xor 0x1d).toChar()
        charArray[1] = (charArray[4].code xor 0xc).toChar()
        charArray[5] = (charArray[6].code xor 5).toChar()
        return StackTraces.find(stackTrace, String(charArray).intern())
    }
}
