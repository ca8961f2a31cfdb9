/*
 * Extends the raw Supplier2 type and adds no methods, so implementers provide a get that returns
 * Object.
 */
package app.async;

public interface ValueSupplier extends Supplier2 {
}
