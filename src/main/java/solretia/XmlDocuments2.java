/*
 * Loads or creates XmlDocument instances. Each method asks the XmlBeans context type loader to
 * create, parse or validate against XmlDocument.type and casts the result. Every one-argument
 * overload passes null options, and the two-argument overloads pass the caller's XmlOptions on.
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
 * Contains factory methods for loading XML values.
 */
public final class XmlDocuments2 {
    /**
     * The private constructor stops instantiation; every member is static.
     */
    private XmlDocuments2() { }
    public static XmlDocument newDocument()
    {
      // newInstance builds an empty document of XmlDocument.type; the cast holds because the
      // loader is asked for that exact type.
      return (XmlDocument)
        XmlBeans.getContextTypeLoader().newInstance(XmlDocument.type, null);
    }


    public static XmlDocument parse(File file)
            throws XmlException, IOException
    {
      // getContextTypeLoader resolves schema types through the current thread's context class
      // loader, so the parse depends on which loader is active.
      return (XmlDocument)
        XmlBeans.getContextTypeLoader().parse(file, XmlDocument.type, null);
    }
    public static XmlDocument parse(File file, XmlOptions options)
            throws XmlException, IOException
    {
      return (XmlDocument)
        XmlBeans.getContextTypeLoader().parse(file, XmlDocument.type, options);
    }


    /**
     * An InputStream hands raw bytes to the parser, which works out the character encoding from
     * the XML itself.
     */
    public static XmlDocument parse(InputStream is)
            throws XmlException, IOException
    {
      return (XmlDocument)
        XmlBeans.getContextTypeLoader().parse(is, XmlDocument.type, null);
    }
    public static XmlDocument parse(InputStream is, XmlOptions options)
            throws XmlException, IOException
    {
      return (XmlDocument)
        XmlBeans.getContextTypeLoader().parse(is, XmlDocument.type, options);
    }


    /**
     * A Reader delivers characters that are already decoded, so any encoding named in the XML
     * declaration does not change how they are read.
     */
    public static XmlDocument parse(Reader r)
            throws XmlException, IOException
    {
      return (XmlDocument)
        XmlBeans.getContextTypeLoader().parse(r, XmlDocument.type, null);
    }
    public static XmlDocument parse(Reader r, XmlOptions options)
            throws XmlException, IOException
    {
      return (XmlDocument)
        XmlBeans.getContextTypeLoader().parse(r, XmlDocument.type, options);
    }


    /**
     * s is the XML text itself, not a file name; malformed text throws XmlException.
     */
    public static XmlDocument parse(String s)
            throws XmlException
    {
      return (XmlDocument)
        XmlBeans.getContextTypeLoader().parse(s, XmlDocument.type, null);
    }
    public static XmlDocument parse(String s, XmlOptions options)
            throws XmlException
    {
      return (XmlDocument)
        XmlBeans.getContextTypeLoader().parse(s, XmlDocument.type, options);
    }


    /**
     * The URL is opened and read by the loader, so network or file access can throw IOException.
     */
    public static XmlDocument parse(URL u)
            throws XmlException, IOException
    {
      return (XmlDocument)
        XmlBeans.getContextTypeLoader().parse(u, XmlDocument.type, null);
    }
    public static XmlDocument parse(URL u, XmlOptions options)
            throws XmlException, IOException
    {
      return (XmlDocument)
        XmlBeans.getContextTypeLoader().parse(u, XmlDocument.type, options);
    }


    /**
     * The reader is consumed from its current position.
     */
    public static XmlDocument parse(XMLStreamReader sr)
            throws XmlException
    {
      return (XmlDocument)
        XmlBeans.getContextTypeLoader().parse(sr, XmlDocument.type, null);
    }
    public static XmlDocument parse(XMLStreamReader sr, XmlOptions options)
            throws XmlException
    {
      return (XmlDocument)
        XmlBeans.getContextTypeLoader().parse(sr, XmlDocument.type, options);
    }


    /**
     * Same as newDocument() but with caller-supplied options.
     */
    public static XmlDocument newDocument(XmlOptions options)
    {
      return (XmlDocument)
        XmlBeans.getContextTypeLoader().newInstance(XmlDocument.type, options);
    }
    /**
     * This pair of XMLInputStream overloads uses the older XmlBeans stream API, so its failures
     * also include XMLStreamException.
     */
    public static XmlDocument parse(XMLInputStream xis, XmlOptions options)
            throws XmlException, XMLStreamException
    {
      return (XmlDocument)
        XmlBeans.getContextTypeLoader().parse(xis, XmlDocument.type, options);
    }


    /**
     * Parses an existing DOM node as an XmlDocument.
     */
    public static XmlDocument parse(Node node)
            throws XmlException
    {
      return (XmlDocument)
        XmlBeans.getContextTypeLoader().parse(node, XmlDocument.type, null);
    }
    public static XmlDocument parse(Node node, XmlOptions options)
            throws XmlException
    {
      return (XmlDocument)
        XmlBeans.getContextTypeLoader().parse(node, XmlDocument.type, options);
    }


    /**
     * Returns a stream that checks events against XmlDocument.type as they are read, rather than
     * building a document.
     */
    public static XMLInputStream newValidatingStream(XMLInputStream xis)
            throws XmlException, XMLStreamException
    {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, XmlDocument.type, null);
    }
    public static XmlDocument parse(XMLInputStream xis)
            throws XmlException, XMLStreamException
    {
      return (XmlDocument)
        XmlBeans.getContextTypeLoader().parse(xis, XmlDocument.type, null);
    }

    /**
     * Same validating wrap, but with caller options passed to the loader.
     */
    public static XMLInputStream newValidatingStream(XMLInputStream xis, XmlOptions options)
            throws XmlException, XMLStreamException
    {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, XmlDocument.type, options);
    }
}
