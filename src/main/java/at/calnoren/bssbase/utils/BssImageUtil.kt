package at.calnoren.bssbase.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.LruCache
import at.calnoren.bssbase.BssBase
import at.calnoren.bssbase.data.entities.BssCard
import java.io.File
import java.io.FileOutputStream
import java.security.MessageDigest

/**
 * Persists loaded images in the app's private files (one file per image URL) and keeps recently
 * used bitmaps in a memory cache.
 */
class BssImageUtil private constructor() {

    private val memoryCache = object : LruCache<String, Bitmap>((Runtime.getRuntime().maxMemory() / 1024 / 8).toInt()) {
        override fun sizeOf(key: String, value: Bitmap): Int = value.byteCount / 1024
    }

    private fun imageDir(): File? {
        val context = BssBase.getAppContext() ?: return null
        val dir = File(context.filesDir, "bss_images")
        if (!dir.exists()) dir.mkdirs()
        return dir
    }

    private fun fileForKey(key: String): File? {
        val digest = MessageDigest.getInstance("SHA-256").digest(key.toByteArray())
        val name = digest.joinToString("") { String.format("%02x", it) }
        return imageDir()?.let { File(it, name) }
    }

    /** Path of the persisted image for this key, or null if none is stored. */
    fun getFilePathForKey(key: String): String? {
        val file = fileForKey(key) ?: return null
        return if (file.exists()) file.absolutePath else null
    }

    fun saveBitmapToDisk(bitmap: Bitmap, key: String) {
        memoryCache.put(key, bitmap)
        val file = fileForKey(key) ?: return
        try {
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } catch (e: Exception) {
            BssBase.getBssLogger().logException(e, false)
        }
    }

    fun getBitmapFromMemoryCache(key: String): Bitmap? {
        memoryCache.get(key)?.let { return it }
        val path = getFilePathForKey(key) ?: return null
        return BitmapFactory.decodeFile(path)?.also { memoryCache.put(key, it) }
    }

    fun deleteAllPersistedImages() {
        memoryCache.evictAll()
        imageDir()?.listFiles()?.forEach { it.delete() }
    }

    /** Deletes the card's own front and back images; errors are logged, never thrown. */
    fun safeDeletePersistedCardImages(card: BssCard?) {
        try {
            listOfNotNull(card?.customFrontImage?.urlLarge, card?.customBackImage?.urlLarge).forEach { key ->
                memoryCache.remove(key)
                fileForKey(key)?.delete()
            }
        } catch (e: Exception) {
            BssBase.getBssLogger().logException(e, false)
        }
    }

    companion object {
        private val sharedInstance: BssImageUtil by lazy { BssImageUtil() }

        @JvmStatic
        fun getInstance(): BssImageUtil = sharedInstance
    }
}
