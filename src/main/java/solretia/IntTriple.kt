package solretia

/** Three int components (such as hue, saturation and lightness) as Kotlin's Triple. */
typealias IntTriple = kotlin.Triple<Int, Int, Int>
