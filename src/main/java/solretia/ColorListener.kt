/*
 * Callback interface whose one method receives a nullable CardMaskInfo, so implementers must
 * handle null.
 */
package solretia

interface ColorListener {
    fun onChange(cardMaskInfo: CardMaskInfo?)
}
