/*
 * Static entry points that create or parse XmlDocument instances through the XmlBeans context type
 * loader, always asking for XmlDocument.type and casting the result. Each input kind (File,
 * InputStream, Reader, String, URL, StAX reader, XMLInputStream, DOM Node) has a pair of
 * overloads. One overload passes null options and the other forwards the caller's XmlOptions. The
 * class keeps no state, so calls can come in any order, and the loader used is whatever
 * XmlBeans.getContextTypeLoader returns at each call.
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

public final class DocumentFactory2 {
    /**
     * The private constructor leaves the class as a holder of static methods only.
     */
    private DocumentFactory2() { }

    /**
     * Creates an empty document of XmlDocument.type; null options select the loader's defaults.
     */
    public static XmlDocument newInstance() {
        return (XmlDocument) XmlBeans.getContextTypeLoader().newInstance(XmlDocument.type, null);
    }

    /**
     * Malformed content surfaces as XmlException and read failures as IOException. The cast relies
     * on the loader returning an XmlDocument when asked for XmlDocument.type.
     */
    public static XmlDocument parse(File file) throws XmlException, IOException {
        return (XmlDocument) XmlBeans.getContextTypeLoader().parse(file, XmlDocument.type, null);
    }

    /**
     * Same as the File overload, but forwards the caller's options, which may carry parse or
     * validation settings, to the loader.
     */
    public static XmlDocument parse(File file, XmlOptions options) throws XmlException, IOException {
        return (XmlDocument) XmlBeans.getContextTypeLoader().parse(file, XmlDocument.type, options);
    }

    public static XmlDocument parse(InputStream inputstream) throws XmlException, IOException {
        return (XmlDocument) XmlBeans.getContextTypeLoader().parse(inputstream, XmlDocument.type, null);
    }

    public static XmlDocument parse(InputStream inputstream, XmlOptions options) throws XmlException, IOException {
        return (XmlDocument) XmlBeans.getContextTypeLoader().parse(inputstream, XmlDocument.type, options);
    }

    public static XmlDocument parse(Reader reader) throws XmlException, IOException {
        return (XmlDocument) XmlBeans.getContextTypeLoader().parse(reader, XmlDocument.type, null);
    }

    public static XmlDocument parse(Reader reader, XmlOptions options) throws XmlException, IOException {
        return (XmlDocument) XmlBeans.getContextTypeLoader().parse(reader, XmlDocument.type, options);
    }

    /**
     * Treats the string as the XML text itself, not as a path or URL, which is why no IOException
     * is declared.
     */
    public static XmlDocument parse(String s) throws XmlException {
        return (XmlDocument) XmlBeans.getContextTypeLoader().parse(s, XmlDocument.type, null);
    }

    public static XmlDocument parse(String s, XmlOptions options) throws XmlException {
        return (XmlDocument) XmlBeans.getContextTypeLoader().parse(s, XmlDocument.type, options);
    }

    /**
     * Opens and reads the content behind the URL, so fetching can fail with IOException as well as
     * parsing.
     */
    public static XmlDocument parse(URL url) throws XmlException, IOException {
        return (XmlDocument) XmlBeans.getContextTypeLoader().parse(url, XmlDocument.type, null);
    }

    public static XmlDocument parse(URL url, XmlOptions options) throws XmlException, IOException {
        return (XmlDocument) XmlBeans.getContextTypeLoader().parse(url, XmlDocument.type, options);
    }

    /**
     * Consumes events from an already created StAX reader, so only XmlException is declared.
     */
    public static XmlDocument parse(XMLStreamReader xmlstreamreader) throws XmlException {
        return (XmlDocument) XmlBeans.getContextTypeLoader().parse(xmlstreamreader, XmlDocument.type, null);
    }

    public static XmlDocument parse(XMLStreamReader xmlstreamreader, XmlOptions options) throws XmlException {
        return (XmlDocument) XmlBeans.getContextTypeLoader().parse(xmlstreamreader, XmlDocument.type, options);
    }

    /**
     * Options variant of newInstance, kept apart from the first overload.
     */
    public static XmlDocument newInstance(XmlOptions options) {
        return (XmlDocument) XmlBeans.getContextTypeLoader().newInstance(XmlDocument.type, options);
    }

    /**
     * Takes XmlBeans' own XMLInputStream type, so stream errors arrive as its XMLStreamException
     * rather than the javax.xml.stream one.
     */
    public static XmlDocument parse(XMLInputStream xmlinputstream) throws XmlException, XMLStreamException {
        return (XmlDocument) XmlBeans.getContextTypeLoader().parse(xmlinputstream, XmlDocument.type, null);
    }

    public static XmlDocument parse(XMLInputStream xmlinputstream, XmlOptions options) throws XmlException, XMLStreamException {
        return (XmlDocument) XmlBeans.getContextTypeLoader().parse(xmlinputstream, XmlDocument.type, options);
    }

    /**
     * Builds the document from an existing DOM node instead of from text or a stream.
     */
    public static XmlDocument parse(Node node) throws XmlException {
        return (XmlDocument) XmlBeans.getContextTypeLoader().parse(node, XmlDocument.type, null);
    }

    public static XmlDocument parse(Node node, XmlOptions options) throws XmlException {
        return (XmlDocument) XmlBeans.getContextTypeLoader().parse(node, XmlDocument.type, options);
    }

    /**
     * Returns a wrapping stream whose events are checked against XmlDocument.type, rather than
     * building a document.
     */
    public static XMLInputStream newValidatingStream(XMLInputStream xmlinputstream) throws XmlException, XMLStreamException {
        return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlinputstream, XmlDocument.type, null);
    }

    /**
     * Options variant of newValidatingStream.
     */
    public static XMLInputStream newValidatingStream(XMLInputStream xmlinputstream, XmlOptions options) throws XmlException, XMLStreamException {
        return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlinputstream, XmlDocument.type, options);
    }

}
