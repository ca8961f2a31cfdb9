/*
 * Interface with no methods, usable only as a type tag.
 */
package solretia;

public abstract interface Marker26
{
}
