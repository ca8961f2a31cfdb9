/*
 * Declares a memberless class whose private constructor blocks construction from outside.
 */
package solretia

class ChatHeaderFactory private constructor()
