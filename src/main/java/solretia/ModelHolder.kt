/*
 * Declares a member-less type that no outside code can construct.
 */
package solretia

internal class SnippetModel private constructor()
