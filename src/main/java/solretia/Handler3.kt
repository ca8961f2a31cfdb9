/*
 * Declares a handler that is both a DataEncoder and an ElementEncoder, exposes a JsonFormat holder
 * and receives ActionEvent values through handle.
 */
package solretia

public interface Handler3 : DataEncoder, ElementEncoder {
    public val holder: JsonFormat

    public fun handle(event: ActionEvent)
}
