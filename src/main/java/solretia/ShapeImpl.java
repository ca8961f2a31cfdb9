/*
 * Reads and writes eleven attributes of an XMLBeans complex-content element through its backing
 * store, each keyed by one static QName. Every accessor locks monitor(), runs check_orphaned(),
 * then calls find_attribute_user. Getters return null when the attribute is missing, setters reuse
 * the found node or add one before writing, isSet tests for presence and unset removes the node.
 * Each attribute is reachable through two typed views over the same node, so a write through one
 * view is what the other view reads.
 */
package solretia;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import schemasMicrosoftComVml.STShadowType;

public class ShapeImpl extends XmlComplexContentImpl implements ShadowTypeDocument {
   /**
    * These keys drive every store lookup in this class. They are assigned once by the static
    * initializer and shared by all instances, so the two views of an attribute reach the same node
    * only because they name the same field.
    */
   private static final QName titleAttr;
   /**
    * getType and setType treat this attribute as a StatusType enumeration, while getTypeValue and
    * setTypeValue treat it as a ColorType object.
    */
   private static final QName typeAttr;
   /**
    * getKind and setKind handle this attribute as a ShapeKind enumeration value; getKindType and
    * setKindType handle the same node as an STShadowType.
    */
   private static final QName kindAttr;
   /**
    * getValue and setValue see this attribute as a StatusType enumeration; getValueColor and
    * setValueColor see it as a ColorType.
    */
   private static final QName valueAttr;
   /**
    * getMark and setMark use plain text; getMarkHolder and setMarkHolder pass the same node around
    * as a StringTypeHolder.
    */
   private static final QName markAttr;
   /**
    * The style, size, body, name, href and title keys each pair a String accessor, which converts
    * through SimpleValue, with an Xml accessor that hands over the XmlString node itself.
    */
   private static final QName styleAttr;
   private static final QName sizeAttr;
   /**
    * getColor and setColor work on text; getColorHolder and setColorHolder expose the same node as
    * a StringTypeHolder.
    */
   private static final QName colorAttr;
   private static final QName bodyAttr;
   private static final QName nameAttr;
   private static final QName hrefAttr;

