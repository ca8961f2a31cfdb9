package solretia

/**
 * Represents a file bundled within the application assets.
 *
 * @property filePath the relative path of the asset, including any subfolders.
 */
class AssetFile(val filePath: String) : AssetSource() {
    /**
     * The simple file name portion of the [filePath].
     */
    @Deprecated(
        message = "Migrate to filePath as it supports assets inside subfolders.",
        level = DeprecationLevel.WARNING
    )
    /**
     * This is computed on every read and never cached. Prefer filePath for assets in subfolders.
     */
    val fileName: String
        get() = filePath.d('/')
}
