/*
 * Holds a shape's style, item list, two DataLabel lists, count and index in package-private
 * fields, with getters and setters that read and assign them directly. Setters keep the references
 * they are given, so a list passed in stays shared with the caller and later changes to it show up
 * here. toString writes a leading text and the style, then items, tags, labels, count and index.
 * Each value follows its own text, rebuilt from an XOR chain on every call, and a closing brace
 * ends the result.
 */
package solretia;

import java.util.List;

public class ShapeInfo {
    /**
     * Fields have no access modifier, so any class in solretia can read or replace them without
     * going through the setters.
     */
    List<DataItem> items;
    /**
     * count and index default to 0, and nothing here ties count to the size of items or either
     * label list.
     */
    int count;
    List<DataLabel> labels;
    ShapeStyle style;
    int index;
    /**
     * tags and labels share the DataLabel element type but are separate lists; toString prints
     * tags before labels.
     */
    List<DataLabel> tags;
    /**
     * Returns the stored list itself, so callers can change tags in place.
     */
    public List<DataLabel> getTags() {
        return this.tags;
    }
    /**
     * setCount and setIndex accept any int, negatives included, with no range check.
     */
    public void setCount(int value) {
        this.count = value;
    }
    public void setStyle(ShapeStyle value) {
        this.style = value;
    }
    public void setTags(List<DataLabel> value) {
        this.tags = value;
    }
    public int getCount() {
        return this.count;
    }
    public void setIndex(int value) {
        this.index = value;
    }
    public void setLabels(List<DataLabel> value) {
        this.labels = value;
    }
    public ShapeStyle getStyle() {
        return this.style;
    }
    /**
     * Stores the list as given; null is accepted and toString then prints null for items.
     */
    public void setItems(List<DataItem> value) {
        this.items = value;
    }
    public List<DataItem> getItems() {
        return this.items;
    }
    public List<DataLabel> getLabels() {
        return this.labels;
    }
    public int getIndex() {
        return this.index;
    }
    @Override
    public String toString() {
        // Every text below follows one pattern: a single XOR of two literals seeds one slot, every
        // other slot is XORed from a slot set before it, and the array becomes an interned String;
        // reordering the assignments would read unset zero chars and change the text.
        char[] beforeStyle = new char[33];
        beforeStyle[1] = (char) (0x4337 ^ 0x4352);
        beforeStyle[19] = (char) (beforeStyle[1] ^ 0x15);
        beforeStyle[16] = (char) (beforeStyle[1] ^ 0x1e);
        beforeStyle[31] = (char) (beforeStyle[19] ^ 0x1e);
        beforeStyle[30] = (char) (beforeStyle[31] ^ 1);
        beforeStyle[28] = (char) (beforeStyle[1] ^ 0x11);
        beforeStyle[3] = (char) (beforeStyle[28] ^ 1);
        beforeStyle[10] = (char) (beforeStyle[31] ^ 0x1c);
        beforeStyle[27] = (char) (beforeStyle[16] ^ 0x1a);
        beforeStyle[0] = (char) (beforeStyle[28] ^ 0x26);
        beforeStyle[23] = (char) (beforeStyle[30] ^ 0x1b);
        beforeStyle[9] = (char) (beforeStyle[27] ^ 0x15);
        beforeStyle[24] = (char) (beforeStyle[3] ^ 0x39);
        beforeStyle[26] = (char) (beforeStyle[19] ^ 0x13);
        beforeStyle[17] = (char) (beforeStyle[23] ^ 0x1a);
        beforeStyle[11] = (char) (beforeStyle[23] ^ 0x15);
        beforeStyle[22] = (char) (beforeStyle[28] ^ 7);
        beforeStyle[14] = (char) (beforeStyle[23] ^ 0x12);
        beforeStyle[20] = (char) (beforeStyle[27] ^ 0x2d);
        beforeStyle[4] = (char) (beforeStyle[14] ^ 3);
        beforeStyle[7] = (char) (beforeStyle[9] ^ 0x31);
        beforeStyle[25] = (char) (beforeStyle[17] ^ 1);
        beforeStyle[5] = (char) (beforeStyle[3] ^ 6);
        beforeStyle[13] = (char) (beforeStyle[20] ^ 0x22);
        beforeStyle[18] = (char) (beforeStyle[11] ^ 0xd);
        beforeStyle[6] = (char) (beforeStyle[13] ^ 0x1a);
        beforeStyle[29] = (char) (beforeStyle[9] ^ 0x1d);
        beforeStyle[15] = (char) (beforeStyle[31] ^ 1);
        beforeStyle[32] = (char) (beforeStyle[16] ^ 0x46);
        beforeStyle[21] = (char) (beforeStyle[1] ^ 4);
        beforeStyle[12] = (char) (beforeStyle[25] ^ 0x26);
        beforeStyle[2] = (char) (beforeStyle[24] ^ 0x3d);
        beforeStyle[8] = (char) (beforeStyle[9] ^ 0xc);
        // intern returns the pooled instance, but the array is still rebuilt and the XOR chain
        // rerun each time toString is called.
        String prefix = new String(beforeStyle).intern();
        // append(Object) goes through String.valueOf, so a null style prints as null rather than
        // throwing; otherwise ShapeStyle's own toString decides the text.
        StringBuilder withStyle = new StringBuilder(prefix).append(this.style);
        char[] beforeItems = new char[20];
        beforeItems[11] = (char) (0xffff8997 ^ 0xffff89e3);
        beforeItems[14] = (char) (beforeItems[11] ^ 0x1a);
        beforeItems[17] = (char) (beforeItems[14] ^ 0x1d);
        beforeItems[2] = (char) (beforeItems[14] ^ 0xd);
        beforeItems[16] = (char) (beforeItems[11] ^ 0x1d);
        beforeItems[10] = (char) (beforeItems[14] ^ 0xf);
        beforeItems[5] = (char) (beforeItems[16] ^ 1);
        beforeItems[3] = (char) (beforeItems[11] ^ 0x15);
        beforeItems[6] = (char) (beforeItems[17] ^ 0x16);
        beforeItems[9] = (char) (beforeItems[11] ^ 0x17);
        beforeItems[1] = (char) (beforeItems[16] ^ 0x49);
        beforeItems[4] = (char) (beforeItems[16] ^ 0xa);
        beforeItems[7] = (char) (beforeItems[1] ^ 0x6c);
        beforeItems[8] = (char) (beforeItems[10] ^ 0xe);
        beforeItems[12] = (char) (beforeItems[14] ^ 7);
        beforeItems[19] = (char) (beforeItems[14] ^ 0x53);
        beforeItems[13] = (char) (beforeItems[7] ^ 0x23);
        beforeItems[15] = (char) (beforeItems[3] ^ 0x2d);
        beforeItems[18] = (char) (beforeItems[12] ^ 0x1d);
        beforeItems[0] = (char) (beforeItems[9] ^ 0x4f);
        // Lists are appended through their own toString, so element text comes from DataItem; a
        // null items list also prints as null.
        StringBuilder withItems = withStyle.append(new String(beforeItems).intern()).append(this.items);
        char[] beforeTags = new char[23];
        beforeTags[19] = (char) (0xffffd034 ^ 0xffffd05d);
        beforeTags[6] = (char) (beforeTags[19] ^ 6);
        beforeTags[20] = (char) (beforeTags[19] ^ 6);
        beforeTags[1] = (char) (beforeTags[19] ^ 0x49);
        beforeTags[3] = (char) (beforeTags[6] ^ 1);
        beforeTags[5] = (char) (beforeTags[6] ^ 0);
        beforeTags[18] = (char) (beforeTags[19] ^ 0x1d);
        beforeTags[2] = (char) (beforeTags[3] ^ 7);
        beforeTags[7] = (char) (beforeTags[2] ^ 0x1b);
        beforeTags[0] = (char) (beforeTags[18] ^ 0x58);
        beforeTags[9] = (char) (beforeTags[3] ^ 2);
        beforeTags[22] = (char) (beforeTags[9] ^ 0x51);
        beforeTags[12] = (char) (beforeTags[0] ^ 0x4d);
        beforeTags[10] = (char) (beforeTags[12] ^ 0xe);
        beforeTags[8] = (char) (beforeTags[5] ^ 0x28);
        beforeTags[14] = (char) (beforeTags[20] ^ 0x23);
        beforeTags[4] = (char) (beforeTags[10] ^ 0xb);
        beforeTags[13] = (char) (beforeTags[9] ^ 0);
        beforeTags[11] = (char) (beforeTags[14] ^ 0x2e);
        beforeTags[16] = (char) (beforeTags[13] ^ 0xf);
        beforeTags[17] = (char) (beforeTags[2] ^ 8);
        beforeTags[15] = (char) (beforeTags[9] ^ 3);
        beforeTags[21] = (char) (beforeTags[19] ^ 7);
        // tags is appended before labels, with the same null-tolerant append.
        StringBuilder withTags = withItems.append(new String(beforeTags).intern()).append(this.tags);
        char[] beforeLabels = new char[22];
        beforeLabels[12] = (char) (0xffffabf6 ^ 0xffffab9a);
        beforeLabels[18] = (char) (beforeLabels[12] ^ 5);
        beforeLabels[20] = (char) (beforeLabels[18] ^ 7);
        beforeLabels[13] = (char) (beforeLabels[20] ^ 0x22);
        beforeLabels[6] = (char) (beforeLabels[12] ^ 3);
        beforeLabels[1] = (char) (beforeLabels[6] ^ 0x4f);
        beforeLabels[16] = (char) (beforeLabels[6] ^ 0xe);
        beforeLabels[5] = (char) (beforeLabels[16] ^ 0xe);
        beforeLabels[14] = (char) (beforeLabels[18] ^ 6);
        beforeLabels[21] = (char) (beforeLabels[13] ^ 0x71);
        beforeLabels[19] = (char) (beforeLabels[14] ^ 0);
        beforeLabels[7] = (char) (beforeLabels[5] ^ 0x1d);
        beforeLabels[4] = (char) (beforeLabels[6] ^ 0xb);
        beforeLabels[2] = (char) (beforeLabels[18] ^ 0);
        beforeLabels[11] = (char) (beforeLabels[19] ^ 0xe);
        beforeLabels[3] = (char) (beforeLabels[6] ^ 1);
        beforeLabels[15] = (char) (beforeLabels[6] ^ 0xc);
        beforeLabels[9] = (char) (beforeLabels[11] ^ 0xe);
        beforeLabels[10] = (char) (beforeLabels[21] ^ 0x5e);
        beforeLabels[8] = (char) (beforeLabels[7] ^ 0x3e);
        beforeLabels[0] = (char) (beforeLabels[7] ^ 0x5e);
        beforeLabels[17] = (char) (beforeLabels[2] ^ 0x1d);
        // StringBuilder.append returns the same builder, so withStyle, withItems, withTags and
        // withLabels all name one buffer.
        StringBuilder withLabels = withTags.append(new String(beforeLabels).intern()).append(this.labels);
        // beforeCount and beforeIndex are both 11 chars long and each index from 0 to 10 is
        // assigned; a missed slot would put a zero char into the output.
        char[] beforeCount = new char[11];
        beforeCount[0] = (char) (0xffffce84 ^ 0xffffcea8);
        beforeCount[3] = (char) (beforeCount[0] ^ 0x5e);
        beforeCount[9] = (char) (beforeCount[0] ^ 0x5f);
        beforeCount[8] = (char) (beforeCount[0] ^ 0x59);
        beforeCount[7] = (char) (beforeCount[0] ^ 0x58);
        beforeCount[6] = (char) (beforeCount[7] ^ 0x15);
        beforeCount[4] = (char) (beforeCount[6] ^ 0x32);
        beforeCount[5] = (char) (beforeCount[6] ^ 0x15);
        beforeCount[2] = (char) (beforeCount[9] ^ 0x12);
        beforeCount[1] = (char) (beforeCount[4] ^ 0x73);
        beforeCount[10] = (char) (beforeCount[4] ^ 0x6e);
        // append(int) writes count in decimal, e.g. 0 if setCount was never called, and -3 with
        // its sign.
        StringBuilder withCount = withLabels.append(new String(beforeCount).intern()).append(this.count);
        char[] beforeIndex = new char[11];
        beforeIndex[3] = (char) (0xffff9e8b ^ 0xffff9ef8);
        beforeIndex[6] = (char) (beforeIndex[3] ^ 0x1f);
        beforeIndex[8] = (char) (beforeIndex[6] ^ 9);
        beforeIndex[10] = (char) (beforeIndex[6] ^ 0x51);
        beforeIndex[5] = (char) (beforeIndex[6] ^ 5);
        beforeIndex[9] = (char) (beforeIndex[3] ^ 1);
        beforeIndex[0] = (char) (beforeIndex[8] ^ 0x49);
        beforeIndex[7] = (char) (beforeIndex[0] ^ 0x58);
        beforeIndex[4] = (char) (beforeIndex[3] ^ 0x35);
        beforeIndex[1] = (char) (beforeIndex[7] ^ 0x54);
        beforeIndex[2] = (char) (beforeIndex[6] ^ 5);
        // index is appended the same way, then the closing brace as a char literal ends the text
        // before the single toString copy.
        return withCount.append(new String(beforeIndex).intern()).append(this.index).append('}').toString();
    }
}