   // Attribute names are assembled from XOR-encoded character arrays; all use the empty namespace.
   static {
      // Every name is built the same way. One slot is seeded from a pair of constants, the other
      // slots are derived from slots already filled, and the result is interned before it becomes
      // a QName. Moving a derivation above the slot it reads would pick up the array's default
      // zero char.
      char[] titleChars = new char[2];
      titleChars[1] = (char)(0x405d ^ 0x4039);
      titleChars[0] = (char)(titleChars[1] ^ 0xd);
      String titleName = new String(titleChars).intern();
      char[] namespaceChars = new char[0];
      String namespace = new String(namespaceChars).intern();
      titleAttr = new QName(namespace, titleName);
      char[] typeChars = new char[2];
      typeChars[1] = (char)(0xfac ^ 0xfc2);
      typeChars[0] = (char)(typeChars[1] ^ 1);
      String typeName = new String(typeChars).intern();
      typeAttr = new QName(namespace, typeName);
      // The chain here runs through several links, with slot 3 built from slot 2 and slot 2 built
      // from slot 1, so the seed in slot 1 has to be written before any of them.
      char[] kindChars = new char[4];
      kindChars[1] = (char)(0x7949 ^ 0x7930);
      kindChars[2] = (char)(kindChars[1] ^ 9);
      kindChars[3] = (char)(kindChars[2] ^ 0x15);
      kindChars[0] = (char)(kindChars[1] ^ 0xd);
      String kindName = new String(kindChars).intern();
      kindAttr = new QName(namespace, kindName);
      char[] valueChars = new char[8];
      // Both int constants share their upper 16 bits, so those bits cancel in the XOR and the char
      // cast drops nothing that matters.
      valueChars[4] = (char)(0xffffb03c ^ 0xffffb049);
      valueChars[7] = (char)(valueChars[4] ^ 0x11);
      valueChars[6] = (char)(valueChars[4] ^ 0x10);
      valueChars[3] = (char)(valueChars[6] ^ 6);
      valueChars[1] = (char)(valueChars[6] ^ 7);
      valueChars[0] = (char)(valueChars[4] ^ 0x1a);
      valueChars[2] = (char)(valueChars[4] ^ 6);
      valueChars[5] = (char)(valueChars[4] ^ 7);
      String valueName = new String(valueChars).intern();
      valueAttr = new QName(namespace, valueName);
      char[] markChars = new char[5];
      markChars[0] = (char)(0x2cbf ^ 0x2cdc);
      markChars[1] = (char)(markChars[0] ^ 0xc);
      markChars[2] = (char)(markChars[1] ^ 3);
      // XOR with 0 copies the char unchanged, so slots 1 and 3 end up holding the same character.
      markChars[3] = (char)(markChars[1] ^ 0);
      markChars[4] = (char)(markChars[2] ^ 0x1e);
      String markName = new String(markChars).intern();
      markAttr = new QName(namespace, markName);
      char[] styleChars = new char[7];
      styleChars[6] = (char)(0xffff9547 ^ 0xffff953e);
      styleChars[0] = (char)(styleChars[6] ^ 0x16);
      styleChars[1] = (char)(styleChars[6] ^ 9);
      styleChars[4] = (char)(styleChars[6] ^ 0x10);
      styleChars[3] = (char)(styleChars[0] ^ 0xc);
      styleChars[5] = (char)(styleChars[6] ^ 0xd);
      styleChars[2] = (char)(styleChars[6] ^ 0x18);
      String styleName = new String(styleChars).intern();
      styleAttr = new QName(namespace, styleName);
      char[] sizeChars = new char[6];
      sizeChars[0] = (char)(0xffffd757 ^ 0xffffd738);
      sizeChars[1] = (char)(sizeChars[0] ^ 9);
      sizeChars[4] = (char)(sizeChars[0] ^ 0xa);
      sizeChars[5] = (char)(sizeChars[1] ^ 0x12);
      sizeChars[2] = (char)(sizeChars[4] ^ 3);
      sizeChars[3] = (char)(sizeChars[4] ^ 0x16);
      String sizeName = new String(sizeChars).intern();
      sizeAttr = new QName(namespace, sizeName);
      char[] colorChars = new char[6];
      colorChars[3] = (char)(0xffffc7cb ^ 0xffffc7a4);
      colorChars[0] = (char)(colorChars[3] ^ 0xc);
      colorChars[1] = (char)(colorChars[0] ^ 0xc);
      colorChars[4] = (char)(colorChars[3] ^ 0x1d);
      colorChars[2] = (char)(colorChars[0] ^ 0xf);
      colorChars[5] = (char)(colorChars[0] ^ 0x51);
      String colorName = new String(colorChars).intern();
      colorAttr = new QName(namespace, colorName);
      char[] bodyChars = new char[7];
      bodyChars[6] = (char)(0xffff9056 ^ 0xffff9064);
      bodyChars[4] = (char)(bodyChars[6] ^ 0x57);
      bodyChars[0] = (char)(bodyChars[6] ^ 0x5d);
      bodyChars[2] = (char)(bodyChars[4] ^ 3);
      bodyChars[5] = (char)(bodyChars[2] ^ 0x12);
      bodyChars[3] = (char)(bodyChars[0] ^ 0x1c);
      bodyChars[1] = (char)(bodyChars[4] ^ 3);
      String bodyName = new String(bodyChars).intern();
      bodyAttr = new QName(namespace, bodyName);
      char[] nameChars = new char[6];
      nameChars[3] = (char)(0xffffb0d5 ^ 0xffffb0b2);
      nameChars[5] = (char)(nameChars[3] ^ 9);
      nameChars[0] = (char)(nameChars[3] ^ 8);
      nameChars[4] = (char)(nameChars[0] ^ 6);
      nameChars[1] = (char)(nameChars[4] ^ 0x1b);
      // As with the mark name, XOR with 0 makes slot 2 an exact copy of slot 4.
      nameChars[2] = (char)(nameChars[4] ^ 0);
      String nameName = new String(nameChars).intern();
      nameAttr = new QName(namespace, nameName);
      char[] hrefChars = new char[6];
      hrefChars[5] = (char)(0xffff974b ^ 0xffff9733);
      hrefChars[1] = (char)(hrefChars[5] ^ 0x19);
      hrefChars[3] = (char)(hrefChars[1] ^ 0x13);
      hrefChars[2] = (char)(hrefChars[1] ^ 0x15);
      hrefChars[4] = (char)(hrefChars[2] ^ 0x1d);
      hrefChars[0] = (char)(hrefChars[4] ^ 4);
      String hrefName = new String(hrefChars).intern();
      hrefAttr = new QName(namespace, hrefName);
   }

