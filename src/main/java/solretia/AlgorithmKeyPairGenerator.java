/*
 * Adapts a KeyPairGenerator to an internal generator. A static table maps parameter-set names to
 * XmssParams entries. initialize(spec, random) looks up the spec's name in that table, builds a
 * SecureKeyGenerator2 and binds the shared KeyDataBuilder to it. generateKeyPair asks that builder
 * for a KeyPair4 and wraps its two halves in PublicKeyImpl and PrivateKeyImpl3. If no initialize
 * call has succeeded, the first generateKeyPair falls back to SET_4 with the default random, and
 * the size-based initialize never succeeds.
 */
package solretia;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;
import java.util.HashMap;
import java.util.Map;

public class AlgorithmKeyPairGenerator extends KeyPairGenerator {
  /**
   * Holds one entry per ParameterSetSpec constant, keyed by its getName value. It is filled once
   * in the static block and only read afterwards.
   */
  private static Map paramsByName =
          new HashMap();

  static {
    paramsByName.put(ParameterSetSpec.SPEC_1.getName(),
            XmssParams.SET_1);
    paramsByName.put(ParameterSetSpec.SPEC_2.getName(),
            XmssParams.SET_2);
    paramsByName.put(ParameterSetSpec.SPEC_3.getName(),
            XmssParams.SET_3);
    paramsByName.put(ParameterSetSpec.SPEC_4.getName(),
            XmssParams.SET_4);
    paramsByName.put(ParameterSetSpec.SPEC_5.getName(),
            XmssParams.SET_5);
    paramsByName.put(ParameterSetSpec.SPEC_6.getName(),
            XmssParams.SET_6);
  }

  /**
   * Holds the generator chosen by the latest successful initialize, or by the lazy default in
   * generateKeyPair.
   */
  SecureKeyGenerator2 engine;
  /**
   * Created once per instance and re-bound with init each time a new engine is chosen, so every
   * generated pair comes from the current engine.
   */
  KeyDataBuilder pending;
  /**
   * Used only by the lazy default path; initialize(spec, random) passes its own argument to the
   * engine and leaves this field unchanged.
   */
  SecureRandom random;

  /**
   * Stays false until an engine is bound; generateKeyPair uses it to decide whether it must set up
   * the SET_4 default first.
   */
  boolean initialized;

  /**
   * Binds no engine here, so parameters are chosen either by an initialize call or lazily on the
   * first generateKeyPair.
   */
  public AlgorithmKeyPairGenerator() {
    super(algorithmName());

    this.pending = new KeyDataBuilder();
    this.random = CipherRegistry.defaultRandom();
    this.initialized = false;
  }

  // Builds the algorithm name passed to the superclass constructor.
  private static String algorithmName() {
    char[] chars = new char[10];
    chars[5] = (char)(0xffffb642 ^ 0xffffb612);
    chars[1] = (char)(chars[5] ^ 30);
    chars[4] = (char)(chars[5] ^ 5);
    chars[3] = (char)(chars[5] ^ 2);
    chars[2] = (char)(chars[4] ^ 1);
    chars[6] = (char)(chars[5] ^ 34);
    chars[8] = (char)(chars[4] ^ 56);
    chars[9] = (char)(chars[3] ^ 55);
    chars[0] = (char)(chars[8] ^ 62);
    chars[7] = (char)(chars[3] ^ 59);
    return (new String(chars)).intern();
  }

  /**
   * A ParameterSetSpec supplies its name directly. Any other spec is described through
   * ReflectionUtils3 and normalized by AlgorithmNames2, so it resolves only if the result equals
   * one of the table's keys.
   */
  private static String nameOf(AlgorithmParameterSpec spec) {
    return spec instanceof ParameterSetSpec?((ParameterSetSpec)spec).getName():AlgorithmNames2.normalize(ReflectionUtils3.describeSpec(spec));
  }

  /**
   * A later successful initialize replaces the engine, and every following call uses the new
   * parameters. The casts require the builder's public half to be an AgileVerifier and its private
   * half to be a SignerParams, otherwise a ClassCastException is thrown.
   */
  @Override
  public KeyPair generateKeyPair() {
    // Runs only before any successful initialize, and only once, because initialized is set
    // afterwards.
    if(!this.initialized) {
      this.engine = new SecureKeyGenerator2(this.random, XmssParams.SET_4);
      this.pending.init(this.engine);
      this.initialized = true;
    }

    KeyPair4 pair = this.pending.build();
    AgileVerifier publicParams = (AgileVerifier)pair.getPublic();
    SignerParams privateParams = (SignerParams)pair.getPrivate();
    return new KeyPair(new PublicKeyImpl(publicParams), new PrivateKeyImpl3(privateParams));
  }

