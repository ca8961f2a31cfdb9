/*
 * An exception with no message or cause; callers can tell it apart only by its type.
 */
package at.calnoren.bssbase.data.entities

class BssLoginNotAllowedException : Exception()