   /**
    * The schema type is passed on to XmlComplexContentImpl, which provides the store, monitor()
    * and check_orphaned() that every accessor below relies on.
    */
   public ShapeImpl(SchemaType type) {
      super(type);
   }

   /**
    * Yields null when the attribute is absent. Otherwise the node's enumeration value is cast to
    * ShapeKind, so the node must carry an enumeration whose values are ShapeKind instances, or the
    * cast fails.
    */
   @Override
   public ShapeKind getKind() {
      // Locking the shared monitor() rather than this keeps the lookup and the conversion as one
      // step with respect to other accessors on the same monitor.
      synchronized(monitor()) {
         // Runs before any store access, so a disconnected object fails here instead of reading a
         // store it no longer belongs to.
         check_orphaned();
         SimpleValue target = (SimpleValue)this.get_store().find_attribute_user(kindAttr);
         // The null test comes first because getEnumValue can only be called on a node that
         // exists.
         return target == null ? null : (ShapeKind)target.getEnumValue();
      }
   }

   /**
    * Returns the store's node cast to XmlString, or null when it is absent. No text conversion
    * happens; getName reads the same node as a String.
    */
   @Override
   public XmlString getNameXml() {
      synchronized(monitor()) {
         check_orphaned();
         return (XmlString)this.get_store().find_attribute_user(nameAttr);
      }
   }

   /**
    * Presence alone decides the result. It becomes true after setName or setNameXml and goes back
    * to false after unsetName.
    */
   @Override
   public boolean isSetName() {
      synchronized(monitor()) {
         check_orphaned();
         return this.get_store().find_attribute_user(nameAttr) != null;
      }
   }

   /**
    * The XmlString view of the title node; null until setTitle or setTitleXml has added it.
    */
   @Override
   public XmlString getTitleXml() {
      synchronized(monitor()) {
         check_orphaned();
         return (XmlString)this.get_store().find_attribute_user(titleAttr);
      }
   }

   /**
    * After the removal, getSize and getSizeXml return null and isSetSize is false until a setter
    * adds the node again.
    */
   @Override
   public void unsetSize() {
      synchronized(monitor()) {
         check_orphaned();
         this.get_store().remove_attribute(sizeAttr);
      }
   }

   /**
    * Both views count here: a value written by either setKind or setKindType makes this true.
    */
   @Override
   public boolean isSetKind() {
      synchronized(monitor()) {
         check_orphaned();
         return this.get_store().find_attribute_user(kindAttr) != null;
      }
   }

   /**
    * Casts the color node to StringTypeHolder; getColor reads the same node as text.
    */
   @Override
   public StringTypeHolder getColorHolder() {
      synchronized(monitor()) {
         check_orphaned();
         return (StringTypeHolder)this.get_store().find_attribute_user(colorAttr);
      }
   }

   @Override
   public void unsetStyle() {
      synchronized(monitor()) {
         check_orphaned();
         this.get_store().remove_attribute(styleAttr);
      }
   }

   /**
    * Unlike getColorHolder, this returns the text through SimpleValue.getStringValue, and null
    * when the attribute is absent.
    */
   @Override
   public String getColor() {
      synchronized(monitor()) {
         check_orphaned();
         SimpleValue target = (SimpleValue)this.get_store().find_attribute_user(colorAttr);
         return target == null ? null : target.getStringValue();
      }
   }

   /**
    * Removes the one node behind both getType and getTypeValue, so both return null afterwards.
    */
   @Override
   public void unsetType() {
      synchronized(monitor()) {
         check_orphaned();
         this.get_store().remove_attribute(typeAttr);
      }
   }

   @Override
   public boolean isSetHref() {
      synchronized(monitor()) {
         check_orphaned();
         return this.get_store().find_attribute_user(hrefAttr) != null;
      }
   }

   /**
    * Returns the type node as a ColorType object, which is the same node that getType reads as a
    * StatusType enumeration.
    */
   @Override
   public ColorType getTypeValue() {
      synchronized(monitor()) {
         check_orphaned();
         return (ColorType)this.get_store().find_attribute_user(typeAttr);
      }
   }

