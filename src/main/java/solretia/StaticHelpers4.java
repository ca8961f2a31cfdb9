/*
 * Contains no members, and the private constructor prevents instantiation from outside the class.
 */
package solretia;

public class StaticHelpers4 {

    private StaticHelpers4() {
    }

}
