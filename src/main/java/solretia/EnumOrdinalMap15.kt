/*
 * Declares an empty class that has no constructor parameters, no members and no supertype.
 */
package solretia

class EnumOrdinalMap15
