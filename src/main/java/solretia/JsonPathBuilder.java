/*
 * Turns a nesting stack kept in parallel arrays (kinds, names, indexes; only the first count slots
 * are read) into a path string rooted at "$".
 */
package solretia;

public final class JsonPathBuilder {
    static final int TOKEN_KIND_ARRAY_OPEN = 1;
    static final int TOKEN_KIND_ARRAY_ITEM = 2;
    static final int TOKEN_KIND_OBJECT_OPEN = 3;
    static final int TOKEN_KIND_OBJECT_NAME = 4;
    static final int TOKEN_KIND_OBJECT_ITEM = 5;
    static final int TOKEN_KIND_DOCUMENT_OPEN = 6;
    static final int TOKEN_KIND_DOCUMENT_ITEM = 7;
    static final int TOKEN_KIND_CLOSED = 8;

    private JsonPathBuilder() {
    }

    // Array kinds add "[index]", object kinds add "." and the member name if known.
    static String buildPath(int count, int[] kinds, String[] names, int[] indexes) {
        StringBuilder path = new StringBuilder("$");

        // For example count 2, kinds {3, 1}, names {"items", null}, indexes {0, 2} gives
        // "$.items[2]"; kinds 0 and 6 to 8 add nothing, and an object kind with a null name adds
        // only ".".
        for(int i = 0; i < count; ++i) {
            int kind = kinds[i];
            switch (kind) {
                case 0:
                default:
                    break;
                case 1:
                case 2:
                    path.append('[').append(indexes[i]).append(']');
                    break;
                case 3:
                case 4:
                case 5:
                    path.append('.');
                    String name = names[i];
                    if (name != null) {
                        path.append(name);
                    }
                    break;
            }
        }

        return path.toString();
    }
}
