/*
 * Single-method contract: implementers supply a no-argument dispose() action.
 */
package solretia;

public interface Listener7{
     void dispose();
 }
