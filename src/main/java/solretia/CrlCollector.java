/*
 * Gathers the CRLs that match a selector from every store listed in a PKIX parameter set.
 * collectCrls creates the result set and passes the store list to addCrlsFromStores. That method
 * queries each entry, either a SecureEngine or a CertStore, and merges its matches into the shared
 * HashSet. A store failure is remembered instead of thrown, so one readable store is enough for
 * success. Only when no store succeeds is the last failure raised, and collectCrls then wraps it
 * once more with its own message.
 */
package solretia;

import java.security.cert.CertStore;
import java.security.cert.CertStoreException;
import java.security.cert.PKIXParameters;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class CrlCollector
{
    /**
     * Package-private, so only code in this package can subclass it.
     */
    CrlCollector()
    {
    }

    /**
     * The selector goes unchanged to every store, so its matching rules alone decide which CRLs
     * come back.
     */
    static Set collectCrls(
        CertSelectorParams selector,
        PKIXParameters    paramsPKIX)
        throws WrappedException
    {
        // A HashSet keeps one copy of a CRL that several stores return, judged by the CRLs' own
        // equals.
        HashSet     crls = new HashSet();
		try
        {
			addCrlsFromStores(crls, selector, paramsPKIX.getCertStores());
        }
        catch (WrappedException e)
        {
            // Builds the message for the rethrown exception from character arithmetic; the caught
            // exception is kept as its cause, so the store failure stays reachable.
            char[] cs = new char[34];
            cs[18] = (char) (0xffffa926 ^ 0xffffa941);
            cs[10] = (char) (cs[18] ^ 8);
            cs[29] = (char) (cs[10] ^ 0x2c);
            cs[17] = (char) (cs[10] ^ 1);
            cs[11] = (char) (cs[10] ^ 0xd);
            cs[22] = (char) (cs[18] ^ 0xa);
            cs[26] = (char) (cs[10] ^ 0x1b);
            cs[19] = (char) (cs[29] ^ 0x63);
            cs[16] = (char) (cs[22] ^ 4);
            cs[3] = (char) (cs[26] ^ 0x11);
            cs[21] = (char) (cs[18] ^ 8);
            cs[27] = (char) (cs[16] ^ 0xc);
            cs[13] = (char) (cs[3] ^ 4);
            cs[5] = (char) (cs[22] ^ 0x19);
            cs[14] = (char) (cs[5] ^ 0x1d);
            cs[8] = (char) (cs[18] ^ 9);
            cs[25] = (char) (cs[27] ^ 0);
            cs[32] = (char) (cs[10] ^ 0x1c);
            cs[0] = (char) (cs[21] ^ 0x2a);
            cs[30] = (char) (cs[27] ^ 0x37);
            cs[33] = (char) (cs[13] ^ 0x4f);
            cs[9] = (char) (cs[13] ^ 0x41);
            cs[7] = (char) (cs[16] ^ 6);
            cs[31] = (char) (cs[11] ^ 0x2e);
            cs[23] = (char) (cs[30] ^ 0x22);
            cs[24] = (char) (cs[3] ^ 9);
            cs[6] = (char) (cs[18] ^ 0xe);
            cs[2] = (char) (cs[14] ^ 0xa);
            cs[4] = (char) (cs[2] ^ 0x13);
            cs[15] = (char) (cs[7] ^ 1);
            cs[28] = (char) (cs[18] ^ 0x47);
            cs[20] = (char) (cs[4] ^ 0x13);
            cs[1] = (char) (cs[29] ^ 0x3b);
            cs[12] = (char) (cs[27] ^ 0x11);
			final String message = (new String(cs).intern());
            throw new  WrappedException(message, e);
        }

        // Reached when at least one store answered or no store failed; an empty store list reaches
        // it too and yields an empty set.
        return crls;
    }
    
    /**
     * Adds the CRLs matching the given selector from each source in the
     * given {@link List}.
     * 
     * @param crls
     *            the set of CRLs to add to
     * @param selector
     *            the CRL selector
     * @param certStores
     *            a {@link List} containing only {@link CertStore}s and/or
     *            {@link SecureEngine}s
     * @throws WrappedException
     *             if no source could be read and at least one of them failed
     */
    private static void addCrlsFromStores(
        HashSet                    crls,
        CertSelectorParams selector,
        List                    certStores)
        throws WrappedException
    {
        // Holds only the most recent failure; earlier failures are overwritten and never reported.
        WrappedException   lastException = null;
        // Set as soon as any single store answers, even with zero matches; from then on, failures
        // of other stores no longer cause a throw.
        boolean                 foundValidStore = false;

        // for each CertStore and valid Source in the list
        for (Iterator it = certStores.iterator(); it.hasNext();)
        {
            Object                  o = it.next();
            // Builds the message attached to a failure of this entry; it is rebuilt on each pass,
            // and the same text is used for both store kinds.
            char[] cs = new char[39];
            cs[2] = (char) (0xffff8af2 ^ 0xffff8a91);
            cs[16] = (char) (cs[2] ^ 0xa);
            cs[12] = (char) (cs[16] ^ 8);
            cs[5] = (char) (cs[12] ^ 0x15);
            cs[6] = (char) (cs[5] ^ 0x1d);
            cs[18] = (char) (cs[6] ^ 0xe);
            cs[27] = (char) (cs[18] ^ 0x5e);
            cs[20] = (char) (cs[16] ^ 0);
            cs[7] = (char) (cs[20] ^ 6);
            cs[10] = (char) (cs[2] ^ 0x10);
            cs[4] = (char) (cs[6] ^ 0x19);
            cs[35] = (char) (cs[12] ^ 0xe);
            cs[24] = (char) (cs[2] ^ 0x4d);
            cs[22] = (char) (cs[12] ^ 0x41);
            cs[30] = (char) (cs[2] ^ 0x31);
            cs[3] = (char) (cs[6] ^ 0xc);
            cs[25] = (char) (cs[2] ^ 0x56);
            cs[23] = (char) (cs[5] ^ 0x2c);
            cs[11] = (char) (cs[6] ^ 0xc);
            cs[29] = (char) (cs[35] ^ 0x2c);
            cs[15] = (char) (cs[20] ^ 1);
            cs[1] = (char) (cs[22] ^ 0x58);
            cs[34] = (char) (cs[5] ^ 0);
            cs[17] = (char) (cs[18] ^ 9);
            cs[21] = (char) (cs[7] ^ 1);
            cs[28] = (char) (cs[1] ^ 0x58);
            cs[14] = (char) (cs[17] ^ 0xd);
            cs[37] = (char) (cs[16] ^ 0xc);
            cs[0] = (char) (cs[3] ^ 0x20);
            cs[19] = (char) (cs[22] ^ 0);
            cs[13] = (char) (cs[27] ^ 0x4b);
            cs[32] = (char) (cs[2] ^ 0x43);
            cs[8] = (char) (cs[4] ^ 0x1e);
            cs[9] = (char) (cs[19] ^ 0);
            cs[26] = (char) (cs[24] ^ 0x1e);
            cs[38] = (char) (cs[28] ^ 0xe);
            cs[31] = (char) (cs[23] ^ 0x14);
            cs[33] = (char) (cs[0] ^ 0x36);
            cs[36] = (char) (cs[22] ^ 0x52);
			final String message = (new String(cs).intern());
            // Entries must be SecureEngine or CertStore; any other object falls through to the
            // CertStore cast and throws ClassCastException.
            final boolean      isSource=o instanceof SecureEngine;
            if (isSource)
            {
                SecureEngine   engine = (SecureEngine)o;
                try
                {
                    crls.addAll(engine.getMatches(selector));
                    foundValidStore = true;
                }
                catch (CertificateException2 e)
                {
                    // A failing engine does not stop the loop, and the remaining stores are still
                    // queried.
                    lastException = new WrappedException(message, e);
                }
            }
            else
            {
                CertStore  store = (CertStore)o;

                try
                {
                    crls.addAll(store.getCRLs(selector));
                    foundValidStore = true;
                }
                catch (CertStoreException e)
                {
                    lastException = new WrappedException(message, e);
                }
            }
        }

        // Example: with stores A and B, if A throws and B returns two CRLs, foundValidStore is
        // true, the two CRLs are kept and A's failure is dropped; if both throw, B's wrapped
        // failure is thrown.
        if (!foundValidStore && lastException != null)
        {
            throw lastException;
        }
    }
}
