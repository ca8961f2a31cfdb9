/*
 * Keeps an ordered list of h0-based items, treats two items as duplicates when equals says so, and
 * logs every step. a(T) adds an item only when b(T) finds no equal one. b(T) returns the first
 * stored item equal to a request, c(T) removes the first equal item, and d(T) overwrites an equal
 * item in place or appends it. All methods work on one shared list field, which a() hands out
 * directly, so callers see and can change the same list. Each log call passes the item's a()
 * string plus a message whose text is built at run time from character arrays.
 */
package com.huawei.hms.locationSdk;

import com.huawei.hms.support.api.location.common.CollectionsUtil;
import com.huawei.hms.support.api.location.common.HMSLocationLog;

import java.util.ArrayList;
import java.util.List;

/**
 * The type bound to h0 lets every method call a() on an item to get the string it logs, and lets
 * b(T) return a stored element as T.
 */
public class i0<T extends h0> {
    /**
     * Starts as an empty list with room for ten items before it grows. Insertion order is kept,
     * and lookups scan from index 0, so the earliest equal item wins.
     */
    private List<T> a = new ArrayList<>(10);

    /**
     * Returns the live list, not a copy, so changes a caller makes show up in later calls to b, c
     * and d.
     */
    public List<T> a() {
        return a;
    }

