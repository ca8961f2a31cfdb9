/*
 * Wraps one ItemGroup and exposes it through forwarding methods: enabled state, name, title, the
 * entry map and single entries, key lookups, and mutations that may throw AuthException. Most
 * calls go straight to an ItemGroup instance method. getEntries and setValue instead pack the
 * group, plus the value for setValue, into an Object array for the static ItemGroup.dispatch.
 * toString joins fixed text pieces with the name, label, source and detail values.
 */
package solretia;

import app.group.ItemGroup;
import java.util.Map;

public final class SessionInfo {
    /**
     * Every method reads or changes this one group, and the final field means it is never replaced
     * after construction.
     */
    private final ItemGroup group;

    public SessionInfo(ItemGroup group) {
        this.group = group;
    }

    public final boolean isActive() {
        return group.isEnabled();
    }

    public final String getName() {
        return group.getName();
    }

    public final String getLabel() {
        return group.getTitle();
    }

    public final Map<String, AccountStore> getEntries() {
        // Routed through ItemGroup's static dispatcher
        Object[] args = new Object[1];
        // args[0] receives the group inside the identityHashCode argument, which Java evaluates
        // before dispatch starts, so the array is filled on entry. The returned Object is cast to
        // a raw Map, leaving the key and value types unchecked, so a map holding other types fails
        // later where its entries are used.
        return (Map) ItemGroup.dispatch(args, -2033442314, 2033442316, System.identityHashCode(args[0] = group));
    }

    public final AccountStore getEntry(String key) {
        return group.lookupValue(key);
    }

    public final String getPath() {
        return group.lookupName();
    }

    public final String getSource() {
        return group.findMatchingKey();
    }

    public final void setValue(String value) throws AuthException {
        // Routed through ItemGroup's static dispatcher
        Object[] args = new Object[2];
        // The group goes in args[0] and the new value in args[1]. dispatch then receives the array
        // together with the group's identity hash, so any AuthException can only come from that
        // call.
        ItemGroup target = (ItemGroup) (args[0] = group);
        args[1] = value;
        ItemGroup.dispatch(args, 797335517, -797335512, System.identityHashCode(target));
    }

    public final void reset() throws AuthException {
        group.remove();
    }

    public final String getDetail() {
        return group.resolveValue();
    }

    public final void load(String candidate) throws AuthException {
        group.validate(candidate);
    }

    public final void refresh() throws AuthException {
        group.save();
    }

