package solretia;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Static entry points that create or parse Element2 documents. Every method goes through the
 * XmlBeans context type loader, which is tied to the current thread's context class loader, and
 * always uses Element2.b as the expected schema type. This is why each result can be cast to
 * Element2.
 */
public final class DocumentFactory {
    /**
     * Only static methods are provided, so no instances are created.
     */
    private DocumentFactory() {
    }

    public static Element2 newInstance() {
        // A null options argument means XmlBeans default options; every overload without options
        // passes null in the same way.
        return (Element2) XmlBeans.getContextTypeLoader().newInstance(Element2.b, null);
    }

    public static Element2 parse(File xmlFile) throws XmlException, IOException {
        // Malformed XML or content that cannot be read as the expected type is reported as
        // XmlException. I/O failures on the file are reported as IOException.
        return (Element2) XmlBeans.getContextTypeLoader().parse(xmlFile, Element2.b, null);
    }

    public static Element2 parse(File xmlFile, XmlOptions options) throws XmlException, IOException {
        return (Element2) XmlBeans.getContextTypeLoader().parse(xmlFile, Element2.b, options);
    }

    public static Element2 parse(InputStream xmlIS) throws XmlException, IOException {
        return (Element2) XmlBeans.getContextTypeLoader().parse(xmlIS, Element2.b, null);
    }

    public static Element2 parse(InputStream xmlIS, XmlOptions options) throws XmlException, IOException {
        return (Element2) XmlBeans.getContextTypeLoader().parse(xmlIS, Element2.b, options);
    }

    public static Element2 parse(Reader xmlReader) throws XmlException, IOException {
        return (Element2) XmlBeans.getContextTypeLoader().parse(xmlReader, Element2.b, null);
    }

    public static Element2 parse(Reader xmlReader, XmlOptions options) throws XmlException, IOException {
        return (Element2) XmlBeans.getContextTypeLoader().parse(xmlReader, Element2.b, options);
    }

    public static Element2 parse(String xmlText) throws XmlException {
        return (Element2) XmlBeans.getContextTypeLoader().parse(xmlText, Element2.b, null);
    }

    public static Element2 parse(String xmlText, XmlOptions options) throws XmlException {
        return (Element2) XmlBeans.getContextTypeLoader().parse(xmlText, Element2.b, options);
    }

    public static Element2 parse(URL u) throws XmlException, IOException {
        return (Element2) XmlBeans.getContextTypeLoader().parse(u, Element2.b, null);
    }

    public static Element2 parse(URL u, XmlOptions options) throws XmlException, IOException {
        return (Element2) XmlBeans.getContextTypeLoader().parse(u, Element2.b, options);
    }

    public static Element2 parse(XMLStreamReader sr) throws XmlException {
        return (Element2) XmlBeans.getContextTypeLoader().parse(sr, Element2.b, null);
    }

    public static Element2 parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
        return (Element2) XmlBeans.getContextTypeLoader().parse(sr, Element2.b, options);
    }

    public static Element2 newInstance(XmlOptions options) {
        return (Element2) XmlBeans.getContextTypeLoader().newInstance(Element2.b, options);
    }

    public static Element2 parse(XMLInputStream xis) throws XmlException, XMLStreamException {
        return (Element2) XmlBeans.getContextTypeLoader().parse(xis, Element2.b, null);
    }

    public static Element2 parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
        return (Element2) XmlBeans.getContextTypeLoader().parse(xis, Element2.b, options);
    }

    public static Element2 parse(Node node) throws XmlException {
        return (Element2) XmlBeans.getContextTypeLoader().parse(node, Element2.b, null);
    }

    public static Element2 parse(Node node, XmlOptions options) throws XmlException {
        return (Element2) XmlBeans.getContextTypeLoader().parse(node, Element2.b, options);
    }

    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
        // The returned stream validates events against Element2.b while they are read, so
        // validation errors surface during reading, not here.
        return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, Element2.b, null);
    }

    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
        return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, Element2.b, options);
    }
}