    // Adds the item unless an equal one is already registered.
    public void a(T item) {
        // A null item is ignored without any log entry, so the list never gains a null through
        // this method.
        if (item == null) {
            return;
        }
        // Rebuilds the list if the field is null, so the size read and add below cannot fail on a
        // missing list. The new list starts with ArrayList's default capacity.
        if (a == null) {
            a = new ArrayList<>();
        }
        // The incoming item's label is read once here and passed to the size log below.
        String itemLabel = item.a();
        // Each character comes from a constant or from an element set earlier, combined by XOR.
        // The statement order is part of the result: moving a line ahead of the element it reads
        // would read a zero char and change the text.
        char[] prefixChars = new char[20];
        prefixChars[19] = (char) (0x2bce ^ 0x2bf4);
        prefixChars[11] = (char) (prefixChars[19] ^ 0x1a);
        prefixChars[1] = (char) (prefixChars[19] ^ 0x53);
        prefixChars[14] = (char) (prefixChars[19] ^ 0x40);
        prefixChars[9] = (char) (prefixChars[19] ^ 0x5e);
        prefixChars[7] = (char) (prefixChars[9] ^ 0x44);
        prefixChars[0] = (char) (prefixChars[9] ^ 8);
        prefixChars[2] = (char) (prefixChars[9] ^ 0x17);
        prefixChars[8] = (char) (prefixChars[7] ^ 0x41);
        prefixChars[12] = (char) (prefixChars[7] ^ 0x53);
        prefixChars[18] = (char) (prefixChars[7] ^ 0x53);
        prefixChars[4] = (char) (prefixChars[11] ^ 0);
        prefixChars[6] = (char) (prefixChars[7] ^ 0x4f);
        prefixChars[15] = (char) (prefixChars[1] ^ 0xc);
        prefixChars[5] = (char) (prefixChars[11] ^ 0x54);
        prefixChars[13] = (char) (prefixChars[4] ^ 0x49);
        prefixChars[10] = (char) (prefixChars[12] ^ 0x17);
        prefixChars[16] = (char) (prefixChars[14] ^ 0x5a);
        prefixChars[3] = (char) (prefixChars[18] ^ 7);
        prefixChars[17] = (char) (prefixChars[11] ^ 0x49);
        // intern() returns the pooled copy of the string, so each call yields the same String
        // instance.
        String prefix = new String(prefixChars).intern();
        // The size is taken before any add. For example, with three stored items the message is
        // the prefix followed by "3".
        String sizeMessage = new StringBuilder(prefix).append(a.size()).toString();
        // The log tag for this method is built the same way, from chained XOR steps that must keep
        // their order.
        char[] tagChars = new char[15];
        tagChars[6] = (char) (0x642c ^ 0x6444);
        tagChars[7] = (char) (tagChars[6] ^ 0xd);
        tagChars[2] = (char) (tagChars[6] ^ 0xc);
        tagChars[13] = (char) (tagChars[7] ^ 0);
        tagChars[0] = (char) (tagChars[6] ^ 0x3c);
        tagChars[11] = (char) (tagChars[0] ^ 0x35);
        tagChars[3] = (char) (tagChars[0] ^ 0x17);
        tagChars[9] = (char) (tagChars[13] ^ 4);
        tagChars[14] = (char) (tagChars[3] ^ 0x31);
        tagChars[1] = (char) (tagChars[13] ^ 0xc);
        tagChars[5] = (char) (tagChars[11] ^ 2);
        tagChars[4] = (char) (tagChars[5] ^ 2);
        tagChars[8] = (char) (tagChars[2] ^ 0x29);
        tagChars[12] = (char) (tagChars[14] ^ 0x15);
        tagChars[10] = (char) (tagChars[1] ^ 7);
        String tag = new String(tagChars).intern();
        // Logs the label and current size before the duplicate check, so each non-null call leaves
        // at least this entry.
        HMSLocationLog.i(tag, itemLabel, sizeMessage);
        // Duplicate detection goes through b(T), which writes its own log entries. b returns null
        // for an empty list, so the first item is always added. For example, with [x] stored and
        // x.equals(y) true, a(y) stops here and the list stays [x].
        if (b(item) != null) {
            // This label comes from the incoming item, not from the stored one that b(T) found.
            String existingLabel = item.a();
            char[] foundChars = new char[24];
            foundChars[3] = (char) (0x789b ^ 0x78e8);
            foundChars[4] = (char) (foundChars[3] ^ 0x53);
            foundChars[13] = (char) (foundChars[4] ^ 0x49);
            foundChars[11] = (char) (foundChars[3] ^ 7);
            foundChars[12] = (char) (foundChars[3] ^ 0x53);
            foundChars[8] = (char) (foundChars[3] ^ 6);
            foundChars[18] = (char) (foundChars[13] ^ 0xa);
            foundChars[21] = (char) (foundChars[11] ^ 0x10);
            foundChars[5] = (char) (foundChars[11] ^ 6);
            foundChars[7] = (char) (foundChars[11] ^ 5);
            foundChars[6] = (char) (foundChars[13] ^ 0xc);
            foundChars[23] = (char) (foundChars[13] ^ 0xd);
            foundChars[17] = (char) (foundChars[6] ^ 0xb);
            foundChars[10] = (char) (foundChars[13] ^ 0x1a);
            foundChars[16] = (char) (foundChars[10] ^ 0x1a);
            foundChars[2] = (char) (foundChars[6] ^ 0xc);
            foundChars[20] = (char) (foundChars[5] ^ 7);
            foundChars[22] = (char) (foundChars[23] ^ 1);
            foundChars[15] = (char) (foundChars[17] ^ 0x4e);
            foundChars[9] = (char) (foundChars[11] ^ 0x11);
            foundChars[1] = (char) (foundChars[2] ^ 1);
            foundChars[19] = (char) (foundChars[20] ^ 0x19);
            foundChars[0] = (char) (foundChars[23] ^ 0x10);
            foundChars[14] = (char) (foundChars[18] ^ 0x10);
            HMSLocationLog.i(tag, existingLabel, new String(foundChars).intern());
            // Returns without storing anything, so the item already in the list is kept and the
            // new one is dropped. d(T) does the opposite.
            return;
        }
        // Only reached when no equal item exists; the label is logged before the item is stored.
        String addedLabel = item.a();
        char[] addedChars = new char[11];
        addedChars[3] = (char) (0xffffd1fe ^ 0xffffd1de);
        addedChars[9] = (char) (addedChars[3] ^ 0x53);
        addedChars[1] = (char) (addedChars[3] ^ 0x44);
        addedChars[5] = (char) (addedChars[1] ^ 1);
        addedChars[0] = (char) (addedChars[3] ^ 0x41);
        addedChars[2] = (char) (addedChars[1] ^ 0);
        addedChars[6] = (char) (addedChars[3] ^ 0x51);
        addedChars[10] = (char) (addedChars[5] ^ 0x11);
        addedChars[4] = (char) (addedChars[1] ^ 0x16);
        addedChars[7] = (char) (addedChars[9] ^ 6);
        addedChars[8] = (char) (addedChars[2] ^ 1);
        // The log entry is written before the add, so it appears even if the add then fails.
        HMSLocationLog.i(tag, addedLabel, new String(addedChars).intern());
        // Appends at the end, so the new item is found after every older one in later scans.
        a.add(item);
    }

