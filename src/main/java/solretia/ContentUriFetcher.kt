/*
 * Loads image bytes for a content Uri as a Coil fetcher, opening the Uri through the context's
 * ContentResolver in one of three ways. An asset file descriptor is used when isAssetDescriptorUri
 * matches. A typed asset file is used on API 29 and above when isTypedAssetUri matches, with a
 * size Bundle from buildSizeBundle. A plain input stream is used otherwise. The resulting stream
 * becomes a buffered okio source in a SourceResult marked as a disk read, and each path throws
 * IllegalStateException naming the Uri when the resolver returns null. Text constants are rebuilt
 * at run time from character arrays filled by XOR chains, then interned.
 */
package solretia

import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.os.Bundle
import coil.decode.ContentMetadata
import coil.decode.DataSource
import coil.decode.ImageSource
import coil.fetch.FetchResult
import coil.fetch.Fetcher
import coil.fetch.SourceResult
import coil.request.Options
import coil.size.Dimension
import java.io.InputStream
import okio.buffer
import okio.source

/**
 * Opens [uri] through the host's content resolver and wraps the stream as a buffered source.
 * How the stream is opened depends on the [Uri]'s authority and path segments.
 */
class ContentUriFetcher(
    private val uri: Uri,
    private val host: Options
) : Fetcher {

    /** Computes the [Bundle] carrying the requested size, or null if either side isn't in pixels. */
    private fun buildSizeBundle(): Bundle? {
        // Both sides must be Dimension.Pixels; if either is not, no size bundle is built and the
        // open gets no size hint.
        val width = (host.size.width as? Dimension.Pixels)?.px ?: return null
        // The width is read first, so a size of 200 by Undefined still returns null here. A size
        // of 200 by 100 pixels goes on to yield Point(200, 100).
        val height = (host.size.height as? Dimension.Pixels)?.px ?: return null
        // The Bundle holds a single entry: the requested size as a Point, under a key built by
        // decodeTag from a fixed seed. The capacity of 1 matches that one entry.
        return Bundle(1).apply { putParcelable(String(decodeTag(91376636 + 1582842283 - 106)).intern(), Point(width, height)) }
    }

    /** Whether [uri] has to be opened through an asset file descriptor. */
    fun isAssetDescriptorUri(uri: Uri): Boolean {
        // A null or different authority returns false at once, so Uris from other providers never
        // reach the path segment check.
        if (uri.authority != String(decodeChars(666653019 - 425375243 + 67)).intern()) return false
        // The 13 characters of the expected last segment are filled in a fixed order. The first
        // comes from XORing two constants, and each later one from XORing an already filled
        // character with a small constant. Moving a line above the one that fills its source would
        // read an unset zero character and change the result.
        val segmentChars = CharArray(13)
        segmentChars[1] = (0xffffa56e xor 0xffffa507).toInt().toChar()
        segmentChars[11] = (segmentChars[1].code xor 0x1d).toChar()
        segmentChars[7] = (segmentChars[11].code xor 0x2b).toChar()
        segmentChars[2] = (segmentChars[7].code xor 0x2c).toChar()
        segmentChars[5] = (segmentChars[11].code xor 0x15).toChar()
        segmentChars[0] = (segmentChars[2].code xor 0x17).toChar()
        segmentChars[12] = (segmentChars[11].code xor 0x1b).toChar()
        segmentChars[6] = (segmentChars[7].code xor 0x26).toChar()
        segmentChars[3] = (segmentChars[1].code xor 0x19).toChar()
        segmentChars[9] = (segmentChars[3].code xor 0x18).toChar()
        segmentChars[10] = (segmentChars[9].code xor 7).toChar()
        segmentChars[4] = (segmentChars[0].code xor 8).toChar()
        segmentChars[8] = (segmentChars[2].code xor 3).toChar()
        // lastPathSegment is null for a Uri with no path, and null never equals the built string,
        // so such Uris give false.
        return uri.lastPathSegment == String(segmentChars).intern()
    }

    /** Whether [uri] has to be opened as a typed asset file; matches the third and second last path segments. */
    fun isTypedAssetUri(uri: Uri): Boolean {
        // The five-character authority is built with the same XOR chain scheme, and the authority
        // is compared before any path work.
        val authorityChars = CharArray(5)
        authorityChars[3] = (0xfffffb4e xor 0xfffffb27).toInt().toChar()
        authorityChars[0] = (authorityChars[3].code xor 4).toChar()
        authorityChars[4] = (authorityChars[0].code xor 0xc).toChar()
        authorityChars[1] = (authorityChars[4].code xor 4).toChar()
        authorityChars[2] = (authorityChars[4].code xor 5).toChar()
        if (uri.authority != String(authorityChars).intern()) return false
        val segments = uri.pathSegments
        val size = segments.size
        // This guards the size - 3 and size - 2 indexes below. For example, segments [a, b] give
        // size 2 and return false instead of throwing IndexOutOfBoundsException.
        if (size < 3) return false
        val thirdLastChars = CharArray(5)
        thirdLastChars[0] = (0xfffff760 xor 0xfffff701).toInt().toChar()
        thirdLastChars[4] = (thirdLastChars[0].code xor 0xe).toChar()
        thirdLastChars[3] = (thirdLastChars[4].code xor 6).toChar()
        thirdLastChars[2] = (thirdLastChars[4].code xor 0xb).toChar()
        thirdLastChars[1] = (thirdLastChars[0].code xor 0x14).toChar()
        // Only the third last and second last segments are compared. The last segment can be
        // anything, so [x, A, B, 42] matches whenever A and B equal the two built strings.
        if (segments[size - 3] != String(thirdLastChars).intern()) return false
        val secondLastChars = CharArray(6)
        secondLastChars[4] = (0x53ae xor 0x53c3).toChar()
        secondLastChars[1] = (secondLastChars[4].code xor 1).toChar()
        secondLastChars[3] = (secondLastChars[1].code xor 0x19).toChar()
        secondLastChars[0] = (secondLastChars[1].code xor 0xd).toChar()
        secondLastChars[5] = (secondLastChars[0].code xor 0x12).toChar()
        secondLastChars[2] = (secondLastChars[3].code xor 0x17).toChar()
        return segments[size - 2] == String(secondLastChars).intern()
    }

    /**
     * The descriptor check runs first and unconditionally, so it takes priority over the typed
     * asset path. The typed asset check only runs when the descriptor check fails.
     */
    override suspend fun fetch(): FetchResult {
        val resolver = host.context.contentResolver
        val opensDescriptor = isAssetDescriptorUri(uri)
        // Appended after the uri in every error message.
        val suffixChars = CharArray(2)
        suffixChars[1] = (0x5c34 xor 0x5c1a).toChar()
        suffixChars[0] = (suffixChars[1].code xor 9).toChar()
        val suffix = String(suffixChars).intern()
        // Each branch either yields a non-null InputStream or throws. checkNotNull runs its
        // message lambda only when the value is null, so the character arrays below are built only
        // on failure.
        val stream: InputStream = if (opensDescriptor) {
            // The open mode passed to openAssetFileDescriptor is a one-character string built from
            // a single XOR.
            val mode = String(charArrayOf((0x36f6 xor 0x3684).toChar())).intern()
            // If openAssetFileDescriptor returns null, the safe call skips createInputStream and
            // input becomes null. The check below then throws IllegalStateException rather than a
            // NullPointerException.
            val input = resolver.openAssetFileDescriptor(uri, mode)
                ?.createInputStream()
            checkNotNull(input) {
                val messageChars = CharArray(48)
                messageChars[26] = (0xffff8cc1 xor 0xffff8ca9).toInt().toChar()
                messageChars[3] = (messageChars[26].code xor 0xa).toChar()
                // XOR with 0 copies a character unchanged, so every position filled this way
                // repeats its source character.
                messageChars[45] = (messageChars[26].code xor 0).toChar()
                messageChars[17] = (messageChars[26].code xor 0xb).toChar()
                messageChars[4] = (messageChars[26].code xor 4).toChar()
                messageChars[36] = (messageChars[26].code xor 1).toChar()
                messageChars[33] = (messageChars[26].code xor 0x1b).toChar()
                messageChars[29] = (messageChars[33].code xor 0x1c).toChar()
                messageChars[46] = (messageChars[36].code xor 0x49).toChar()
                messageChars[28] = (messageChars[26].code xor 0x1c).toChar()
                messageChars[39] = (messageChars[33].code xor 0x16).toChar()
                messageChars[30] = (messageChars[45].code xor 0x48).toChar()
                messageChars[37] = (messageChars[26].code xor 9).toChar()
                messageChars[44] = (messageChars[36].code xor 0x1d).toChar()
                messageChars[22] = (messageChars[37].code xor 2).toChar()
                messageChars[23] = (messageChars[26].code xor 0x1c).toChar()
                messageChars[24] = (messageChars[45].code xor 0x48).toChar()
                messageChars[12] = (messageChars[24].code xor 0x4e).toChar()
                messageChars[7] = (messageChars[24].code xor 0x54).toChar()
                messageChars[31] = (messageChars[4].code xor 0xd).toChar()
                messageChars[9] = (messageChars[30].code xor 0).toChar()
                messageChars[0] = (messageChars[31].code xor 0x34).toChar()
                messageChars[5] = (messageChars[12].code xor 0xb).toChar()
                messageChars[25] = (messageChars[3].code xor 0x12).toChar()
                messageChars[41] = (messageChars[4].code xor 0x4c).toChar()
                messageChars[32] = (messageChars[0].code xor 0x26).toChar()
                messageChars[35] = (messageChars[44].code xor 0x17).toChar()
                messageChars[34] = (messageChars[17].code xor 0xc).toChar()
                messageChars[15] = (messageChars[34].code xor 0xe).toChar()
                messageChars[20] = (messageChars[17].code xor 0x17).toChar()
                messageChars[10] = (messageChars[22].code xor 5).toChar()
                messageChars[47] = (messageChars[32].code xor 0x54).toChar()
                messageChars[27] = (messageChars[46].code xor 0x4f).toChar()
                messageChars[18] = (messageChars[30].code xor 0x4f).toChar()
                messageChars[43] = (messageChars[34].code xor 6).toChar()
                messageChars[42] = (messageChars[4].code xor 0x1b).toChar()
                messageChars[38] = (messageChars[28].code xor 0).toChar()
                messageChars[1] = (messageChars[27].code xor 1).toChar()
                messageChars[21] = (messageChars[41].code xor 0x41).toChar()
                messageChars[11] = (messageChars[3].code xor 0xb).toChar()
                messageChars[6] = (messageChars[30].code xor 0).toChar()
                messageChars[2] = (messageChars[26].code xor 9).toChar()
                messageChars[19] = (messageChars[12].code xor 0).toChar()
                messageChars[16] = (messageChars[10].code xor 0x46).toChar()
                messageChars[13] = (messageChars[0].code xor 0x31).toChar()
                messageChars[40] = (messageChars[17].code xor 7).toChar()
                messageChars[8] = (messageChars[42].code xor 0x18).toChar()
                messageChars[14] = (messageChars[2].code xor 0x41).toChar()
                // The exception message is the built prefix, then the Uri's string form, then the
                // shared suffix.
                String(messageChars).intern() + uri + suffix
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && isTypedAssetUri(uri)) {
            // This is null when the requested size is not fully in pixels, and openTypedAssetFile
            // then receives no options.
            val bundle = buildSizeBundle()
            // The seven-character MIME type filter for openTypedAssetFile is built with the same
            // XOR chain scheme.
            val typeChars = CharArray(7)
            typeChars[1] = (0x4aa5 xor 0x4ac8).toChar()
            typeChars[4] = (typeChars[1].code xor 8).toChar()
            typeChars[3] = (typeChars[1].code xor 0xa).toChar()
            typeChars[0] = (typeChars[4].code xor 0xc).toChar()
            typeChars[5] = (typeChars[0].code xor 0x46).toChar()
            typeChars[6] = (typeChars[5].code xor 5).toChar()
            typeChars[2] = (typeChars[6].code xor 0x4b).toChar()
            // The final argument is the CancellationSignal, passed as null, so this open has no
            // cancellation hook.
            val input = resolver.openTypedAssetFile(uri, String(typeChars).intern(), bundle, null)?.createInputStream()
            checkNotNull(input) {
                val messageChars = CharArray(50)
                messageChars[26] = (0x5198 xor 0x51f5).toChar()
                messageChars[32] = (messageChars[26].code xor 0x4d).toChar()
                messageChars[41] = (messageChars[32].code xor 0x45).toChar()
                messageChars[0] = (messageChars[32].code xor 0x75).toChar()
                messageChars[49] = (messageChars[0].code xor 0x72).toChar()
                messageChars[13] = (messageChars[41].code xor 1).toChar()
                messageChars[14] = (messageChars[26].code xor 0x4d).toChar()
                messageChars[46] = (messageChars[41].code xor 0x11).toChar()
                messageChars[42] = (messageChars[49].code xor 0x43).toChar()
                messageChars[37] = (messageChars[32].code xor 0x43).toChar()
                messageChars[10] = (messageChars[42].code xor 2).toChar()
                messageChars[34] = (messageChars[32].code xor 0x53).toChar()
                messageChars[11] = (messageChars[32].code xor 0x49).toChar()
                messageChars[28] = (messageChars[14].code xor 0x4e).toChar()
                messageChars[19] = (messageChars[41].code xor 0x16).toChar()
                messageChars[17] = (messageChars[46].code xor 0x19).toChar()
                messageChars[40] = (messageChars[17].code xor 0x19).toChar()
                messageChars[21] = (messageChars[0].code xor 0x36).toChar()
                messageChars[20] = (messageChars[49].code xor 0x4e).toChar()
                messageChars[27] = (messageChars[49].code xor 0x45).toChar()
                messageChars[7] = (messageChars[28].code xor 0x1a).toChar()
                messageChars[31] = (messageChars[21].code xor 0xf).toChar()
                messageChars[8] = (messageChars[13].code xor 0xb).toChar()
                messageChars[25] = (messageChars[27].code xor 0x17).toChar()
                messageChars[4] = (messageChars[40].code xor 0x18).toChar()
                messageChars[1] = (messageChars[0].code xor 0x3b).toChar()
                messageChars[44] = (messageChars[11].code xor 0x1e).toChar()
                messageChars[33] = (messageChars[44].code xor 0x16).toChar()
                messageChars[38] = (messageChars[10].code xor 0xf).toChar()
                messageChars[3] = (messageChars[49].code xor 0x45).toChar()
                messageChars[29] = (messageChars[32].code xor 0x41).toChar()
                messageChars[30] = (messageChars[4].code xor 5).toChar()
                messageChars[2] = (messageChars[33].code xor 0).toChar()
                messageChars[47] = (messageChars[7].code xor 0x1c).toChar()
                messageChars[15] = (messageChars[32].code xor 0x41).toChar()
                messageChars[5] = (messageChars[11].code xor 0xc).toChar()
                messageChars[23] = (messageChars[17].code xor 0x19).toChar()
                messageChars[48] = (messageChars[2].code xor 0x41).toChar()
                messageChars[22] = (messageChars[32].code xor 0).toChar()
                messageChars[24] = (messageChars[42].code xor 0xc).toChar()
                messageChars[35] = (messageChars[4].code xor 0x1f).toChar()
                messageChars[12] = (messageChars[23].code xor 0x1a).toChar()
                messageChars[45] = (messageChars[8].code xor 6).toChar()
                messageChars[6] = (messageChars[14].code xor 0).toChar()
                messageChars[39] = (messageChars[42].code xor 5).toChar()
                messageChars[16] = (messageChars[22].code xor 0).toChar()
                messageChars[36] = (messageChars[39].code xor 0xe).toChar()
                messageChars[43] = (messageChars[12].code xor 0x4e).toChar()
                messageChars[9] = (messageChars[11].code xor 0x49).toChar()
                messageChars[18] = (messageChars[37].code xor 0x16).toChar()
                // The message is built the same way as in the descriptor branch, with a
                // 50-character prefix specific to the typed asset path.
                String(messageChars).intern() + uri + suffix
            }
        } else {
            // Here the openInputStream result is itself the branch value. A null from the resolver
            // throws with a shorter 16-character prefix plus the Uri and suffix.
            checkNotNull(resolver.openInputStream(uri)) {
                val messageChars = CharArray(16)
                messageChars[11] = (0x36a7 xor 0x36d7).toChar()
                messageChars[9] = (messageChars[11].code xor 0x50).toChar()
                messageChars[15] = (messageChars[9].code xor 7).toChar()
                messageChars[5] = (messageChars[9].code xor 0x45).toChar()
                messageChars[1] = (messageChars[15].code xor 0x49).toChar()
                messageChars[0] = (messageChars[15].code xor 0x72).toChar()
                messageChars[12] = (messageChars[15].code xor 0x42).toChar()
                messageChars[14] = (messageChars[15].code xor 7).toChar()
                messageChars[13] = (messageChars[1].code xor 0).toChar()
                messageChars[2] = (messageChars[13].code xor 0xf).toChar()
                messageChars[3] = (messageChars[13].code xor 0xc).toChar()
                messageChars[10] = (messageChars[5].code xor 0xa).toChar()
                messageChars[4] = (messageChars[0].code xor 0x39).toChar()
                messageChars[6] = (messageChars[15].code xor 7).toChar()
                messageChars[8] = (messageChars[4].code xor 3).toChar()
                messageChars[7] = (messageChars[6].code xor 0x54).toChar()
                String(messageChars).intern() + uri + suffix
            }
        }
        // mimeType comes from resolver.getType and can be null when the provider reports no type.
        // ImageSource gets the buffered stream, the context and a ContentMetadata carrying the
        // Uri, and DataSource.DISK marks the result as a disk read.
        return SourceResult(
            source = ImageSource(stream.source().buffer(), host.context, ContentMetadata(uri)),
            mimeType = resolver.getType(uri),
            dataSource = DataSource.DISK,
        )
    }

    /** Builds the characters of an encoded string from [seed]. */
    private fun decodeTag(seed: Int): CharArray {
        // Only cs[1] depends on the seed, and every other character traces back to cs[1] through
        // XORs with constants. Each character is therefore cs[1] XOR a fixed value, and a
        // different seed flips the same bits in all 26 characters.
        val cs = CharArray(26)
        // The XOR result is an Int truncated to a 16-bit Char, so only the low 16 bits of the seed
        // and of the constant affect the string.
        cs[1] = (0xffff8d53.toInt() xor seed).toChar()
        cs[10] = (cs[1].code xor 0).toChar()
        cs[9] = (cs[1].code xor 1).toChar()
        cs[17] = (cs[10].code xor 0x16).toChar()
        cs[15] = (cs[10].code xor 0x40).toChar()
        cs[21] = (cs[17].code xor 0x56).toChar()
        cs[0] = (cs[17].code xor 0x19).toChar()
        cs[8] = (cs[0].code xor 2).toChar()
        cs[16] = (cs[10].code xor 0xb).toChar()
        cs[2] = (cs[1].code xor 0xa).toChar()
        cs[6] = (cs[21].code xor 0x4a).toChar()
        cs[22] = (cs[15].code xor 0x7d).toChar()
        cs[18] = (cs[2].code xor 0x10).toChar()
        cs[20] = (cs[8].code xor 2).toChar()
        cs[23] = (cs[2].code xor 0x2d).toChar()
        cs[3] = (cs[17].code xor 0xa).toChar()
        cs[11] = (cs[17].code xor 0xc).toChar()
        cs[14] = (cs[21].code xor 0x5a).toChar()
        cs[5] = (cs[22].code xor 0x3a).toChar()
        cs[19] = (cs[1].code xor 0x1c).toChar()
        cs[4] = (cs[17].code xor 0x17).toChar()
        cs[24] = (cs[23].code xor 0x13).toChar()
        cs[7] = (cs[24].code xor 0x74).toChar()
        cs[12] = (cs[24].code xor 0x3f).toChar()
        cs[13] = (cs[18].code xor 0x1a).toChar()
        cs[25] = (cs[23].code xor 0xc).toChar()
        return cs
    }

    /** Builds the characters of an encoded string from [seed]. */
    private fun decodeChars(seed: Int): CharArray {
        // This builds 20 characters by the same scheme as decodeTag, rooted at cs[14]. Each entry
        // is cs[14] XOR a fixed value, so the seed shifts all of them alike.
        val cs = CharArray(20)
        // As in decodeTag, toChar keeps only the low 16 bits of the XOR, so higher bits of the
        // seed have no effect.
        cs[14] = (0xffff9bfd.toInt() xor seed).toChar()
        cs[6] = (cs[14].code xor 0xa).toChar()
        cs[4] = (cs[6].code xor 5).toChar()
        cs[2] = (cs[6].code xor 9).toChar()
        cs[15] = (cs[4].code xor 0x15).toChar()
        cs[12] = (cs[2].code xor 0xe).toChar()
        cs[17] = (cs[2].code xor 0xe).toChar()
        cs[19] = (cs[15].code xor 7).toChar()
        cs[18] = (cs[19].code xor 7).toChar()
        cs[7] = (cs[14].code xor 0x1c).toChar()
        cs[3] = (cs[17].code xor 0x4d).toChar()
        cs[9] = (cs[4].code xor 8).toChar()
        cs[13] = (cs[2].code xor 2).toChar()
        cs[0] = (cs[19].code xor 0x10).toChar()
        cs[10] = (cs[7].code xor 0x16).toChar()
        cs[16] = (cs[17].code xor 2).toChar()
        cs[1] = (cs[13].code xor 0).toChar()
        cs[5] = (cs[16].code xor 0xf).toChar()
        cs[8] = (cs[0].code xor 0xc).toChar()
        cs[11] = (cs[16].code xor 0x4f).toChar()
        return cs
    }
}