    /**
     * Builds four fixed text pieces of 25, 8, 9 and 34 characters at runtime, each by XOR-chaining
     * from one starting value. They are interleaved with the name, label, source and detail, and a
     * closing '}' is appended at the end.
     */
    @Override
    public final String toString() {
        char[] cs = new char[25];
        cs[1] = (char) (0x6e93 ^ 0x6efe);
        cs[5] = (char) (cs[1] ^ 0x1d);
        cs[9] = (char) (cs[1] ^ 0xc);
        cs[15] = (char) (cs[1] ^ 0x1f);
        cs[24] = (char) (cs[1] ^ 0x50);
        cs[22] = (char) (cs[1] ^ 4);
        cs[17] = (char) (cs[9] ^ 0x14);
        cs[10] = (char) (cs[24] ^ 0x49);
        cs[11] = (char) (cs[1] ^ 4);
        cs[18] = (char) (cs[24] ^ 0x4d);
        cs[13] = (char) (cs[15] ^ 0x1c);
        cs[16] = (char) (cs[18] ^ 0x1f);
        cs[8] = (char) (cs[13] ^ 0xd);
        cs[21] = (char) (cs[24] ^ 0x1d);
        cs[4] = (char) (cs[9] ^ 0x11);
        cs[23] = (char) (cs[5] ^ 0x14);
        cs[19] = (char) (cs[24] ^ 0x46);
        cs[12] = (char) (cs[10] ^ 0x1b);
        cs[2] = (char) (cs[5] ^ 6);
        cs[0] = (char) (cs[12] ^ 0x2a);
        cs[7] = (char) (cs[17] ^ 0x1c);
        cs[14] = (char) (cs[24] ^ 0x7a);
        cs[20] = (char) (cs[9] ^ 0x4d);
        cs[6] = (char) (cs[24] ^ 0x51);
        cs[3] = (char) (cs[9] ^ 0x20);
        // intern returns one shared String instance per piece, so repeated toString calls do not
        // keep separate copies.
        StringBuilder builder = new StringBuilder(new String(cs).intern());
        // getName and getLabel are appended as they are, so a null from either shows up as the
        // text null.
        builder.append(getName());
        char[] cs1 = new char[8];
        cs1[2] = (char) (0x4734 ^ 0x4758);
        cs1[4] = (char) (cs1[2] ^ 0xe);
        cs1[3] = (char) (cs1[4] ^ 3);
        cs1[7] = (char) (cs1[4] ^ 0x5f);
        cs1[6] = (char) (cs1[4] ^ 0xe);
        cs1[0] = (char) (cs1[4] ^ 0x4e);
        cs1[1] = (char) (cs1[3] ^ 0x41);
        cs1[5] = (char) (cs1[4] ^ 7);
        builder.append(new String(cs1).intern());
        builder.append(getLabel());
        char[] cs2 = new char[9];
        cs2[7] = (char) (0x27b0 ^ 0x27d4);
        cs2[6] = (char) (cs2[7] ^ 0x2d);
        cs2[2] = (char) (cs2[6] ^ 0x2a);
        cs2[8] = (char) (cs2[6] ^ 0x74);
        cs2[4] = (char) (cs2[8] ^ 0x4f);
        cs2[3] = (char) (cs2[6] ^ 0x28);
        cs2[0] = (char) (cs2[8] ^ 0x11);
        cs2[1] = (char) (cs2[8] ^ 0x1d);
        cs2[5] = (char) (cs2[3] ^ 5);
        builder.append(new String(cs2).intern());
        // A null source or detail is written as an empty string instead. Each of these getters is
        // called twice when its value is non-null, so both calls reach the group.
        builder.append(getSource() == null ? "" : getSource());
        char[] cs4 = new char[34];
        cs4[7] = (char) (0x2a1d ^ 0x2a6f);
        cs4[2] = (char) (cs4[7] ^ 0x1c);
        cs4[32] = (char) (cs4[2] ^ 0xa);
        cs4[9] = (char) (cs4[7] ^ 0x1c);
        cs4[14] = (char) (cs4[32] ^ 0xd);
        cs4[1] = (char) (cs4[2] ^ 0x4e);
        cs4[28] = (char) (cs4[32] ^ 0xd);
        cs4[12] = (char) (cs4[2] ^ 0xd);
        cs4[33] = (char) (cs4[9] ^ 0x53);
        cs4[0] = (char) (cs4[9] ^ 0x42);
        cs4[18] = (char) (cs4[32] ^ 9);
        cs4[19] = (char) (cs4[7] ^ 4);
        cs4[11] = (char) (cs4[32] ^ 5);
        cs4[25] = (char) (cs4[12] ^ 0);
        cs4[21] = (char) (cs4[19] ^ 6);
        cs4[23] = (char) (cs4[25] ^ 0xf);
        cs4[22] = (char) (cs4[11] ^ 0x11);
        cs4[15] = (char) (cs4[32] ^ 0xb);
        cs4[10] = (char) (cs4[19] ^ 5);
        cs4[13] = (char) (cs4[32] ^ 0x10);
        cs4[3] = (char) (cs4[13] ^ 0x11);
        cs4[16] = (char) (cs4[19] ^ 0x18);
        cs4[26] = (char) (cs4[28] ^ 8);
        cs4[30] = (char) (cs4[12] ^ 0xd);
        cs4[6] = (char) (cs4[28] ^ 0x3d);
        cs4[27] = (char) (cs4[33] ^ 0x49);
        cs4[20] = (char) (cs4[14] ^ 0x28);
        cs4[5] = (char) (cs4[30] ^ 0x1a);
        cs4[31] = (char) (cs4[33] ^ 0x74);
        cs4[29] = (char) (cs4[11] ^ 0xe);
        cs4[24] = (char) (cs4[27] ^ 0x1d);
        cs4[17] = (char) (cs4[22] ^ 0x35);
        cs4[8] = (char) (cs4[27] ^ 0x15);
        cs4[4] = (char) (cs4[29] ^ 0x17);
        builder.append(new String(cs4).intern());
        builder.append(getDetail() != null ? getDetail() : "");
        builder.append('}');
        return builder.toString();
    }
}