    // Returns the registered item equal to the given one, or null.
    public T b(T request) {
        // A null request, or a list CollectionsUtil reports as empty, skips the search and the
        // logging and falls through to return null.
        if (request != null && !CollectionsUtil.isEmpty(a)) {
            // The request's label is read here for the size log below.
            String requestLabel = request.a();
            // The prefix characters are chained by XOR as in a(T), and each line depends on
            // elements set above it.
            char[] prefixChars = new char[21];
            prefixChars[11] = (char) (0x4c14 ^ 0x4c70);
            prefixChars[0] = (char) (prefixChars[11] ^ 8);
            prefixChars[2] = (char) (prefixChars[0] ^ 0x1f);
            prefixChars[6] = (char) (prefixChars[2] ^ 0x1c);
            prefixChars[19] = (char) (prefixChars[0] ^ 0x1f);
            prefixChars[3] = (char) (prefixChars[2] ^ 7);
            prefixChars[8] = (char) (prefixChars[19] ^ 0x15);
            prefixChars[18] = (char) (prefixChars[6] ^ 6);
            prefixChars[7] = (char) (prefixChars[0] ^ 0x4c);
            prefixChars[5] = (char) (prefixChars[6] ^ 0x1b);
            prefixChars[14] = (char) (prefixChars[6] ^ 6);
            prefixChars[15] = (char) (prefixChars[3] ^ 0xe);
            prefixChars[1] = (char) (prefixChars[3] ^ 0x1d);
            prefixChars[16] = (char) (prefixChars[8] ^ 3);
            prefixChars[13] = (char) (prefixChars[8] ^ 0x15);
            prefixChars[12] = (char) (prefixChars[18] ^ 0x49);
            prefixChars[4] = (char) (prefixChars[14] ^ 0x49);
            prefixChars[9] = (char) (prefixChars[2] ^ 0x1a);
            prefixChars[20] = (char) (prefixChars[6] ^ 0x55);
            prefixChars[17] = (char) (prefixChars[18] ^ 0x49);
            prefixChars[10] = (char) (prefixChars[17] ^ 0x4e);
            String prefix = new String(prefixChars).intern();
            // The message shows how many items will be scanned, for example the prefix followed by
            // "2" for a two-item list.
            String sizeMessage = new StringBuilder(prefix).append(a.size()).toString();
            // b(T) builds its own tag rather than sharing one with the other methods.
            char[] tagChars = new char[15];
            tagChars[3] = (char) (0x991 ^ 0x9d2);
            tagChars[0] = (char) (tagChars[3] ^ 0x17);
            tagChars[5] = (char) (tagChars[0] ^ 0x37);
            tagChars[9] = (char) (tagChars[5] ^ 2);
            tagChars[13] = (char) (tagChars[5] ^ 6);
            tagChars[11] = (char) (tagChars[5] ^ 2);
            tagChars[2] = (char) (tagChars[11] ^ 5);
            tagChars[6] = (char) (tagChars[2] ^ 0xc);
            tagChars[10] = (char) (tagChars[3] ^ 0x2d);
            tagChars[4] = (char) (tagChars[0] ^ 0x35);
            tagChars[1] = (char) (tagChars[5] ^ 0xa);
            tagChars[14] = (char) (tagChars[4] ^ 0x13);
            tagChars[12] = (char) (tagChars[3] ^ 0x24);
            tagChars[8] = (char) (tagChars[5] ^ 0x2e);
            tagChars[7] = (char) (tagChars[14] ^ 0x17);
            String tag = new String(tagChars).intern();
            // Written before the scan, so an entry exists even when nothing matches.
            HMSLocationLog.i(tag, requestLabel, sizeMessage);
            // A linear scan by index: cost grows with list size, and the first equal item in
            // insertion order is returned.
            for (int i = 0; i < a.size(); i++) {
                h0 candidate = a.get(i);
                // Null entries are skipped, and equals is called on the stored item with the
                // request as argument. If an equals method is not symmetric, swapping the two
                // would change which items match.
                if (candidate != null && candidate.equals(request)) {
                    String matchLabel = request.a();
                    char[] matchChars = new char[22];
                    matchChars[16] = (char) (0xffffc88b ^ 0xffffc8a7);
                    matchChars[7] = (char) (matchChars[16] ^ 0x48);
                    matchChars[19] = (char) (matchChars[16] ^ 0x45);
                    matchChars[2] = (char) (matchChars[16] ^ 0x42);
                    matchChars[6] = (char) (matchChars[19] ^ 0);
                    matchChars[10] = (char) (matchChars[2] ^ 0);
                    matchChars[1] = (char) (matchChars[16] ^ 0x45);
                    matchChars[9] = (char) (matchChars[16] ^ 0x45);
                    matchChars[8] = (char) (matchChars[19] ^ 0x49);
                    matchChars[17] = (char) (matchChars[10] ^ 0x4e);
                    matchChars[12] = (char) (matchChars[7] ^ 8);
                    matchChars[3] = (char) (matchChars[7] ^ 0);
                    matchChars[0] = (char) (matchChars[9] ^ 0xf);
                    matchChars[21] = (char) (matchChars[6] ^ 0x53);
                    matchChars[5] = (char) (matchChars[21] ^ 0x4e);
                    matchChars[14] = (char) (matchChars[17] ^ 0x53);
                    matchChars[4] = (char) (matchChars[3] ^ 0x44);
                    matchChars[20] = (char) (matchChars[1] ^ 0xd);
                    matchChars[11] = (char) (matchChars[3] ^ 0x44);
                    matchChars[13] = (char) (matchChars[16] ^ 0x45);
                    matchChars[18] = (char) (matchChars[4] ^ 0x54);
                    matchChars[15] = (char) (matchChars[16] ^ 0x58);
                    String matchPrefix = new String(matchChars).intern();
                    // The message ends with the stored item's label, which can differ from the
                    // request's label even when the two are equal.
                    HMSLocationLog.i(tag, matchLabel, new StringBuilder(matchPrefix).append(candidate.a()).toString());
                    // The cast holds because every element comes from the List<T> field.
                    return (T) candidate;
                }
            }
        }
        // Reached on a null request, an empty list, or no equal item; a(T) takes null here to mean
        // the item may be added.
        return null;
    }

