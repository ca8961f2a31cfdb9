/*
 * Maps a cGE to its d field, the value returned by mo's d.
 */
package solretia;

public class CardModelMapper implements mo<cGE<?>, buj<?>> {
    CardModelMapper() {
    }

    @Override
    public buj<?> d(cGE<?> source) {
        return source.d;
    }
}
