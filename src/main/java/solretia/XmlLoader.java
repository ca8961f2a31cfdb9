/*
 * Static entry points that create or parse documents of `TypedXmlObject2.TYPE`. Each one forwards
 * to the XmlBeans context type loader, which uses the thread's context class loader, and casts the
 * result. Overloads without options pass null, which means default options.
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

public final class XmlLoader
{
    private XmlLoader() {
    } // privatized constructor to enforce noninstantiability
    
    public static TypedXmlObject2 newDocument() {
        // Creates an empty document instance of the type rather than parsing anything.
        return (TypedXmlObject2) XmlBeans.getContextTypeLoader().newInstance(TypedXmlObject2.TYPE, null);
    }
    
    public static TypedXmlObject2 parseFile(File file) throws XmlException, IOException {
        // Parses the whole file as a document of this type; content that is not such a document
        // makes the loader throw `XmlException`.
        return (TypedXmlObject2) XmlBeans.getContextTypeLoader().parse(file, TypedXmlObject2.TYPE, null);
    }
    
    public static TypedXmlObject2 parseFile(File file, XmlOptions options) throws XmlException, IOException {
        return (TypedXmlObject2) XmlBeans.getContextTypeLoader().parse(file, TypedXmlObject2.TYPE, options);
    }

    public static TypedXmlObject2 parseStream(InputStream is) throws XmlException, IOException {
        // The stream is read to the end; closing it stays with the caller.
        return (TypedXmlObject2) XmlBeans.getContextTypeLoader().parse(is, TypedXmlObject2.TYPE, null);
    }
    
    public static TypedXmlObject2 parseStream(InputStream is, XmlOptions options) throws XmlException, IOException {
        return (TypedXmlObject2) XmlBeans.getContextTypeLoader().parse(is, TypedXmlObject2.TYPE, options);
    }

    public static TypedXmlObject2 parseReader(Reader reader) throws XmlException, IOException {
        // Characters are already decoded here, so any encoding declared in the XML does not affect
        // decoding.
        return (TypedXmlObject2) XmlBeans.getContextTypeLoader().parse(reader, TypedXmlObject2.TYPE, null);
    }
    
    public static TypedXmlObject2 parseReader(Reader reader, XmlOptions options) throws XmlException, IOException {
        return (TypedXmlObject2) XmlBeans.getContextTypeLoader().parse(reader, TypedXmlObject2.TYPE, options);
    }
    
    public static TypedXmlObject2 parseString(String xmlText) throws XmlException {
        // Parses from memory, so only `XmlException` can be thrown and no `IOException`.
        return (TypedXmlObject2) XmlBeans.getContextTypeLoader().parse(xmlText, TypedXmlObject2.TYPE, null);
    }
    
    public static TypedXmlObject2 parseString(String xmlText, XmlOptions options) throws XmlException {
        return (TypedXmlObject2) XmlBeans.getContextTypeLoader().parse(xmlText, TypedXmlObject2.TYPE, options);
    }

    public static TypedXmlObject2 parseUrl(URL url) throws XmlException, IOException {
        // The loader opens the URL itself and reads the content from it.
        return (TypedXmlObject2) XmlBeans.getContextTypeLoader().parse(url, TypedXmlObject2.TYPE, null);
    }
    
    public static TypedXmlObject2 parseUrl(URL url, XmlOptions options) throws XmlException, IOException {
        return (TypedXmlObject2) XmlBeans.getContextTypeLoader().parse(url, TypedXmlObject2.TYPE, options);
    }
    
    public static TypedXmlObject2 parseXmlStreamReader(XMLStreamReader streamReader)
            throws XmlException {
        // Consumes events from an existing StAX reader, starting at its current position.
        return (TypedXmlObject2) XmlBeans.getContextTypeLoader().parse(streamReader, TypedXmlObject2.TYPE, null);
    }
    
    public static TypedXmlObject2 parseXmlStreamReader(XMLStreamReader streamReader, XmlOptions options)
            throws XmlException {
        return (TypedXmlObject2) XmlBeans.getContextTypeLoader().parse(streamReader, TypedXmlObject2.TYPE, options);
    }
    
    public static TypedXmlObject2 newDocument(XmlOptions options) {
        return (TypedXmlObject2) XmlBeans.getContextTypeLoader().newInstance(TypedXmlObject2.TYPE, options);
    }

    public static TypedXmlObject2 parseNode(Node node) throws XmlException {
        // Parses from an existing DOM node instead of text.
        return (TypedXmlObject2) XmlBeans.getContextTypeLoader().parse(node, TypedXmlObject2.TYPE, null);
    }

    public static TypedXmlObject2 parseNode(Node node, XmlOptions options) throws XmlException {
        return (TypedXmlObject2) XmlBeans.getContextTypeLoader().parse(node, TypedXmlObject2.TYPE, options);
    }

    public static XMLInputStream newValidatingStream(XMLInputStream stream) throws XmlException, XMLStreamException {
        // Returns a wrapper that validates events against the type as the caller reads them,
        // instead of building a document.
        return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(stream, TypedXmlObject2.TYPE, null);
    }
    
    public static XMLInputStream newValidatingStream(XMLInputStream stream, XmlOptions options) throws XmlException, XMLStreamException {
        return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(stream, TypedXmlObject2.TYPE, options);
    }

    public static TypedXmlObject2 parseXmlInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
        // Builds a document from XmlBeans' own `XMLInputStream` event API.
        return (TypedXmlObject2) XmlBeans.getContextTypeLoader().parse(xis, TypedXmlObject2.TYPE, null);
    }
    
    public static TypedXmlObject2 parseXmlInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
        return (TypedXmlObject2) XmlBeans.getContextTypeLoader().parse(xis, TypedXmlObject2.TYPE, options);
    }
}
