/*
 * XMLBeans-backed typed access to a repeated child element that always uses one qualified name,
 * ELEMENT_NAME, which is built once in the static initializer. Each accessor locks the instance's
 * monitor and calls check_orphaned before touching get_store(). Indexed calls address the n-th
 * child with that name, so indexes count only those children, not siblings with other names.
 */
package solretia;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

import schemasMicrosoftComVml.impl.CTFormulasImpl$1FList;

public class XmlElementList extends XmlComplexContentImpl implements TypedXmlObject2
{
	/**
	 * This name is fixed at class load and is shared by every add, insert, find, count and remove
	 * call.
	 */
	private static final QName ELEMENT_NAME;
	
	static
	{
		// assembled from xor-encoded characters
		final char[] c0 = new char[29];
		c0[3] = (char)('\u191e' ^ '\u1924');
		c0[23] = (char)(c0[3] ^ 'U');
		c0[1] = (char)(c0[3] ^ 'H');
		c0[26] = (char)(c0[3] ^ 'L');
		c0[25] = (char)(c0[3] ^ '\000');
		c0[27] = (char)(c0[3] ^ 'W');
		c0[21] = (char)(c0[23] ^ 'B');
		c0[19] = (char)(c0[21] ^ 'K');
		c0[11] = (char)(c0[21] ^ '\000');
		c0[14] = (char)(c0[23] ^ '\f');
		c0[20] = (char)(c0[23] ^ '\033');
		c0[24] = (char)(c0[14] ^ '\016');
		c0[9] = (char)(c0[27] ^ '\f');
		c0[5] = (char)(c0[25] ^ 'Y');
		c0[6] = (char)(c0[1] ^ '\032');
		c0[22] = (char)(c0[6] ^ '\013');
		c0[15] = (char)(c0[3] ^ 'H');
		c0[18] = (char)(c0[1] ^ '\035');
		c0[10] = (char)(c0[11] ^ '^');
		c0[13] = (char)(c0[27] ^ '\004');
		c0[4] = (char)(c0[5] ^ '\020');
		c0[7] = (char)(c0[1] ^ '\027');
		c0[0] = (char)(c0[4] ^ '\006');
		c0[8] = (char)(c0[4] ^ '\036');
		c0[17] = (char)(c0[11] ^ '^');
		c0[28] = (char)(c0[17] ^ '\037');
		c0[16] = (char)(c0[26] ^ '\031');
		c0[12] = (char)(c0[13] ^ '\004');
		c0[2] = (char)(c0[22] ^ '\r');
		final String s = new String(c0).intern();
		final char[] c1 = { (char)(-6833 ^ -6871) };
		final String s2 = new String(c1).intern();
		// QName takes the namespace URI first and the local part second, so s is the namespace and
		// the single-character s2 is the local name.
		ELEMENT_NAME = new QName(s, s2);
	}

	public XmlElementList(SchemaType schemaType)
	{
		super(schemaType);
	}
	
	@Override
	public Element2 addNewElement()
	{
		synchronized (monitor())
		{
			check_orphaned();
			return (Element2)(get_store().add_element_user(XmlElementList.ELEMENT_NAME));
		}
	}
	
	@Override
	public Element2 insertNewElement(final int n)
	{
		synchronized (monitor())
		{
			check_orphaned();
			// The new child is placed at position n among the same-named children; the ones from n
			// onward move up by one.
			return (Element2)(get_store().insert_element_user(XmlElementList.ELEMENT_NAME, n));
		}
	}
	
	@Override
	public void setElementAt(final int n, final Element2 element2)
	{
		synchronized (monitor())
		{
			check_orphaned();
			// find_element_user returns null when no child exists at n, which is reported as
			// IndexOutOfBoundsException. The existing child is updated through set rather than
			// replaced by inserting a new node.
			final Element2 element3 = (Element2)(get_store().find_element_user(XmlElementList.ELEMENT_NAME, n));
			if (element3 == null)
			{
				throw new IndexOutOfBoundsException();
			}
			element3.set(element2);

		}
	}
	
	@Override
	public void setElementArray(final Element2[] array)
	{
		synchronized (monitor())
		{
			check_orphaned();
			// Replaces all same-named children with the contents of the array in a single helper
			// call under the lock.
			arraySetterHelper(array, XmlElementList.ELEMENT_NAME);
		}
	}
	
	@Override
	public Element2 getElementAt(final int n)
	{
		synchronized (monitor())
		{
			check_orphaned();
			final Element2 element = (Element2)(get_store().find_element_user(XmlElementList.ELEMENT_NAME, n));
			if (element == null)
			{
				throw new IndexOutOfBoundsException();
			}
			return element;
		}
	}
	
	@Override
	public Element2[] getElementArray()
	{
		synchronized (monitor())
		{
			check_orphaned();
			final List list = new ArrayList<>();
			get_store().find_all_element_users(XmlElementList.ELEMENT_NAME, list);
			// The array is sized to the list, so toArray fills it exactly; an empty list gives a
			// zero-length array.
			final Element2[] array = new Element2[list.size()];
			list.toArray(array);
			return array;
		}
	}
	
	@Override
	public int sizeOfElementArray()
	{
		synchronized (monitor())
		{
			check_orphaned();
			return get_store().count_elements(XmlElementList.ELEMENT_NAME);
		}
	}
	
	@Override
	public List<Element2> getElementList()
	{
		synchronized (monitor())
		{
			check_orphaned();
			// Each call builds a new list wrapper over this object rather than returning a stored
			// list.
			return new CTFormulasImpl$1FList(this);
		}
	}
	
	@Override
	public void removeElementAt(final int n)
	{
		synchronized (monitor())
		{
			check_orphaned();
			// Removes the n-th child that has ELEMENT_NAME, while holding the same lock as the
			// other accessors.
			get_store().remove_element(XmlElementList.ELEMENT_NAME, n);
		}
	}
}
