/*
 * Filters candidate objects, passing only X509AttributeCertificate instances that meet the
 * configured criteria: a whole certificate, a serial number, a subject, a subject key identifier,
 * a date the certificate must be valid at, and sets of subject and issuer alternative names. The
 * setters store the criteria, and the name setters decode raw byte encodings with ValueNode.decode
 * into ECPointWrapper values, so the sets hold comparable objects. accepts tests the scalar
 * criteria first, then the validity date, then parses the alternative-name extension once for both
 * name sets. clone builds a new selector from the current criteria.
 */
package solretia;

import org.bouncycastle.x509.X509AttributeCertificate;

import java.io.IOException;
import java.math.BigInteger;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Matches a X509AttributeCertificate against every criterion that is set. A null field or an empty name set is
 * skipped, and every criterion that is set must hold.
 */
public class CertificateSelector2
    implements CloneableFilter
{
    private X509AttributeCertificate certificate;
    private CertificateSubject subject;
    private KeyIdentifier subjectKeyIdentifier;
    private BigInteger serialNumber;
    /**
     * Both name sets start empty rather than null, so accepts can test isEmpty without a null
     * check; an empty set means that name criterion is off.
     */
    private Collection subjectAltNames = new HashSet();
    private Collection issuerAltNames = new HashSet();
    private Date validAt;

    public void setCertificate(X509AttributeCertificate certificate)
    {
        this.certificate = certificate;
    }

    public void setSubject(CertificateSubject subject)
    {
        this.subject = subject;
    }

    public void setSubjectKeyIdentifier(KeyIdentifier subjectKeyIdentifier)
    {
        this.subjectKeyIdentifier = subjectKeyIdentifier;
    }

    public KeyIdentifier getSubjectKeyIdentifier()
    {
        return subjectKeyIdentifier;
    }

    public void setSerialNumber(BigInteger serialNumber)
    {
        this.serialNumber = serialNumber;
    }

    public void addSubjectAltName(byte[] encodedGeneralName)
        throws IOException
    {
        // Decodes first, so a malformed encoding throws IOException before anything is added and
        // the set stays unchanged.
        addSubjectAltName(ECPointWrapper.from(ValueNode.decode(encodedGeneralName)));
    }

    public void addSubjectAltName(ECPointWrapper gn)
    {
        subjectAltNames.add(gn);
    }

    /**
     * Builds a new HashSet from the caller's collection. ECPointWrapper items are kept as they
     * are. Any other item is cast to byte[] and decoded, so an item of a third type throws
     * ClassCastException. Null or empty input gives an empty set, which turns the check off.
     * Duplicates collapse by equals: w1 plus bytes that decode to an equal wrapper leave one
     * element.
     */
    private Set convertNames(Collection names)
        throws IOException
    {
        if ((names != null) && (!names.isEmpty()))
        {
            Set<Object> pNames = new HashSet<Object>();
            for (Iterator it = names.iterator(); it.hasNext();)
            {
                Object name = it.next();

                if (name instanceof ECPointWrapper)
                {
                    pNames.add(name);
                }
                else
                {
                    pNames.add(ECPointWrapper.from(ValueNode.decode((byte[])name)));
                }
            }

            return pNames;
        }
        else
        {
            return new HashSet();
        }
    }

    public void setSubjectAltNames(Collection names)
        throws IOException
    {
        // Replaces the whole set, so names added earlier are discarded; if decoding fails partway,
        // the old set is kept, because the assignment happens only after convertNames returns.
        this.subjectAltNames = convertNames(names);
    }

    public void addIssuerAltName(byte[] encodedGeneralName)
        throws IOException
    {
        addIssuerAltName(ECPointWrapper.from(ValueNode.decode(encodedGeneralName)));
    }

    public void addIssuerAltName(ECPointWrapper gn)
    {
        issuerAltNames.add(gn);
    }

    public void setIssuerAltNames(Collection names)
        throws IOException
    {
        this.issuerAltNames = convertNames(names);
    }

    @Override
    public boolean accepts(Object obj)
    {
        if (!(obj instanceof X509AttributeCertificate))
        {
            return false;
        }

        X509AttributeCertificate x509c = (X509AttributeCertificate)obj;

        if (certificate != null && !certificate.equals(x509c))
        {
            return false;
        }

        if (serialNumber != null && !x509c.getSerialNumber().equals(serialNumber))
        {
            return false;
        }

        if (subject != null && !x509c.getSubject().equals(subject))
        {
            return false;
        }

        if (subjectKeyIdentifier != null
            && !x509c.getSubjectKeyIdentifier().equals(subjectKeyIdentifier))
        {
            return false;
        }
        
        // checkValidity reports failure by throwing, and both an expired and a not-yet-valid
        // certificate turn into false here; a null validAt skips the date test.
        if (validAt != null)
        {
            try {
				x509c.checkValidity(validAt);
			} catch (CertificateExpiredException e) {
				return false;
			} catch (CertificateNotYetValidException e) {
				return false;
			}
        }

        // The extension is read and parsed once and shared by both name checks; when both sets are
        // empty, it is never read.
        if (!subjectAltNames.isEmpty() || !issuerAltNames.isEmpty())
        {
            byte[] subjAltNameExt = x509c.getExtensionValue(TagType.ALT_NAME_EXTENSION
                .getId());

            // Without the extension the name sets are not checked.
            if (subjAltNameExt != null)
            {
                ShapeStrokeList gns = null;

                try {
                    // The extension bytes are one more wrapped value; getContent takes the inner
                    // bytes, which ByteStreamReader reads as one object before the conversion. A
                    // parse error or an unexpected structure rejects the candidate.
                    gns = ShapeStrokeList.from(
						new ByteStreamReader(((AsnEncodable)AsnEncodable.fromBytes(subjAltNameExt)).getContent()).readObject());
                }
                catch (IOException ex)
                {
                    return false;
                }
                catch (IllegalArgumentException ex)
                {
                    return false;
                }

                StrokeElement[] names = gns.getItems();

                // Subject names are matched against the second value of each pair in every entry.
                // One hit anywhere is enough, and both loops stop at it. With two entries of two
                // pairs each and a match in the second entry's first pair, three pairs are tested.
                if (!subjectAltNames.isEmpty())
                {
                    boolean found = false;

                    for (int i = 0; i < names.length && !found; i++)
                    {
                        PairHolder2[] pairs = names[i].getPairs();
                        for (int j = 0; j < pairs.length && !found; j++)
                        {
                            ECPointWrapper altname = ECPointWrapper.from(pairs[j].getSecond());
                            if (subjectAltNames.contains(altname))
                            {
                                found = true;
                            }
                        }
                    }

                    if (!found)
                    {
                        return false;
                    }
                }

                // Issuer names use the first value of each pair from the same extension, with the
                // same stop-at-first-hit search.
                if (!issuerAltNames.isEmpty())
                {
                    boolean found = false;

                    for (int i = 0; i < names.length && !found; i++)
                    {
                        PairHolder2[] pairs = names[i].getPairs();
                        for (int j = 0; j < pairs.length && !found; j++)
                        {
                            ECPointWrapper altname = ECPointWrapper.from(pairs[j].getFirst());
                            if (issuerAltNames.contains(altname))
                            {
                                found = true;
                            }
                        }
                    }

                    if (!found)
                    {
                        return false;
                    }
                }
            }
        }

        return true;
    }

    @Override
    public Object clone()
    {
        // The certificate, subject, key identifier and serial number are shared by reference, and
        // validAt gets its own Date through getValidAt. The name collections are the read-only
        // views from the getters, so they reflect this selector's sets rather than copies of them.
        CertificateSelector2 copy = new CertificateSelector2();

        copy.certificate = this.certificate;
        copy.validAt = this.getValidAt();
        copy.subject = this.subject;
        copy.subjectKeyIdentifier = this.subjectKeyIdentifier;
        copy.serialNumber = this.serialNumber;
        copy.issuerAltNames = this.getIssuerAltNames();
        copy.subjectAltNames = this.getSubjectAltNames();

        return copy;
    }
    
    public Collection getIssuerAltNames()
    {
        // Returns a read-only view backed by the live set: later adds show through it, and
        // changing the view throws UnsupportedOperationException.
        return Collections.unmodifiableCollection(this.issuerAltNames);
    }

    public Collection getSubjectAltNames()
    {
        return Collections.unmodifiableCollection(this.subjectAltNames);
    }
    
    public Date getValidAt()
    {
        // Hands out a fresh Date, so a caller who changes it cannot move the stored instant.
        return this.validAt != null ? new Date(this.validAt.getTime()) : null;
    }
    
    public X509AttributeCertificate getCertificate()
    {
        return this.certificate;
    }
    
    public BigInteger getSerialNumber()
    {
        return this.serialNumber;
    }
    
    public CertificateSubject getSubject()
    {
        return this.subject;
    }

    /**
     * @param validAt the validAt to set
     */
    public void setValidAt(Date validAt)
    {
        // Stores its own copy for the same reason as getValidAt; passing null turns the date check
        // off.
        if (validAt != null)
        {
            this.validAt = new Date(validAt.getTime());
        }
        else
        {
            this.validAt = null;
        }
    }
}
