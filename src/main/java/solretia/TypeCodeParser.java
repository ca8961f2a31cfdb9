/*
 * Abstract CodeHandler that keeps a Chunk and maps one-letter type codes to byte sizes.
 */
package solretia;

/**
 * Base class for a TypeCodeParser object.
 */
public abstract class TypeCodeParser implements CodeHandler {

    final Chunk wrapped;

    public TypeCodeParser(Chunk chunk) {
        wrapped = chunk;
    }

    /**
     * 'B' gives 1, 'H' 2 and 'I' 4; 'V' and any other code give 0.
     */
    protected int sizeOf(char type) {
        switch (type) {
            case 'B':
                return 1;
            case 'H':
                return 2;
            case 'I':
                return 4;
            case 'V':
            default:
                return 0;
        }
    }

}
