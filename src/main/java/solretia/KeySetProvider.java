package solretia;

import java.util.Set;

/**
 * Exposes an allowed set and a denied set of string keys.
 */
public interface KeySetProvider {
    Set<String> getAllowedKeys();

    Set<String> getDeniedKeys();
}
