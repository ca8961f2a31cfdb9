/*
 * Empty class whose private constructor prevents instances; it declares no other members.
 */
package solretia;

public class Utilities2 {
    private Utilities2() {
    }
}
