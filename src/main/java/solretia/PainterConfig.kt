/*
 * Holds settings for a titled item: optional content, painter and text, plus a marker and an edge
 * position that have defaults. Equality and hashing are written out by hand over all six fields,
 * so configs with equal fields compare equal and hash alike.
 */
package solretia

import androidx.compose.ui.graphics.painter.Painter

data class PainterConfig(
    val title: LabeledTitle,
    val content: ContentSlot4? = null,
    val painter: Painter? = null,
    val text: String? = null,
    val marker: VerticalMarker2 = DefaultVerticalMarker,
    val position: EdgePosition = EdgePosition.DEFAULT
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PainterConfig) return false
        if (this.title != other.title) return false
        if (this.content != other.content) return false
        if (this.painter != other.painter) return false
        if (this.text != other.text) return false
        if (this.marker != other.marker) return false
        if (this.position != other.position) return false
        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        // A null optional field adds 0, so null and a value hashing to 0 give the same hash but
        // still differ under equals.
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + (painter?.hashCode() ?: 0)
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + marker.hashCode()
        result = 31 * result + position.hashCode()
        return result
    }

}
