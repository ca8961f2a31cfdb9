/*
 * Marker interface that adds nothing to CipherParameters2.
 */
package solretia;

public interface CardEventListener2
        extends CipherParameters2 {
}
