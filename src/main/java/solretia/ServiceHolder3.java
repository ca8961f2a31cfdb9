/*
 * Exposes a reader, a writer and a closer object, leaving to implementations how each is obtained.
 */
package solretia;

public interface ServiceHolder3 {
    AsnObject getReader();

    Writer2 getWriter();

    AsnObject getCloser();
}
