/*
 * Declares an empty public class that holds no fields or methods.
 */
package solretia;

public class EmptyHolder24 {
    
}
