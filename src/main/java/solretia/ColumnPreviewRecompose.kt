/*
 * Holds a key hash and, when invoked as a composer callback, runs ColumnPreview.preview again with
 * it.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ColumnPreviewRecompose(
    val compositeKeyHashCode: Int,
    ) : Function2<Composer,Int,Unit> {

    /**
     * The incoming int is not used; the stored hash gets its lowest bit set before it passes
     * through updateChangedFlags.
     */
    override fun invoke(composer: Composer, i: Int) = ColumnPreview.preview(composer,
        updateChangedFlags(compositeKeyHashCode or 0b1))

}
