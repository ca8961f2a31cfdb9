/*
 * Gives typed read and write access to one XML element held in an XmlBeans store: five optional
 * child elements of type CTStrokeChild and 29 attributes, each addressed by a QName built once in
 * the static initializer. The class adds no instance fields; every accessor takes the object's
 * monitor, calls check_orphaned, and then works on get_store() directly, so all values live in the
 * store. Getters return null when the node is absent, setters find the node or create it before
 * writing, unset methods remove it, and isSet methods test whether it is present. Plain setters
 * write a Java value (a String, an enum or a BigDecimal), while x-prefixed methods read or copy a
 * whole XmlObject of the schema type on the same node.
 */
package solretia;

import java.math.BigDecimal;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlDecimal;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.officeDocument.x2006.relationships.STRelationshipId;

import schemasMicrosoftComOfficeOffice.CTStrokeChild;
import schemasMicrosoftComOfficeOffice.STTrueFalse;

import schemasMicrosoftComVml.STFillType;
import schemasMicrosoftComVml.STImageAspect;
import schemasMicrosoftComVml.STStrokeArrowLength;
import schemasMicrosoftComVml.STStrokeArrowType;
import schemasMicrosoftComVml.STStrokeArrowWidth;
import schemasMicrosoftComVml.STStrokeEndCap;
import schemasMicrosoftComVml.STStrokeLineStyle;

/**
 * Inherits monitor(), check_orphaned() and get_store() from XmlComplexContentImpl, and every
 * method below is a thin wrapper around those three calls and one of the QName constants, so
 * renaming a constant changes which node each accessor touches.
 */
public class StrokeImpl extends XmlComplexContentImpl implements VmlShapeType {
    /**
     * QNames of the five child elements. All five share the namespace string built from
     * namespaceChars, and the getters, setters and unset methods work on the element at index 0
     * only, although the addNew methods can add more.
     */
    private static final QName firstChild;
    private static final QName secondChild;
    private static final QName thirdChild;
    private static final QName fourthChild;
    private static final QName fifthChild;
    /**
     * From here on the attribute QNames begin. Those built with the zero-length namespace string
     * (firstString through secondArrowLength, plus thirdStatus) are kept apart from the qualified
     * ones that reuse the child-element namespace.
     */
    private static final QName firstString;
    private static final QName firstStatus;
    private static final QName secondString;
    private static final QName firstHolder;
    private static final QName thirdString;
    private static final QName lineStyle;
    private static final QName decimal;
    private static final QName option;
    private static final QName endCap;
    private static final QName fourthString;
    private static final QName fillType;
    private static final QName fifthString;
    private static final QName imageAspect;
    private static final QName sixthString;
    private static final QName secondStatus;
    private static final QName secondHolder;
    private static final QName firstArrowType;
    private static final QName firstArrowWidth;
    private static final QName firstArrowLength;
    private static final QName secondArrowType;
    private static final QName secondArrowWidth;
    private static final QName secondArrowLength;
    /**
     * firstQualifiedString, secondQualifiedString, thirdQualifiedString and flag are built with
     * the same namespace as the child elements. A QName compares both namespace and local name, so
     * none of them can match an unqualified attribute even if their local names were equal.
     */
    private static final QName firstQualifiedString;
    private static final QName secondQualifiedString;
    private static final QName thirdQualifiedString;
    private static final QName flag;
    /**
     * relationshipId gets its own namespace from relationshipChars but reuses the local name of
     * firstString. The two QNames still differ, so the store keeps them as two separate attributes
     * and setting one never changes the other.
     */
    private static final QName relationshipId;
    private static final QName thirdStatus;
    /**
     * officeRelationshipId is placed in the child-element namespace. It is read and written
     * through the office STRelationshipId type, while relationshipId uses the imported
     * openxmlformats STRelationshipId.
     */
    private static final QName officeRelationshipId;

