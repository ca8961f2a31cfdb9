/*
 * Holds key, value and alias names plus a mutable enabled flag. isEnabled, hashCode and equals all
 * route through dispatch, whose arithmetic selector over three keys picks getEnabled, computeHash
 * or checkEquals. Every accessor also steps the static stateIndex and stateCount counters modulo
 * 128, and some paths throw depending on their parity. hashCode covers only the three names, while
 * equals also compares enabled.
 */
package app.config6;

import java.util.Objects;

public final class Token {
    /**
     * enabled is the only non-final field; withDisabled changes it after construction.
     */
    public Token(String keyName, String valueName, String alias, boolean enabled) {
        this.keyName = keyName;
        this.valueName = valueName;
        this.alias = alias;
        this.enabled = enabled;
    }

    public final String getKeyName() {
        int state = stateIndex;
        // (s | 43) << 1 minus (s ^ 43) equals s + 43. With stateIndex 1 the result is 44, which is
        // even, so the name is returned; an odd result throws ArithmeticException.
        int next = ((state | 43) << 1) - (state ^ 43);
        stateCount = next % 128;
        int odd = next % 2 == 0 ? 0 : 1;
        String str = this.keyName;
        if (odd != 0) {
            int trap = 96 / 0;
        }
        return str;
    }

    public final String getValueName() {
        int state = stateIndex;
        // Adding 48 - 1 steps by 47; the second write to stateCount, from state + 89, replaces the
        // first.
        int next = state + 48 - 1;
        stateCount = next % 128;
        String str = this.valueName;
        int after = state + 89;
        stateCount = after % 128;
        return str;
    }

    public final String getAlias() {
        int state = stateCount;
        // (s ^ 11) plus (s & 11) << 1 equals s + 11; the later write of state + 29 overrides it.
        int next = (state ^ 11) + ((state & 11) << 1);
        stateIndex = next % 128;
        String str = this.alias;
        int after = state + 30 - 1;
        stateIndex = after % 128;
        return str;
    }

    public static Object dispatch(Object[] args, int key1, int key2, int key3) {
        int notKey2 = ~key2;
        int notKey3 = ~key3;
        // The selector is built only from the three keys through sums and bitwise terms; any value
        // other than 1 or 2 falls through to checkEquals.
        int selector = key1 * -405 + key2 * 407 + (~(notKey2 | key3) | ~(notKey3 | key1 | key2)) * -406
                + ~(notKey2 | notKey3 | key1) * -406 + (~(~key1 | key3) | ~(key2 | notKey3)) * 406;
        return switch (selector) {
            case 1 -> getEnabled(args);
            case 2 -> computeHash(args);
            default -> checkEquals(args);
        };
    }

    private final String keyName;
    private final String valueName;
    private final String alias;
    private boolean enabled;

    private static Object getEnabled(Object[] args) {
        Token token = (Token) args[0];
        int state = stateIndex;
        int next = state + 23;
        stateCount = next % 128;
        int branch = next % 2 != 0 ? 25 : 12;
        boolean enabled = token.enabled;
        if (branch == 25) {
            ((Object) null).hashCode();
            throw null;
        }
        // (s & 77) + (s | 77) equals s + 77, computed from the counter value read before the
        // branch.
        int after = (state & 77) + (state | 77);
        stateCount = after % 128;
        return enabled;
    }

    public final boolean isEnabled() {
        return ((Boolean) dispatch(new Object[]{this}, 505539534, -505539533, System.identityHashCode(this))).booleanValue();
    }

    /**
     * Changes this instance and returns it rather than a copy. Afterwards equals gives different
     * results, but hashCode does not change.
     */
    public final Token withDisabled() {
        int state = stateIndex;
        int next = (state & 13) + (state | 13);
        stateCount = next % 128;
        this.enabled = false;
        int after = state + 16 - 1;
        stateCount = after % 128;
        return this;
    }

    private static Object computeHash(Object[] args) {
        Token token = (Token) args[0];
        int next = stateIndex + 66 - 1;
        stateCount = next % 128;
        // Only the three names are hashed, which keeps the hash unaffected by enabled.
        int hash = Objects.hash(new Object[]{token.keyName, token.valueName, token.alias});
        int after = stateIndex + 11;
        stateCount = after % 128;
        if ((after % 2 != 0 ? 96 : 3) == 96) {
            ((Object) null).hashCode();
            throw null;
        }
        return hash;
    }

    @Override
    public final int hashCode() {
        return ((Integer) dispatch(new Object[]{this}, 380793745, -380793743, System.identityHashCode(this))).intValue();
    }

    private static Object checkEquals(Object[] args) {
        Token token = (Token) args[0];
        Object obj = args[1];
        int state = stateCount;
        int next = (state & 67) + (state | 67);
        stateIndex = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // null and any non-Token object compare unequal.
        if (!(obj instanceof Token)) {
            return false;
        }
        Token other = (Token) obj;
        // The other token's key and value names are read through its getters, which also step the
        // counters; alias and enabled are read from its fields directly.
        if (Objects.equals(token.keyName, other.getKeyName())) {
            int step = stateCount + 80 - 1;
            stateIndex = step % 128;
            if (Objects.equals(token.valueName, other.getValueName())) {
                int current = stateCount;
                int branch = (current & 11) + (current | 11);
                stateIndex = branch % 128;
                if (branch % 2 == 0) {
                    boolean aliasEquals = Objects.equals(token.alias, other.alias);
                    int trap = 54 / 0;
                    if (!aliasEquals) {
                        return false;
                    }
                } else if (!Objects.equals(token.alias, other.alias)) {
                    return false;
                }
                // Tokens match only when all three names and the enabled flag agree.
                if (token.enabled == other.enabled) {
                    int latest = stateIndex;
                    stateCount = (latest + 88 - 1) % 128;
                    stateCount = (latest + 92 - 1) % 128;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        return ((Boolean) dispatch(new Object[]{this, obj}, 136195845, -136195845, System.identityHashCode(this))).booleanValue();
    }

    /**
     * Shared by all Token instances and stepped by every accessor.
     */
    private static int stateCount = 0;
    private static int stateIndex = 1;
}
