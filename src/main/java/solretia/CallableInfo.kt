/*
 * Describes a callable's flags, parameters and return type. Callers can invoke it with arguments
 * keyed by NavItem4 parameter entries or pass them positionally as varargs.
 */
package solretia

public interface CallableInfo<out R> : Annotated {
    public fun call(args: Map<NavItem4, Any?>): R
    public fun callVarargs(vararg args: Any?): R
    public val isOptional: Boolean
    public val isVararg: Boolean
    public val isOpen: Boolean
    public val visibility: Tier3?
    public val name: String
    public val parameters: List<CardSection>
    public val returnType: ItemProvider
    public val isSuspend: Boolean
    public val valueParameters: List<NavItem4>
}
