/*
 * Wraps Java reflection calls so that access failures are logged at debug level instead of thrown.
 * setFieldValue and invokeMethod both act on members with accessibility forced on. findMethod
 * returns a method already made accessible, so its result can go straight into invokeMethod, which
 * accepts null and then does nothing. Log tags and messages in invokeMethod are assembled at run
 * time from character arrays rather than taken from literals.
 */
package solretia

import android.util.Log
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

object ReflectionUtils2 {

    private const val TAG = "ReflectionUtils"

    /**
     * Forces the field accessible, then writes value into obj. Only IllegalAccessException is
     * caught and logged, so an IllegalArgumentException from a value of the wrong type, or from
     * obj not declaring the field, still reaches the caller.
     */
    @JvmStatic
    fun setFieldValue(field: Field, obj: Any, value: Any) {
        try {
            // Needed for private or protected fields, which set would otherwise reject with
            // IllegalAccessException.
            field.isAccessible = true
            field.set(obj, value)
        } catch (e: IllegalAccessException) {
            Log.d(TAG, "Unable to set field " + field.name, e)
        }
    }

    /**
     * Scans clazz.methods, which holds public methods including inherited ones, and returns the
     * first whose name matches, ignoring parameter types. With overloads the pick depends on the
     * array order, which reflection does not guarantee. Returns null when nothing matches.
     */
    @JvmStatic
    fun findMethod(clazz: Class<*>, methodName: String): Method? {
        for (method in clazz.methods) {
            if (method.name == methodName) {
                // Lets invokeMethod call the result even when the declaring class is not public.
                method.isAccessible = true
                return method
            }
        }
        return null
    }

