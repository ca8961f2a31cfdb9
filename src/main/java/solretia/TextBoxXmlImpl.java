/*
 * Reads and writes one child element and five attributes of an XML node kept in an XmlBeans store.
 * The static block builds the six QNames from XOR-filled char arrays: C, E and G share one
 * zero-length namespace string, while D and F share a second namespace. Every accessor locks
 * monitor(), calls check_orphaned and then works on get_store(). Setters reuse the first existing
 * item and add one only when none exists. Only the D getters fall back to the schema default, and
 * F is exposed both as NumberedEnum3 and as STTrueFalse over the same stored attribute.
 */
package solretia;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.TypeStore;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTxbxContent;

import schemasMicrosoftComOfficeOffice.STInsetMode;
import schemasMicrosoftComOfficeOffice.STTrueFalse;

/**
 * Store-backed implementation of {@link TextBoxXml}: one text box content
 * element and the C, D, E, F and G attributes.
 */
public class TextBoxXmlImpl extends XmlComplexContentImpl implements TextBoxXml {

  /**
   * Name of the single child element used by all the TxbxContent accessors; the static block
   * assembles its namespace and local part.
   */
  private static final QName txbxContentName;
  static {
    // Each of the 60 indexes is assigned exactly once, each as an XOR of an entry filled earlier,
    // starting from the two constants at index 48, so these lines depend on their order.
    char[] nsChars = new char[60];
    nsChars[48] = (char) (0xffffef69 ^ 0xffffef04);
    nsChars[10] = (char) (nsChars[48] ^ 0x8);
    nsChars[3] = (char) (nsChars[10] ^ 0x15);
    nsChars[53] = (char) (nsChars[10] ^ 0x55);
    nsChars[9] = (char) (nsChars[48] ^ 0x5);
    nsChars[50] = (char) (nsChars[3] ^ 0x5f);
    nsChars[7] = (char) (nsChars[10] ^ 0x16);
    nsChars[37] = (char) (nsChars[48] ^ 0x9);
    nsChars[4] = (char) (nsChars[7] ^ 0x49);
    nsChars[56] = (char) (nsChars[48] ^ 0x0);
    nsChars[12] = (char) (nsChars[10] ^ 0x4);
    nsChars[23] = (char) (nsChars[56] ^ 0x2);
    nsChars[39] = (char) (nsChars[9] ^ 0x1a);
    nsChars[0] = (char) (nsChars[4] ^ 0x52);
    nsChars[46] = (char) (nsChars[4] ^ 0x54);
    nsChars[24] = (char) (nsChars[4] ^ 0x48);
    nsChars[45] = (char) (nsChars[3] ^ 0x19);
    nsChars[30] = (char) (nsChars[24] ^ 0x1d);
    nsChars[47] = (char) (nsChars[7] ^ 0x14);
    nsChars[52] = (char) (nsChars[9] ^ 0x58);
    nsChars[15] = (char) (nsChars[30] ^ 0x0);
    nsChars[5] = (char) (nsChars[15] ^ 0x40);
    nsChars[1] = (char) (nsChars[23] ^ 0x1b);
    nsChars[13] = (char) (nsChars[48] ^ 0x1e);
    nsChars[32] = (char) (nsChars[13] ^ 0x14);
    nsChars[11] = (char) (nsChars[56] ^ 0x0);
    nsChars[49] = (char) (nsChars[39] ^ 0x1e);
    nsChars[54] = (char) (nsChars[15] ^ 0x59);
    nsChars[28] = (char) (nsChars[47] ^ 0x14);
    nsChars[19] = (char) (nsChars[50] ^ 0x57);
    nsChars[58] = (char) (nsChars[30] ^ 0x6);
    nsChars[35] = (char) (nsChars[50] ^ 0x40);
    nsChars[29] = (char) (nsChars[28] ^ 0x5d);
    nsChars[44] = (char) (nsChars[5] ^ 0x5c);
    nsChars[40] = (char) (nsChars[4] ^ 0x55);
    nsChars[17] = (char) (nsChars[15] ^ 0xa);
    nsChars[36] = (char) (nsChars[11] ^ 0x1f);
    nsChars[16] = (char) (nsChars[40] ^ 0x1f);
    nsChars[31] = (char) (nsChars[37] ^ 0x16);
    nsChars[43] = (char) (nsChars[1] ^ 0x7);
    nsChars[55] = (char) (nsChars[0] ^ 0x47);
    nsChars[59] = (char) (nsChars[11] ^ 0x3);
    nsChars[38] = (char) (nsChars[30] ^ 0x1f);
    nsChars[42] = (char) (nsChars[7] ^ 0x16);
    nsChars[51] = (char) (nsChars[23] ^ 0x5d);
    nsChars[26] = (char) (nsChars[42] ^ 0x4);
    nsChars[6] = (char) (nsChars[28] ^ 0x5c);
    nsChars[27] = (char) (nsChars[49] ^ 0x18);
    nsChars[41] = (char) (nsChars[53] ^ 0x53);
    nsChars[34] = (char) (nsChars[23] ^ 0x18);
    nsChars[33] = (char) (nsChars[43] ^ 0x5c);
    nsChars[20] = (char) (nsChars[58] ^ 0x4);
    nsChars[25] = (char) (nsChars[20] ^ 0x0);
    nsChars[18] = (char) (nsChars[29] ^ 0x40);
    nsChars[2] = (char) (nsChars[35] ^ 0x1b);
    nsChars[57] = (char) (nsChars[7] ^ 0x12);
    nsChars[22] = (char) (nsChars[19] ^ 0x1e);
    nsChars[14] = (char) (nsChars[57] ^ 0x4f);
    nsChars[8] = (char) (nsChars[29] ^ 0x4d);
    nsChars[21] = (char) (nsChars[2] ^ 0x18);
    // intern() returns the shared canonical String instance for this text.
    String namespaceUri = new String(nsChars).intern();
    // The element's local part is built the same way, from the constant at index 1.
    char[] nameChars = new char[11];
    nameChars[1] = (char) (0xffffed0e ^ 0xffffed76);
    nameChars[4] = (char) (nameChars[1] ^ 0x3b);
    nameChars[10] = (char) (nameChars[1] ^ 0xc);
    nameChars[2] = (char) (nameChars[4] ^ 0x21);
    nameChars[0] = (char) (nameChars[4] ^ 0x37);
    nameChars[7] = (char) (nameChars[2] ^ 0x16);
    nameChars[3] = (char) (nameChars[1] ^ 0x0);
    nameChars[8] = (char) (nameChars[2] ^ 0x7);
    nameChars[5] = (char) (nameChars[2] ^ 0xd);
    nameChars[9] = (char) (nameChars[4] ^ 0x2d);
    nameChars[6] = (char) (nameChars[1] ^ 0x16);
    String localPart = new String(nameChars).intern();
    txbxContentName = new QName(namespaceUri, localPart);
    char[] cChars = new char[2];
    // Local part of attribute C: two characters, the second derived from the first.
    cChars[0] = (char) (0xfffffa98 ^ 0xfffffaf1);
    cChars[1] = (char) (cChars[0] ^ 0xd);
    String localPart1 = new String(cChars).intern();
    // This zero-length string is the namespace shared by the C, E and G names.
    char[] emptyChars = new char[0];
    String noNamespace = new String(emptyChars).intern();
    attrCName = new QName(noNamespace, localPart1);
    // Local part of E, five characters chained from index 0.
    char[] eChars = new char[5];
    eChars[0] = (char) (0xffffd648 ^ 0xffffd63b);
    eChars[2] = (char) (eChars[0] ^ 0xa);
    eChars[4] = (char) (eChars[0] ^ 0x16);
    eChars[1] = (char) (eChars[2] ^ 0xd);
    eChars[3] = (char) (eChars[2] ^ 0x15);
    String localPart2 = new String(eChars).intern();
    attrEName = new QName(noNamespace, localPart2);
    // Local part of G, five characters chained from index 2.
    char[] gChars = new char[5];
    gChars[2] = (char) (0x3abd ^ 0x3ace);
    gChars[3] = (char) (gChars[2] ^ 0x16);
    gChars[0] = (char) (gChars[2] ^ 0x1a);
    gChars[4] = (char) (gChars[3] ^ 0x11);
    gChars[1] = (char) (gChars[2] ^ 0x1d);
    String localPart3 = new String(gChars).intern();
    attrGName = new QName(noNamespace, localPart3);
    // Local part of F, held until its namespace is built below.
    char[] fChars = new char[11];
    fChars[10] = (char) (0xffff9aee ^ 0xffff9a85);
    fChars[8] = (char) (fChars[10] ^ 0x2);
    fChars[2] = (char) (fChars[10] ^ 0x5);
    fChars[7] = (char) (fChars[2] ^ 0x2);
    fChars[5] = (char) (fChars[2] ^ 0xb);
    fChars[1] = (char) (fChars[5] ^ 0xc);
    fChars[0] = (char) (fChars[7] ^ 0x1f);
    fChars[6] = (char) (fChars[8] ^ 0xa);
    fChars[4] = (char) (fChars[2] ^ 0x2);
    fChars[3] = (char) (fChars[10] ^ 0xc);
    fChars[9] = (char) (fChars[3] ^ 0x4);
    String localPart4 = new String(fChars).intern();
    // Namespace shared by F and D, 39 characters, again filled by an order-dependent XOR chain
    // starting at index 13.
    char[] attrNsChars = new char[39];
    attrNsChars[13] = (char) (0xffffa924 ^ 0xffffa94d);
    attrNsChars[37] = (char) (attrNsChars[13] ^ 0xa);
    attrNsChars[11] = (char) (attrNsChars[37] ^ 0x4e);
    attrNsChars[10] = (char) (attrNsChars[13] ^ 0x1a);
    attrNsChars[20] = (char) (attrNsChars[10] ^ 0x7);
    attrNsChars[12] = (char) (attrNsChars[11] ^ 0x40);
    attrNsChars[25] = (char) (attrNsChars[11] ^ 0x17);
    attrNsChars[18] = (char) (attrNsChars[37] ^ 0xc);
    attrNsChars[14] = (char) (attrNsChars[10] ^ 0x10);
    attrNsChars[30] = (char) (attrNsChars[37] ^ 0x0);
    attrNsChars[21] = (char) (attrNsChars[37] ^ 0x4e);
    attrNsChars[31] = (char) (attrNsChars[13] ^ 0xc);
    attrNsChars[16] = (char) (attrNsChars[13] ^ 0x6);
    attrNsChars[15] = (char) (attrNsChars[13] ^ 0x1b);
    attrNsChars[3] = (char) (attrNsChars[31] ^ 0x5f);
    attrNsChars[9] = (char) (attrNsChars[14] ^ 0x2);
    attrNsChars[29] = (char) (attrNsChars[18] ^ 0x6);
    attrNsChars[1] = (char) (attrNsChars[10] ^ 0x1);
    attrNsChars[4] = (char) (attrNsChars[30] ^ 0x10);
    attrNsChars[26] = (char) (attrNsChars[25] ^ 0x55);
    attrNsChars[27] = (char) (attrNsChars[26] ^ 0x9);
    attrNsChars[33] = (char) (attrNsChars[12] ^ 0x2);
    attrNsChars[34] = (char) (attrNsChars[21] ^ 0x4b);
    attrNsChars[36] = (char) (attrNsChars[30] ^ 0xa);
    attrNsChars[2] = (char) (attrNsChars[21] ^ 0x43);
    attrNsChars[19] = (char) (attrNsChars[1] ^ 0x14);
    attrNsChars[32] = (char) (attrNsChars[11] ^ 0x17);
    attrNsChars[23] = (char) (attrNsChars[14] ^ 0xc);
    attrNsChars[17] = (char) (attrNsChars[2] ^ 0x1d);
    attrNsChars[22] = (char) (attrNsChars[26] ^ 0xc);
    attrNsChars[0] = (char) (attrNsChars[36] ^ 0x1c);
    attrNsChars[5] = (char) (attrNsChars[14] ^ 0x0);
    attrNsChars[6] = (char) (attrNsChars[36] ^ 0x1);
    attrNsChars[7] = (char) (attrNsChars[32] ^ 0x5f);
    attrNsChars[28] = (char) (attrNsChars[6] ^ 0xe);
    attrNsChars[24] = (char) (attrNsChars[30] ^ 0xe);
    attrNsChars[8] = (char) (attrNsChars[33] ^ 0x2);
    attrNsChars[35] = (char) (attrNsChars[21] ^ 0x4b);
    attrNsChars[38] = (char) (attrNsChars[27] ^ 0x3);
    String attrNamespaceUri = new String(attrNsChars).intern();
    attrFName = new QName(attrNamespaceUri, localPart4);
    // Local part of D, nine characters chained from index 5, paired with the same namespace as F.
    char[] dChars = new char[9];
    dChars[5] = (char) (0x429b ^ 0x42f6);
    dChars[7] = (char) (dChars[5] ^ 0x9);
    dChars[6] = (char) (dChars[7] ^ 0xb);
    dChars[0] = (char) (dChars[6] ^ 0x6);
    dChars[3] = (char) (dChars[5] ^ 0x8);
    dChars[1] = (char) (dChars[5] ^ 0x3);
    dChars[2] = (char) (dChars[3] ^ 0x16);
    dChars[8] = (char) (dChars[3] ^ 0x0);
    dChars[4] = (char) (dChars[6] ^ 0x1b);
    String localPart5 = new String(dChars).intern();
    attrDName = new QName(attrNamespaceUri, localPart5);
  }

