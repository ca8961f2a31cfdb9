/*
 * Decides whether a JOSE header's critical parameters are all acceptable. Each listed name must be
 * in a fixed default set of one name or in a caller-supplied allowed set. accepts returns true
 * when the header lists no critical parameters. check turns a rejection into a CipherException
 * with a fixed message.
 */
package solretia;

import com.nimbusds.jose.Header;
import com.nimbusds.jose.JWEHeader;

import java.util.Collections;
import java.util.Set;

public class PermissionFilter {
    /**
     * Starts empty, so until setAllowed is called only the single default name passes accepts.
     */
    private Set<String> allowed=Collections.emptySet();

    /**
     * Builds a new singleton set on every call, holding one fixed three-character name made from
     * character codes.
     */
    public Set<String> getDefaults() {
        final char[] tmp=new char[3];
        tmp[2]=(char)(0x3792^0x37a6);
        tmp[0]=(char)(tmp[2]^0x56);
        tmp[1]=(char)(tmp[2]^2);
        return Collections.singleton( new String(tmp).intern() );
    }

    public Set<String> getAllowed() {
        // A read-only view over the stored set, not a copy; setAllowed stores the caller's set as
        // given, so later changes the caller makes to that set show through here and in accepts.
        return Collections.unmodifiableSet(allowed);
    }

    public void setAllowed(final Set<String> allowed) {
        // Null is stored as the empty set, so getAllowed and accepts never deal with a null set.
        if( allowed == null ) {
            this.allowed=Collections.emptySet();
        }
        else {
            this.allowed=allowed;
        }
    }

    /**
     * Walks the critical names and rejects on the first name found in neither set. Example:
     * critical names {a, b}, with a allowed and b in neither set, returns false when it reaches b.
     * A header with no critical-parameter set returns true.
     */
    public boolean accepts(final Header cert) {
        if( cert.getCriticalParams() == null ) return true;
        for( String perm : cert.getCriticalParams() ) {
            if( getDefaults().contains(perm) ) continue;
            if( getAllowed().contains(perm) ) continue;
            return false;
        }
        return true;
    }

    /**
     * The fixed 40-character message is built from character codes only on the failing path.
     */
    public void check(final JWEHeader cert) throws CipherException {
        if( !accepts(cert) ) {
            final char[] tmp=new char[40];
            tmp[22]=(char)(0x3469^0x340c);
            tmp[39]=(char)(tmp[22]^0x4c);
            tmp[20]=(char)(tmp[22]^0x45);
            tmp[21]=(char)(tmp[20]^0x48);
            tmp[24]=(char)(tmp[20]^0x44);
            tmp[25]=(char)(tmp[20]^0x45);
            tmp[15]=(char)(tmp[21]^0x1c);
            tmp[0]=(char)(tmp[15]^0x21);
            tmp[10]=(char)(tmp[0]^0x31);
            tmp[26]=(char)(tmp[39]^0x5b);
            tmp[8]=(char)(tmp[21]^0x1c);
            tmp[9]=(char)(tmp[20]^0x45);
            tmp[4]=(char)(tmp[15]^4);
            tmp[34]=(char)(tmp[26]^6);
            tmp[5]=(char)(tmp[9]^0x15);
            tmp[30]=(char)(tmp[21]^0x1a);
            tmp[19]=(char)(tmp[22]^9);
            tmp[6]=(char)(tmp[15]^0x1b);
            tmp[29]=(char)(tmp[19]^0xd);
            tmp[7]=(char)(tmp[29]^0x13);
            tmp[13]=(char)(tmp[7]^0);
            tmp[16]=(char)(tmp[5]^0x19);
            tmp[18]=(char)(tmp[34]^0x15);
            tmp[3]=(char)(tmp[24]^0x11);
            tmp[11]=(char)(tmp[15]^0x54);
            tmp[17]=(char)(tmp[15]^0x17);
            tmp[33]=(char)(tmp[13]^0x17);
            tmp[32]=(char)(tmp[21]^5);
            tmp[2]=(char)(tmp[24]^0x17);
            tmp[36]=(char)(tmp[8]^6);
            tmp[28]=(char)(tmp[8]^4);
            tmp[38]=(char)(tmp[20]^0x53);
            tmp[12]=(char)(tmp[4]^0x13);
            tmp[37]=(char)(tmp[12]^0x4b);
            tmp[35]=(char)(tmp[13]^0x17);
            tmp[14]=(char)(tmp[18]^8);
            tmp[1]=(char)(tmp[2]^0x1d);
            tmp[27]=(char)(tmp[32]^0x4d);
            tmp[31]=(char)(tmp[14]^8);
            tmp[23]=(char)(tmp[5]^0x11);
            final String line1=new String(tmp).intern();
            throw new CipherException(line1);
        }
    }
}
