/*
 * Creates and parses AccessRule documents through the XmlBeans context type loader. Every method
 * obtains the loader from XmlBeans.getContextTypeLoader() and passes AccessRule.type as the target
 * schema type. Most methods cast the result to AccessRule, while the newValidatingStream pair
 * returns the loader's validating XMLInputStream without a cast. Methods come in pairs: one takes
 * XmlOptions and the other passes null so the loader applies its defaults. No state is kept, so
 * calls are independent of each other.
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

/**
 * A static utility class for creating strongly typed XmlObjects.
 */

public final class XmlDocuments3 {
    /**
     * Private constructor: the class holds only static factories and is never instantiated.
     */
    private XmlDocuments3() {
    }


    //
    // Parsing methods
    //

    public static AccessRule newInstance() {
        // Creates an empty AccessRule document instead of parsing input; newInstance(XmlOptions)
        // does the same with options.
        return (AccessRule) XmlBeans.getContextTypeLoader().newInstance(AccessRule.type, null);
    }

    /**
     * Reads the XML from the given file; IOException covers read failures, and XmlException
     * reports content the loader cannot parse as this type.
     */
    public static AccessRule parse(File file) throws XmlException, IOException {
        return (AccessRule) XmlBeans.getContextTypeLoader().parse(file, AccessRule.type, null);
    }

    public static AccessRule parse(File file, XmlOptions options) throws XmlException, IOException {
        return (AccessRule) XmlBeans.getContextTypeLoader().parse(file, AccessRule.type, options);
    }

    /**
     * The stream is read as bytes; the Reader overloads below take characters instead.
     */
    public static AccessRule parse(InputStream is) throws XmlException, IOException {
        return (AccessRule) XmlBeans.getContextTypeLoader().parse(is, AccessRule.type, null);
    }

    public static AccessRule parse(InputStream is, XmlOptions options) throws XmlException, IOException {
        return (AccessRule) XmlBeans.getContextTypeLoader().parse(is, AccessRule.type, options);
    }

    public static AccessRule parse(Reader r) throws XmlException, IOException {
        return (AccessRule) XmlBeans.getContextTypeLoader().parse(r, AccessRule.type, null);
    }

    public static AccessRule parse(Reader r, XmlOptions options) throws XmlException, IOException {
        return (AccessRule) XmlBeans.getContextTypeLoader().parse(r, AccessRule.type, options);
    }

    /**
     * The string is the XML text itself, not a file name, so only XmlException can be thrown.
     */
    public static AccessRule parse(String s) throws XmlException {
        return (AccessRule) XmlBeans.getContextTypeLoader().parse(s, AccessRule.type, null);
    }

    public static AccessRule parse(String s, XmlOptions options) throws XmlException {
        return (AccessRule) XmlBeans.getContextTypeLoader().parse(s, AccessRule.type, options);
    }

    /**
     * Fetches and parses the document at the URL, so access problems surface as IOException.
     */
    public static AccessRule parse(URL u) throws XmlException, IOException {
        return (AccessRule) XmlBeans.getContextTypeLoader().parse(u, AccessRule.type, null);
    }

    public static AccessRule parse(URL u, XmlOptions options) throws XmlException, IOException {
        return (AccessRule) XmlBeans.getContextTypeLoader().parse(u, AccessRule.type, options);
    }

    /**
     * Reads events from a StAX XMLStreamReader; only XmlException is declared.
     */
    public static AccessRule parse(XMLStreamReader sr) throws XmlException {
        return (AccessRule) XmlBeans.getContextTypeLoader().parse(sr, AccessRule.type, null);
    }

    public static AccessRule parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
        return (AccessRule) XmlBeans.getContextTypeLoader().parse(sr, AccessRule.type, options);
    }

    public static AccessRule newInstance(XmlOptions options) {
        return (AccessRule) XmlBeans.getContextTypeLoader().newInstance(AccessRule.type, options);
    }

    /**
     * Builds the document from an existing DOM node instead of raw text.
     */
    public static AccessRule parse(Node node) throws XmlException {
        return (AccessRule) XmlBeans.getContextTypeLoader().parse(node, AccessRule.type, null);
    }

    public static AccessRule parse(Node node, XmlOptions options) throws XmlException {
        return (AccessRule) XmlBeans.getContextTypeLoader().parse(node, AccessRule.type, options);
    }


    /**
     * Validate the XMLInputStream as a document of type AccessRule.
     *
     * @return a new stream that is equivalent to the passed-in stream.
     */
    public static XMLInputStream newValidatingStream(XMLInputStream xis) throws XmlException, XMLStreamException {
        // Wraps the given stream so that the events read through it are checked against
        // AccessRule.type; the wrapper itself is returned, not an AccessRule.
        return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, AccessRule.type, null);
    }

    /**
     * Validate the XMLInputStream as a document of type AccessRule.
     *
     * @return a new stream that is equivalent to the passed-in stream.
     */
    public static XMLInputStream newValidatingStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
        return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, AccessRule.type, options);
    }


    /**
     * Parse the stream as a document of type AccessRule.
     */
    public static AccessRule parse(XMLInputStream xis) throws XmlException, XMLStreamException {
        // Parses from an XmlBeans XMLInputStream, which adds XMLStreamException to the declared
        // failures.
        return (AccessRule) XmlBeans.getContextTypeLoader().parse(xis, AccessRule.type, null);
    }

    /**
     * Parse the stream as a document of type AccessRule.
     */
    public static AccessRule parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
        return (AccessRule) XmlBeans.getContextTypeLoader().parse(xis, AccessRule.type, options);
    }


}
