/*
 * A holder class that cannot be instantiated and declares no other members.
 */
package solretia;

public final class Helpers8{

    private Helpers8(){}
}
