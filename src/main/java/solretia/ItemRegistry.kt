/*
 * Keeps a fixed list of three asset sections, in the order NameTable, KeyRegistry,
 * OtherAssetSection.
 */
package solretia

object ItemRegistry {

    val items: List<AssetSection> = UtilityHolder14.listOf(
        NameTable,
        KeyRegistry,
        OtherAssetSection
    )

    @Deprecated(message = "just for demo")
    @JvmStatic
    fun demo() {
    }

}
