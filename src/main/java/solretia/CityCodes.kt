/*
 * Holds a city code that is private to this file only.
 */
package solretia

private const val cityCode = "HCM"