   @Override
   public XmlString getBodyXml() {
      synchronized(monitor()) {
         check_orphaned();
         return (XmlString)this.get_store().find_attribute_user(bodyAttr);
      }
   }

   /**
    * Hands back the value node as ColorType; getValue converts that same node to a StatusType
    * instead.
    */
   @Override
   public ColorType getValueColor() {
      synchronized(monitor()) {
         check_orphaned();
         return (ColorType)this.get_store().find_attribute_user(valueAttr);
      }
   }

   @Override
   public boolean isSetTitle() {
      synchronized(monitor()) {
         check_orphaned();
         return this.get_store().find_attribute_user(titleAttr) != null;
      }
   }

   /**
    * Clears the node that both getValue and getValueColor read, so both return null afterwards.
    */
   @Override
   public void unsetValue() {
      synchronized(monitor()) {
         check_orphaned();
         this.get_store().remove_attribute(valueAttr);
      }
   }

   @Override
   public String getStyle() {
      synchronized(monitor()) {
         check_orphaned();
         SimpleValue target = (SimpleValue)this.get_store().find_attribute_user(styleAttr);
         return target == null ? null : target.getStringValue();
      }
   }

   @Override
   public void unsetHref() {
      synchronized(monitor()) {
         check_orphaned();
         this.get_store().remove_attribute(hrefAttr);
      }
   }

   @Override
   public String getSize() {
      synchronized(monitor()) {
         check_orphaned();
         SimpleValue target = (SimpleValue)this.get_store().find_attribute_user(sizeAttr);
         return target == null ? null : target.getStringValue();
      }
   }

   /**
    * Finding before adding keeps a single kind node. An existing node is overwritten in place,
    * add_attribute_user runs only when none exists, and setEnumValue then stores the ShapeKind.
    */
   @Override
   public void setKind(ShapeKind value) {
      synchronized(monitor()) {
         check_orphaned();
         SimpleValue target = (SimpleValue)this.get_store().find_attribute_user(kindAttr);
         if (target == null) {
            target = (SimpleValue)this.get_store().add_attribute_user(kindAttr);
         }

         target.setEnumValue(value);
      }
   }

   /**
    * XmlObject.set copies the argument's value into the node that was found or added here, rather
    * than attaching the argument object to this element.
    */
   @Override
   public void setValueColor(ColorType value) {
      synchronized(monitor()) {
         check_orphaned();
         ColorType target = (ColorType)this.get_store().find_attribute_user(valueAttr);
         if (target == null) {
            target = (ColorType)this.get_store().add_attribute_user(valueAttr);
         }

         target.set(value);
      }
   }

   /**
    * Finds or adds the mark node as a StringTypeHolder and copies the holder's value into it;
    * getMark then returns the copied text.
    */
   @Override
   public void setMarkHolder(StringTypeHolder value) {
      synchronized(monitor()) {
         check_orphaned();
         StringTypeHolder target = (StringTypeHolder)this.get_store().find_attribute_user(markAttr);
         if (target == null) {
            target = (StringTypeHolder)this.get_store().add_attribute_user(markAttr);
         }

         target.set(value);
      }
   }

   /**
    * Writes the same node as setValueColor. After setValue(x), getValue returns x, isSetValue is
    * true and getValueColor returns that same node.
    */
   @Override
   public void setValue(StatusType value) {
      synchronized(monitor()) {
         check_orphaned();
         SimpleValue target = (SimpleValue)this.get_store().find_attribute_user(valueAttr);
         if (target == null) {
            target = (SimpleValue)this.get_store().add_attribute_user(valueAttr);
         }

         target.setEnumValue(value);
      }
   }

   @Override
   public void setBody(String value) {
      synchronized(monitor()) {
         check_orphaned();
         SimpleValue target = (SimpleValue)this.get_store().find_attribute_user(bodyAttr);
         if (target == null) {
            target = (SimpleValue)this.get_store().add_attribute_user(bodyAttr);
         }

         target.setStringValue(value);
      }
   }

   /**
    * Same find-or-add pattern as setHref, except that the value arrives as an XmlString and is
    * copied in with set instead of setStringValue.
    */
   @Override
   public void setHrefXml(XmlString value) {
      synchronized(monitor()) {
         check_orphaned();
         XmlString target = (XmlString)this.get_store().find_attribute_user(hrefAttr);
         if (target == null) {
            target = (XmlString)this.get_store().add_attribute_user(hrefAttr);
         }

         target.set(value);
      }
   }

