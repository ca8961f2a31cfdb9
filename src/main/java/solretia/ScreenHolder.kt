/*
 * Has no members and only a private constructor, so no code outside the class can instantiate it.
 */
package solretia

internal class ScreenHolder {
    private constructor()
}
