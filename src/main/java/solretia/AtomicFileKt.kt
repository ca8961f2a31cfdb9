/*
 * Extension functions write an AtomicFile through its start, finish and fail steps and read it
 * back whole. The text helpers convert with a charset that defaults to UTF-8.
 */
package solretia

import android.util.AtomicFile
import java.io.FileOutputStream
import java.nio.charset.Charset

/**
 * If block throws anything, failWrite discards the partial write before the error is rethrown, so
 * the file keeps its previous content. Only a normal return reaches finishWrite.
 */
public fun AtomicFile.writeWith(block: (FileOutputStream) -> Unit): Unit {
	val stream = startWrite()
	try {
		block.invoke(stream)
	} catch (t: Throwable) {
		failWrite(stream)
		throw t
	}
	finishWrite(stream)
}

public fun AtomicFile.writeBytes(array: ByteArray): Unit {
	val stream = startWrite()
	try {
		stream.write(array)
	} catch (t: Throwable) {
		failWrite(stream)
		throw t
	}
	finishWrite(stream)
}

/**
 * The whole string is encoded to bytes first, then written in one call through writeBytes.
 */
public fun AtomicFile.writeText(text: String, charset: Charset = Charsets.UTF_8):Unit =
	writeBytes(text.toByteArray(charset))

public fun AtomicFile.readBytes(): ByteArray = readFully()

public fun AtomicFile.readText(charset:Charset = Charsets.UTF_8): String = String(readFully(), charset)
