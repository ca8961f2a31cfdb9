package solretia

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Holds the source-only annotations for cache matching and deletion behavior.
 */
class CacheOptions private constructor() {
    /**
     * The marker argument is ignored, and the call delegates to the private constructor.
     */
    constructor(marker: DefaultConstructorMarker?) : this()

    /**
     * SOURCE retention: these annotations are dropped at compile time and cannot be seen at run
     * time.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class MatchBehavior

    @Retention(AnnotationRetention.SOURCE)
    annotation class DeletionMode
}
