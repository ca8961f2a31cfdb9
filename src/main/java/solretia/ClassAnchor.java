package solretia;

import org.bouncycastle.asn1.cryptopro.CryptoProObjectIdentifiers;
import org.bouncycastle.asn1.gm.GMObjectIdentifiers;
import org.bouncycastle.asn1.nist.NISTObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.jcajce.provider.symmetric.util.PBE;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The PBKDF2 pseudo-random functions a ParamKeySpec may name, by their OID (RFC 8018 and its
 * SHA-3, GOST and SM3 companions), each with the number of its HMAC digest in the PBE
 * numbering PbeKeyDeriver derives with. An OID not listed names no supported function.
 */
final class ClassAnchor {

    static final Map<ObjectIdentifier, Integer> iterationsByOid;

    static {
        Map<ObjectIdentifier, Integer> codes = new HashMap<>();
        codes.put(new ObjectIdentifier(CryptoProObjectIdentifiers.gostR3411Hmac.getId()), PBE.GOST3411);
        codes.put(new ObjectIdentifier(PKCSObjectIdentifiers.id_hmacWithSHA1.getId()), PBE.SHA1);
        codes.put(new ObjectIdentifier(PKCSObjectIdentifiers.id_hmacWithSHA224.getId()), PBE.SHA224);
        codes.put(new ObjectIdentifier(PKCSObjectIdentifiers.id_hmacWithSHA256.getId()), PBE.SHA256);
        codes.put(new ObjectIdentifier(PKCSObjectIdentifiers.id_hmacWithSHA384.getId()), PBE.SHA384);
        codes.put(new ObjectIdentifier(PKCSObjectIdentifiers.id_hmacWithSHA512.getId()), PBE.SHA512);
        codes.put(new ObjectIdentifier(NISTObjectIdentifiers.id_hmacWithSHA3_224.getId()), PBE.SHA3_224);
        codes.put(new ObjectIdentifier(NISTObjectIdentifiers.id_hmacWithSHA3_256.getId()), PBE.SHA3_256);
        codes.put(new ObjectIdentifier(NISTObjectIdentifiers.id_hmacWithSHA3_384.getId()), PBE.SHA3_384);
        codes.put(new ObjectIdentifier(NISTObjectIdentifiers.id_hmacWithSHA3_512.getId()), PBE.SHA3_512);
        codes.put(new ObjectIdentifier(GMObjectIdentifiers.hmac_sm3.getId()), PBE.SM3);
        iterationsByOid = Collections.unmodifiableMap(codes);
    }

    private ClassAnchor() {
    }
}
