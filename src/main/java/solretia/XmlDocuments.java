/*
 * Static factory for Colorr XMLBeans documents. Each method asks the context type loader to
 * create, parse or validate against Colorr.type, and casts the result to Colorr. The overloads
 * differ only in the input source (file, byte stream, reader, string, URL, StAX reader, DOM node
 * or XMLInputStream) and in whether XmlOptions are given. Without options, null is passed, so the
 * loader's defaults apply. Parse errors reach the caller as XmlException, and read errors as
 * IOException or XMLStreamException.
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

public final class XmlDocuments {
    /**
     * The private constructor prevents instances; every member is static.
     */
    private XmlDocuments() {
    }

    
    public static Colorr newXmlObject() {
        // Creates an empty instance of Colorr.type rather than parsing anything.
        return (Colorr) XmlBeans.getContextTypeLoader().newInstance(Colorr.type, (XmlOptions) null);
    }

    public static Colorr parseFile(File file) throws XmlException, IOException {
        // getContextTypeLoader resolves types through the current thread's context class loader,
        // so Colorr.type must be visible from that loader.
        return (Colorr) XmlBeans.getContextTypeLoader().parse(file, Colorr.type, (XmlOptions) null);
    }

    public static Colorr parseFileWithOptions(File file,  XmlOptions options) throws XmlException, IOException {
        return (Colorr) XmlBeans.getContextTypeLoader().parse(file, Colorr.type, options);
    }

    public static Colorr parseStream(InputStream stream) throws XmlException, IOException {
        return (Colorr) XmlBeans.getContextTypeLoader().parse(stream, Colorr.type, (XmlOptions) null);
    }

    public static Colorr parseStreamWithOptions(InputStream stream,  XmlOptions options)
            throws XmlException, IOException {
        return (Colorr) XmlBeans.getContextTypeLoader().parse(stream, Colorr.type, options);
    }

    public static Colorr parseReader(Reader reader) throws XmlException, IOException {
        return (Colorr) XmlBeans.getContextTypeLoader().parse(reader, Colorr.type, (XmlOptions) null);
    }

    public static Colorr parseReaderWithOptions(Reader reader, XmlOptions options)
            throws XmlException, IOException {
        return (Colorr) XmlBeans.getContextTypeLoader().parse(reader, Colorr.type, options);
    }

    
    public static Colorr wrapObject(Object object) {
        // Converts a plain Java value with Colorr.type.newValue; no XML text is parsed.
        return (Colorr) Colorr.type.newValue(object);
    }

    public static Colorr parseString( String fragment) throws XmlException {
        // The string is parsed as XML text, not used as a file name or URL.
        return (Colorr) XmlBeans.getContextTypeLoader().parse(fragment, Colorr.type, (XmlOptions) null);
    }

    public static Colorr parseStringWithOptions( String fragment,
                                                  XmlOptions options) throws XmlException {
        return (Colorr) XmlBeans.getContextTypeLoader().parse(fragment, Colorr.type, options);
    }

    
    public static Colorr parseUrl(URL url) throws XmlException, IOException {
        // The document is fetched from the URL, so network or file access errors surface as
        // IOException.
        return (Colorr) XmlBeans.getContextTypeLoader().parse(url, Colorr.type, (XmlOptions) null);
    }

    
    public static Colorr parseUrlWithOptions(URL url, XmlOptions options) throws XmlException, IOException {
        return (Colorr) XmlBeans.getContextTypeLoader().parse(url, Colorr.type, options);
    }

    
    /**
     * Parsing starts from the StAX reader's current position.
     */
    public static Colorr parseStreamReader( XMLStreamReader reader) throws XmlException {
        return (Colorr) XmlBeans.getContextTypeLoader().parse(reader, Colorr.type, (XmlOptions) null);
    }

    
    public static Colorr parseStreamReaderWithOptions(XMLStreamReader reader,  XmlOptions options) throws XmlException {
        return (Colorr) XmlBeans.getContextTypeLoader().parse(reader, Colorr.type, options);
    }

    public static Colorr newXmlObjectWithOptions(XmlOptions options) {
        return (Colorr) XmlBeans.getContextTypeLoader().newInstance(Colorr.type, options);
    }

    public static Colorr parseXmlInputStream(XMLInputStream stream)
            throws XmlException, XMLStreamException {
        return (Colorr) XmlBeans.getContextTypeLoader().parse(stream, Colorr.type, (XmlOptions) null);
    }

    
    public static Colorr parseDomNode(Node node) throws XmlException {
        // Builds a Colorr from an existing DOM node instead of from serialized text.
        return (Colorr) XmlBeans.getContextTypeLoader().parse(node, Colorr.type, (XmlOptions) null);
    }

    public static Colorr parseDomNodeWithOptions(Node node,  XmlOptions options) throws XmlException {
        return (Colorr) XmlBeans.getContextTypeLoader().parse(node, Colorr.type, options);
    }

    public static XMLInputStream newValidatingStreamWithOptions(XMLInputStream stream,
                                                                XmlOptions options) throws XmlException, XMLStreamException {
        // Returns a stream that checks events against Colorr.type as they are read, instead of
        // building a document object.
        return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(stream, Colorr.type, options);
    }

    public static Colorr parseXmlInputStreamWithOptions(XMLInputStream stream,
                                                         XmlOptions options) throws XmlException, XMLStreamException {
        return (Colorr) XmlBeans.getContextTypeLoader().parse(stream, Colorr.type, options);
    }

    public static XMLInputStream newValidatingStream(XMLInputStream stream)
            throws XmlException, XMLStreamException {
        // Same as newValidatingStreamWithOptions, but with the loader's default options.
        return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(stream, Colorr.type, (XmlOptions) null);
    }
}
