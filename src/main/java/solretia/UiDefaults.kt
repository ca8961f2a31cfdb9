/*
 * Declares a DefaultsBase subclass whose private constructor blocks construction from outside.
 */
package solretia

class UiDefaults private constructor() : DefaultsBase()
