/*
 * Declares a public interface with no members, so implementing it only adds this type to a class.
 */
package solretia

public interface MarkerInterface4
