/*
 * The private constructor blocks outside instantiation; any behaviour comes from SheetHelperBase.
 */
package solretia

class SheetHelpers private constructor() : SheetHelperBase()
