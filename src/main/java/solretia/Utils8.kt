/*
 * Declares Convex as a BaseType subclass whose private constructor blocks instantiation outside
 * the class.
 */
package solretia

class Convex private constructor() : BaseType()
