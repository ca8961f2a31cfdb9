/*
 * Empty deprecated class with no fields or methods.
 */
package solretia;

@Deprecated
public class LegacyStub {
}