    // Removes the first registered item equal to the given one.
    public boolean c(T request) {
        // A null request or an empty list returns false without any log entry.
        if (request != null && !CollectionsUtil.isEmpty(a)) {
            // Removes during for-each iteration. This works only because the method returns right
            // after the remove; letting the loop continue would make the iterator throw
            // ConcurrentModificationException.
            for (T candidate : a) {
                if (candidate.equals(request)) {
                    // The label, tag and message are built only once a match is found, so a miss
                    // logs nothing.
                    String requestLabel = request.a();
                    // This tag is built by its own XOR chain, whose order must be kept.
                    char[] tagChars = new char[15];
                    tagChars[11] = (char) (0x5d0b ^ 0x5d6a);
                    tagChars[10] = (char) (tagChars[11] ^ 0xf);
                    tagChars[2] = (char) (tagChars[10] ^ 0xa);
                    tagChars[9] = (char) (tagChars[11] ^ 0);
                    tagChars[3] = (char) (tagChars[10] ^ 0x2d);
                    tagChars[8] = (char) (tagChars[10] ^ 0x23);
                    tagChars[4] = (char) (tagChars[9] ^ 0);
                    tagChars[7] = (char) (tagChars[3] ^ 0x26);
                    tagChars[0] = (char) (tagChars[8] ^ 0x19);
                    tagChars[5] = (char) (tagChars[11] ^ 2);
                    tagChars[13] = (char) (tagChars[2] ^ 1);
                    tagChars[1] = (char) (tagChars[8] ^ 0x24);
                    tagChars[6] = (char) (tagChars[5] ^ 0xb);
                    tagChars[12] = (char) (tagChars[6] ^ 0xf);
                    tagChars[14] = (char) (tagChars[5] ^ 0x11);
                    String tag = new String(tagChars).intern();
                    // The removal message uses a fixed text with no size or label appended.
                    char[] removedChars = new char[24];
                    removedChars[10] = (char) (0xffffba0b ^ 0xffffba7e);
                    removedChars[22] = (char) (removedChars[10] ^ 6);
                    removedChars[6] = (char) (removedChars[10] ^ 0x55);
                    removedChars[11] = (char) (removedChars[10] ^ 0x10);
                    removedChars[7] = (char) (removedChars[6] ^ 0x52);
                    removedChars[13] = (char) (removedChars[11] ^ 0x11);
                    removedChars[1] = (char) (removedChars[13] ^ 0x11);
                    removedChars[23] = (char) (removedChars[6] ^ 0x54);
                    removedChars[17] = (char) (removedChars[10] ^ 0x1a);
                    removedChars[5] = (char) (removedChars[17] ^ 0xa);
                    removedChars[0] = (char) (removedChars[17] ^ 0x1d);
                    removedChars[14] = (char) (removedChars[7] ^ 0x52);
                    removedChars[8] = (char) (removedChars[11] ^ 0);
                    removedChars[4] = (char) (removedChars[1] ^ 0x13);
                    removedChars[12] = (char) (removedChars[10] ^ 6);
                    removedChars[21] = (char) (removedChars[1] ^ 0xc);
                    removedChars[15] = (char) (removedChars[1] ^ 3);
                    removedChars[9] = (char) (removedChars[11] ^ 0x14);
                    removedChars[16] = (char) (removedChars[10] ^ 7);
                    removedChars[18] = (char) (removedChars[1] ^ 8);
                    removedChars[19] = (char) (removedChars[1] ^ 0x45);
                    removedChars[3] = (char) (removedChars[15] ^ 9);
                    removedChars[2] = (char) (removedChars[4] ^ 0x1b);
                    removedChars[20] = (char) (removedChars[15] ^ 0xa);
                    HMSLocationLog.i(tag, requestLabel, new String(removedChars).intern());
                    // Removes by equality, through List.remove(Object), rather than by the loop
                    // position. The list must already hold the element before the remove.
                    a.remove(candidate);
                    // True means exactly one element was removed; any further equal items stay in
                    // the list.
                    return true;
                }
            }
        }
        // False covers a null request, an empty list, or no equal item. The list is unchanged in
        // each case.
        return false;
    }

