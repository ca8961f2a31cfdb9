/*
 * Holds one MIME type string and exposes it as a MimeSource.
 */
package solretia

class MimeType2(val mimeType: String) : MimeSource