    // Namespaces and local names are assembled from encoded characters at class load.
    static {
        // Each name below is built the same way. One slot is seeded from the XOR of two int
        // literals, and every other slot is XORed from a slot already written. Slots are filled
        // out of index order, so moving a line ahead of the line that writes its source would make
        // it read the default zero char and change the name.
        char[] firstChildChars = new char[4];
        // Both literals here have the same upper bits, so those bits cancel in the XOR. The (char)
        // cast keeps only the low 16 bits in any case.
        firstChildChars[3] = (char) (0xffffeda9 ^ 0xffffeddd);
        firstChildChars[0] = (char) (firstChildChars[3] ^ 0x18);
        firstChildChars[1] = (char) (firstChildChars[0] ^ 9);
        firstChildChars[2] = (char) (firstChildChars[3] ^ 0x12);
        // intern() returns the canonical String for these characters, so every QName built from
        // this name shares one instance. The char array is not referenced after this line.
        String firstChildName = new String(firstChildChars).intern();
        // The 39-char namespace is computed once and reused by all five child elements, the three
        // qualified string attributes, flag and officeRelationshipId. Changing any slot here
        // therefore renames all ten QNames together.
        char[] namespaceChars = new char[39];
        // Slot 31 is the seed. Slot 33 is derived from it, then slot 0 from slot 33, and many
        // later slots chain back through slot 0, so these three lines must stay first.
        namespaceChars[31] = (char) (0xffff8c19 ^ 0xffff8c7c);
        namespaceChars[33] = (char) (namespaceChars[31] ^ 0xa);
        namespaceChars[0] = (char) (namespaceChars[33] ^ 0x1a);
        namespaceChars[5] = (char) (namespaceChars[0] ^ 0x16);
        namespaceChars[12] = (char) (namespaceChars[0] ^ 0x18);
        namespaceChars[26] = (char) (namespaceChars[0] ^ 0x1a);
        namespaceChars[2] = (char) (namespaceChars[26] ^ 1);
        namespaceChars[25] = (char) (namespaceChars[2] ^ 0x54);
        namespaceChars[36] = (char) (namespaceChars[2] ^ 7);
        namespaceChars[34] = (char) (namespaceChars[2] ^ 8);
        namespaceChars[13] = (char) (namespaceChars[2] ^ 7);
        namespaceChars[37] = (char) (namespaceChars[12] ^ 0xe);
        namespaceChars[17] = (char) (namespaceChars[34] ^ 0x15);
        namespaceChars[3] = (char) (namespaceChars[36] ^ 0x53);
        namespaceChars[35] = (char) (namespaceChars[12] ^ 0xb);
        namespaceChars[4] = (char) (namespaceChars[26] ^ 0x1c);
        namespaceChars[15] = (char) (namespaceChars[37] ^ 0x11);
        namespaceChars[9] = (char) (namespaceChars[35] ^ 7);
        namespaceChars[23] = (char) (namespaceChars[36] ^ 6);
        namespaceChars[10] = (char) (namespaceChars[35] ^ 0x15);
        namespaceChars[30] = (char) (namespaceChars[23] ^ 0xc);
        // An XOR with 0 copies a slot unchanged, so slot 27 equals slot 34 here, and slot 38
        // further down equals slot 31.
        namespaceChars[27] = (char) (namespaceChars[34] ^ 0);
        namespaceChars[7] = (char) (namespaceChars[5] ^ 6);
        namespaceChars[19] = (char) (namespaceChars[9] ^ 7);
        namespaceChars[1] = (char) (namespaceChars[9] ^ 0x13);
        namespaceChars[38] = (char) (namespaceChars[31] ^ 0);
        namespaceChars[24] = (char) (namespaceChars[33] ^ 2);
        namespaceChars[6] = (char) (namespaceChars[37] ^ 0xb);
        namespaceChars[28] = (char) (namespaceChars[2] ^ 8);
        namespaceChars[8] = (char) (namespaceChars[2] ^ 3);
        namespaceChars[22] = (char) (namespaceChars[27] ^ 5);
        namespaceChars[16] = (char) (namespaceChars[5] ^ 0xc);
        namespaceChars[11] = (char) (namespaceChars[34] ^ 0x4b);
        namespaceChars[14] = (char) (namespaceChars[25] ^ 0x59);
        namespaceChars[29] = (char) (namespaceChars[7] ^ 0xc);
        namespaceChars[32] = (char) (namespaceChars[34] ^ 0x5c);
        namespaceChars[20] = (char) (namespaceChars[2] ^ 0x1a);
        namespaceChars[18] = (char) (namespaceChars[12] ^ 2);
        namespaceChars[21] = (char) (namespaceChars[0] ^ 0x58);
        // Every one of the 39 slots is assigned exactly once above, so no slot keeps the default
        // zero char when the string is created.
        String namespace = new String(namespaceChars).intern();
        // The QName is created only after namespace exists, because QName takes the namespace
        // string when it is constructed and does not look it up later.
        firstChild = new QName(namespace, firstChildName);
        // secondChild name: slot 1 is the seed, and slots 2 and 0 are both derived from it, so the
        // seed line must come before them.
        char[] secondChildChars = new char[3];
        secondChildChars[1] = (char) (0x1c6e ^ 0x1c01);
        secondChildChars[2] = (char) (secondChildChars[1] ^ 0x1f);
        secondChildChars[0] = (char) (secondChildChars[1] ^ 0x1b);
        String secondChildName = new String(secondChildChars).intern();
        secondChild = new QName(namespace, secondChildName);
        // thirdChild name: slot 4 is the seed. Slots 1, 3 and 0 come straight from it, and slot 2
        // depends on slot 1, which gives a two-step chain.
        char[] thirdChildChars = new char[5];
        thirdChildChars[4] = (char) (0x5fa6 ^ 0x5fd2);
        thirdChildChars[1] = (char) (thirdChildChars[4] ^ 0x1d);
        thirdChildChars[3] = (char) (thirdChildChars[4] ^ 0x1c);
        thirdChildChars[0] = (char) (thirdChildChars[4] ^ 6);
        thirdChildChars[2] = (char) (thirdChildChars[1] ^ 0xe);
        String thirdChildName = new String(thirdChildChars).intern();
        thirdChild = new QName(namespace, thirdChildName);
        // fourthChild name: slot 0 is the seed, slot 2 follows from it, and slot 3 copies slot 2
        // through an XOR with 0. Slots 1 and 4 are both slot 3 XOR 0x1b, so they hold the same
        // char.
        char[] fourthChildChars = new char[6];
        fourthChildChars[0] = (char) (0x48b ^ 0x4e9);
        fourthChildChars[2] = (char) (fourthChildChars[0] ^ 0x16);
        fourthChildChars[3] = (char) (fourthChildChars[2] ^ 0);
        fourthChildChars[1] = (char) (fourthChildChars[3] ^ 0x1b);
        fourthChildChars[5] = (char) (fourthChildChars[1] ^ 2);
        fourthChildChars[4] = (char) (fourthChildChars[3] ^ 0x1b);
        String fourthChildName = new String(fourthChildChars).intern();
        fourthChild = new QName(namespace, fourthChildName);
        // fifthChild name: slot 4 is the seed. One chain runs 4 to 1 to 0 to 5, and another runs 4
        // to 3 to 2, so each step must follow the one that writes its source.
        char[] fifthChildChars = new char[6];
        fifthChildChars[4] = (char) (0x4f6 ^ 0x49b);
        fifthChildChars[3] = (char) (fifthChildChars[4] ^ 0x18);
        fifthChildChars[2] = (char) (fifthChildChars[3] ^ 0x19);
        fifthChildChars[1] = (char) (fifthChildChars[4] ^ 2);
        fifthChildChars[0] = (char) (fifthChildChars[1] ^ 0xc);
        fifthChildChars[5] = (char) (fifthChildChars[0] ^ 0xd);
        String fifthChildName = new String(fifthChildChars).intern();
        fifthChild = new QName(namespace, fifthChildName);
        // The zero-length array gives the namespace string shared by the unqualified attribute
        // names that follow, and it is interned like the others.
        char[] emptyNamespaceChars = new char[0];
        String emptyNamespace = new String(emptyNamespaceChars).intern();
        // firstString name has two slots with slot 1 as the seed. Its interned local name is
        // reused later for relationshipId.
        char[] firstStringChars = new char[2];
        firstStringChars[1] = (char) (0x11d ^ 0x179);
        firstStringChars[0] = (char) (firstStringChars[1] ^ 0xd);
        String firstStringName = new String(firstStringChars).intern();
        firstString = new QName(emptyNamespace, firstStringName);
        // firstStatus name: slot 0 differs from slot 1 only in the lowest bit, because of the XOR
        // with 1.
        char[] firstStatusChars = new char[2];
        firstStatusChars[1] = (char) (0xad1 ^ 0xabf);
        firstStatusChars[0] = (char) (firstStatusChars[1] ^ 1);
        String firstStatusName = new String(firstStatusChars).intern();
        firstStatus = new QName(emptyNamespace, firstStatusName);
        // secondString name: slot 0 is the seed. Slots 4, 3, 5 and 1 are derived directly from it,
        // and slot 2 is derived from slot 1.
        char[] secondStringChars = new char[6];
        secondStringChars[0] = (char) (0x32af ^ 0x32d8);
        secondStringChars[4] = (char) (secondStringChars[0] ^ 0x1f);
        secondStringChars[3] = (char) (secondStringChars[0] ^ 0x10);
        secondStringChars[5] = (char) (secondStringChars[0] ^ 3);
        secondStringChars[1] = (char) (secondStringChars[0] ^ 0x12);
        secondStringChars[2] = (char) (secondStringChars[1] ^ 0xc);
        String secondStringName = new String(secondStringChars).intern();
        secondString = new QName(emptyNamespace, secondStringName);
        // firstHolder name: slot 3 copies slot 1 through an XOR with 0, and slot 2 is then derived
        // from that copy rather than from the seed.
        char[] firstHolderChars = new char[5];
        firstHolderChars[1] = (char) (0x457d ^ 0x4512);
        firstHolderChars[3] = (char) (firstHolderChars[1] ^ 0);
        firstHolderChars[0] = (char) (firstHolderChars[1] ^ 0xc);
        firstHolderChars[4] = (char) (firstHolderChars[1] ^ 0x1d);
        firstHolderChars[2] = (char) (firstHolderChars[3] ^ 3);
        String firstHolderName = new String(firstHolderChars).intern();
        firstHolder = new QName(emptyNamespace, firstHolderName);
        // thirdString name: slot 5 is the seed. Slots 2, 3 and 4 come from it, slots 6 and 1 come
        // from slot 2, and slot 0 comes from slot 4.
        char[] thirdStringChars = new char[7];
        thirdStringChars[5] = (char) (0x404f ^ 0x403b);
        thirdStringChars[2] = (char) (thirdStringChars[5] ^ 0x15);
        thirdStringChars[3] = (char) (thirdStringChars[5] ^ 0x17);
        thirdStringChars[6] = (char) (thirdStringChars[2] ^ 0x18);
        thirdStringChars[1] = (char) (thirdStringChars[2] ^ 0x11);
        thirdStringChars[4] = (char) (thirdStringChars[5] ^ 0x1d);
        thirdStringChars[0] = (char) (thirdStringChars[4] ^ 6);
        String thirdStringName = new String(thirdStringChars).intern();
        thirdString = new QName(emptyNamespace, thirdStringName);
        // lineStyle name has nine slots. Slot 0 copies the seed in slot 7 through an XOR with 0,
        // and slots 2 and 8 are derived from that copy.
        char[] lineStyleChars = new char[9];
        lineStyleChars[7] = (char) (0x7f75 ^ 0x7f19);
        lineStyleChars[0] = (char) (lineStyleChars[7] ^ 0);
        lineStyleChars[3] = (char) (lineStyleChars[7] ^ 9);
        lineStyleChars[2] = (char) (lineStyleChars[0] ^ 2);
        lineStyleChars[8] = (char) (lineStyleChars[0] ^ 9);
        lineStyleChars[4] = (char) (lineStyleChars[7] ^ 0x1f);
        lineStyleChars[5] = (char) (lineStyleChars[7] ^ 0x18);
        lineStyleChars[1] = (char) (lineStyleChars[7] ^ 5);
        lineStyleChars[6] = (char) (lineStyleChars[3] ^ 0x1c);
        String lineStyleName = new String(lineStyleChars).intern();
        lineStyle = new QName(emptyNamespace, lineStyleName);
        // decimal name has ten slots. Slots 1 and 6 are both slot 0 XOR 4, slot 8 copies slot 1,
        // and slot 7 is slot 6 XOR 4, which makes slot 7 equal to slot 0.
        char[] decimalChars = new char[10];
        decimalChars[0] = (char) (0xffffeb9b ^ 0xffffebf6);
        decimalChars[2] = (char) (decimalChars[0] ^ 0x19);
        decimalChars[4] = (char) (decimalChars[2] ^ 6);
        decimalChars[6] = (char) (decimalChars[0] ^ 4);
        decimalChars[7] = (char) (decimalChars[6] ^ 4);
        decimalChars[1] = (char) (decimalChars[0] ^ 4);
        decimalChars[8] = (char) (decimalChars[1] ^ 0);
        decimalChars[3] = (char) (decimalChars[6] ^ 0xc);
        decimalChars[9] = (char) (decimalChars[1] ^ 0x1d);
        decimalChars[5] = (char) (decimalChars[0] ^ 1);
        String decimalName = new String(decimalChars).intern();
        decimal = new QName(emptyNamespace, decimalName);
        // option name: slot 0 is the seed. The longest dependency chain is 0 to 6 to 8 to 3 to 4,
        // so these lines cannot be reordered freely.
        char[] optionChars = new char[9];
        optionChars[0] = (char) (0x7df2 ^ 0x7d98);
        optionChars[6] = (char) (optionChars[0] ^ 0x13);
        optionChars[8] = (char) (optionChars[6] ^ 0x1c);
        optionChars[3] = (char) (optionChars[8] ^ 0xb);
        optionChars[4] = (char) (optionChars[3] ^ 0x1d);
        optionChars[5] = (char) (optionChars[8] ^ 0x11);
        optionChars[7] = (char) (optionChars[0] ^ 6);
        optionChars[2] = (char) (optionChars[8] ^ 0xc);
        optionChars[1] = (char) (optionChars[2] ^ 6);
        String optionName = new String(optionChars).intern();
        option = new QName(emptyNamespace, optionName);
        // endCap name: slot 2 is the seed. Slots 3 and 4 depend on slot 1, and slot 5 depends on
        // slot 4.
        char[] endCapChars = new char[6];
        endCapChars[2] = (char) (0xffffd181 ^ 0xffffd1e5);
        endCapChars[1] = (char) (endCapChars[2] ^ 0xa);
        endCapChars[3] = (char) (endCapChars[1] ^ 0xd);
        endCapChars[4] = (char) (endCapChars[1] ^ 0xf);
        endCapChars[0] = (char) (endCapChars[2] ^ 1);
        endCapChars[5] = (char) (endCapChars[4] ^ 0x11);
        String endCapName = new String(endCapChars).intern();
        endCap = new QName(emptyNamespace, endCapName);
        // fourthString name: slot 7 is the seed. Slots 2, 6 and 3 hang off slot 0, and slot 5
        // hangs off slot 6.
        char[] fourthStringChars = new char[9];
        fourthStringChars[7] = (char) (0xffff8e9b ^ 0xffff8ef7);
        fourthStringChars[0] = (char) (fourthStringChars[7] ^ 8);
        fourthStringChars[1] = (char) (fourthStringChars[7] ^ 0xd);
        fourthStringChars[2] = (char) (fourthStringChars[0] ^ 0x17);
        fourthStringChars[6] = (char) (fourthStringChars[0] ^ 0x1d);
        fourthStringChars[3] = (char) (fourthStringChars[0] ^ 0xc);
        fourthStringChars[8] = (char) (fourthStringChars[7] ^ 9);
        fourthStringChars[5] = (char) (fourthStringChars[6] ^ 0xd);
        fourthStringChars[4] = (char) (fourthStringChars[7] ^ 0x1f);
        String fourthStringName = new String(fourthStringChars).intern();
        fourthString = new QName(emptyNamespace, fourthStringName);
        // fillType name: slots 3 and 2 are both slot 4 XOR 0x18, so they are equal. Slot 5 is
        // built from slot 7, which is itself built from slot 3.
        char[] fillTypeChars = new char[8];
        fillTypeChars[4] = (char) (0x1ed1 ^ 0x1ea5);
        fillTypeChars[6] = (char) (fillTypeChars[4] ^ 4);
        fillTypeChars[3] = (char) (fillTypeChars[4] ^ 0x18);
        fillTypeChars[7] = (char) (fillTypeChars[3] ^ 9);
        fillTypeChars[2] = (char) (fillTypeChars[4] ^ 0x18);
        fillTypeChars[0] = (char) (fillTypeChars[4] ^ 0x12);
        fillTypeChars[1] = (char) (fillTypeChars[0] ^ 0xf);
        fillTypeChars[5] = (char) (fillTypeChars[7] ^ 0x1c);
        String fillTypeName = new String(fillTypeChars).intern();
        fillType = new QName(emptyNamespace, fillTypeName);
        // fifthString name has three slots, and slots 0 and 1 are both derived directly from the
        // seed in slot 2.
        char[] fifthStringChars = new char[3];
        fifthStringChars[2] = (char) (0xffffc1bc ^ 0xffffc1df);
        fifthStringChars[0] = (char) (fifthStringChars[2] ^ 0x10);
        fifthStringChars[1] = (char) (fifthStringChars[2] ^ 0x11);
        String fifthStringName = new String(fifthStringChars).intern();
        fifthString = new QName(emptyNamespace, fifthStringName);
        // imageAspect name has eleven slots with slot 9 as the seed. Slot 5 is reached through the
        // chain 9 to 7 to 4 to 5.
        char[] imageAspectChars = new char[11];
        imageAspectChars[9] = (char) (0xffff9629 ^ 0xffff964a);
        imageAspectChars[7] = (char) (imageAspectChars[9] ^ 0x13);
        imageAspectChars[8] = (char) (imageAspectChars[9] ^ 6);
        imageAspectChars[3] = (char) (imageAspectChars[9] ^ 4);
        imageAspectChars[6] = (char) (imageAspectChars[7] ^ 3);
        imageAspectChars[2] = (char) (imageAspectChars[7] ^ 0x11);
        imageAspectChars[0] = (char) (imageAspectChars[9] ^ 0xa);
        imageAspectChars[10] = (char) (imageAspectChars[0] ^ 0x1d);
        imageAspectChars[4] = (char) (imageAspectChars[7] ^ 0x15);
        imageAspectChars[5] = (char) (imageAspectChars[4] ^ 4);
        imageAspectChars[1] = (char) (imageAspectChars[7] ^ 0x1d);
        String imageAspectName = new String(imageAspectChars).intern();
        imageAspect = new QName(emptyNamespace, imageAspectName);
        // sixthString name: slot 7 is the seed, and slot 1 is reached through 7 to 0 to 5 to 1.
        char[] sixthStringChars = new char[9];
        sixthStringChars[7] = (char) (0x1493 ^ 0x14e9);
        sixthStringChars[0] = (char) (sixthStringChars[7] ^ 0x13);
        sixthStringChars[4] = (char) (sixthStringChars[7] ^ 0x1f);
        sixthStringChars[5] = (char) (sixthStringChars[0] ^ 0x1a);
        sixthStringChars[8] = (char) (sixthStringChars[0] ^ 0xc);
        sixthStringChars[1] = (char) (sixthStringChars[5] ^ 0x1e);
        sixthStringChars[2] = (char) (sixthStringChars[0] ^ 8);
        sixthStringChars[6] = (char) (sixthStringChars[4] ^ 0xc);
        sixthStringChars[3] = (char) (sixthStringChars[4] ^ 2);
        String sixthStringName = new String(sixthStringChars).intern();
        sixthString = new QName(emptyNamespace, sixthStringName);
        // secondStatus name has fifteen slots with slot 9 as the seed. The chain 9 to 5 to 13 to
        // 11 to 2 to 0 is five steps deep, and slot 8 also hangs off slot 2.
        char[] secondStatusChars = new char[15];
        secondStatusChars[9] = (char) (0xffffdcd4 ^ 0xffffdcba);
        secondStatusChars[7] = (char) (secondStatusChars[9] ^ 7);
        secondStatusChars[5] = (char) (secondStatusChars[9] ^ 0xf);
        secondStatusChars[13] = (char) (secondStatusChars[5] ^ 0x11);
        secondStatusChars[11] = (char) (secondStatusChars[13] ^ 0x18);
        secondStatusChars[10] = (char) (secondStatusChars[5] ^ 0x12);
        secondStatusChars[2] = (char) (secondStatusChars[11] ^ 9);
        secondStatusChars[1] = (char) (secondStatusChars[11] ^ 5);
        secondStatusChars[14] = (char) (secondStatusChars[13] ^ 0x15);
        secondStatusChars[4] = (char) (secondStatusChars[10] ^ 0x16);
        secondStatusChars[6] = (char) (secondStatusChars[7] ^ 5);
        secondStatusChars[12] = (char) (secondStatusChars[14] ^ 4);
        secondStatusChars[3] = (char) (secondStatusChars[6] ^ 0xb);
        secondStatusChars[0] = (char) (secondStatusChars[2] ^ 8);
        secondStatusChars[8] = (char) (secondStatusChars[2] ^ 6);
        String secondStatusName = new String(secondStatusChars).intern();
        secondStatus = new QName(emptyNamespace, secondStatusName);
        // secondHolder name: slot 2 is the seed. Slot 1 is derived through slot 5, so the line for
        // slot 5 must come before it.
        char[] secondHolderChars = new char[6];
        secondHolderChars[2] = (char) (0xffffa277 ^ 0xffffa21b);
        secondHolderChars[5] = (char) (secondHolderChars[2] ^ 0x5e);
        secondHolderChars[4] = (char) (secondHolderChars[2] ^ 0x1e);
        secondHolderChars[0] = (char) (secondHolderChars[4] ^ 0x11);
        secondHolderChars[3] = (char) (secondHolderChars[2] ^ 3);
        secondHolderChars[1] = (char) (secondHolderChars[5] ^ 0x5d);
        String secondHolderName = new String(secondHolderChars).intern();
        secondHolder = new QName(emptyNamespace, secondHolderName);
        // firstArrowType name: slots 1 and 4 are both slot 5 XOR 0x15, and slot 2 is slot 1 XOR
        // 0x15, which returns it to the value of slot 5.
        char[] firstArrowTypeChars = new char[10];
        firstArrowTypeChars[5] = (char) (0x5b40 ^ 0x5b21);
        firstArrowTypeChars[1] = (char) (firstArrowTypeChars[5] ^ 0x15);
        firstArrowTypeChars[6] = (char) (firstArrowTypeChars[5] ^ 0x13);
        firstArrowTypeChars[2] = (char) (firstArrowTypeChars[1] ^ 0x15);
        firstArrowTypeChars[0] = (char) (firstArrowTypeChars[5] ^ 0x12);
        firstArrowTypeChars[8] = (char) (firstArrowTypeChars[5] ^ 0xe);
        firstArrowTypeChars[3] = (char) (firstArrowTypeChars[1] ^ 6);
        firstArrowTypeChars[4] = (char) (firstArrowTypeChars[5] ^ 0x15);
        firstArrowTypeChars[9] = (char) (firstArrowTypeChars[5] ^ 0x16);
        firstArrowTypeChars[7] = (char) (firstArrowTypeChars[8] ^ 0x1d);
        String firstArrowTypeName = new String(firstArrowTypeChars).intern();
        firstArrowType = new QName(emptyNamespace, firstArrowTypeName);
        // firstArrowWidth name has fifteen slots with slot 11 as the seed. Slot 3 copies slot 6
        // through an XOR with 0.
        char[] firstArrowWidthChars = new char[15];
        firstArrowWidthChars[11] = (char) (0x4b85 ^ 0x4bec);
        firstArrowWidthChars[2] = (char) (firstArrowWidthChars[11] ^ 8);
        firstArrowWidthChars[7] = (char) (firstArrowWidthChars[2] ^ 0x13);
        firstArrowWidthChars[4] = (char) (firstArrowWidthChars[2] ^ 0x15);
        firstArrowWidthChars[8] = (char) (firstArrowWidthChars[4] ^ 0x1b);
        firstArrowWidthChars[5] = (char) (firstArrowWidthChars[8] ^ 0xe);
        firstArrowWidthChars[12] = (char) (firstArrowWidthChars[5] ^ 5);
        firstArrowWidthChars[1] = (char) (firstArrowWidthChars[12] ^ 0x10);
        firstArrowWidthChars[10] = (char) (firstArrowWidthChars[5] ^ 0x16);
        firstArrowWidthChars[6] = (char) (firstArrowWidthChars[8] ^ 0x1d);
        firstArrowWidthChars[9] = (char) (firstArrowWidthChars[11] ^ 0x1e);
        firstArrowWidthChars[3] = (char) (firstArrowWidthChars[6] ^ 0);
        firstArrowWidthChars[13] = (char) (firstArrowWidthChars[2] ^ 0x15);
        firstArrowWidthChars[0] = (char) (firstArrowWidthChars[5] ^ 0x12);
        firstArrowWidthChars[14] = (char) (firstArrowWidthChars[4] ^ 0x1c);
        String firstArrowWidthName = new String(firstArrowWidthChars).intern();
        firstArrowWidth = new QName(emptyNamespace, firstArrowWidthName);
        // firstArrowLength name: slots 5 and 2 are both slot 12 XOR 0xf, so they are equal, and
        // slot 1 copies slot 14 through an XOR with 0.
        char[] firstArrowLengthChars = new char[16];
        firstArrowLengthChars[12] = (char) (0x40ee ^ 0x4080);
        firstArrowLengthChars[9] = (char) (firstArrowLengthChars[12] ^ 0x19);
        firstArrowLengthChars[5] = (char) (firstArrowLengthChars[12] ^ 0xf);
        firstArrowLengthChars[14] = (char) (firstArrowLengthChars[9] ^ 3);
        firstArrowLengthChars[2] = (char) (firstArrowLengthChars[12] ^ 0xf);
        firstArrowLengthChars[8] = (char) (firstArrowLengthChars[2] ^ 0xe);
        firstArrowLengthChars[3] = (char) (firstArrowLengthChars[14] ^ 6);
        firstArrowLengthChars[10] = (char) (firstArrowLengthChars[5] ^ 0xd);
        firstArrowLengthChars[11] = (char) (firstArrowLengthChars[2] ^ 4);
        firstArrowLengthChars[1] = (char) (firstArrowLengthChars[14] ^ 0);
        firstArrowLengthChars[15] = (char) (firstArrowLengthChars[2] ^ 9);
        firstArrowLengthChars[0] = (char) (firstArrowLengthChars[8] ^ 0x1c);
        firstArrowLengthChars[6] = (char) (firstArrowLengthChars[11] ^ 0x17);
        firstArrowLengthChars[7] = (char) (firstArrowLengthChars[5] ^ 0x13);
        firstArrowLengthChars[13] = (char) (firstArrowLengthChars[5] ^ 6);
        firstArrowLengthChars[4] = (char) (firstArrowLengthChars[10] ^ 0x18);
        String firstArrowLengthName = new String(firstArrowLengthChars).intern();
        firstArrowLength = new QName(emptyNamespace, firstArrowLengthName);
        // secondArrowType name: slot 3 is the seed. Slot 2 is derived through slot 0, and slot 1
        // is derived through slot 6.
        char[] secondArrowTypeChars = new char[8];
        secondArrowTypeChars[3] = (char) (0x7f57 ^ 0x7f36);
        secondArrowTypeChars[0] = (char) (secondArrowTypeChars[3] ^ 4);
        secondArrowTypeChars[4] = (char) (secondArrowTypeChars[0] ^ 0x17);
        secondArrowTypeChars[6] = (char) (secondArrowTypeChars[3] ^ 0xe);
        secondArrowTypeChars[5] = (char) (secondArrowTypeChars[3] ^ 0x13);
        secondArrowTypeChars[7] = (char) (secondArrowTypeChars[3] ^ 0x16);
        secondArrowTypeChars[2] = (char) (secondArrowTypeChars[0] ^ 1);
        secondArrowTypeChars[1] = (char) (secondArrowTypeChars[6] ^ 1);
        String secondArrowTypeName = new String(secondArrowTypeChars).intern();
        secondArrowType = new QName(emptyNamespace, secondArrowTypeName);
        // secondArrowWidth name has thirteen slots with slot 4 as the seed. Slot 1 is reached
        // through 4 to 3 to 12 to 0 to 2 to 1.
        char[] secondArrowWidthChars = new char[13];
        secondArrowWidthChars[4] = (char) (0x1c21 ^ 0x1c53);
        secondArrowWidthChars[3] = (char) (secondArrowWidthChars[4] ^ 0x13);
        secondArrowWidthChars[12] = (char) (secondArrowWidthChars[3] ^ 9);
        secondArrowWidthChars[8] = (char) (secondArrowWidthChars[3] ^ 0x16);
        secondArrowWidthChars[0] = (char) (secondArrowWidthChars[12] ^ 0xd);
        secondArrowWidthChars[2] = (char) (secondArrowWidthChars[0] ^ 1);
        secondArrowWidthChars[6] = (char) (secondArrowWidthChars[3] ^ 0xe);
        secondArrowWidthChars[1] = (char) (secondArrowWidthChars[2] ^ 0xa);
        secondArrowWidthChars[7] = (char) (secondArrowWidthChars[0] ^ 0x12);
        secondArrowWidthChars[11] = (char) (secondArrowWidthChars[3] ^ 0x15);
        secondArrowWidthChars[10] = (char) (secondArrowWidthChars[12] ^ 0xc);
        secondArrowWidthChars[5] = (char) (secondArrowWidthChars[8] ^ 5);
        secondArrowWidthChars[9] = (char) (secondArrowWidthChars[7] ^ 0x1e);
        String secondArrowWidthName = new String(secondArrowWidthChars).intern();
        secondArrowWidth = new QName(emptyNamespace, secondArrowWidthName);
        // secondArrowLength name: slot 13 is the seed, and slot 1 copies slot 10 through an XOR
        // with 0.
        char[] secondArrowLengthChars = new char[14];
        secondArrowLengthChars[13] = (char) (0x1339 ^ 0x1351);
        secondArrowLengthChars[9] = (char) (secondArrowLengthChars[13] ^ 0xd);
        secondArrowLengthChars[3] = (char) (secondArrowLengthChars[9] ^ 4);
        secondArrowLengthChars[5] = (char) (secondArrowLengthChars[3] ^ 0x13);
        secondArrowLengthChars[10] = (char) (secondArrowLengthChars[3] ^ 0xf);
        secondArrowLengthChars[7] = (char) (secondArrowLengthChars[5] ^ 5);
        secondArrowLengthChars[6] = (char) (secondArrowLengthChars[9] ^ 0xa);
        secondArrowLengthChars[11] = (char) (secondArrowLengthChars[10] ^ 9);
        secondArrowLengthChars[2] = (char) (secondArrowLengthChars[9] ^ 1);
        secondArrowLengthChars[4] = (char) (secondArrowLengthChars[13] ^ 0x1a);
        secondArrowLengthChars[0] = (char) (secondArrowLengthChars[10] ^ 0xb);
        secondArrowLengthChars[1] = (char) (secondArrowLengthChars[10] ^ 0);
        secondArrowLengthChars[8] = (char) (secondArrowLengthChars[9] ^ 9);
        secondArrowLengthChars[12] = (char) (secondArrowLengthChars[7] ^ 3);
        String secondArrowLengthName = new String(secondArrowLengthChars).intern();
        secondArrowLength = new QName(emptyNamespace, secondArrowLengthName);
        // firstQualifiedString name: each slot after the seed is derived from the one before it in
        // the chain 2 to 0 to 1 to 3. It is the first name here to use the shared element
        // namespace.
        char[] firstQualifiedStringChars = new char[4];
        firstQualifiedStringChars[2] = (char) (0xb2d ^ 0xb48);
        firstQualifiedStringChars[0] = (char) (firstQualifiedStringChars[2] ^ 0xd);
        firstQualifiedStringChars[1] = (char) (firstQualifiedStringChars[0] ^ 0x1a);
        firstQualifiedStringChars[3] = (char) (firstQualifiedStringChars[1] ^ 0x14);
        String firstQualifiedStringName = new String(firstQualifiedStringChars).intern();
        firstQualifiedString = new QName(namespace, firstQualifiedStringName);
        // secondQualifiedString name: slot 5 is the seed, and slot 0 is reached through slot 6 and
        // then slot 1.
        char[] secondQualifiedStringChars = new char[7];
        secondQualifiedStringChars[5] = (char) (0x234d ^ 0x2328);
        secondQualifiedStringChars[4] = (char) (secondQualifiedStringChars[5] ^ 0x17);
        secondQualifiedStringChars[6] = (char) (secondQualifiedStringChars[5] ^ 3);
        secondQualifiedStringChars[2] = (char) (secondQualifiedStringChars[6] ^ 0x12);
        secondQualifiedStringChars[1] = (char) (secondQualifiedStringChars[6] ^ 0xa);
        secondQualifiedStringChars[3] = (char) (secondQualifiedStringChars[5] ^ 0xd);
        secondQualifiedStringChars[0] = (char) (secondQualifiedStringChars[1] ^ 0xd);
        String secondQualifiedStringName = new String(secondQualifiedStringChars).intern();
        secondQualifiedString = new QName(namespace, secondQualifiedStringName);
        // thirdQualifiedString name: slot 4 is the seed. The chain runs 4 to 2 to 1 to 0, and slot
        // 3 branches off slot 1.
        char[] thirdQualifiedStringChars = new char[5];
        thirdQualifiedStringChars[4] = (char) (0xffff8c17 ^ 0xffff8c72);
        thirdQualifiedStringChars[2] = (char) (thirdQualifiedStringChars[4] ^ 0x11);
        thirdQualifiedStringChars[1] = (char) (thirdQualifiedStringChars[2] ^ 0x1d);
        thirdQualifiedStringChars[0] = (char) (thirdQualifiedStringChars[1] ^ 0x1d);
        thirdQualifiedStringChars[3] = (char) (thirdQualifiedStringChars[1] ^ 5);
        String thirdQualifiedStringName = new String(thirdQualifiedStringChars).intern();
        thirdQualifiedString = new QName(namespace, thirdQualifiedStringName);
        // flag name: slot 2 is the seed, and a single chain runs 2 to 8 to 0 to 6 to 1 to 3. flag
        // is placed in the element namespace like the qualified strings.
        char[] flagChars = new char[9];
        flagChars[2] = (char) (0xffffb0e0 ^ 0xffffb092);
        flagChars[8] = (char) (flagChars[2] ^ 0x1a);
        flagChars[0] = (char) (flagChars[8] ^ 0xe);
        flagChars[5] = (char) (flagChars[0] ^ 2);
        flagChars[6] = (char) (flagChars[0] ^ 7);
        flagChars[7] = (char) (flagChars[6] ^ 0x12);
        flagChars[1] = (char) (flagChars[6] ^ 0xe);
        flagChars[3] = (char) (flagChars[1] ^ 0xc);
        flagChars[4] = (char) (flagChars[0] ^ 3);
        String flagName = new String(flagChars).intern();
        flag = new QName(namespace, flagName);
        // The 67-char relationshipChars namespace is built the same way from the seed in slot 32
        // and is used only for relationshipId.
        char[] relationshipChars = new char[67];
        relationshipChars[32] = (char) (0xffff8888 ^ 0xffff88ef);
        relationshipChars[57] = (char) (relationshipChars[32] ^ 6);
        relationshipChars[34] = (char) (relationshipChars[32] ^ 8);
        relationshipChars[21] = (char) (relationshipChars[57] ^ 0xd);
        relationshipChars[53] = (char) (relationshipChars[34] ^ 0x40);
        relationshipChars[12] = (char) (relationshipChars[57] ^ 0);
        relationshipChars[30] = (char) (relationshipChars[32] ^ 8);
        relationshipChars[4] = (char) (relationshipChars[30] ^ 0x55);
        relationshipChars[65] = (char) (relationshipChars[4] ^ 0x4a);
        relationshipChars[6] = (char) (relationshipChars[53] ^ 0);
        relationshipChars[60] = (char) (relationshipChars[30] ^ 0);
        relationshipChars[42] = (char) (relationshipChars[21] ^ 0xf);
        relationshipChars[13] = (char) (relationshipChars[60] ^ 0x1c);
        relationshipChars[48] = (char) (relationshipChars[6] ^ 0);
        relationshipChars[39] = (char) (relationshipChars[57] ^ 4);
        relationshipChars[1] = (char) (relationshipChars[57] ^ 0x15);
        relationshipChars[63] = (char) (relationshipChars[57] ^ 9);
        relationshipChars[45] = (char) (relationshipChars[13] ^ 0x16);
        relationshipChars[38] = (char) (relationshipChars[21] ^ 0xf);
        relationshipChars[50] = (char) (relationshipChars[21] ^ 0x5c);
        relationshipChars[10] = (char) (relationshipChars[4] ^ 0x5f);
        relationshipChars[58] = (char) (relationshipChars[42] ^ 0x17);
        relationshipChars[43] = (char) (relationshipChars[39] ^ 0x10);
        relationshipChars[26] = (char) (relationshipChars[65] ^ 0x11);
        relationshipChars[27] = (char) (relationshipChars[21] ^ 0x18);
        relationshipChars[56] = (char) (relationshipChars[32] ^ 0xb);
        relationshipChars[22] = (char) (relationshipChars[10] ^ 3);
        relationshipChars[44] = (char) (relationshipChars[10] ^ 8);
        relationshipChars[8] = (char) (relationshipChars[48] ^ 0x4c);
        relationshipChars[23] = (char) (relationshipChars[63] ^ 7);
        relationshipChars[55] = (char) (relationshipChars[42] ^ 6);
        relationshipChars[25] = (char) (relationshipChars[4] ^ 0x57);
        relationshipChars[61] = (char) (relationshipChars[53] ^ 0x41);
        relationshipChars[29] = (char) (relationshipChars[23] ^ 0x41);
        relationshipChars[3] = (char) (relationshipChars[45] ^ 0x15);
        relationshipChars[35] = (char) (relationshipChars[55] ^ 3);
        relationshipChars[66] = (char) (relationshipChars[39] ^ 0x16);
        relationshipChars[64] = (char) (relationshipChars[58] ^ 0x1d);
        relationshipChars[7] = (char) (relationshipChars[29] ^ 0x5d);
        relationshipChars[16] = (char) (relationshipChars[29] ^ 0x5e);
        relationshipChars[20] = (char) (relationshipChars[61] ^ 3);
        relationshipChars[15] = (char) (relationshipChars[42] ^ 0xc);
        relationshipChars[49] = (char) (relationshipChars[38] ^ 0x51);
        relationshipChars[47] = (char) (relationshipChars[13] ^ 7);
        relationshipChars[28] = (char) (relationshipChars[20] ^ 0x1e);
        relationshipChars[0] = (char) (relationshipChars[12] ^ 9);
        relationshipChars[51] = (char) (relationshipChars[0] ^ 0x58);
        relationshipChars[37] = (char) (relationshipChars[51] ^ 0x59);
        relationshipChars[54] = (char) (relationshipChars[47] ^ 6);
        relationshipChars[18] = (char) (relationshipChars[54] ^ 0x1c);
        relationshipChars[17] = (char) (relationshipChars[22] ^ 3);
        relationshipChars[2] = (char) (relationshipChars[42] ^ 0x17);
        relationshipChars[62] = (char) (relationshipChars[13] ^ 0);
        relationshipChars[9] = (char) (relationshipChars[49] ^ 0x5a);
        relationshipChars[14] = (char) (relationshipChars[34] ^ 0x41);
        relationshipChars[31] = (char) (relationshipChars[44] ^ 0x1f);
        relationshipChars[33] = (char) (relationshipChars[1] ^ 0x5b);
        relationshipChars[59] = (char) (relationshipChars[58] ^ 0x1d);
        relationshipChars[41] = (char) (relationshipChars[33] ^ 0x40);
        relationshipChars[52] = (char) (relationshipChars[16] ^ 0x46);
        relationshipChars[24] = (char) (relationshipChars[53] ^ 0x5d);
        relationshipChars[46] = (char) (relationshipChars[25] ^ 3);
        relationshipChars[19] = (char) (relationshipChars[50] ^ 0x48);
        relationshipChars[36] = (char) (relationshipChars[12] ^ 7);
        relationshipChars[11] = (char) (relationshipChars[3] ^ 0x1d);
        relationshipChars[40] = (char) (relationshipChars[11] ^ 0x29);
        relationshipChars[5] = (char) (relationshipChars[2] ^ 0x5b);
        String relationshipNamespace = new String(relationshipChars).intern();
        // Reuses firstStringName as the local part but pairs it with relationshipNamespace, so
        // getRelationshipId and getFirstString read different attributes.
        relationshipId = new QName(relationshipNamespace, firstStringName);
        // thirdStatus name: slot 7 copies the seed in slot 1, and slots 3 and 6 are both slot 1
        // XOR 0xb, so they are equal.
        char[] thirdStatusChars = new char[8];
        thirdStatusChars[1] = (char) (0x1170 ^ 0x111e);
        thirdStatusChars[4] = (char) (thirdStatusChars[1] ^ 0x1a);
        thirdStatusChars[7] = (char) (thirdStatusChars[1] ^ 0);
        thirdStatusChars[5] = (char) (thirdStatusChars[7] ^ 0x1e);
        thirdStatusChars[3] = (char) (thirdStatusChars[1] ^ 0xb);
        thirdStatusChars[2] = (char) (thirdStatusChars[4] ^ 7);
        thirdStatusChars[0] = (char) (thirdStatusChars[2] ^ 0x1a);
        thirdStatusChars[6] = (char) (thirdStatusChars[1] ^ 0xb);
        String thirdStatusName = new String(thirdStatusChars).intern();
        thirdStatus = new QName(emptyNamespace, thirdStatusName);
        // officeRelationshipId name: slot 2 is the seed. Slots 3 and 1 come from slot 4, and slot
        // 0 comes from slot 1.
        char[] officeRelationshipIdChars = new char[5];
        officeRelationshipIdChars[2] = (char) (0x5fd6 ^ 0x5fba);
        officeRelationshipIdChars[4] = (char) (officeRelationshipIdChars[2] ^ 8);
        officeRelationshipIdChars[3] = (char) (officeRelationshipIdChars[4] ^ 0xd);
        officeRelationshipIdChars[1] = (char) (officeRelationshipIdChars[4] ^ 1);
        officeRelationshipIdChars[0] = (char) (officeRelationshipIdChars[1] ^ 0x17);
        String officeRelationshipIdName = new String(officeRelationshipIdChars).intern();
        officeRelationshipId = new QName(namespace, officeRelationshipIdName);
    }