    // Replaces an equal registered item with the given one, or appends it.
    public void d(T request) {
        // A null request is ignored, so no null is ever stored through this method.
        if (request == null) {
            return;
        }
        // Emptiness is read once, before anything else, and decides which branch runs.
        boolean empty = a.isEmpty();
        // The tag is built before the branch because both paths below log with it.
        char[] tagChars = new char[15];
        tagChars[8] = (char) (0xffffc299 ^ 0xffffc2d4);
        tagChars[7] = (char) (tagChars[8] ^ 0x28);
        tagChars[11] = (char) (tagChars[8] ^ 0x2c);
        tagChars[3] = (char) (tagChars[11] ^ 0x22);
        tagChars[14] = (char) (tagChars[3] ^ 0x31);
        tagChars[9] = (char) (tagChars[11] ^ 0);
        tagChars[10] = (char) (tagChars[3] ^ 0x2d);
        tagChars[12] = (char) (tagChars[7] ^ 2);
        tagChars[4] = (char) (tagChars[7] ^ 4);
        tagChars[0] = (char) (tagChars[14] ^ 0x26);
        tagChars[1] = (char) (tagChars[10] ^ 7);
        tagChars[6] = (char) (tagChars[3] ^ 0x2b);
        tagChars[5] = (char) (tagChars[9] ^ 2);
        tagChars[13] = (char) (tagChars[4] ^ 4);
        tagChars[2] = (char) (tagChars[3] ^ 0x27);
        String tag = new String(tagChars).intern();
        // With an empty list there is nothing to replace, so the request is appended without a
        // scan.
        if (empty) {
            String requestLabel = request.a();
            // This message for the empty-list case is a fixed text; the label goes in as its own
            // argument.
            char[] addedChars = new char[31];
            addedChars[3] = (char) (0xffff9137 ^ 0xffff915b);
            addedChars[2] = (char) (addedChars[3] ^ 0x1c);
            addedChars[22] = (char) (addedChars[3] ^ 8);
            addedChars[0] = (char) (addedChars[3] ^ 0x1e);
            addedChars[27] = (char) (addedChars[3] ^ 0x19);
            addedChars[5] = (char) (addedChars[0] ^ 0x11);
            addedChars[19] = (char) (addedChars[3] ^ 0x4c);
            addedChars[15] = (char) (addedChars[22] ^ 5);
            addedChars[9] = (char) (addedChars[15] ^ 0x10);
            addedChars[28] = (char) (addedChars[15] ^ 4);
            addedChars[10] = (char) (addedChars[2] ^ 5);
            addedChars[29] = (char) (addedChars[19] ^ 0x53);
            addedChars[6] = (char) (addedChars[9] ^ 0x14);
            addedChars[17] = (char) (addedChars[2] ^ 0x18);
            addedChars[25] = (char) (addedChars[0] ^ 0x17);
            addedChars[7] = (char) (addedChars[28] ^ 0x37);
            addedChars[14] = (char) (addedChars[6] ^ 0x26);
            addedChars[23] = (char) (addedChars[9] ^ 0x51);
            addedChars[24] = (char) (addedChars[19] ^ 0x72);
            addedChars[21] = (char) (addedChars[28] ^ 1);
            addedChars[1] = (char) (addedChars[7] ^ 0x37);
            addedChars[13] = (char) (addedChars[1] ^ 0x11);
            addedChars[8] = (char) (addedChars[28] ^ 0);
            addedChars[11] = (char) (addedChars[28] ^ 0);
            addedChars[12] = (char) (addedChars[14] ^ 0x30);
            addedChars[20] = (char) (addedChars[12] ^ 0x12);
            addedChars[18] = (char) (addedChars[11] ^ 0);
            addedChars[4] = (char) (addedChars[11] ^ 4);
            addedChars[26] = (char) (addedChars[10] ^ 4);
            addedChars[30] = (char) (addedChars[29] ^ 7);
            addedChars[16] = (char) (addedChars[28] ^ 6);
            HMSLocationLog.i(tag, requestLabel, new String(addedChars).intern());
            // After this add the list holds exactly one item, the request.
            a.add(request);
            return;
        }
        // Non-empty path: the label and list size are logged before the scan.
        String requestLabel = request.a();
        // The characters are chained by XOR, so the order of the assignments below fixes the
        // result.
        char[] prefixChars = new char[24];
        prefixChars[16] = (char) (0xffff9d00 ^ 0xffff9d73);
        prefixChars[0] = (char) (prefixChars[16] ^ 0x1f);
        prefixChars[18] = (char) (prefixChars[16] ^ 9);
        prefixChars[13] = (char) (prefixChars[18] ^ 0x19);
        prefixChars[19] = (char) (prefixChars[13] ^ 6);
        prefixChars[8] = (char) (prefixChars[13] ^ 0x11);
        prefixChars[20] = (char) (prefixChars[19] ^ 0x45);
        prefixChars[1] = (char) (prefixChars[8] ^ 0x1b);
        prefixChars[3] = (char) (prefixChars[16] ^ 7);
        prefixChars[10] = (char) (prefixChars[8] ^ 2);
        prefixChars[14] = (char) (prefixChars[13] ^ 6);
        prefixChars[15] = (char) (prefixChars[13] ^ 0x43);
        prefixChars[21] = (char) (prefixChars[1] ^ 0);
        prefixChars[2] = (char) (prefixChars[21] ^ 0x1a);
        prefixChars[9] = (char) (prefixChars[16] ^ 0x16);
        prefixChars[11] = (char) (prefixChars[13] ^ 0xf);
        prefixChars[7] = (char) (prefixChars[16] ^ 0x53);
        prefixChars[4] = (char) (prefixChars[2] ^ 0x53);
        prefixChars[6] = (char) (prefixChars[18] ^ 0x15);
        prefixChars[5] = (char) (prefixChars[7] ^ 0x54);
        prefixChars[23] = (char) (prefixChars[16] ^ 0x49);
        prefixChars[12] = (char) (prefixChars[23] ^ 0x5b);
        prefixChars[22] = (char) (prefixChars[7] ^ 0x53);
        prefixChars[17] = (char) (prefixChars[15] ^ 0x49);
        String prefix = new String(prefixChars).intern();
        // Logs the size before any change, for example the prefix then "2" when two items are
        // stored.
        HMSLocationLog.i(tag, requestLabel, new StringBuilder(prefix).append(a.size()).toString());
        // Scans by index so that a match can be overwritten at the same position with set.
        for (int i = 0; i < a.size(); i++) {
            h0 candidate = a.get(i);
            // Null entries are skipped and the stored item's equals decides the match, as in b(T).
            if (candidate != null && candidate.equals(request)) {
                // The replace log names both items because their labels can differ even when they
                // are equal.
                String replaceLabel = request.a();
                char[] replacedChars = new char[19];
                replacedChars[17] = (char) (0xffffb195 ^ 0xffffb1e6);
                replacedChars[14] = (char) (replacedChars[17] ^ 0x17);
                replacedChars[12] = (char) (replacedChars[17] ^ 7);
                replacedChars[15] = (char) (replacedChars[12] ^ 0x54);
                replacedChars[11] = (char) (replacedChars[17] ^ 0x53);
                replacedChars[4] = (char) (replacedChars[17] ^ 0x12);
                replacedChars[2] = (char) (replacedChars[17] ^ 3);
                replacedChars[13] = (char) (replacedChars[2] ^ 0x19);
                replacedChars[16] = (char) (replacedChars[17] ^ 0x1a);
                replacedChars[10] = (char) (replacedChars[17] ^ 0x17);
                replacedChars[5] = (char) (replacedChars[16] ^ 0xa);
                replacedChars[0] = (char) (replacedChars[13] ^ 0x1b);
                replacedChars[1] = (char) (replacedChars[16] ^ 0xc);
                replacedChars[7] = (char) (replacedChars[16] ^ 0x49);
                replacedChars[3] = (char) (replacedChars[15] ^ 0x4c);
                replacedChars[9] = (char) (replacedChars[0] ^ 0x1e);
                replacedChars[6] = (char) (replacedChars[0] ^ 0x17);
                replacedChars[18] = (char) (replacedChars[5] ^ 0x43);
                replacedChars[8] = (char) (replacedChars[14] ^ 0xb);
                String replacedPrefix = new String(replacedChars).intern();
                // The message is the fixed prefix, then the old item's label, then a separator,
                // then the new item's label.
                StringBuilder builder = new StringBuilder(replacedPrefix).append(candidate.a());
                // The separator text comes from its own XOR chain, whose statement order must be
                // kept.
                char[] separatorChars = new char[13];
                separatorChars[12] = (char) (0xffffcdbf ^ 0xffffcd9f);
                separatorChars[1] = (char) (separatorChars[12] ^ 0);
                separatorChars[5] = (char) (separatorChars[1] ^ 0);
                separatorChars[11] = (char) (separatorChars[12] ^ 0x53);
                separatorChars[7] = (char) (separatorChars[5] ^ 0x49);
                separatorChars[3] = (char) (separatorChars[1] ^ 0x45);
                separatorChars[4] = (char) (separatorChars[1] ^ 0x57);
                separatorChars[6] = (char) (separatorChars[4] ^ 3);
                separatorChars[9] = (char) (separatorChars[7] ^ 0x49);
                separatorChars[2] = (char) (separatorChars[12] ^ 0x4e);
                separatorChars[10] = (char) (separatorChars[1] ^ 0x49);
                separatorChars[0] = (char) (separatorChars[5] ^ 0xe);
                separatorChars[8] = (char) (separatorChars[0] ^ 0x4a);
                HMSLocationLog.i(tag, replaceLabel, builder.append(new String(separatorChars).intern()).append(request.a()).toString());
                // Overwrites in place, so order and size stay the same. For example, with [x, y]
                // stored and y2.equals(y) true, d(y2) leaves [x, y2].
                a.set(i, request);
                // Only the first equal item is replaced; later equal items stay as they are.
                return;
            }
        }
        // No equal item was found, so the request is appended. Unlike a(T), the log below is
        // written after the add.
        a.add(request);
        String appendedLabel = request.a();
        // The appended-item message is a fixed text built by a chained XOR sequence, with each
        // element depending on earlier ones.
        char[] appendedChars = new char[32];
        appendedChars[15] = (char) (0xffffd8a9 ^ 0xffffd8c8);
        appendedChars[8] = (char) (appendedChars[15] ^ 4);
        appendedChars[11] = (char) (appendedChars[15] ^ 4);
        appendedChars[29] = (char) (appendedChars[15] ^ 0x12);
        appendedChars[23] = (char) (appendedChars[15] ^ 0x41);
        appendedChars[16] = (char) (appendedChars[8] ^ 6);
        appendedChars[0] = (char) (appendedChars[8] ^ 0x17);
        appendedChars[13] = (char) (appendedChars[16] ^ 0x17);
        appendedChars[24] = (char) (appendedChars[16] ^ 0x31);
        appendedChars[2] = (char) (appendedChars[23] ^ 0x50);
        appendedChars[21] = (char) (appendedChars[16] ^ 7);
        appendedChars[19] = (char) (appendedChars[21] ^ 0x44);
        appendedChars[4] = (char) (appendedChars[0] ^ 0x13);
        appendedChars[22] = (char) (appendedChars[19] ^ 0x44);
        appendedChars[17] = (char) (appendedChars[16] ^ 0xb);
        appendedChars[25] = (char) (appendedChars[11] ^ 0);
        appendedChars[5] = (char) (appendedChars[8] ^ 6);
        appendedChars[7] = (char) (appendedChars[25] ^ 0x37);
        appendedChars[20] = (char) (appendedChars[16] ^ 2);
        appendedChars[31] = (char) (appendedChars[15] ^ 0x4f);
        appendedChars[1] = (char) (appendedChars[0] ^ 0x17);
        appendedChars[27] = (char) (appendedChars[16] ^ 0x16);
        appendedChars[18] = (char) (appendedChars[15] ^ 4);
        appendedChars[26] = (char) (appendedChars[1] ^ 0x14);
        appendedChars[10] = (char) (appendedChars[25] ^ 0x10);
        appendedChars[12] = (char) (appendedChars[27] ^ 6);
        appendedChars[9] = (char) (appendedChars[24] ^ 0x23);
        appendedChars[30] = (char) (appendedChars[19] ^ 0x54);
        appendedChars[28] = (char) (appendedChars[21] ^ 1);
        appendedChars[3] = (char) (appendedChars[21] ^ 8);
        appendedChars[14] = (char) (appendedChars[26] ^ 0x32);
        appendedChars[6] = (char) (appendedChars[18] ^ 0);
        // The log entry confirms the append. Its label is the request's own, read after the add.
        HMSLocationLog.i(tag, appendedLabel, new String(appendedChars).intern());
    }
}