  /**
   * Rejects every call, whatever the key size or random, so callers must select parameters through
   * an AlgorithmParameterSpec instead.
   */
  @Override
  public void initialize(int keySize, SecureRandom secureRandom) {
    char[] chars = new char[26];
    chars[6] = (char)(0x4fb4 ^ 0x4fd3);
    chars[11] = (char)(chars[6] ^ 15);
    chars[12] = (char)(chars[6] ^ 10);
    chars[3] = (char)(chars[12] ^ 77);
    chars[16] = (char)(chars[6] ^ 6);
    chars[17] = (char)(chars[11] ^ 5);
    chars[5] = (char)(chars[17] ^ 1);
    chars[9] = (char)(chars[11] ^ 1);
    chars[19] = (char)(chars[9] ^ 29);
    chars[4] = (char)(chars[19] ^ 53);
    chars[18] = (char)(chars[9] ^ 12);
    chars[24] = (char)(chars[9] ^ 12);
    chars[25] = (char)(chars[19] ^ 23);
    chars[14] = (char)(chars[18] ^ 4);
    chars[23] = (char)(chars[24] ^ 21);
    chars[1] = (char)(chars[18] ^ 22);
    chars[7] = (char)(chars[14] ^ 14);
    chars[13] = (char)(chars[3] ^ 112);
    chars[2] = (char)(chars[23] ^ 21);
    chars[21] = (char)(chars[11] ^ 26);
    chars[15] = (char)(chars[23] ^ 2);
    chars[8] = (char)(chars[24] ^ 23);
    chars[10] = (char)(chars[1] ^ 7);
    chars[20] = (char)(chars[14] ^ 4);
    chars[0] = (char)(chars[13] ^ 37);
    chars[22] = (char)(chars[23] ^ 35);
    String message = (new String(chars)).intern();
    throw new IllegalArgumentException(message);
  }

  /**
   * On success this replaces the engine, re-binds the builder and marks the generator initialized.
   * On failure the earlier engine and state stay as they were.
   */
  @Override
  public void initialize(AlgorithmParameterSpec spec, SecureRandom secureRandom) throws InvalidAlgorithmParameterException {
    String name = nameOf(spec);
    // A name that is null or not found in paramsByName is rejected.
    XmssParams params = (XmssParams)paramsByName.get(name);
    if(params != null) {
      this.engine = new SecureKeyGenerator2(secureRandom, params);
      this.pending.init(this.engine);
      this.initialized = true;
    } else {
      char[] chars = new char[23];
      chars[1] = (char)(0xffffad1a ^ 0xffffad74);
      chars[12] = (char)(chars[1] ^ 3);
      chars[10] = (char)(chars[12] ^ 31);
      chars[6] = (char)(chars[1] ^ 10);
      chars[22] = (char)(chars[1] ^ 78);
      chars[13] = (char)(chars[10] ^ 23);
      chars[16] = (char)(chars[13] ^ 23);
      chars[0] = (char)(chars[10] ^ 27);
      chars[5] = (char)(chars[0] ^ 0);
      chars[8] = (char)(chars[0] ^ 57);
      chars[2] = (char)(chars[12] ^ 27);
      chars[15] = (char)(chars[12] ^ 8);
      chars[19] = (char)(chars[15] ^ 0);
      chars[20] = (char)(chars[0] ^ 10);
      chars[21] = (char)(chars[10] ^ 72);
      chars[7] = (char)(chars[15] ^ 69);
      chars[3] = (char)(chars[12] ^ 12);
      chars[17] = (char)(chars[5] ^ 58);
      chars[18] = (char)(chars[3] ^ 17);
      chars[14] = (char)(chars[12] ^ 25);
      chars[9] = (char)(chars[0] ^ 8);
      chars[4] = (char)(chars[18] ^ 28);
      chars[11] = (char)(chars[3] ^ 0);
      // The message is the fixed prefix followed by the spec's string form, so the rejected spec
      // appears in the exception text.
      String prefix = (new String(chars)).intern();
      StringBuilder builder = new StringBuilder(prefix);
      builder.append(spec);
      throw new InvalidAlgorithmParameterException(builder.toString());
    }
  }
}
