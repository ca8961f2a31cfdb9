/*
 * Serializable base whose package-private constructor keeps subclasses inside this package.
 */
package solretia;

import java.io.Serializable;

public abstract class ComparableSerialBase<C extends Comparable> implements Serializable {
    ComparableSerialBase(){}
}
