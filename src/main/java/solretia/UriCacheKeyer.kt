package solretia

import android.net.Uri

/**
 * Keys [Uri]s by their string form; for one particular scheme the key also
 * carries the current configuration, so a configuration change does not reuse
 * an entry made under another configuration.
 */
internal class UriCacheKeyer : Formatter<Uri> {

    override fun format(data: Uri, hostContext: HostContext): String {
        val scheme = data.scheme
        // A Uri with no scheme has a null scheme, so this test is false and it is keyed by its
        // string form alone.
        return if (scheme == String(decodeKeyChars((0x5fa6c696 xor 0x73f49b92) - 26)).intern()) {
            "$data-${CacheDirectory.keyFor(hostContext.context.resources.configuration)}"
        } else {
            // For every other scheme the key is the plain string form, so it stays the same across
            // configuration changes.
            data.toString()
        }
    }
    /**
     * Builds the 16-char scheme string from h. Each slot after cs[1] is derived from a slot set
     * above it, so the statement order must be kept.
     */
    private fun decodeKeyChars(h: Int): CharArray {
        val cs = CharArray(16)
        cs[1] = 0x5c84.xor(h).toChar()
        cs[10] = cs[1].code.xor(29).toChar()
        cs[7] = cs[1].code.xor(64).toChar()
        cs[6] = cs[7].code.xor(74).toChar()
        cs[5] = cs[10].code.xor(26).toChar()
        cs[9] = cs[7].code.xor(75).toChar()
        cs[8] = cs[9].code.xor(23).toChar()
        cs[15] = cs[5].code.xor(12).toChar()
        cs[2] = cs[10].code.xor(23).toChar()
        cs[0] = cs[7].code.xor(79).toChar()
        cs[13] = cs[0].code.xor(19).toChar()
        cs[4] = cs[10].code.xor(28).toChar()
        cs[12] = cs[8].code.xor(7).toChar()
        cs[14] = cs[9].code.xor(6).toChar()
        cs[11] = cs[2].code.xor(11).toChar()
        cs[3] = cs[10].code.xor(1).toChar()
        return cs
    }
}
