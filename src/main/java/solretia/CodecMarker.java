/*
 * An empty interface that implementing types use as a tag.
 */
package solretia;

public interface CodecMarker {
    // marker-interface
}