   /**
    * Goes through the kind node like setKind does, but copies an STShadowType object instead of
    * setting an enumeration value, so either setter replaces what the other stored.
    */
   @Override
   public void setKindType(STShadowType value) {
      synchronized(monitor()) {
         check_orphaned();
         STShadowType target = (STShadowType)this.get_store().find_attribute_user(kindAttr);
         if (target == null) {
            target = (STShadowType)this.get_store().add_attribute_user(kindAttr);
         }

         target.set(value);
      }
   }

   /**
    * Casts the kind node to STShadowType, returning null when it is missing; getKind reads that
    * node as a ShapeKind.
    */
   @Override
   public STShadowType getKindType() {
      synchronized(monitor()) {
         check_orphaned();
         return (STShadowType)this.get_store().find_attribute_user(kindAttr);
      }
   }

   /**
    * Finds or adds the type node as a ColorType and copies the argument into it, replacing
    * whatever setType stored there.
    */
   @Override
   public void setTypeValue(ColorType value) {
      synchronized(monitor()) {
         check_orphaned();
         ColorType target = (ColorType)this.get_store().find_attribute_user(typeAttr);
         if (target == null) {
            target = (ColorType)this.get_store().add_attribute_user(typeAttr);
         }

         target.set(value);
      }
   }

   @Override
   public void setColorHolder(StringTypeHolder value) {
      synchronized(monitor()) {
         check_orphaned();
         StringTypeHolder target = (StringTypeHolder)this.get_store().find_attribute_user(colorAttr);
         if (target == null) {
            target = (StringTypeHolder)this.get_store().add_attribute_user(colorAttr);
         }

         target.set(value);
      }
   }

   /**
    * Stores a StatusType enumeration value in the type node; getType returns it, and getTypeValue
    * sees the same node.
    */
   @Override
   public void setType(StatusType value) {
      synchronized(monitor()) {
         check_orphaned();
         SimpleValue target = (SimpleValue)this.get_store().find_attribute_user(typeAttr);
         if (target == null) {
            target = (SimpleValue)this.get_store().add_attribute_user(typeAttr);
         }

         target.setEnumValue(value);
      }
   }

   @Override
   public void setName(String value) {
      synchronized(monitor()) {
         check_orphaned();
         SimpleValue target = (SimpleValue)this.get_store().find_attribute_user(nameAttr);
         if (target == null) {
            target = (SimpleValue)this.get_store().add_attribute_user(nameAttr);
         }

         target.setStringValue(value);
      }
   }

   @Override
   public void setSizeXml(XmlString value) {
      synchronized(monitor()) {
         check_orphaned();
         XmlString target = (XmlString)this.get_store().find_attribute_user(sizeAttr);
         if (target == null) {
            target = (XmlString)this.get_store().add_attribute_user(sizeAttr);
         }

         target.set(value);
      }
   }

   /**
    * A worked trace on an element without a title: find returns null, add_attribute_user creates
    * the node, and setStringValue("x") fills it. After that, isSetTitle is true and getTitle
    * returns "x". After unsetTitle, getTitle is null again. A second setTitle call finds the node
    * and overwrites it rather than adding another.
    */
   @Override
   public void setTitle(String value) {
      synchronized(monitor()) {
         check_orphaned();
         SimpleValue target = (SimpleValue)this.get_store().find_attribute_user(titleAttr);
         if (target == null) {
            target = (SimpleValue)this.get_store().add_attribute_user(titleAttr);
         }

         target.setStringValue(value);
      }
   }

   @Override
   public void setStyleXml(XmlString value) {
      synchronized(monitor()) {
         check_orphaned();
         XmlString target = (XmlString)this.get_store().find_attribute_user(styleAttr);
         if (target == null) {
            target = (XmlString)this.get_store().add_attribute_user(styleAttr);
         }

         target.set(value);
      }
   }

   @Override
   public boolean isSetType() {
      synchronized(monitor()) {
         check_orphaned();
         return this.get_store().find_attribute_user(typeAttr) != null;
      }
   }

   /**
    * The enumeration counterpart of getValueColor: null when the attribute is absent, otherwise
    * the node's enumeration value cast to StatusType.
    */
   @Override
   public StatusType getValue() {
      synchronized(monitor()) {
         check_orphaned();
         SimpleValue target = (SimpleValue)this.get_store().find_attribute_user(valueAttr);
         return target == null ? null : (StatusType)target.getEnumValue();
      }
   }

