package solretia;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlString;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTxbxContent;

import schemasMicrosoftComOfficeOffice.STInsetMode;
import schemasMicrosoftComOfficeOffice.STTrueFalse;

/**
 * A VML text box element (ooxml-schemas' schemasMicrosoftComVml.CTTextbox under the names its store-backed
 * implementation {@link TextBoxXmlImpl} uses): the optional text box content, the inset mode (attribute D),
 * the single-click flag (attribute F) and three string attributes (C, E, G).
 */
public interface TextBoxXml extends XmlObject {
    CTTxbxContent getTxbxContent();
    boolean hasTxbxContent();
    void setTxbxContent(CTTxbxContent txbxContent);
    CTTxbxContent addTxbxContent();
    void removeTxbxContent();
    STInsetMode.Enum getAttrDEnum();
    XmlStringEnum getAttrDValue();
    boolean hasAttrD();
    void setAttrDEnum(STInsetMode.Enum attrD);
    void setAttrDValue(XmlStringEnum attrD);
    void unsetAttrD();
    NumberedEnum3 getAttrFEnum();
    boolean hasAttrF();
    void setAttrFEnum(NumberedEnum3 attrF);
    void unsetAttrF();
    XmlString getAttrCXml();
    String getAttrCText();
    boolean hasAttrC();
    void setAttrCXml(XmlString attrC);
    void setAttrCText(String attrC);
    void unsetAttrC();
    XmlString getAttrEXml();
    String getAttrEText();
    boolean hasAttrE();
    void setAttrEXml(XmlString attrE);
    void setAttrEText(String attrE);
    void unsetAttrE();
    STTrueFalse getAttrFBool();
    void setAttrFBool(STTrueFalse attrF);
    XmlString getAttrGXml();
    String getAttrGText();
    boolean hasAttrG();
    void setAttrGXml(XmlString attrG);
    void setAttrGText(String attrG);
    void unsetAttrG();
}