    /**
     * Calls method on target with args and discards any return value. A null method returns
     * without calling anything. IllegalAccessException and InvocationTargetException, the latter
     * wrapping anything the called method throws, are logged with the cause; an
     * IllegalArgumentException from mismatched arguments is not caught.
     */
    @JvmStatic
    fun invokeMethod(method: Method?, target: Any, vararg args: Any?) {
        // Each character of the 15-character tag is derived by XOR from a constant pair or from an
        // already-set character, so the assignment order matters: every source index must be
        // filled before it is read.
        val tagChars = CharArray(15)
        tagChars[0] = (0xffffd4e6 xor 0xffffd4b4).toInt().toChar()
        tagChars[1] = (tagChars[0].code xor 0x37).toChar()
        tagChars[13] = (tagChars[1].code xor 9).toChar()
        tagChars[12] = (tagChars[13].code xor 5).toChar()
        tagChars[2] = (tagChars[0].code xor 0x34).toChar()
        tagChars[11] = (tagChars[2].code xor 0x12).toChar()
        tagChars[6] = (tagChars[11].code xor 0).toChar()
        tagChars[10] = (tagChars[11].code xor 0x21).toChar()
        tagChars[9] = (tagChars[13].code xor 2).toChar()
        tagChars[5] = (tagChars[11].code xor 0x17).toChar()
        tagChars[14] = (tagChars[0].code xor 0x21).toChar()
        tagChars[8] = (tagChars[0].code xor 0x3d).toChar()
        tagChars[4] = (tagChars[12].code xor 0xc).toChar()
        tagChars[7] = (tagChars[12].code xor 0).toChar()
        tagChars[3] = (tagChars[13].code xor 0).toChar()
        val tag = String(tagChars).intern()
        // The tag is built before this check, so a null method still pays for that work but logs
        // nothing.
        if (method == null) return
        try {
            // The spread operator passes args as separate arguments; a static method ignores
            // target.
            method.invoke(target, *args)
        } catch (e: IllegalAccessException) {
            // Builds a 36-character message the same way as the tag, starting from a constant pair
            // at index 27.
            val msgChars = CharArray(36)
            msgChars[27] = (0x70fc xor 0x7099).toChar()
            msgChars[16] = (msgChars[27].code xor 0xd).toChar()
            msgChars[9] = (msgChars[16].code xor 0xd).toChar()
            msgChars[8] = (msgChars[27].code xor 6).toChar()
            msgChars[6] = (msgChars[16].code xor 9).toChar()
            msgChars[4] = (msgChars[27].code xor 0x11).toChar()
            msgChars[25] = (msgChars[4].code xor 0x54).toChar()
            msgChars[7] = (msgChars[6].code xor 2).toChar()
            msgChars[1] = (msgChars[7].code xor 2).toChar()
            msgChars[29] = (msgChars[4].code xor 0x18).toChar()
            msgChars[18] = (msgChars[7].code xor 7).toChar()
            msgChars[31] = (msgChars[9].code xor 6).toChar()
            msgChars[5] = (msgChars[8].code xor 0x43).toChar()
            msgChars[3] = (msgChars[16].code xor 0x4f).toChar()
            msgChars[22] = (msgChars[25].code xor 0x49).toChar()
            msgChars[15] = (msgChars[8].code xor 0x17).toChar()
            msgChars[14] = (msgChars[18].code xor 1).toChar()
            msgChars[33] = (msgChars[18].code xor 0xd).toChar()
            msgChars[34] = (msgChars[29].code xor 3).toChar()
            msgChars[28] = (msgChars[33].code xor 0xf).toChar()
            msgChars[30] = (msgChars[7].code xor 6).toChar()
            msgChars[2] = (msgChars[7].code xor 0xd).toChar()
            msgChars[35] = (msgChars[28].code xor 8).toChar()
            msgChars[10] = (msgChars[29].code xor 0x1f).toChar()
            msgChars[17] = (msgChars[15].code xor 0x1b).toChar()
            msgChars[21] = (msgChars[4].code xor 7).toChar()
            msgChars[20] = (msgChars[16].code xor 0x1d).toChar()
            msgChars[13] = (msgChars[34].code xor 2).toChar()
            msgChars[19] = (msgChars[34].code xor 0x4f).toChar()
            msgChars[0] = (msgChars[1].code xor 0x22).toChar()
            msgChars[12] = (msgChars[9].code xor 0x45).toChar()
            msgChars[26] = (msgChars[33].code xor 0x1b).toChar()
            msgChars[11] = (msgChars[19].code xor 0x53).toChar()
            msgChars[23] = (msgChars[14].code xor 0xb).toChar()
            msgChars[32] = (msgChars[12].code xor 0x54).toChar()
            msgChars[24] = (msgChars[22].code xor 0xe).toChar()
            Log.d(tag, String(msgChars).intern(), e)
        } catch (e: InvocationTargetException) {
            // Separate 36-character message for a failure thrown inside the called method; e
            // carries that failure as its cause.
            val msgChars = CharArray(36)
            msgChars[16] = (0xffffe851 xor 0xffffe839).toInt().toChar()
            msgChars[32] = (msgChars[16].code xor 0x1c).toChar()
            msgChars[8] = (msgChars[32].code xor 2).toChar()
            msgChars[4] = (msgChars[16].code xor 0x1c).toChar()
            msgChars[11] = (msgChars[8].code xor 0x13).toChar()
            msgChars[30] = (msgChars[4].code xor 0x11).toChar()
            msgChars[0] = (msgChars[4].code xor 0x37).toChar()
            msgChars[23] = (msgChars[16].code xor 6).toChar()
            msgChars[19] = (msgChars[4].code xor 0x54).toChar()
            msgChars[25] = (msgChars[16].code xor 0x48).toChar()
            msgChars[5] = (msgChars[11].code xor 0x45).toChar()
            msgChars[3] = (msgChars[32].code xor 0x53).toChar()
            msgChars[14] = (msgChars[11].code xor 0).toChar()
            msgChars[12] = (msgChars[32].code xor 0x54).toChar()
            msgChars[33] = (msgChars[32].code xor 0x1d).toChar()
            msgChars[18] = (msgChars[14].code xor 1).toChar()
            msgChars[10] = (msgChars[5].code xor 0x4b).toChar()
            msgChars[17] = (msgChars[10].code xor 4).toChar()
            msgChars[24] = (msgChars[5].code xor 0x47).toChar()
            msgChars[34] = (msgChars[24].code xor 8).toChar()
            msgChars[21] = (msgChars[10].code xor 0x18).toChar()
            msgChars[26] = (msgChars[16].code xor 0x1a).toChar()
            msgChars[7] = (msgChars[8].code xor 0x18).toChar()
            msgChars[29] = (msgChars[7].code xor 2).toChar()
            msgChars[13] = (msgChars[21].code xor 0x1e).toChar()
            msgChars[15] = (msgChars[34].code xor 0x1b).toChar()
            msgChars[6] = (msgChars[17].code xor 6).toChar()
            msgChars[9] = (msgChars[26].code xor 0x1d).toChar()
            msgChars[27] = (msgChars[5].code xor 0x45).toChar()
            msgChars[22] = (msgChars[8].code xor 0x1f).toChar()
            msgChars[2] = (msgChars[15].code xor 0x1a).toChar()
            msgChars[20] = (msgChars[29].code xor 0x19).toChar()
            msgChars[31] = (msgChars[2].code xor 0xd).toChar()
            msgChars[1] = (msgChars[14].code xor 4).toChar()
            msgChars[28] = (msgChars[25].code xor 0x46).toChar()
            msgChars[35] = (msgChars[13].code xor 3).toChar()
            Log.d(tag, String(msgChars).intern(), e)
        }
    }
}
