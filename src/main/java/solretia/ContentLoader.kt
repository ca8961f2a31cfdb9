/*
 * Loads single items and collections through futures. The factory returns null for every context,
 * so callers must handle that result.
 */
package solretia

import android.content.Context

public abstract class ContentLoader {
    public companion object {
        @JvmStatic
        public fun from(context: Context): ContentLoader? = null
    }

    public abstract fun fetchItem(request: eWs): ListenableFuture2<Unit>

    public abstract fun fetchCollection(config: iHs): ListenableFuture2<hJY>
}
