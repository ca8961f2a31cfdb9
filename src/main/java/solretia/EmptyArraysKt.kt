/*
 * Builds a typed zero-length array by casting an all-null array.
 */
package solretia

inline fun <reified T> emptyArray(): Array<T> {
    return arrayOfNulls<T>(0) as Array<T>
}
