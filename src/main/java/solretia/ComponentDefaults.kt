/*
 * A private constructor blocks outside instantiation; all members come from DefaultsBase.
 */
package solretia

class ComponentDefaults private constructor() : DefaultsBase()