   @Override
   public void setStyle(String value) {
      synchronized(monitor()) {
         check_orphaned();
         SimpleValue target = (SimpleValue)this.get_store().find_attribute_user(styleAttr);
         if (target == null) {
            target = (SimpleValue)this.get_store().add_attribute_user(styleAttr);
         }

         target.setStringValue(value);
      }
   }

   /**
    * Copies an XmlString into the name node, creating the node first if needed; getName afterwards
    * returns its text.
    */
   @Override
   public void setNameXml(XmlString value) {
      synchronized(monitor()) {
         check_orphaned();
         XmlString target = (XmlString)this.get_store().find_attribute_user(nameAttr);
         if (target == null) {
            target = (XmlString)this.get_store().add_attribute_user(nameAttr);
         }

         target.set(value);
      }
   }

   @Override
   public void setMark(String value) {
      synchronized(monitor()) {
         check_orphaned();
         SimpleValue target = (SimpleValue)this.get_store().find_attribute_user(markAttr);
         if (target == null) {
            target = (SimpleValue)this.get_store().add_attribute_user(markAttr);
         }

         target.setStringValue(value);
      }
   }

   /**
    * XmlString counterpart of setBody; both write the one body node.
    */
   @Override
   public void setBodyXml(XmlString value) {
      synchronized(monitor()) {
         check_orphaned();
         XmlString target = (XmlString)this.get_store().find_attribute_user(bodyAttr);
         if (target == null) {
            target = (XmlString)this.get_store().add_attribute_user(bodyAttr);
         }

         target.set(value);
      }
   }

   @Override
   public boolean isSetMark() {
      synchronized(monitor()) {
         check_orphaned();
         return this.get_store().find_attribute_user(markAttr) != null;
      }
   }

   /**
    * Writes the size as text; setSizeXml and getSizeXml work on the same node as an XmlString.
    */
   @Override
   public void setSize(String value) {
      synchronized(monitor()) {
         check_orphaned();
         SimpleValue target = (SimpleValue)this.get_store().find_attribute_user(sizeAttr);
         if (target == null) {
            target = (SimpleValue)this.get_store().add_attribute_user(sizeAttr);
         }

         target.setStringValue(value);
      }
   }

   @Override
   public void setTitleXml(XmlString value) {
      synchronized(monitor()) {
         check_orphaned();
         XmlString target = (XmlString)this.get_store().find_attribute_user(titleAttr);
         if (target == null) {
            target = (XmlString)this.get_store().add_attribute_user(titleAttr);
         }

         target.set(value);
      }
   }

   /**
    * True once setStyle or setStyleXml has added the style node, and false again after unsetStyle.
    */
   @Override
   public boolean isSetStyle() {
      synchronized(monitor()) {
         check_orphaned();
         return this.get_store().find_attribute_user(styleAttr) != null;
      }
   }

   /**
    * The text view of the node that getNameXml returns; null when the attribute is absent.
    */
   @Override
   public String getName() {
      synchronized(monitor()) {
         check_orphaned();
         SimpleValue target = (SimpleValue)this.get_store().find_attribute_user(nameAttr);
         return target == null ? null : target.getStringValue();
      }
   }

   @Override
   public void setHref(String value) {
      synchronized(monitor()) {
         check_orphaned();
         SimpleValue target = (SimpleValue)this.get_store().find_attribute_user(hrefAttr);
         if (target == null) {
            target = (SimpleValue)this.get_store().add_attribute_user(hrefAttr);
         }

         target.setStringValue(value);
      }
   }

   /**
    * Removes the node behind both getMark and getMarkHolder.
    */
   @Override
   public void unsetMark() {
      synchronized(monitor()) {
         check_orphaned();
         this.get_store().remove_attribute(markAttr);
      }
   }

   @Override
   public void setColor(String value) {
      synchronized(monitor()) {
         check_orphaned();
         SimpleValue target = (SimpleValue)this.get_store().find_attribute_user(colorAttr);
         if (target == null) {
            target = (SimpleValue)this.get_store().add_attribute_user(colorAttr);
         }

         target.setStringValue(value);
      }
   }

   @Override
   public void unsetBody() {
      synchronized(monitor()) {
         check_orphaned();
         this.get_store().remove_attribute(bodyAttr);
      }
   }

