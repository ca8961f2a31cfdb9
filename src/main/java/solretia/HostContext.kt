/*
 * Immutable set of options for one load, each with a default, so callers name only what differs
 * and can derive variants with copy.
 */
package solretia

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorSpace
import okhttp3.Headers

/**
 * Default expressions are evaluated on each construction, so colorSpace and headers come from a
 * fresh CacheDirectory call whenever they are omitted.
 */
internal data class HostContext(
    val context: Context,
    val config: Bitmap.Config = Bitmap.Config.ARGB_8888,
    val colorSpace: ColorSpace? = CacheDirectory.defaultColorSpace(),
    val scale: SizePair = SizePair.DEFAULT,
    val precision: Orientation2 = Orientation2.VERTICAL,
    val allowHardware: Boolean = false,
    val allowRgb565: Boolean = false,
    val allowNetwork: Boolean = true,
    val tag: String? = null,
    val headers: Headers = CacheDirectory.defaultHeaders(),
    val cachePolicy: Tags = Tags.EMPTY_TAGS,
    val networkPolicy: EntryMap2 = EntryMap2.EMPTY,
    val placeholderFactory: NoopFactory = NoopFactory,
    val errorFactory: NoopFactory = NoopFactory,
    val fallbackFactory: NoopFactory = NoopFactory,
)
