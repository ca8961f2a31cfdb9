/*
 * Host that reads values and decodes records, and exposes colors and text style.
 */
package solretia

internal interface RadioHost : ValueReader, RecordDecoder {

    val colors: JsonFormat
    val textStyle: ActionEvent
}
