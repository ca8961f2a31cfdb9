/*
 * PreferenceCache has only a private constructor and no members, so no other code can instantiate
 * it.
 */
package solretia

class PreferenceCache private constructor()
