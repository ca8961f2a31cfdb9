/*
 * Maps a string to a Uri with Uri.parse, and the Coil options are ignored.
 */
package solretia

import android.net.Uri
import coil.request.Options

internal class StringToUriConverter : ValueMapper2<String, Uri> {

    override fun map(from: String, request: Options): Uri = Uri.parse(from)
}