   /**
    * The StringTypeHolder view of the mark node; null until setMark or setMarkHolder adds it.
    */
   @Override
   public StringTypeHolder getMarkHolder() {
      synchronized(monitor()) {
         check_orphaned();
         return (StringTypeHolder)this.get_store().find_attribute_user(markAttr);
      }
   }

   @Override
   public String getMark() {
      synchronized(monitor()) {
         check_orphaned();
         SimpleValue target = (SimpleValue)this.get_store().find_attribute_user(markAttr);
         return target == null ? null : target.getStringValue();
      }
   }

   /**
    * Tests the node shared by the StatusType and ColorType views of the value attribute.
    */
   @Override
   public boolean isSetValue() {
      synchronized(monitor()) {
         check_orphaned();
         return this.get_store().find_attribute_user(valueAttr) != null;
      }
   }

   @Override
   public boolean isSetColor() {
      synchronized(monitor()) {
         check_orphaned();
         return this.get_store().find_attribute_user(colorAttr) != null;
      }
   }

   @Override
   public boolean isSetBody() {
      synchronized(monitor()) {
         check_orphaned();
         return this.get_store().find_attribute_user(bodyAttr) != null;
      }
   }

   /**
    * After the removal, getTitle and getTitleXml both return null.
    */
   @Override
   public void unsetTitle() {
      synchronized(monitor()) {
         check_orphaned();
         this.get_store().remove_attribute(titleAttr);
      }
   }

   @Override
   public void unsetColor() {
      synchronized(monitor()) {
         check_orphaned();
         this.get_store().remove_attribute(colorAttr);
      }
   }

   @Override
   public void unsetName() {
      synchronized(monitor()) {
         check_orphaned();
         this.get_store().remove_attribute(nameAttr);
      }
   }

   /**
    * Returns the href node as an XmlString; getHref converts that same node to text.
    */
   @Override
   public XmlString getHrefXml() {
      synchronized(monitor()) {
         check_orphaned();
         return (XmlString)this.get_store().find_attribute_user(hrefAttr);
      }
   }

   /**
    * Null when the attribute is absent; otherwise the node's enumeration value cast to StatusType,
    * so the node must carry an enumeration with StatusType values.
    */
   @Override
   public StatusType getType() {
      synchronized(monitor()) {
         check_orphaned();
         SimpleValue target = (SimpleValue)this.get_store().find_attribute_user(typeAttr);
         return target == null ? null : (StatusType)target.getEnumValue();
      }
   }

   @Override
   public String getTitle() {
      synchronized(monitor()) {
         check_orphaned();
         SimpleValue target = (SimpleValue)this.get_store().find_attribute_user(titleAttr);
         return target == null ? null : target.getStringValue();
      }
   }

   /**
    * Text view of the body node; setBody and setBodyXml both write what this reads.
    */
   @Override
   public String getBody() {
      synchronized(monitor()) {
         check_orphaned();
         SimpleValue target = (SimpleValue)this.get_store().find_attribute_user(bodyAttr);
         return target == null ? null : target.getStringValue();
      }
   }

   @Override
   public XmlString getStyleXml() {
      synchronized(monitor()) {
         check_orphaned();
         return (XmlString)this.get_store().find_attribute_user(styleAttr);
      }
   }

   /**
    * True after setSize or setSizeXml, false after unsetSize.
    */
   @Override
   public boolean isSetSize() {
      synchronized(monitor()) {
         check_orphaned();
         return this.get_store().find_attribute_user(sizeAttr) != null;
      }
   }

   /**
    * Removes the node that both getKind and getKindType read, so both return null afterwards.
    */
   @Override
   public void unsetKind() {
      synchronized(monitor()) {
         check_orphaned();
         this.get_store().remove_attribute(kindAttr);
      }
   }

   @Override
   public String getHref() {
      synchronized(monitor()) {
         check_orphaned();
         SimpleValue target = (SimpleValue)this.get_store().find_attribute_user(hrefAttr);
         return target == null ? null : target.getStringValue();
      }
   }

   /**
    * The XmlString view of the size node; getSize reads the same node as text.
    */
   @Override
   public XmlString getSizeXml() {
      synchronized(monitor()) {
         check_orphaned();
         return (XmlString)this.get_store().find_attribute_user(sizeAttr);
      }
   }
}
