/*
 * Resolves a Charset by name; Charset.forName throws on unknown names.
 */
package solretia

import java.nio.charset.Charset

private fun lookupCharset(charsetName: String): Charset = Charset.forName(charsetName)
