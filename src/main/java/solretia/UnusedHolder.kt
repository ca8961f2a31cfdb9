/*
 * Declares an empty class whose private constructor blocks outside instantiation.
 */
package solretia

class UnusedHolder private constructor()
