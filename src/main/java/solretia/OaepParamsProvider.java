/*
 * Supplies OaepParams objects that combine an OAEP parameter spec with an AES-GCM algorithm spec.
 * Each constructor sets the context, resolves the algorithm from a name assembled at runtime, and
 * builds one OAEPParameterSpec from assembled digest and mask-function names, SHA-1 MGF1
 * parameters and the default PSource. setAlgorithm can replace the algorithm before create is
 * called. Every create call reuses that one spec together with the current algorithm and the key
 * and options inherited from ParamsProvider.
 */
package solretia;

import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.MGF1ParameterSpec;

import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

public class OaepParamsProvider extends ParamsProvider<OaepParams>{
    /**
     * Built once in each constructor and shared by every OaepParams that create returns.
     */
    private final AlgorithmParameterSpec oaepSpec;
    /**
     * Not final because setAlgorithm may overwrite it; whatever value it holds when create runs is
     * passed on as is, null included.
     */
    private AesGcmSpec algorithm;

    /**
     * Passes the caller's context to ParamsProvider, then resolves the algorithm and builds the
     * OAEP spec from names assembled character by character.
     */
    public OaepParamsProvider(CryptoContext context){
        super(context);
        char[] cs = new char[3];
        cs[1] = (char) (0x278b ^ 0x27d8);
        cs[2] = (char) (cs[1] ^ 0x12);
        cs[0] = (char) (cs[1] ^ 1);
        // Resolves the algorithm from the three-character name assembled just above.
        algorithm = AesGcmSpec.valueOf(new String(cs).intern());
        // MGF1 parameters fixed to SHA-1; both ends of an OAEP exchange must agree on them for
        // decryption to succeed.
        MGF1ParameterSpec mgf1ParameterSpec = MGF1ParameterSpec.SHA1;
        PSource.PSpecified pSource =PSource.PSpecified.DEFAULT;
        char[] cs1 = new char[7];
        cs1[6] = (char) (0x547c ^ 0x544a);
        cs1[0] = (char) (cs1[6] ^ 0x65);
        cs1[4] = (char) (cs1[6] ^ 4);
        cs1[5] = (char) (cs1[6] ^ 3);
        cs1[1] = (char) (cs1[5] ^ 0x7d);
        cs1[2] = (char) (cs1[1] ^ 9);
        cs1[3] = (char) (cs1[2] ^ 0x6c);
         // Digest name for OAEP, assembled from seven characters.
         String mdName = new String(cs1).intern();
        char[] cs2 = new char[4];
        cs2[1] = (char) (0xffff9dfa ^ 0xffff9dbd);
        cs2[0] = (char) (cs2[1] ^ 0xa);
        cs2[3] = (char) (cs2[0] ^ 0x7c);
        cs2[2] = (char) (cs2[0] ^ 0xb);
         // Mask generation function name, assembled from four characters.
         String mgfName = new String(cs2).intern();
        // The four parts are fixed here, so every provider built by this constructor hands out the
        // same OAEP settings.
        oaepSpec = new OAEPParameterSpec(mdName,mgfName,mgf1ParameterSpec,pSource);
    }
    /**
     * Same steps as the other constructor, but ParamsProvider gets CryptoContext.DEFAULT instead
     * of a caller-supplied context.
     */
    public OaepParamsProvider(){
        super(CryptoContext.DEFAULT);
        char[] cs = new char[3];
        cs[1] = (char) (0xffffcf90 ^ 0xffffcfc3);
        cs[0] = (char) (cs[1] ^ 1);
        cs[2] = (char) (cs[1] ^ 0x12);
        algorithm = AesGcmSpec.valueOf(new String(cs).intern());
        MGF1ParameterSpec mgf1ParameterSpec = MGF1ParameterSpec.SHA1;
        PSource.PSpecified pSource =PSource.PSpecified.DEFAULT;
        char[] cs1 = new char[7];
        cs1[3] = (char) (0xffffcc41 ^ 0xffffcc6c);
        cs1[0] = (char) (cs1[3] ^ 0x7e);
        cs1[1] = (char) (cs1[3] ^ 0x65);
        cs1[4] = (char) (cs1[1] ^ 0x7a);
        cs1[5] = (char) (cs1[4] ^ 7);
        cs1[6] = (char) (cs1[4] ^ 4);
        cs1[2] = (char) (cs1[0] ^ 0x12);
        String mdName = new String(cs1).intern();
        char[] cs2 = new char[4];
        cs2[3] = (char) (0x7f9c ^ 0x7fad);
        cs2[2] = (char) (cs2[3] ^ 0x77);
        cs2[1] = (char) (cs2[3] ^ 0x76);
        cs2[0] = (char) (cs2[2] ^ 0xb);
        String mgfName = new String(cs2).intern();
        oaepSpec = new OAEPParameterSpec(mdName,mgfName,mgf1ParameterSpec,pSource);
    }

    /**
     * Returns this so calls can be chained; only later create calls see the new algorithm.
     */
    public OaepParamsProvider setAlgorithm(AesGcmSpec algorithm) {
        this.algorithm = algorithm;
        return this;
    }

    @Override
    public OaepParams create() throws CryptoException {
        return new OaepParams(
                context,algorithm,key,options,
                oaepSpec,null
        );
    }

}
