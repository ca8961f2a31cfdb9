/*
 * Single-method callback that receives a bmL together with a csv.
 */
package solretia;

public interface Visitor {
    void visit(bmL target, csv value);
}
