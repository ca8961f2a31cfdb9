/*
 * Maps a Uri to a File, returning null for any Uri that isResolvableUri rejects. A Uri passes only
 * if CacheDirectory does not treat it as special, its scheme is absent or matches a 4-character
 * string built at runtime, its path is absolute, and CacheDirectory.pathSegment is non-null. Uris
 * whose scheme matches the string built in map become File(path); all others become
 * File(uri.toString()).
 */
package solretia

import android.net.Uri
import coil.request.Options
import java.io.File

internal class FileUriMapper : ValueMapper2<Uri, File?> {

    override fun map(data: Uri, options: Options): File? {
        if (!isResolvableUri(data)) {
            return null
        }

        val scheme = data.scheme
        val schemeChars = CharArray(4)
        schemeChars[3] = (0x27be xor 0x27db).toChar()
        schemeChars[0] = (schemeChars[3].code xor 3).toChar()
        schemeChars[1] = (schemeChars[3].code xor 0xc).toChar()
        schemeChars[2] = (schemeChars[3].code xor 9).toChar()
        // A Uri with no scheme reaches the else branch, so File receives the whole Uri text,
        // including any query or fragment.
        return if (scheme == String(schemeChars).intern()) {
            data.path?.let(::File)
        } else {
            File(data.toString())
        }
    }

    private fun isResolvableUri(data: Uri): Boolean =
        !CacheDirectory.isSpecialUri(data) &&
            (
                data.scheme == null ||
                    data.scheme == run {
                        val schemeChars = CharArray(4)
                        schemeChars[2] = (0xffff9834 xor 0xffff9858).toInt().toChar()
                        schemeChars[3] = (schemeChars[2].code xor 9).toChar()
                        schemeChars[0] = (schemeChars[3].code xor 3).toChar()
                        schemeChars[1] = (schemeChars[3].code xor 0xc).toChar()
                        String(schemeChars).intern()
                    }
                ) &&
            data.path?.startsWith('/') == true &&
            CacheDirectory.pathSegment(data) != null
}
