/*
 * Three deprecated mode constants, declared in the order LEGACY, STANDARD, EXTENDED.
 */
package solretia;

@Deprecated
public enum ProtocolMode
{
    LEGACY, 
    STANDARD, 
    EXTENDED;
}