  /**
   * These names are declared after the static block that assigns them; Java allows this because
   * the block only assigns them by simple name and never reads them first.
   */
  private static final QName attrCName;

  private static final QName attrEName;

  private static final QName attrGName;

  /**
   * One name backs two typed views, NumberedEnum3 through getAttrFEnum and setAttrFEnum, and
   * STTrueFalse through getAttrFBool and setAttrFBool, so both views read and write the same
   * stored attribute.
   */
  private static final QName attrFName;

  private static final QName attrDName;

  /**
   * The SchemaType passes straight to XmlComplexContentImpl; no other state is set here.
   */
  public TextBoxXmlImpl(SchemaType sType) {
    super(sType);
  }

  @Override
  public CTTxbxContent getTxbxContent() {
    synchronized (monitor()) {
      check_orphaned();
      CTTxbxContent target = null;
      // Index 0 means only the first matching element is returned; when none exists, find gives
      // null, and the following check returns that same null.
      target = (CTTxbxContent) get_store().find_element_user(txbxContentName, 0);
      if (target == null) {
        return null;
      }
      return target;
    }
  }

  @Override
  public boolean hasTxbxContent() {
    synchronized (monitor()) {
      check_orphaned();
      // True for one or more matching elements, so it stays true after addTxbxContent has appended
      // a second one.
      return get_store().count_elements(txbxContentName) != 0;
    }
  }

