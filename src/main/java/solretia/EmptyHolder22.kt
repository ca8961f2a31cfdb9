/*
 * Declares an empty class with no fields, methods or constructor parameters.
 */
package solretia

class EmptyHolder22