    /**
     * Only forwards the SchemaType to XmlComplexContentImpl. No attribute or child is created
     * here, so the content of the instance is whatever its store holds.
     */
    public StrokeImpl(SchemaType type) {
        super(type);
    }

    /**
     * Drops the secondArrowWidth attribute, after which getSecondArrowWidth and
     * xgetSecondArrowWidth return null and isSetSecondArrowWidth is false. Every setter locks the
     * same monitor, so a setter cannot interleave with this removal.
     */
    @Override
    public void unsetSecondArrowWidth() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            this.get_store().remove_attribute(secondArrowWidth);
        }
    }

    /**
     * Removes option whichever setter wrote it. setOption stores it as an OptionType enum and
     * xsetOption as a StringEnumType, but both target the same QName.
     */
    @Override
    public void unsetOption() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            this.get_store().remove_attribute(option);
        }
    }

    /**
     * Returns the store's XmlString for this qualified attribute, cast from find_attribute_user,
     * or null when it is absent. Unlike getFirstQualifiedString it keeps the schema-typed object
     * instead of extracting a String.
     */
    @Override
    public XmlString xgetFirstQualifiedString() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return (XmlString) this.get_store().find_attribute_user(firstQualifiedString);
        }
    }

    /**
     * Reads fillType as an enum by casting getEnumValue of the stored SimpleValue to FillTypeEnum.
     * An absent attribute gives null rather than a default, so callers must handle null.
     */
    @Override
    public FillTypeEnum getFillType() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue target = (SimpleValue) this.get_store().find_attribute_user(fillType);
            return target == null ? null : (FillTypeEnum) target.getEnumValue();
        }
    }

    /**
     * Becomes true once setEndCap or xsetEndCap has created the attribute, whatever value was
     * written, and becomes false again after unsetEndCap.
     */
    @Override
    public boolean isSetEndCap() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return this.get_store().find_attribute_user(endCap) != null;
        }
    }

    /**
     * A null lookup means absent; the stored text is not examined, so an attribute holding an
     * empty value still counts as set.
     */
    @Override
    public boolean isSetFirstHolder() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return this.get_store().find_attribute_user(firstHolder) != null;
        }
    }

    /**
     * Looks up the attribute in the relationshipChars namespace, not firstString, even though both
     * share a local name, and returns its text or null.
     */
    @Override
    public String getRelationshipId() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue target = (SimpleValue) this.get_store().find_attribute_user(relationshipId);
            return target == null ? null : target.getStringValue();
        }
    }

    /**
     * Removes thirdStatus whether it was written as a StatusType enum by setThirdStatus or as a
     * ColorType by xsetThirdStatus, since both use one QName.
     */
    @Override
    public void unsetThirdStatus() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            this.get_store().remove_attribute(thirdStatus);
        }
    }

    /**
     * Reads the qualified flag attribute as a NumberedEnum3. xgetFlag returns the same node viewed
     * as STTrueFalse, so both reflect the same stored value.
     */
    @Override
    public NumberedEnum3 getFlag() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue target = (SimpleValue) this.get_store().find_attribute_user(flag);
            return target == null ? null : (NumberedEnum3) target.getEnumValue();
        }
    }

    /**
     * Removes only the secondChild at index 0. If addNewSecondChild added several, any remaining
     * one becomes the first, and getSecondChild then returns it.
     */
    @Override
    public void unsetSecondChild() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            this.get_store().remove_element(secondChild, 0);
        }
    }

    /**
     * Gives the XmlString node for secondQualifiedString, or null when absent;
     * setSecondQualifiedString and xsetSecondQualifiedString both write this same node.
     */
    @Override
    public XmlString xgetSecondQualifiedString() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return (XmlString) this.get_store().find_attribute_user(secondQualifiedString);
        }
    }

    /**
     * Returns the text of firstHolder or null. xgetFirstHolder returns the same attribute as a
     * StringTypeHolder.
     */
    @Override
    public String getFirstHolder() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue target = (SimpleValue) this.get_store().find_attribute_user(firstHolder);
            return target == null ? null : target.getStringValue();
        }
    }

    /**
     * Returns the XmlDecimal node for decimal, or null. getDecimal reads the same node as a
     * BigDecimal.
     */
    @Override
    public XmlDecimal xgetDecimal() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return (XmlDecimal) this.get_store().find_attribute_user(decimal);
        }
    }

    /**
     * Returns the secondChild at index 0 or null. Both branches of the conditional yield target,
     * so a missing element simply gives null.
     */
    @Override
    public CTStrokeChild getSecondChild() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            CTStrokeChild target = (CTStrokeChild) this.get_store().find_element_user(secondChild, 0);
            return target == null ? null : target;
        }
    }

    /**
     * Removes officeRelationshipId, which lives in the element namespace; relationshipId in its
     * own namespace is left untouched.
     */
    @Override
    public void unsetOfficeRelationshipId() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            this.get_store().remove_attribute(officeRelationshipId);
        }
    }

    /**
     * Returns the secondHolder node cast to StringTypeHolder, or null when absent.
     */
    @Override
    public StringTypeHolder xgetSecondHolder() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return (StringTypeHolder) this.get_store().find_attribute_user(secondHolder);
        }
    }

    /**
     * Returns firstStatus as a ColorType, while getFirstStatus reads the same attribute as a
     * StatusType enum; both look up one QName.
     */
    @Override
    public ColorType xgetFirstStatus() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return (ColorType) this.get_store().find_attribute_user(firstStatus);
        }
    }

    /**
     * Tests presence of secondStatus only; it does not check which of setSecondStatus or
     * xsetSecondStatus created it.
     */
    @Override
    public boolean isSetSecondStatus() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return this.get_store().find_attribute_user(secondStatus) != null;
        }
    }

    @Override
    public boolean isSetFifthString() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return this.get_store().find_attribute_user(fifthString) != null;
        }
    }

    /**
     * True while lineStyle exists in the store, whether setLineStyle (JoinStyleEnum) or
     * xsetLineStyle (STStrokeLineStyle) wrote it.
     */
    @Override
    public boolean isSetLineStyle() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return this.get_store().find_attribute_user(lineStyle) != null;
        }
    }

    /**
     * Returns firstArrowLength typed as STStrokeArrowLength, or null. getFirstArrowLength reads
     * the same node as a ResultType enum.
     */
    @Override
    public STStrokeArrowLength xgetFirstArrowLength() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return (STStrokeArrowLength) this.get_store().find_attribute_user(firstArrowLength);
        }
    }

    /**
     * Reads secondStatus through getEnumValue and casts it to StatusType, returning null if the
     * attribute is missing.
     */
    @Override
    public StatusType getSecondStatus() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue target = (SimpleValue) this.get_store().find_attribute_user(secondStatus);
            return target == null ? null : (StatusType) target.getEnumValue();
        }
    }

    /**
     * Reads imageAspect as a LineStyleEnum. setImageAspect takes the same type, so a value written
     * there is read back here through the same node.
     */
    @Override
    public LineStyleEnum getImageAspect() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue target = (SimpleValue) this.get_store().find_attribute_user(imageAspect);
            return target == null ? null : (LineStyleEnum) target.getEnumValue();
        }
    }

    /**
     * Returns the text of the qualified thirdQualifiedString attribute, or null when it is absent.
     */
    @Override
    public String getThirdQualifiedString() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue target = (SimpleValue) this.get_store().find_attribute_user(thirdQualifiedString);
            return target == null ? null : target.getStringValue();
        }
    }

    @Override
    public XmlString xgetSecondString() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return (XmlString) this.get_store().find_attribute_user(secondString);
        }
    }

    @Override
    public STStrokeArrowLength xgetSecondArrowLength() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return (STStrokeArrowLength) this.get_store().find_attribute_user(secondArrowLength);
        }
    }

    /**
     * Reads secondArrowType as a StrokeArrowEnum, the same type setSecondArrowType accepts, or
     * returns null.
     */
    @Override
    public StrokeArrowEnum getSecondArrowType() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue target = (SimpleValue) this.get_store().find_attribute_user(secondArrowType);
            return target == null ? null : (StrokeArrowEnum) target.getEnumValue();
        }
    }

    /**
     * Find-or-create: an existing secondArrowWidth attribute is reused, and only when the lookup
     * returns null is one added, before the PaymentMode value is written with setEnumValue.
     * Calling it twice with different values leaves one attribute holding the second value.
     */
    @Override
    public void setSecondArrowWidth(PaymentMode value) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue target = (SimpleValue) this.get_store().find_attribute_user(secondArrowWidth);
            if (target == null) {
                target = (SimpleValue) this.get_store().add_attribute_user(secondArrowWidth);
            }

            target.setEnumValue(value);
        }
    }

    /**
     * Copies the content of value into the option node with set(), creating a StringEnumType node
     * first when it is absent. setOption writes the same QName, so the later call wins.
     */
    @Override
    public void xsetOption(StringEnumType value) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            StringEnumType target = (StringEnumType) this.get_store().find_attribute_user(option);
            if (target == null) {
                target = (StringEnumType) this.get_store().add_attribute_user(option);
            }

            target.set(value);
        }
    }

    /**
     * Writes a DashStyleEnum through setEnumValue on the endCap node; xsetEndCap writes the same
     * node from an STStrokeEndCap.
     */
    @Override
    public void setEndCap(DashStyleEnum value) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue target = (SimpleValue) this.get_store().find_attribute_user(endCap);
            if (target == null) {
                target = (SimpleValue) this.get_store().add_attribute_user(endCap);
            }

            target.setEnumValue(value);
        }
    }

    /**
     * Creates imageAspect when missing, then stores the LineStyleEnum with setEnumValue;
     * getImageAspect reads it back as the same type.
     */
    @Override
    public void setImageAspect(LineStyleEnum value) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue target = (SimpleValue) this.get_store().find_attribute_user(imageAspect);
            if (target == null) {
                target = (SimpleValue) this.get_store().add_attribute_user(imageAspect);
            }

            target.setEnumValue(value);
        }
    }

    /**
     * Stores a StrokeArrowEnum on firstArrowType after the find-or-create step, so the attribute
     * exists once the call returns.
     */
    @Override
    public void setFirstArrowType(StrokeArrowEnum value) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue target = (SimpleValue) this.get_store().find_attribute_user(firstArrowType);
            if (target == null) {
                target = (SimpleValue) this.get_store().add_attribute_user(firstArrowType);
            }

            target.setEnumValue(value);
        }
    }

    /**
     * Writes fillType as a FillTypeEnum. The lookup runs first so a second call overwrites the
     * existing attribute instead of adding another.
     */
    @Override
    public void setFillType(FillTypeEnum value) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue target = (SimpleValue) this.get_store().find_attribute_user(fillType);
            if (target == null) {
                target = (SimpleValue) this.get_store().add_attribute_user(fillType);
            }

            target.setEnumValue(value);
        }
    }

    /**
     * Writes option as an OptionType enum, while xsetOption writes the same attribute from a
     * StringEnumType.
     */
    @Override
    public void setOption(OptionType value) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue target = (SimpleValue) this.get_store().find_attribute_user(option);
            if (target == null) {
                target = (SimpleValue) this.get_store().add_attribute_user(option);
            }

            target.setEnumValue(value);
        }
    }

    /**
     * Stores a JoinStyleEnum on lineStyle; the matching xsetLineStyle takes an STStrokeLineStyle
     * for the same node.
     */
    @Override
    public void setLineStyle(JoinStyleEnum value) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue target = (SimpleValue) this.get_store().find_attribute_user(lineStyle);
            if (target == null) {
                target = (SimpleValue) this.get_store().add_attribute_user(lineStyle);
            }

            target.setEnumValue(value);
        }
    }

    /**
     * Copies a ColorType value into secondStatus. setSecondStatus writes the same attribute from a
     * StatusType enum, so the last call decides the stored value.
     */
    @Override
    public void xsetSecondStatus(ColorType value) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            ColorType target = (ColorType) this.get_store().find_attribute_user(secondStatus);
            if (target == null) {
                target = (ColorType) this.get_store().add_attribute_user(secondStatus);
            }

            target.set(value);
        }
    }

    /**
     * Writes flag, a qualified attribute, as a NumberedEnum3; xsetFlag writes the same node from
     * an STTrueFalse.
     */
    @Override
    public void setFlag(NumberedEnum3 value) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue target = (SimpleValue) this.get_store().find_attribute_user(flag);
            if (target == null) {
                target = (SimpleValue) this.get_store().add_attribute_user(flag);
            }

            target.setEnumValue(value);
        }
    }

    /**
     * Stores a ResultType enum on firstArrowLength; getFirstArrowLength casts back to ResultType,
     * and xgetFirstArrowLength exposes the node as STStrokeArrowLength.
     */
    @Override
    public void setFirstArrowLength(ResultType value) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue target = (SimpleValue) this.get_store().find_attribute_user(firstArrowLength);
            if (target == null) {
                target = (SimpleValue) this.get_store().add_attribute_user(firstArrowLength);
            }

            target.setEnumValue(value);
        }
    }

    /**
     * Copies a StringTypeHolder into secondHolder, creating the node first if the lookup finds
     * none.
     */
    @Override
    public void xsetSecondHolder(StringTypeHolder value) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            StringTypeHolder target = (StringTypeHolder) this.get_store().find_attribute_user(secondHolder);
            if (target == null) {
                target = (StringTypeHolder) this.get_store().add_attribute_user(secondHolder);
            }

            target.set(value);
        }
    }

    /**
     * Stores a StatusType on thirdStatus; xgetThirdStatus exposes the same node as a ColorType.
     */
    @Override
    public void setThirdStatus(StatusType value) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue target = (SimpleValue) this.get_store().find_attribute_user(thirdStatus);
            if (target == null) {
                target = (SimpleValue) this.get_store().add_attribute_user(thirdStatus);
            }

            target.setEnumValue(value);
        }
    }

    /**
     * Writes the text of the qualified secondQualifiedString attribute with setStringValue after
     * the find-or-create step.
     */
    @Override
    public void setSecondQualifiedString(String value) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue target = (SimpleValue) this.get_store().find_attribute_user(secondQualifiedString);
            if (target == null) {
                target = (SimpleValue) this.get_store().add_attribute_user(secondQualifiedString);
            }

            target.setStringValue(value);
        }
    }

    /**
     * Writes the BigDecimal through setBigDecimalValue. Unlike xsetDecimal, which copies another
     * XmlDecimal node, this takes a plain number, and getDecimal reads it back with
     * getBigDecimalValue.
     */
    @Override
    public void setDecimal(BigDecimal value) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue target = (SimpleValue) this.get_store().find_attribute_user(decimal);
            if (target == null) {
                target = (SimpleValue) this.get_store().add_attribute_user(decimal);
            }

            target.setBigDecimalValue(value);
        }
    }

    /**
     * Copies an XmlDecimal into the decimal attribute with set(), creating the attribute first
     * when absent; it shares the node with setDecimal.
     */
    @Override
    public void xsetDecimal(XmlDecimal value) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            XmlDecimal target = (XmlDecimal) this.get_store().find_attribute_user(decimal);
            if (target == null) {
                target = (XmlDecimal) this.get_store().add_attribute_user(decimal);
            }

            target.set(value);
        }
    }

    @Override
    public void xsetSecondQualifiedString(XmlString value) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            XmlString target = (XmlString) this.get_store().find_attribute_user(secondQualifiedString);
            if (target == null) {
                target = (XmlString) this.get_store().add_attribute_user(secondQualifiedString);
            }

            target.set(value);
        }
    }

    /**
     * Takes the openxmlformats STRelationshipId and copies it into relationshipId, which lives in
     * the relationshipChars namespace.
     */
    @Override
    public void xsetRelationshipId(STRelationshipId value) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            STRelationshipId target = (STRelationshipId) this.get_store().find_attribute_user(relationshipId);
            if (target == null) {
                target = (STRelationshipId) this.get_store().add_attribute_user(relationshipId);
            }

            target.set(value);
        }
    }

    /**
     * Element form of find-or-create: the contents of value are copied with set() into the
     * fifthChild at index 0, or into a newly added one when none exists. Any later fifthChild
     * elements are left as they are.
     */
    @Override
    public void setFifthChild(CTStrokeChild value) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            CTStrokeChild target = (CTStrokeChild) this.get_store().find_element_user(fifthChild, 0);
            if (target == null) {
                target = (CTStrokeChild) this.get_store().add_element_user(fifthChild);
            }

            target.set(value);
        }
    }

    /**
     * The fully qualified office STRelationshipId is needed because the simple name
     * STRelationshipId already refers to the imported openxmlformats type in this file.
     */
    @Override
    public void xsetOfficeRelationshipId(schemasMicrosoftComOfficeOffice.STRelationshipId value) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            schemasMicrosoftComOfficeOffice.STRelationshipId target = (schemasMicrosoftComOfficeOffice.STRelationshipId) this.get_store().find_attribute_user(officeRelationshipId);
            if (target == null) {
                target = (schemasMicrosoftComOfficeOffice.STRelationshipId) this.get_store().add_attribute_user(officeRelationshipId);
            }

            target.set(value);
        }
    }

    /**
     * Copies an STTrueFalse into flag, creating the qualified attribute first if the lookup
     * returns null.
     */
    @Override
    public void xsetFlag(STTrueFalse value) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            STTrueFalse target = (STTrueFalse) this.get_store().find_attribute_user(flag);
            if (target == null) {
                target = (STTrueFalse) this.get_store().add_attribute_user(flag);
            }

            target.set(value);
        }
    }

    /**
     * Copies an STFillType into fillType; getFillType then reads the same node as a FillTypeEnum.
     */
    @Override
    public void xsetFillType(STFillType value) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            STFillType target = (STFillType) this.get_store().find_attribute_user(fillType);
            if (target == null) {
                target = (STFillType) this.get_store().add_attribute_user(fillType);
            }

            target.set(value);
        }
    }

    /**
     * Copies an STImageAspect into imageAspect, which getImageAspect reads as a LineStyleEnum.
     */
    @Override
    public void xsetImageAspect(STImageAspect value) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            STImageAspect target = (STImageAspect) this.get_store().find_attribute_user(imageAspect);
            if (target == null) {
                target = (STImageAspect) this.get_store().add_attribute_user(imageAspect);
            }

            target.set(value);
        }
    }

    @Override
    public void xsetFirstArrowLength(STStrokeArrowLength value) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            STStrokeArrowLength target = (STStrokeArrowLength) this.get_store().find_attribute_user(firstArrowLength);
            if (target == null) {
                target = (STStrokeArrowLength) this.get_store().add_attribute_user(firstArrowLength);
            }

            target.set(value);
        }
    }

    @Override
    public void xsetFirstArrowType(STStrokeArrowType value) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            STStrokeArrowType target = (STStrokeArrowType) this.get_store().find_attribute_user(firstArrowType);
            if (target == null) {
                target = (STStrokeArrowType) this.get_store().add_attribute_user(firstArrowType);
            }

            target.set(value);
        }
    }

    /**
     * Copies an STStrokeArrowWidth into secondArrowWidth; setSecondArrowWidth writes the same node
     * from a PaymentMode enum.
     */
    @Override
    public void xsetSecondArrowWidth(STStrokeArrowWidth value) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            STStrokeArrowWidth target = (STStrokeArrowWidth) this.get_store().find_attribute_user(secondArrowWidth);
            if (target == null) {
                target = (STStrokeArrowWidth) this.get_store().add_attribute_user(secondArrowWidth);
            }

            target.set(value);
        }
    }

    @Override
    public void xsetEndCap(STStrokeEndCap value) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            STStrokeEndCap target = (STStrokeEndCap) this.get_store().find_attribute_user(endCap);
            if (target == null) {
                target = (STStrokeEndCap) this.get_store().add_attribute_user(endCap);
            }

            target.set(value);
        }
    }

    /**
     * Copies an STStrokeLineStyle into lineStyle after the find-or-create step; getLineStyle reads
     * it as a JoinStyleEnum.
     */
    @Override
    public void xsetLineStyle(STStrokeLineStyle value) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            STStrokeLineStyle target = (STStrokeLineStyle) this.get_store().find_attribute_user(lineStyle);
            if (target == null) {
                target = (STStrokeLineStyle) this.get_store().add_attribute_user(lineStyle);
            }

            target.set(value);
        }
    }

    /**
     * Presence test for secondArrowType; unsetSecondArrowType makes it false again.
     */
    @Override
    public boolean isSetSecondArrowType() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return this.get_store().find_attribute_user(secondArrowType) != null;
        }
    }

    @Override
    public void unsetSecondStatus() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            this.get_store().remove_attribute(secondStatus);
        }
    }

    /**
     * Reads endCap as a DashStyleEnum or returns null; it matches the type setEndCap takes.
     */
    @Override
    public DashStyleEnum getEndCap() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue target = (SimpleValue) this.get_store().find_attribute_user(endCap);
            return target == null ? null : (DashStyleEnum) target.getEnumValue();
        }
    }

    /**
     * Returns the firstChild at index 0 or null. Elements added after it by addNewFirstChild are
     * not reachable through this getter.
     */
    @Override
    public CTStrokeChild getFirstChild() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            CTStrokeChild target = (CTStrokeChild) this.get_store().find_element_user(firstChild, 0);
            return target == null ? null : target;
        }
    }

    @Override
    public STStrokeArrowWidth xgetFirstArrowWidth() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return (STStrokeArrowWidth) this.get_store().find_attribute_user(firstArrowWidth);
        }
    }

    @Override
    public XmlString xgetSixthString() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return (XmlString) this.get_store().find_attribute_user(sixthString);
        }
    }

    @Override
    public STTrueFalse xgetFlag() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return (STTrueFalse) this.get_store().find_attribute_user(flag);
        }
    }

    /**
     * Reads thirdStatus through getEnumValue as a StatusType, returning null when the attribute is
     * missing.
     */
    @Override
    public StatusType getThirdStatus() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue target = (SimpleValue) this.get_store().find_attribute_user(thirdStatus);
            return target == null ? null : (StatusType) target.getEnumValue();
        }
    }

    @Override
    public XmlString xgetFifthString() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return (XmlString) this.get_store().find_attribute_user(fifthString);
        }
    }

    /**
     * Returns thirdStatus cast to ColorType; the enum view of the same node comes from
     * getThirdStatus.
     */
    @Override
    public ColorType xgetThirdStatus() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return (ColorType) this.get_store().find_attribute_user(thirdStatus);
        }
    }

    @Override
    public boolean isSetFirstArrowWidth() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return this.get_store().find_attribute_user(firstArrowWidth) != null;
        }
    }

    @Override
    public STStrokeArrowType xgetSecondArrowType() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return (STStrokeArrowType) this.get_store().find_attribute_user(secondArrowType);
        }
    }

    @Override
    public boolean isSetSixthString() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return this.get_store().find_attribute_user(sixthString) != null;
        }
    }

    /**
     * Returns the text of fourthString via getStringValue, or null if it is absent.
     */
    @Override
    public String getFourthString() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue target = (SimpleValue) this.get_store().find_attribute_user(fourthString);
            return target == null ? null : target.getStringValue();
        }
    }

    /**
     * Reads firstArrowLength as a ResultType enum, or null when the attribute was never set or has
     * been unset.
     */
    @Override
    public ResultType getFirstArrowLength() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue target = (SimpleValue) this.get_store().find_attribute_user(firstArrowLength);
            return target == null ? null : (ResultType) target.getEnumValue();
        }
    }

    @Override
    public String getFifthString() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue target = (SimpleValue) this.get_store().find_attribute_user(fifthString);
            return target == null ? null : target.getStringValue();
        }
    }

    @Override
    public boolean isSetThirdStatus() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return this.get_store().find_attribute_user(thirdStatus) != null;
        }
    }

    @Override
    public void unsetFirstHolder() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            this.get_store().remove_attribute(firstHolder);
        }
    }

    @Override
    public boolean isSetFirstArrowLength() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return this.get_store().find_attribute_user(firstArrowLength) != null;
        }
    }

    @Override
    public STImageAspect xgetImageAspect() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return (STImageAspect) this.get_store().find_attribute_user(imageAspect);
        }
    }

    /**
     * Tests only the unqualified firstString. A relationshipId attribute with the same local name
     * does not make this true, because its QName has a different namespace.
     */
    @Override
    public boolean isSetFirstString() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return this.get_store().find_attribute_user(firstString) != null;
        }
    }

    @Override
    public XmlString xgetFirstString() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return (XmlString) this.get_store().find_attribute_user(firstString);
        }
    }

    /**
     * Removes the firstChild at index 0; isSetFirstChild stays true if addNewFirstChild had added
     * a second one.
     */
    @Override
    public void unsetFirstChild() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            this.get_store().remove_element(firstChild, 0);
        }
    }

    @Override
    public StringEnumType xgetOption() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return (StringEnumType) this.get_store().find_attribute_user(option);
        }
    }

    @Override
    public boolean isSetSecondHolder() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return this.get_store().find_attribute_user(secondHolder) != null;
        }
    }

    @Override
    public boolean isSetThirdString() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return this.get_store().find_attribute_user(thirdString) != null;
        }
    }

    /**
     * Adds another firstChild with add_element_user, without the lookup that setFirstChild does.
     * Calling it when one exists gives two, and getFirstChild keeps returning the earlier one at
     * index 0.
     */
    @Override
    public CTStrokeChild addNewFirstChild() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return (CTStrokeChild) this.get_store().add_element_user(firstChild);
        }
    }

    @Override
    public void unsetFifthChild() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            this.get_store().remove_element(fifthChild, 0);
        }
    }

    /**
     * Removes relationshipId in the relationshipChars namespace; firstString, with the same local
     * name, stays.
     */
    @Override
    public void unsetRelationshipId() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            this.get_store().remove_attribute(relationshipId);
        }
    }

    /**
     * Returns the thirdChild at index 0 or null; the other child getters work the same way on
     * their own QNames.
     */
    @Override
    public CTStrokeChild getThirdChild() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            CTStrokeChild target = (CTStrokeChild) this.get_store().find_element_user(thirdChild, 0);
            return target == null ? null : target;
        }
    }

    @Override
    public void unsetFirstArrowType() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            this.get_store().remove_attribute(firstArrowType);
        }
    }

    @Override
    public XmlString xgetFourthString() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return (XmlString) this.get_store().find_attribute_user(fourthString);
        }
    }

    @Override
    public void unsetFourthString() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            this.get_store().remove_attribute(fourthString);
        }
    }

    @Override
    public void unsetLineStyle() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            this.get_store().remove_attribute(lineStyle);
        }
    }

    @Override
    public boolean isSetSecondQualifiedString() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return this.get_store().find_attribute_user(secondQualifiedString) != null;
        }
    }

    /**
     * Elements are counted with count_elements instead of a null lookup, so any count above zero
     * reports true; two addNewThirdChild calls give a count of 2 and true.
     */
    @Override
    public boolean isSetThirdChild() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return this.get_store().count_elements(thirdChild) != 0;
        }
    }

    @Override
    public boolean isSetOfficeRelationshipId() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return this.get_store().find_attribute_user(officeRelationshipId) != null;
        }
    }

    @Override
    public boolean isSetFirstQualifiedString() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return this.get_store().find_attribute_user(firstQualifiedString) != null;
        }
    }

    @Override
    public boolean isSetFourthString() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return this.get_store().find_attribute_user(fourthString) != null;
        }
    }

    @Override
    public String getThirdString() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue target = (SimpleValue) this.get_store().find_attribute_user(thirdString);
            return target == null ? null : target.getStringValue();
        }
    }

    @Override
    public void unsetThirdString() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            this.get_store().remove_attribute(thirdString);
        }
    }

    /**
     * Adds another fifthChild each call; the returned object is the new element and must be filled
     * in by the caller.
     */
    @Override
    public CTStrokeChild addNewFifthChild() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return (CTStrokeChild) this.get_store().add_element_user(fifthChild);
        }
    }

    @Override
    public void unsetFillType() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            this.get_store().remove_attribute(fillType);
        }
    }

    @Override
    public XmlString xgetThirdString() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return (XmlString) this.get_store().find_attribute_user(thirdString);
        }
    }

    @Override
    public boolean isSetThirdQualifiedString() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return this.get_store().find_attribute_user(thirdQualifiedString) != null;
        }
    }

    @Override
    public void unsetSecondArrowType() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            this.get_store().remove_attribute(secondArrowType);
        }
    }

    /**
     * Reads firstArrowWidth as a PaymentMode enum, the same type setFirstArrowWidth takes, or
     * returns null.
     */
    @Override
    public PaymentMode getFirstArrowWidth() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue target = (SimpleValue) this.get_store().find_attribute_user(firstArrowWidth);
            return target == null ? null : (PaymentMode) target.getEnumValue();
        }
    }

    @Override
    public String getSixthString() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue target = (SimpleValue) this.get_store().find_attribute_user(sixthString);
            return target == null ? null : target.getStringValue();
        }
    }

    @Override
    public void unsetSecondArrowLength() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            this.get_store().remove_attribute(secondArrowLength);
        }
    }

    @Override
    public boolean isSetSecondArrowLength() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return this.get_store().find_attribute_user(secondArrowLength) != null;
        }
    }

    @Override
    public boolean isSetSecondString() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return this.get_store().find_attribute_user(secondString) != null;
        }
    }

    /**
     * Returns the decimal attribute as a BigDecimal through getBigDecimalValue, or null when
     * absent.
     */
    @Override
    public BigDecimal getDecimal() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue target = (SimpleValue) this.get_store().find_attribute_user(decimal);
            return target == null ? null : target.getBigDecimalValue();
        }
    }

    @Override
    public void unsetSecondQualifiedString() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            this.get_store().remove_attribute(secondQualifiedString);
        }
    }

    /**
     * Find-or-create on firstArrowWidth, then setEnumValue with the PaymentMode, so repeated calls
     * keep a single attribute.
     */
    @Override
    public void setFirstArrowWidth(PaymentMode value) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue target = (SimpleValue) this.get_store().find_attribute_user(firstArrowWidth);
            if (target == null) {
                target = (SimpleValue) this.get_store().add_attribute_user(firstArrowWidth);
            }

            target.setEnumValue(value);
        }
    }

    @Override
    public void setSecondArrowType(StrokeArrowEnum value) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue target = (SimpleValue) this.get_store().find_attribute_user(secondArrowType);
            if (target == null) {
                target = (SimpleValue) this.get_store().add_attribute_user(secondArrowType);
            }

            target.setEnumValue(value);
        }
    }

    /**
     * Copies a ColorType into thirdStatus, the same node setThirdStatus writes as a StatusType.
     */
    @Override
    public void xsetThirdStatus(ColorType value) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            ColorType target = (ColorType) this.get_store().find_attribute_user(thirdStatus);
            if (target == null) {
                target = (ColorType) this.get_store().add_attribute_user(thirdStatus);
            }

            target.set(value);
        }
    }

    @Override
    public void setSecondArrowLength(ResultType value) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue target = (SimpleValue) this.get_store().find_attribute_user(secondArrowLength);
            if (target == null) {
                target = (SimpleValue) this.get_store().add_attribute_user(secondArrowLength);
            }

            target.setEnumValue(value);
        }
    }

    @Override
    public void xsetFirstHolder(StringTypeHolder value) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            StringTypeHolder target = (StringTypeHolder) this.get_store().find_attribute_user(firstHolder);
            if (target == null) {
                target = (StringTypeHolder) this.get_store().add_attribute_user(firstHolder);
            }

            target.set(value);
        }
    }

    /**
     * Stores a StatusType on firstStatus; xsetFirstStatus writes the same node from a ColorType.
     */
    @Override
    public void setFirstStatus(StatusType value) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue target = (SimpleValue) this.get_store().find_attribute_user(firstStatus);
            if (target == null) {
                target = (SimpleValue) this.get_store().add_attribute_user(firstStatus);
            }

            target.setEnumValue(value);
        }
    }

    /**
     * Writes firstString in the unqualified namespace. The attribute with the same local name in
     * the relationship namespace is written by setRelationshipId instead.
     */
    @Override
    public void setFirstString(String value) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue target = (SimpleValue) this.get_store().find_attribute_user(firstString);
            if (target == null) {
                target = (SimpleValue) this.get_store().add_attribute_user(firstString);
            }

            target.setStringValue(value);
        }
    }

    @Override
    public void xsetSixthString(XmlString value) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            XmlString target = (XmlString) this.get_store().find_attribute_user(sixthString);
            if (target == null) {
                target = (XmlString) this.get_store().add_attribute_user(sixthString);
            }

            target.set(value);
        }
    }

    /**
     * Copies value into the fourthChild at index 0, adding one first when none exists; later
     * fourthChild elements are not touched.
     */
    @Override
    public void setFourthChild(CTStrokeChild value) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            CTStrokeChild target = (CTStrokeChild) this.get_store().find_element_user(fourthChild, 0);
            if (target == null) {
                target = (CTStrokeChild) this.get_store().add_element_user(fourthChild);
            }

            target.set(value);
        }
    }

    @Override
    public void xsetSecondArrowLength(STStrokeArrowLength value) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            STStrokeArrowLength target = (STStrokeArrowLength) this.get_store().find_attribute_user(secondArrowLength);
            if (target == null) {
                target = (STStrokeArrowLength) this.get_store().add_attribute_user(secondArrowLength);
            }

            target.set(value);
        }
    }

    @Override
    public void xsetSecondArrowType(STStrokeArrowType value) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            STStrokeArrowType target = (STStrokeArrowType) this.get_store().find_attribute_user(secondArrowType);
            if (target == null) {
                target = (STStrokeArrowType) this.get_store().add_attribute_user(secondArrowType);
            }

            target.set(value);
        }
    }

    @Override
    public void xsetFirstArrowWidth(STStrokeArrowWidth value) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            STStrokeArrowWidth target = (STStrokeArrowWidth) this.get_store().find_attribute_user(firstArrowWidth);
            if (target == null) {
                target = (STStrokeArrowWidth) this.get_store().add_attribute_user(firstArrowWidth);
            }

            target.set(value);
        }
    }

    @Override
    public STFillType xgetFillType() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return (STFillType) this.get_store().find_attribute_user(fillType);
        }
    }

    @Override
    public void unsetFirstArrowWidth() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            this.get_store().remove_attribute(firstArrowWidth);
        }
    }

    @Override
    public XmlString xgetThirdQualifiedString() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return (XmlString) this.get_store().find_attribute_user(thirdQualifiedString);
        }
    }

    /**
     * Returns the fourthChild at index 0 or null.
     */
    @Override
    public CTStrokeChild getFourthChild() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            CTStrokeChild target = (CTStrokeChild) this.get_store().find_element_user(fourthChild, 0);
            return target == null ? null : target;
        }
    }

    @Override
    public void unsetThirdQualifiedString() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            this.get_store().remove_attribute(thirdQualifiedString);
        }
    }

    @Override
    public String getSecondHolder() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue target = (SimpleValue) this.get_store().find_attribute_user(secondHolder);
            return target == null ? null : target.getStringValue();
        }
    }

    @Override
    public void unsetFifthString() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            this.get_store().remove_attribute(fifthString);
        }
    }

    @Override
    public void unsetSecondHolder() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            this.get_store().remove_attribute(secondHolder);
        }
    }

    @Override
    public void unsetFirstArrowLength() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            this.get_store().remove_attribute(firstArrowLength);
        }
    }

    @Override
    public void unsetFirstString() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            this.get_store().remove_attribute(firstString);
        }
    }

    @Override
    public String getSecondString() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue target = (SimpleValue) this.get_store().find_attribute_user(secondString);
            return target == null ? null : target.getStringValue();
        }
    }

    /**
     * Counts secondChild elements; true for any count of one or more.
     */
    @Override
    public boolean isSetSecondChild() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return this.get_store().count_elements(secondChild) != 0;
        }
    }

    @Override
    public STStrokeArrowType xgetFirstArrowType() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return (STStrokeArrowType) this.get_store().find_attribute_user(firstArrowType);
        }
    }

    @Override
    public String getFirstQualifiedString() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue target = (SimpleValue) this.get_store().find_attribute_user(firstQualifiedString);
            return target == null ? null : target.getStringValue();
        }
    }

    @Override
    public boolean isSetOption() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return this.get_store().find_attribute_user(option) != null;
        }
    }

    @Override
    public boolean isSetFirstChild() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return this.get_store().count_elements(firstChild) != 0;
        }
    }

    @Override
    public ColorType xgetSecondStatus() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return (ColorType) this.get_store().find_attribute_user(secondStatus);
        }
    }

    @Override
    public void unsetFirstQualifiedString() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            this.get_store().remove_attribute(firstQualifiedString);
        }
    }

    @Override
    public boolean isSetFirstStatus() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return this.get_store().find_attribute_user(firstStatus) != null;
        }
    }

    @Override
    public boolean isSetSecondArrowWidth() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return this.get_store().find_attribute_user(secondArrowWidth) != null;
        }
    }

    @Override
    public STStrokeEndCap xgetEndCap() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return (STStrokeEndCap) this.get_store().find_attribute_user(endCap);
        }
    }

    @Override
    public void unsetDecimal() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            this.get_store().remove_attribute(decimal);
        }
    }

    /**
     * Returns the text of the unqualified firstString, or null when it is absent.
     */
    @Override
    public String getFirstString() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue target = (SimpleValue) this.get_store().find_attribute_user(firstString);
            return target == null ? null : target.getStringValue();
        }
    }

    @Override
    public void unsetFirstStatus() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            this.get_store().remove_attribute(firstStatus);
        }
    }

    /**
     * Removes the fourthChild at index 0 only.
     */
    @Override
    public void unsetFourthChild() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            this.get_store().remove_element(fourthChild, 0);
        }
    }

    @Override
    public STStrokeArrowWidth xgetSecondArrowWidth() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return (STStrokeArrowWidth) this.get_store().find_attribute_user(secondArrowWidth);
        }
    }

    /**
     * Reads lineStyle as a JoinStyleEnum, or returns null.
     */
    @Override
    public JoinStyleEnum getLineStyle() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue target = (SimpleValue) this.get_store().find_attribute_user(lineStyle);
            return target == null ? null : (JoinStyleEnum) target.getEnumValue();
        }
    }

    @Override
    public void unsetImageAspect() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            this.get_store().remove_attribute(imageAspect);
        }
    }

    /**
     * Reads option as an OptionType enum through getEnumValue; xgetOption returns the same node as
     * a StringEnumType.
     */
    @Override
    public OptionType getOption() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue target = (SimpleValue) this.get_store().find_attribute_user(option);
            return target == null ? null : (OptionType) target.getEnumValue();
        }
    }

    @Override
    public boolean isSetImageAspect() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return this.get_store().find_attribute_user(imageAspect) != null;
        }
    }

    @Override
    public boolean isSetFirstArrowType() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return this.get_store().find_attribute_user(firstArrowType) != null;
        }
    }

    /**
     * Tests for at least one fifthChild with count_elements, matching the other child isSet
     * methods.
     */
    @Override
    public boolean isSetFifthChild() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return this.get_store().count_elements(fifthChild) != 0;
        }
    }

    @Override
    public StrokeArrowEnum getFirstArrowType() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue target = (SimpleValue) this.get_store().find_attribute_user(firstArrowType);
            return target == null ? null : (StrokeArrowEnum) target.getEnumValue();
        }
    }

    @Override
    public void xsetFirstStatus(ColorType value) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            ColorType target = (ColorType) this.get_store().find_attribute_user(firstStatus);
            if (target == null) {
                target = (ColorType) this.get_store().add_attribute_user(firstStatus);
            }

            target.set(value);
        }
    }

    @Override
    public void setSecondStatus(StatusType value) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue target = (SimpleValue) this.get_store().find_attribute_user(secondStatus);
            if (target == null) {
                target = (SimpleValue) this.get_store().add_attribute_user(secondStatus);
            }

            target.setEnumValue(value);
        }
    }

    @Override
    public void setSecondString(String value) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue target = (SimpleValue) this.get_store().find_attribute_user(secondString);
            if (target == null) {
                target = (SimpleValue) this.get_store().add_attribute_user(secondString);
            }

            target.setStringValue(value);
        }
    }

    @Override
    public void xsetFirstString(XmlString value) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            XmlString target = (XmlString) this.get_store().find_attribute_user(firstString);
            if (target == null) {
                target = (XmlString) this.get_store().add_attribute_user(firstString);
            }

            target.set(value);
        }
    }

    /**
     * Copies value into the secondChild at index 0, adding the element first when none exists, so
     * a single call is enough to make isSetSecondChild true.
     */
    @Override
    public void setSecondChild(CTStrokeChild value) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            CTStrokeChild target = (CTStrokeChild) this.get_store().find_element_user(secondChild, 0);
            if (target == null) {
                target = (CTStrokeChild) this.get_store().add_element_user(secondChild);
            }

            target.set(value);
        }
    }

    /**
     * Adds another fourthChild without checking for an existing one, unlike setFourthChild.
     */
    @Override
    public CTStrokeChild addNewFourthChild() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return (CTStrokeChild) this.get_store().add_element_user(fourthChild);
        }
    }

    @Override
    public void setThirdString(String value) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue target = (SimpleValue) this.get_store().find_attribute_user(thirdString);
            if (target == null) {
                target = (SimpleValue) this.get_store().add_attribute_user(thirdString);
            }

            target.setStringValue(value);
        }
    }

    @Override
    public void xsetThirdString(XmlString value) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            XmlString target = (XmlString) this.get_store().find_attribute_user(thirdString);
            if (target == null) {
                target = (XmlString) this.get_store().add_attribute_user(thirdString);
            }

            target.set(value);
        }
    }

    /**
     * Find-or-create on the firstChild at index 0, then copies value into it with set().
     */
    @Override
    public void setFirstChild(CTStrokeChild value) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            CTStrokeChild target = (CTStrokeChild) this.get_store().find_element_user(firstChild, 0);
            if (target == null) {
                target = (CTStrokeChild) this.get_store().add_element_user(firstChild);
            }

            target.set(value);
        }
    }

    @Override
    public void unsetSixthString() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            this.get_store().remove_attribute(sixthString);
        }
    }

    @Override
    public void setSecondHolder(String value) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue target = (SimpleValue) this.get_store().find_attribute_user(secondHolder);
            if (target == null) {
                target = (SimpleValue) this.get_store().add_attribute_user(secondHolder);
            }

            target.setStringValue(value);
        }
    }

    @Override
    public void xsetFourthString(XmlString value) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            XmlString target = (XmlString) this.get_store().find_attribute_user(fourthString);
            if (target == null) {
                target = (XmlString) this.get_store().add_attribute_user(fourthString);
            }

            target.set(value);
        }
    }

    /**
     * Same find-or-create as the other child setters, applied to thirdChild.
     */
    @Override
    public void setThirdChild(CTStrokeChild value) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            CTStrokeChild target = (CTStrokeChild) this.get_store().find_element_user(thirdChild, 0);
            if (target == null) {
                target = (CTStrokeChild) this.get_store().add_element_user(thirdChild);
            }

            target.set(value);
        }
    }

    /**
     * Returns the fifthChild at index 0 or null.
     */
    @Override
    public CTStrokeChild getFifthChild() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            CTStrokeChild target = (CTStrokeChild) this.get_store().find_element_user(fifthChild, 0);
            return target == null ? null : target;
        }
    }

    @Override
    public void setThirdQualifiedString(String value) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue target = (SimpleValue) this.get_store().find_attribute_user(thirdQualifiedString);
            if (target == null) {
                target = (SimpleValue) this.get_store().add_attribute_user(thirdQualifiedString);
            }

            target.setStringValue(value);
        }
    }

    @Override
    public void xsetSecondString(XmlString value) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            XmlString target = (XmlString) this.get_store().find_attribute_user(secondString);
            if (target == null) {
                target = (XmlString) this.get_store().add_attribute_user(secondString);
            }

            target.set(value);
        }
    }

    @Override
    public void unsetThirdChild() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            this.get_store().remove_element(thirdChild, 0);
        }
    }

    @Override
    public void setFirstQualifiedString(String value) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue target = (SimpleValue) this.get_store().find_attribute_user(firstQualifiedString);
            if (target == null) {
                target = (SimpleValue) this.get_store().add_attribute_user(firstQualifiedString);
            }

            target.setStringValue(value);
        }
    }

    @Override
    public void xsetThirdQualifiedString(XmlString value) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            XmlString target = (XmlString) this.get_store().find_attribute_user(thirdQualifiedString);
            if (target == null) {
                target = (XmlString) this.get_store().add_attribute_user(thirdQualifiedString);
            }

            target.set(value);
        }
    }

    @Override
    public STStrokeLineStyle xgetLineStyle() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return (STStrokeLineStyle) this.get_store().find_attribute_user(lineStyle);
        }
    }

    @Override
    public void setFifthString(String value) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue target = (SimpleValue) this.get_store().find_attribute_user(fifthString);
            if (target == null) {
                target = (SimpleValue) this.get_store().add_attribute_user(fifthString);
            }

            target.setStringValue(value);
        }
    }

    @Override
    public void xsetFifthString(XmlString value) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            XmlString target = (XmlString) this.get_store().find_attribute_user(fifthString);
            if (target == null) {
                target = (XmlString) this.get_store().add_attribute_user(fifthString);
            }

            target.set(value);
        }
    }

    @Override
    public String getOfficeRelationshipId() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue target = (SimpleValue) this.get_store().find_attribute_user(officeRelationshipId);
            return target == null ? null : target.getStringValue();
        }
    }

    @Override
    public void setFirstHolder(String value) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue target = (SimpleValue) this.get_store().find_attribute_user(firstHolder);
            if (target == null) {
                target = (SimpleValue) this.get_store().add_attribute_user(firstHolder);
            }

            target.setStringValue(value);
        }
    }

    @Override
    public void xsetFirstQualifiedString(XmlString value) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            XmlString target = (XmlString) this.get_store().find_attribute_user(firstQualifiedString);
            if (target == null) {
                target = (XmlString) this.get_store().add_attribute_user(firstQualifiedString);
            }

            target.set(value);
        }
    }

    /**
     * Adds another thirdChild; getThirdChild still returns the one at index 0.
     */
    @Override
    public CTStrokeChild addNewThirdChild() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return (CTStrokeChild) this.get_store().add_element_user(thirdChild);
        }
    }

    /**
     * Writes the text of officeRelationshipId in the element namespace; setRelationshipId writes a
     * different attribute.
     */
    @Override
    public void setOfficeRelationshipId(String value) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue target = (SimpleValue) this.get_store().find_attribute_user(officeRelationshipId);
            if (target == null) {
                target = (SimpleValue) this.get_store().add_attribute_user(officeRelationshipId);
            }

            target.setStringValue(value);
        }
    }

    /**
     * Adds another secondChild and returns it for the caller to fill in.
     */
    @Override
    public CTStrokeChild addNewSecondChild() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return (CTStrokeChild) this.get_store().add_element_user(secondChild);
        }
    }

    @Override
    public void setSixthString(String value) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue target = (SimpleValue) this.get_store().find_attribute_user(sixthString);
            if (target == null) {
                target = (SimpleValue) this.get_store().add_attribute_user(sixthString);
            }

            target.setStringValue(value);
        }
    }

    @Override
    public String getSecondQualifiedString() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue target = (SimpleValue) this.get_store().find_attribute_user(secondQualifiedString);
            return target == null ? null : target.getStringValue();
        }
    }

    @Override
    public void setFourthString(String value) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue target = (SimpleValue) this.get_store().find_attribute_user(fourthString);
            if (target == null) {
                target = (SimpleValue) this.get_store().add_attribute_user(fourthString);
            }

            target.setStringValue(value);
        }
    }

    @Override
    public StatusType getFirstStatus() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue target = (SimpleValue) this.get_store().find_attribute_user(firstStatus);
            return target == null ? null : (StatusType) target.getEnumValue();
        }
    }

    /**
     * Writes relationshipId in the relationshipChars namespace with setStringValue after the
     * find-or-create step.
     */
    @Override
    public void setRelationshipId(String value) {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue target = (SimpleValue) this.get_store().find_attribute_user(relationshipId);
            if (target == null) {
                target = (SimpleValue) this.get_store().add_attribute_user(relationshipId);
            }

            target.setStringValue(value);
        }
    }

    /**
     * Tests relationshipId only; firstString with the same local name does not affect the result.
     */
    @Override
    public boolean isSetRelationshipId() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return this.get_store().find_attribute_user(relationshipId) != null;
        }
    }

    @Override
    public void unsetEndCap() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            this.get_store().remove_attribute(endCap);
        }
    }

    /**
     * Presence test for the qualified flag attribute, whether setFlag or xsetFlag created it.
     */
    @Override
    public boolean isSetFlag() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return this.get_store().find_attribute_user(flag) != null;
        }
    }

    /**
     * Returns relationshipId as the openxmlformats STRelationshipId, or null when it is absent.
     */
    @Override
    public STRelationshipId xgetRelationshipId() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return (STRelationshipId) this.get_store().find_attribute_user(relationshipId);
        }
    }

    @Override
    public StringTypeHolder xgetFirstHolder() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return (StringTypeHolder) this.get_store().find_attribute_user(firstHolder);
        }
    }

    @Override
    public void unsetSecondString() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            this.get_store().remove_attribute(secondString);
        }
    }

    @Override
    public boolean isSetFillType() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return this.get_store().find_attribute_user(fillType) != null;
        }
    }

    /**
     * Reads secondArrowWidth as a PaymentMode enum, or returns null.
     */
    @Override
    public PaymentMode getSecondArrowWidth() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue target = (SimpleValue) this.get_store().find_attribute_user(secondArrowWidth);
            return target == null ? null : (PaymentMode) target.getEnumValue();
        }
    }

    /**
     * Counts fourthChild elements and reports true for any count above zero.
     */
    @Override
    public boolean isSetFourthChild() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return this.get_store().count_elements(fourthChild) != 0;
        }
    }

    /**
     * Reads secondArrowLength as a ResultType enum; xgetSecondArrowLength returns the same node as
     * STStrokeArrowLength.
     */
    @Override
    public ResultType getSecondArrowLength() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            SimpleValue target = (SimpleValue) this.get_store().find_attribute_user(secondArrowLength);
            return target == null ? null : (ResultType) target.getEnumValue();
        }
    }

    /**
     * Returns officeRelationshipId cast to the office STRelationshipId, written with the full
     * package name to avoid the imported type of the same simple name.
     */
    @Override
    public schemasMicrosoftComOfficeOffice.STRelationshipId xgetOfficeRelationshipId() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return (schemasMicrosoftComOfficeOffice.STRelationshipId) this.get_store().find_attribute_user(officeRelationshipId);
        }
    }

    /**
     * True while the decimal attribute exists, whether setDecimal or xsetDecimal created it.
     */
    @Override
    public boolean isSetDecimal() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            return this.get_store().find_attribute_user(decimal) != null;
        }
    }

    /**
     * Removes the qualified flag attribute, after which getFlag and xgetFlag return null.
     */
    @Override
    public void unsetFlag() {
        synchronized (this.monitor()) {
            this.check_orphaned();
            this.get_store().remove_attribute(flag);
        }
    }
}
