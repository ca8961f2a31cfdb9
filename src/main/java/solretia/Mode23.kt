/*
 * An eight-valued enumeration declared in order from first to eighth, giving ordinals 0 through 7.
 */
package solretia

internal enum class Mode23 {
    first,
    second,
    third,
    fourth,
    fifth,
    sixth,
    seventh,
    eighth
}
