/*
 * Its only constructor is private, so no outside code can instantiate it.
 */
package solretia

class NoInstances private constructor()
