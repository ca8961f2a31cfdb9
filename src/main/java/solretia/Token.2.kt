/*
 * Empty class whose only constructor is private, so no outside code can create it.
 */
package solretia

class Token private constructor()
