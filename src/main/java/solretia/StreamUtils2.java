/*
 * Non-instantiable holder with a private constructor and no other members.
 */
package solretia;

public final class StreamUtils2 {
    private StreamUtils2() {
    }
}
