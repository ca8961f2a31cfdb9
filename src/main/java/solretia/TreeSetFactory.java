/*
 * Instantiator whose create returns a new, empty TreeSet each time, ordered by the natural
 * ordering of its elements.
 */
package solretia;

import java.util.TreeSet;

public class TreeSetFactory implements Instantiator {
    TreeSetFactory() {
    }

    @Override
    public Object create() {
        return new TreeSet<>();
    }
}
