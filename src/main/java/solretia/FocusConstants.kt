/*
 * Declares an internal, empty class with only an explicit no-argument constructor.
 */
package solretia

internal class FocusConstants {
    constructor()

}
