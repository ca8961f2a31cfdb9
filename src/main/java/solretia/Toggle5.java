/*
 * Two-state enum with ON at ordinal 0 and OFF at ordinal 1.
 */
package solretia;

public enum Toggle5 { 
   ON, 
   OFF;
}