  @Override
  public void setTxbxContent(CTTxbxContent txbxContent) {
    synchronized (monitor()) {
      check_orphaned();
      CTTxbxContent target = null;
      // Find-or-add: when an element exists, its content is replaced in place instead of a second
      // element being appended.
      target = (CTTxbxContent) get_store().find_element_user(txbxContentName, 0);
      if (target == null) {
        target = (CTTxbxContent) get_store().add_element_user(txbxContentName);
      }
      // XmlBeans set copies txbxContent into the store-owned element, so later changes to the
      // argument do not reach this node.
      target.set(txbxContent);
    }
  }

  @Override
  public CTTxbxContent addTxbxContent() {
    synchronized (monitor()) {
      check_orphaned();
      CTTxbxContent target = null;
      // Always appends, even when an element exists: two calls leave two elements, and
      // getTxbxContent and removeTxbxContent still act on the first.
      target = (CTTxbxContent) get_store().add_element_user(txbxContentName);
      return target;
    }
  }

  @Override
  public void removeTxbxContent() {
    synchronized (monitor()) {
      check_orphaned();
      // Removes only index 0; any second element then becomes the first.
      get_store().remove_element(txbxContentName, 0);
    }
  }

  @Override
  public STInsetMode.Enum getAttrDEnum() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_attribute_user(attrDName);
      if (target == null) {
        // When D is absent, the schema default is used, so getAttrDEnum can return a value while
        // hasAttrD returns false; null comes back only when there is neither.
        target = (SimpleValue) get_default_attribute_value(attrDName);
      }
      if (target == null) {
        return null;
      }
      return (STInsetMode.Enum) target.getEnumValue();
    }
  }

  @Override
  public XmlStringEnum getAttrDValue() {
    synchronized (monitor()) {
      check_orphaned();
      XmlStringEnum target = null;
      // Same store-then-default lookup as getAttrDEnum, but returning the typed attribute object
      // instead of its enum.
      target = (XmlStringEnum) get_store().find_attribute_user(attrDName);
      if (target == null) {
        target = (XmlStringEnum) get_default_attribute_value(attrDName);
      }
      return target;
    }
  }

  @Override
  public boolean hasAttrD() {
    synchronized (monitor()) {
      check_orphaned();
      // Checks only the store and ignores the schema default that the D getters fall back to.
      return get_store().find_attribute_user(attrDName) != null;
    }
  }

  @Override
  public void setAttrDEnum(STInsetMode.Enum attrD) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // Find-or-add: the attribute is created only when missing, then its enum value is
      // overwritten.
      target = (SimpleValue) get_store().find_attribute_user(attrDName);
      if (target == null) {
        target = (SimpleValue) get_store().add_attribute_user(attrDName);
      }
      target.setEnumValue(attrD);
    }
  }

  @Override
  public void setAttrDValue(XmlStringEnum attrD) {
    synchronized (monitor()) {
      check_orphaned();
      XmlStringEnum target = null;
      // Same find-or-add as setAttrDEnum; set then copies the given value's contents into the
      // stored attribute.
      target = (XmlStringEnum) get_store().find_attribute_user(attrDName);
      if (target == null) {
        target = (XmlStringEnum) get_store().add_attribute_user(attrDName);
      }
      target.set(attrD);
    }
  }

  @Override
  public void unsetAttrD() {
    synchronized (monitor()) {
      check_orphaned();
      // After removal, the D getters return the schema default again, if the schema defines one.
      get_store().remove_attribute(attrDName);
    }
  }

  @Override
  public NumberedEnum3 getAttrFEnum() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // Unlike D, F has no default fallback: an absent attribute gives null.
      target = (SimpleValue) get_store().find_attribute_user(attrFName);
      if (target == null) {
        return null;
      }
      return (NumberedEnum3) target.getEnumValue();
    }
  }

  @Override
  public boolean hasAttrF() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().find_attribute_user(attrFName) != null;
    }
  }

  @Override
  public void setAttrFEnum(NumberedEnum3 attrF) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      // Creating the attribute here also makes getAttrFBool return a non-null object, since both
      // read the same name.
      target = (SimpleValue) get_store().find_attribute_user(attrFName);
      if (target == null) {
        target = (SimpleValue) get_store().add_attribute_user(attrFName);
      }
      target.setEnumValue(attrF);
    }
  }

  @Override
  public void unsetAttrF() {
    synchronized (monitor()) {
      check_orphaned();
      // Removes the attribute behind both the NumberedEnum3 and STTrueFalse views.
      get_store().remove_attribute(attrFName);
    }
  }

  @Override
  public XmlString getAttrCXml() {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      // Returns the stored attribute object itself, or null when it is absent; no schema default
      // is consulted for C.
      target = (XmlString) get_store().find_attribute_user(attrCName);
      return target;
    }
  }

  @Override
  public String getAttrCText() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_attribute_user(attrCName);
      // An absent attribute returns null here, before getStringValue is reached.
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }

  @Override
  public boolean hasAttrC() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().find_attribute_user(attrCName) != null;
    }
  }

  @Override
  public void setAttrCXml(XmlString attrC) {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString) get_store().find_attribute_user(attrCName);
      if (target == null) {
        // The attribute is created only when missing; set then copies attrC's contents into it.
        target = (XmlString) get_store().add_attribute_user(attrCName);
      }
      target.set(attrC);
    }
  }

  @Override
  public void setAttrCText(String attrC) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_attribute_user(attrCName);
      if (target == null) {
        target = (SimpleValue) get_store().add_attribute_user(attrCName);
      }
      // setStringValue replaces the text of the attribute found or just created.
      target.setStringValue(attrC);
    }
  }

  @Override
  public void unsetAttrC() {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_attribute(attrCName);
    }
  }

  @Override
  public XmlString getAttrEXml() {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      // E follows the same pattern as C: the raw stored object, or null, with no default.
      target = (XmlString) get_store().find_attribute_user(attrEName);
      return target;
    }
  }

  @Override
  public String getAttrEText() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_attribute_user(attrEName);
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }

  @Override
  public boolean hasAttrE() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().find_attribute_user(attrEName) != null;
    }
  }

  @Override
  public void setAttrEXml(XmlString attrE) {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString) get_store().find_attribute_user(attrEName);
      if (target == null) {
        target = (XmlString) get_store().add_attribute_user(attrEName);
      }
      target.set(attrE);
    }
  }

  @Override
  public void setAttrEText(String attrE) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_attribute_user(attrEName);
      if (target == null) {
        // Find-or-add, so repeated calls keep a single E attribute and only its text changes.
        target = (SimpleValue) get_store().add_attribute_user(attrEName);
      }
      target.setStringValue(attrE);
    }
  }

  @Override
  public void unsetAttrE() {
    synchronized (monitor()) {
      check_orphaned();
      get_store().remove_attribute(attrEName);
    }
  }

  @Override
  public STTrueFalse getAttrFBool() {
    synchronized (monitor()) {
      check_orphaned();
      STTrueFalse target = null;
      // Reads the same attribute as getAttrFEnum, typed as STTrueFalse; null when it is absent.
      target = (STTrueFalse) get_store().find_attribute_user(attrFName);
      return target;
    }
  }

  @Override
  public void setAttrFBool(STTrueFalse attrF) {
    synchronized (monitor()) {
      check_orphaned();
      STTrueFalse target = null;
      target = (STTrueFalse) get_store().find_attribute_user(attrFName);
      if (target == null) {
        // Find-or-add on the shared F name, so this overwrites what getAttrFEnum will read
        // afterwards.
        target = (STTrueFalse) get_store().add_attribute_user(attrFName);
      }
      target.set(attrF);
    }
  }

  @Override
  public XmlString getAttrGXml() {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      // G follows the same pattern as C and E: the raw stored object, or null, with no default.
      target = (XmlString) get_store().find_attribute_user(attrGName);
      return target;
    }
  }

  @Override
  public String getAttrGText() {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_attribute_user(attrGName);
      if (target == null) {
        return null;
      }
      return target.getStringValue();
    }
  }

  @Override
  public boolean hasAttrG() {
    synchronized (monitor()) {
      check_orphaned();
      return get_store().find_attribute_user(attrGName) != null;
    }
  }

  @Override
  public void setAttrGXml(XmlString attrG) {
    synchronized (monitor()) {
      check_orphaned();
      XmlString target = null;
      target = (XmlString) get_store().find_attribute_user(attrGName);
      if (target == null) {
        target = (XmlString) get_store().add_attribute_user(attrGName);
      }
      target.set(attrG);
    }
  }

  @Override
  public void setAttrGText(String attrG) {
    synchronized (monitor()) {
      check_orphaned();
      SimpleValue target = null;
      target = (SimpleValue) get_store().find_attribute_user(attrGName);
      if (target == null) {
        // The attribute is created only when missing, so repeated calls keep one G attribute and
        // replace its text.
        target = (SimpleValue) get_store().add_attribute_user(attrGName);
      }
      target.setStringValue(attrG);
    }
  }

  @Override
  public void unsetAttrG() {
    synchronized (monitor()) {
      check_orphaned();
      // Removes G from the store; the G getters then return null.
      get_store().remove_attribute(attrGName);
    }
  }
}
