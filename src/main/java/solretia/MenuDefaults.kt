/*
 * Declares a class that only its own code can instantiate, because its sole constructor is
 * private.
 */
package solretia

class MenuDefaults private constructor()
