/*
 * Coil fetcher for URIs whose authority names a package and whose last path segment is a numeric
 * resource id. It resolves that package's resources and reads the resource's file name to find a
 * MIME type. Any type other than one fixed string is returned as a buffered raw stream. That one
 * type is loaded as a drawable and rendered to a bitmap when needed.
 */
package solretia

import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.util.TypedValue
import android.webkit.MimeTypeMap
import coil.fetch.Fetcher
import coil.request.Options
import okio.buffer
import okio.source

class ResourceUriFetcher(
    private val uri: Uri,
    private val contextHolder: Options
) : Fetcher {

    override suspend fun fetch(): FetchResult {
        // A null or blank authority ends the fetch through throwInvalidUri.
        val packageName = uri.authority.takeUnless { it.isNullOrBlank() }
            ?: throwInvalidUri(uri)
        // The last segment must parse as an Int, so a URI ending in icon fails.
        val resId = uri.pathSegments.lastOrNull()?.toIntOrNull()
            ?: throwInvalidUri(uri)

        // The app's own package uses its context resources. Any other package goes through
        // getResourcesForApplication, which throws NameNotFoundException if that package is not
        // installed.
        val resources = if (packageName == contextHolder.context.packageName) {
            contextHolder.context.resources
        } else {
            contextHolder.context.packageManager.getResourcesForApplication(packageName)
        }

        val value = TypedValue()
        // Passing true resolves references, so value.string holds the final file path.
        resources.getValue(resId, value, true)
        val file = value.string
        // The MIME lookup gets the path from the first slash onward, slash included.
        val type = CacheDirectory.getMimeTypeFromUrl(
            MimeTypeMap.getSingleton(),
            file.subSequence(file.indexOf('/'), file.length).toString()
        )
        // Builds an eight-character string at runtime from XOR'd character codes. Each later
        // character is derived from one set earlier, so these assignments only work in this order.
        val cs = CharArray(8)
        cs[0] = (0xffffd8e9 xor 0xffffd89d).toInt().toChar()
        cs[7] = (cs[0].code xor 0x18).toChar()
        cs[3] = (cs[0].code xor 0).toChar()
        cs[4] = (cs[0].code xor 0x5b).toChar()
        cs[1] = (cs[4].code xor 0x4a).toChar()
        cs[5] = (cs[7].code xor 0x14).toChar()
        cs[2] = (cs[3].code xor 0xc).toChar()
        cs[6] = (cs[5].code xor 0x15).toChar()
        val drawableMimeType = String(cs).intern()
        // This branch streams the resource bytes unchanged and labels them with the looked-up
        // type.
        if (type != drawableMimeType) {
            // A fresh TypedValue receives the density of the opened raw resource
            val rawValue = TypedValue()
            // ResourceDescriptor records the package, the id and the density that openRawResource
            // wrote into rawValue.
            return TaggedRequest2(
                fromContext(
                    resources.openRawResource(
                        resId, rawValue
                    ).source().buffer(),
                    contextHolder.context, ResourceDescriptor(
                        packageName,
                        resId,
                        rawValue.density
                    )
                ), type, ResultSource.LOCAL
            )
        } else {
            // A foreign package's drawable is parsed with that package's own Resources, so its id
            // resolves there.
            val drawable = if (packageName == contextHolder.context.packageName) {
                contextHolder.context.loadDrawable(resId)
            } else {
                contextHolder.context.parseDrawable(resources, resId)
            }
            // The same flag decides whether to rasterize and is passed on to IconState.
            val needsBitmap = CacheDirectory.needsBitmap(drawable)
            return IconState(
                if (needsBitmap) {
                    // Renders with the request's config, scale, precision and hardware setting,
                    // and wraps the bitmap with this app's Resources.
                    BitmapDrawable(
                        contextHolder.context.resources,
                        BitmapRenderer.shared.render(
                            drawable,
                            contextHolder.config,
                            contextHolder.scale,
                            contextHolder.precision,
                            contextHolder.allowHardware
                        )
                    )
                } else {
                    drawable
                }, needsBitmap, ResultSource.LOCAL
            )
        }
    }

    /**
     * Returning Nothing lets callers use this on the right of the elvis operator. The message is a
     * 30-character string built by XOR chaining, with the URI appended, and error raises it as
     * IllegalStateException.
     */
    private fun throwInvalidUri(uri: Uri): Nothing {
        val cs = CharArray(30)
        cs[11] = (0xfffff0d4 xor 0xfffff0a6).toInt().toChar()
        cs[2] = (cs[11].code xor 4).toChar()
        cs[14] = (cs[2].code xor 0x12).toChar()
        cs[13] = (cs[2].code xor 0x1f).toChar()
        cs[6] = (cs[2].code xor 0x12).toChar()
        cs[8] = (cs[11].code xor 0x13).toChar()
        cs[10] = (cs[2].code xor 0x12).toChar()
        cs[7] = (cs[14].code xor 0x44).toChar()
        cs[29] = (cs[11].code xor 0x52).toChar()
        cs[0] = (cs[6].code xor 0x2d).toChar()
        cs[18] = (cs[13].code xor 0x1a).toChar()
        cs[19] = (cs[2].code xor 0x19).toChar()
        cs[26] = (cs[29].code xor 0x72).toChar()
        cs[3] = (cs[26].code xor 0x33).toChar()
        cs[1] = (cs[3].code xor 0xf).toChar()
        cs[27] = (cs[3].code xor 0x28).toChar()
        cs[20] = (cs[8].code xor 0x14).toChar()
        cs[15] = (cs[26].code xor 0x7c).toChar()
        cs[9] = (cs[6].code xor 0xa).toChar()
        cs[16] = (cs[1].code xor 0x1c).toChar()
        cs[17] = (cs[6].code xor 1).toChar()
        cs[24] = (cs[7].code xor 0).toChar()
        cs[28] = (cs[9].code xor 0x54).toChar()
        cs[21] = (cs[29].code xor 0x52).toChar()
        cs[4] = (cs[11].code xor 0x1e).toChar()
        cs[22] = (cs[17].code xor 6).toChar()
        cs[5] = (cs[0].code xor 0x20).toChar()
        cs[23] = (cs[24].code xor 0x45).toChar()
        cs[25] = (cs[24].code xor 0x75).toChar()
        cs[12] = (cs[27].code xor 0x26).toChar()
        val message = String(cs).intern()
        error(message + uri)
    }

    companion object {
        private const val XML_MIME_TYPE = "text/xml"
    }
}
