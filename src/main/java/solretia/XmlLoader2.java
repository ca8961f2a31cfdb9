/*
 * Static entry points that create or parse EnumStringValues documents. Nearly every method asks
 * XmlBeans.getContextTypeLoader() to create or parse a document against
 * EnumStringValues.schemaType, then casts the result to EnumStringValues. Most inputs come in a
 * pair of overloads: one passes null options, and the other passes the caller's XmlOptions
 * unchanged. fromObject builds a value from schemaType.newValue without the loader. The
 * validatingStream pair returns a validating XMLInputStream instead of a parsed document.
 */
package solretia;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * This class provides an entry point to parse XML fragments.
 *
 *
 * @see org.apache.xmlbeans.SchemaTypeLoader
 * @see org.apache.xmlbeans.XmlBeans#getContextTypeLoader()
 */
public final class XmlLoader2
{
	/**
	 * The private constructor keeps the class from being instantiated; only the static methods are
	 * used.
	 */
	private XmlLoader2()
	{
		super();
	}

	/**
	 * Creates an empty document of the schema type with null options; the overload further down
	 * takes options.
	 */
	public static EnumStringValues newInstance()
	{
		return (EnumStringValues) XmlBeans.getContextTypeLoader().newInstance(EnumStringValues.schemaType, null);
	}

	/**
	 * Reads the whole file and parses it against the schema type; I/O failures surface as
	 * IOException, and invalid XML as XmlException.
	 */
	public static EnumStringValues parseFile(java.io.File file) throws XmlException, IOException
	{
		return (EnumStringValues) XmlBeans.getContextTypeLoader().parse(file, EnumStringValues.schemaType, (XmlOptions) null);
	}

	public static EnumStringValues parseFile(java.io.File file, XmlOptions options) throws XmlException, IOException
	{
		return (EnumStringValues) XmlBeans.getContextTypeLoader().parse(file, EnumStringValues.schemaType, options);
	}

	/**
	 * Parses the given stream; the stream is supplied by the caller.
	 */
	public static EnumStringValues parseStream(InputStream s) throws XmlException, IOException
	{
		return (EnumStringValues) XmlBeans.getContextTypeLoader().parse(s, EnumStringValues.schemaType, (XmlOptions) null);
	}

	public static EnumStringValues parseStream(InputStream s, XmlOptions options) throws XmlException, IOException
	{
		return (EnumStringValues) XmlBeans.getContextTypeLoader().parse(s, EnumStringValues.schemaType, options);
	}

	/**
	 * Character-based counterpart of parseStream for input that is already decoded to text.
	 */
	public static EnumStringValues parseReader(Reader r) throws XmlException, IOException
	{
		return (EnumStringValues) XmlBeans.getContextTypeLoader().parse(r, EnumStringValues.schemaType, (XmlOptions) null);
	}

	public static EnumStringValues parseReader(Reader r, XmlOptions options) throws XmlException, IOException
	{
		return (EnumStringValues) XmlBeans.getContextTypeLoader().parse(r, EnumStringValues.schemaType, options);
	}

	/**
	 * Converts an arbitrary object with schemaType.newValue instead of parsing, so no XmlOptions
	 * apply here.
	 */
	public static EnumStringValues fromObject(Object object)
	{
		return (EnumStringValues) EnumStringValues.schemaType.newValue(object);
	}

	/**
	 * Parses XML held in memory, so only XmlException is declared, not IOException.
	 */
	public static EnumStringValues parseString(java.lang.String xmlText) throws XmlException
	{
		return (EnumStringValues) XmlBeans.getContextTypeLoader().parse(xmlText, EnumStringValues.schemaType, (XmlOptions) null);
	}

	public static EnumStringValues parseString(java.lang.String xmlText, XmlOptions options) throws XmlException
	{
		return (EnumStringValues) XmlBeans.getContextTypeLoader().parse(xmlText, EnumStringValues.schemaType, options);
	}

	/**
	 * Fetches the document at the URL and parses it, so network or file errors surface as
	 * IOException.
	 */
	public static EnumStringValues parseUrl(URL u) throws XmlException, IOException
	{
		return (EnumStringValues) XmlBeans.getContextTypeLoader().parse(u, EnumStringValues.schemaType, (XmlOptions) null);
	}

	public static EnumStringValues parseUrl(URL u, XmlOptions options) throws XmlException, IOException
	{
		return (EnumStringValues) XmlBeans.getContextTypeLoader().parse(u, EnumStringValues.schemaType, options);
	}

	/**
	 * Parses from the caller's StAX reader, starting at the reader's current position.
	 */
	public static EnumStringValues parseStreamReader(javax.xml.stream.XMLStreamReader streamReader)throws XmlException
	{
		return (EnumStringValues) XmlBeans.getContextTypeLoader().parse(streamReader, EnumStringValues.schemaType, (XmlOptions) null);
	}

	public static EnumStringValues parseStreamReader(javax.xml.stream.XMLStreamReader streamReader, XmlOptions options)throws XmlException
	{
		return (EnumStringValues) XmlBeans.getContextTypeLoader().parse(streamReader, EnumStringValues.schemaType, options);
	}

	/**
	 * Same as newInstance() but with caller-supplied options.
	 */
	public static EnumStringValues newInstance(XmlOptions options)
	{
		return (EnumStringValues) XmlBeans.getContextTypeLoader().newInstance(EnumStringValues.schemaType, options);
	}

	/**
	 * Uses the XmlBeans XMLInputStream type, which also declares XMLStreamException.
	 */
	public static EnumStringValues parseXmlStream(org.apache.xmlbeans.xml.stream.XMLInputStream xmlStream)throws XmlException, XMLStreamException
	{
		return (EnumStringValues) XmlBeans.getContextTypeLoader().parse(xmlStream, EnumStringValues.schemaType, (XmlOptions) null);
	}

	public static EnumStringValues parseXmlStream(org.apache.xmlbeans.xml.stream.XMLInputStream xmlStream, XmlOptions options)throws XmlException, XMLStreamException
	{
		return (EnumStringValues) XmlBeans.getContextTypeLoader().parse(xmlStream, EnumStringValues.schemaType, options);
	}

	/**
	 * Parses an existing DOM node instead of text.
	 */
	public static EnumStringValues parseNode(org.w3c.dom.Node node)throws XmlException
	{
		return (EnumStringValues) XmlBeans.getContextTypeLoader().parse(node, EnumStringValues.schemaType, (XmlOptions) null);
	}

	public static EnumStringValues parseNode(org.w3c.dom.Node node, XmlOptions options)throws XmlException
	{
		return (EnumStringValues) XmlBeans.getContextTypeLoader().parse(node, EnumStringValues.schemaType, options);
	}

	/**
	 * Wraps the input stream so that it is validated against the schema type while it is read; no
	 * document is built.
	 */
	public static XMLInputStream validatingStream(XMLInputStream xis)throws XmlException, XMLStreamException
	{
		return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, EnumStringValues.schemaType, null);
	}

	public static XMLInputStream validatingStream(XMLInputStream xis, XmlOptions options)throws XmlException, XMLStreamException
	{
		return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, EnumStringValues.schemaType, options);
	}

}
