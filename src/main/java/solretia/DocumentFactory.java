/*
 * Turns XML from a file, stream, reader, string, URL, StAX reader, DOM node or XMLInputStream into
 * CTF objects, or creates an empty one. Each overload forwards straight to the XmlBeans type
 * loader. The options are either supplied by the caller or passed as null, in which case XmlBeans
 * uses its defaults. No state is kept between calls, so the methods can be called in any order.
 */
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

import schemasMicrosoftComVml.CTF;

/**
 * Static entry points that create or parse CTF documents. Every method goes through the
 * XmlBeans context type loader, which is tied to the current thread's context class loader, and
 * always uses CTF.type as the expected schema type. This is why each result can be cast to
 * CTF.
 */
public final class DocumentFactory {
    private DocumentFactory() {
    }

    public static CTF newInstance() {
        // Nothing is parsed here; the new document starts empty and is filled through the returned
        // object.
        return (CTF) XmlBeans.getContextTypeLoader().newInstance(CTF.type, null);
    }

    public static CTF parse(File xmlFile) throws XmlException, IOException {
        // The library reads the file itself. A read failure surfaces as IOException, and malformed
        // or unparseable XML surfaces as XmlException.
        return (CTF) XmlBeans.getContextTypeLoader().parse(xmlFile, CTF.type, null);
    }

    public static CTF parse(File xmlFile, XmlOptions options) throws XmlException, IOException {
        return (CTF) XmlBeans.getContextTypeLoader().parse(xmlFile, CTF.type, options);
    }

    public static CTF parse(InputStream xmlIS) throws XmlException, IOException {
        // The caller keeps ownership of the stream; the library does not close it here.
        return (CTF) XmlBeans.getContextTypeLoader().parse(xmlIS, CTF.type, null);
    }

    public static CTF parse(InputStream xmlIS, XmlOptions options) throws XmlException, IOException {
        return (CTF) XmlBeans.getContextTypeLoader().parse(xmlIS, CTF.type, options);
    }

    public static CTF parse(Reader xmlReader) throws XmlException, IOException {
        // A Reader supplies characters that are already decoded, so the XML declaration's encoding
        // does not decide how the bytes are read.
        return (CTF) XmlBeans.getContextTypeLoader().parse(xmlReader, CTF.type, null);
    }

    public static CTF parse(Reader xmlReader, XmlOptions options) throws XmlException, IOException {
        return (CTF) XmlBeans.getContextTypeLoader().parse(xmlReader, CTF.type, options);
    }

    public static CTF parse(String xmlText) throws XmlException {
        // The text is already in memory, so this overload and its options variant declare only
        // XmlException and no IOException.
        return (CTF) XmlBeans.getContextTypeLoader().parse(xmlText, CTF.type, null);
    }

    public static CTF parse(String xmlText, XmlOptions options) throws XmlException {
        return (CTF) XmlBeans.getContextTypeLoader().parse(xmlText, CTF.type, options);
    }

    public static CTF parse(URL u) throws XmlException, IOException {
        // The library opens the URL itself, so network or file access errors surface as
        // IOException.
        return (CTF) XmlBeans.getContextTypeLoader().parse(u, CTF.type, null);
    }

    public static CTF parse(URL u, XmlOptions options) throws XmlException, IOException {
        return (CTF) XmlBeans.getContextTypeLoader().parse(u, CTF.type, options);
    }

    public static CTF parse(XMLStreamReader sr) throws XmlException {
        // Parsing continues from the reader's current position, so the caller must leave it where
        // the CTF content starts.
        return (CTF) XmlBeans.getContextTypeLoader().parse(sr, CTF.type, null);
    }

    public static CTF parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
        return (CTF) XmlBeans.getContextTypeLoader().parse(sr, CTF.type, options);
    }

    public static CTF newInstance(XmlOptions options) {
        return (CTF) XmlBeans.getContextTypeLoader().newInstance(CTF.type, options);
    }

    public static CTF parse(XMLInputStream xis) throws XmlException, XMLStreamException {
        // This overload uses XmlBeans' own XMLInputStream type, which is why it declares that
        // package's XMLStreamException alongside XmlException.
        return (CTF) XmlBeans.getContextTypeLoader().parse(xis, CTF.type, null);
    }

    public static CTF parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
        return (CTF) XmlBeans.getContextTypeLoader().parse(xis, CTF.type, options);
    }

    public static CTF parse(Node node) throws XmlException {
        // The DOM node is converted into an XmlBeans document typed as CTF.
        return (CTF) XmlBeans.getContextTypeLoader().parse(node, CTF.type, null);
    }

    public static CTF parse(Node node, XmlOptions options) throws XmlException {
        return (CTF) XmlBeans.getContextTypeLoader().parse(node, CTF.type, options);
    }

    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
        // The returned stream validates events against CTF.type while they are read, so
        // validation errors surface during reading, not here.
        return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, CTF.type, null);
    }

    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
        // Same as the overload above, but the caller's options are applied to the validating
        // stream.
        return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, CTF.type, options);
    }
}
