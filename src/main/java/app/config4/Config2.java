/*
 * Holds one configuration entry built by Decoder.loadConfig from stored preferences: a name, a
 * Kind, a source path, a key and a value, all final once constructed. Some getters read fields
 * directly. Others go through dispatch, which computes a selector from two integer arguments and
 * passes the instance in args[0] to one of four private static helpers. Through that route get()
 * wraps the instance in a new CardApplication and copy() builds a Config2 with the same fields.
 * The static index and lastIndex counters are rewritten by most accessors to drive branch choices
 * and carry no configuration data.
 */
package app.config4;

import solretia.CardApplication;

import fr.welvivik.sdk.card.EmvApplicationActivationMethodType;

import app.async.Supplier2;

public final class Config2 implements Supplier2 {
    /**
     * Static, so every instance shares and rewrites these counters; each update is reduced modulo
     * 128.
     */
    private static int index = 1;
    private static int lastIndex = 0;
    private final Kind kind;
    private final String label, source, key, value;

    /**
     * Package-private, so instances come from Decoder.loadConfig or copy; the name is stored in
     * label and the path in source.
     */
    Config2(String name, Kind kind, String path, String key,
            String value) {
        label = name;
        this.kind = kind;
        source = path;
        this.key = key;
        this.value = value;
    }

    /**
     * Routes to one of the private accessors; the selector is derived from the two keys.
     */
    public static Object dispatch(Object[] args, int type, int id, int state) {
        int notId = ~id;
        // The bitwise terms cancel bit by bit, so the selector always equals type + id in int
        // arithmetic and state has no effect; get passes 846597018 and -846597017, giving 1 and
        // openStream, while copy's arguments sum to 0 and take the default branch.
        int selector = type * -501 + id * 503 + (~(id | type) | ~(notId | state)) * -502
                + ~(~state | notId | type) * -502 + (~(~type | state) | notId) * 502;
        switch (selector) {
        case 1: {
            return openStream(args);
        } case 2: {
            return readValue(args);
        } case 3: {
            return writeValue(args);
        } default: {
            return copyInner2(args);
        }
        }
    }

    /**
     * Unpacks the instance from objects[0] and returns the CardApplication made by newStream,
     * typed as Object so dispatch can return it.
     */
    private static Object openStream(Object[] objects) {
        Config2 config = (Config2) objects[0];
        int option = index + 77;
        lastIndex = option % 128;
        int duration = option % 2;
        CardApplication events = config.newStream();
        int value = index;
        int option3 = (value ^ 23) + ((value & 23) << 1);
        lastIndex = option3 % 128;
        if ((option3 % 2 != 0 ? 1 : 0) != 0) {
            throw null;
        }
        return events;
    }

    /**
     * Reached with selector 0 from copy; the new instance receives the same five field references,
     * so the strings and Kind are shared, not duplicated.
     */
    private static Object copyInner2(Object[] args) {
        Config2 config = (Config2) args[0];
        Config2 result = new Config2(config.label, config.kind, config.source, config.key, config.value);
        int option = index + 112 - 1;
        lastIndex = option % 128;
        if ((option % 2 != 0 ? 0 : 1) != 0) {
            return result;
        }
        int duration = 91 / 0;
        return result;
    }

    /**
     * Returns label, the first constructor argument; the surrounding arithmetic only updates index
     * and lastIndex.
     */
    public final String getName() {
        int name = index;
        int option2 = (name & '3') + (name | '3');
        int option3 = option2 % 128;
        lastIndex = option3;
        String alias;
        if ((option2 % 2 != 0 ? 13 : 71) != 71) {
            alias = this.label;
            int duration = 36 / 0;
        } else {
            alias = this.label;
        }
        int option5 = (option3 & 0x27) + (option3 | 0x27);
        index = option5 % 128;
        if ((option5 % 2 == 0 ? 0 : 1) != 1) {
            int duration = 69 / 0;
        }
        return alias;
    }

    /**
     * Maps the stored Kind to the SDK activation method type through Kind.toActivationMethodType;
     * the arithmetic before and after only updates lastIndex.
     */
    public final EmvApplicationActivationMethodType getActivationMethodType() {
        int id = index;
        int option = ((id | 7) << 1) - (id ^ 7);
        lastIndex = option % 128;
        int duration = option % 2;
        EmvApplicationActivationMethodType type = kind.toActivationMethodType();
        int id2 = index;
        int option2 = ((id2 | 7) << 1) - (id2 ^ 7);
        lastIndex = option2 % 128;
        int duration2 = option2 % 2;
        return type;
    }

    public final Kind getSettings() {
        return kind;
    }

    /**
     * Returns the key field, the fourth constructor argument; the arithmetic only updates index.
     */
    public final String getKey() {
        int id = lastIndex;
        int option = (id & 0x1f) + (id | 0x1f);
        index = option % 128;
        String key;
        if ((option % 2 == 0 ? 61 : 25) != 25) {
            key = this.key;
            int duration = 9 / 0;
        } else {
            key = this.key;
        }
        return key;
    }

    /**
     * Reached with selector 3 from getAlias and returns the value field, the fifth constructor
     * argument.
     */
    private static Object writeValue(Object[] args) {
        Config2 config = (Config2) args[0];
        int id = lastIndex;
        int option = (id & 0x1d) + (id | 0x1d);
        int option2 = option % 128;
        index = option2;
        int flag = option % 2 == 0 ? 64 : 56;
        String key2 = config.value;
        if (flag == 64) {
            ((Object) null).hashCode();
            throw null;
        }
        int option3 = (option2 ^ 0x6d) + ((option2 & 0x6d) << 1);
        lastIndex = option3 % 128;
        if ((option3 % 2 == 0 ? 0 : 1) != 0) {
            int duration = 32 / 0;
        }
        return key2;
    }

    /**
     * Reached with selector 2 from getSource and returns the source field, the path passed to the
     * constructor.
     */
    private static Object readValue(Object[] args) {
        Config2 config = (Config2) args[0];
        int id = lastIndex;
        int option = ((id | 0xd) << 1) - (id ^ 0xd);
        int option2 = option % 128;
        index = option2;
        int flag = option % 2 == 0 ? 1 : 0;
        String key2 = config.source;
        if (flag != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        option2 += 51;
        lastIndex = option2 % 128;
        int duration = option2 % 2;
        return key2;
    }

    /**
     * Wraps this instance in a new CardApplication; openStream is its only caller.
     */
    private CardApplication newStream() {
        CardApplication result = new CardApplication(this);
        int option = index + 3;
        lastIndex = option % 128;
        if ((option % 2 != 0 ? 57 : 1) != 57) {
            return result;
        }
        int duration = 59 / 0;
        return result;
    }

    /**
     * Satisfies Supplier2 by returning a new CardApplication for this entry through selector 1.
     */
    @Override
    public final Object get() {
        return dispatch(new Object[]{this}, 846597018, -846597017, System.identityHashCode(this));
    }

    public final String getSource() {
        return (String) dispatch(new Object[]{this}, -343205250, 343205252, System.identityHashCode(this));
    }

    public final String getAlias() {
        return (String) dispatch(new Object[]{this}, -460534461, 460534464, System.identityHashCode(this));
    }

    public final Config2 copy() {
        return (Config2) dispatch(new Object[]{this}, 394040731, -394040731, System.identityHashCode(this));
    }

}
