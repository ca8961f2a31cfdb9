/*
 * Builds seeded SecureRandom engines by choosing where seed material comes from and mixing a
 * per-call label, thread id and timestamp into the personalization input. createSecureRandom takes
 * one of three seed paths, decided first by whether a configured property has a value and then by
 * an enable flag. On the second path it starts one shared daemon thread that runs the static
 * EntropyCollector. createConfiguredSource and createDefaultSource choose a seed source in a
 * different way: from a URL in a security property, from a strong platform SecureRandom, or from
 * the first loadable class pair found by createProviderPair. Property names, class names, labels
 * and the thread name are rebuilt at run time from integer keys by the decodeChars helpers.
 */
package solretia;

import java.net.URL;
import java.security.AccessController;
import java.security.SecureRandom;
import java.security.Security;

/**
 * Every member is static, so the collector and its thread are shared by all callers in the class
 * loader that loads this class.
 */
public class Constants3 {
  /**
   * Assigned in the static block rather than inline, so it is a runtime value and not a
   * compile-time constant that callers could inline.
   */
  static final String className;
  // Pairs of class names tried in order by createProviderPair()
  private static final String[][] providerClassNames = new String[][] {
      new String[] { new String(decodeCharsE((-36 - 2043289499 ^ 0xf5d01896))).intern(), new String(decodeCharsF((-57 - 1808298054 ^ 0xa8646a4d))).intern() }, new String[] { new String(decodeCharsB((-126 - 1558576217 ^ 0xcc128a07))).intern(), new String(decodeCharsD((-60 - 1112580655 ^ 0xd7c3d9f3))).intern() }, new String[] {
      new String(decodeCharsL((1970584435 - 1252915689 - 45))).intern(), new String(decodeCharsK(((0x6dda6888 ^ 0x512f0886) + 61))).intern()
      }, new String[] { new String(decodeCharsJ((1824384410 - 109562877 + 101))).intern(),
      new String(decodeCharsA((1809576121 - 1236569270 + 41))).intern() }
  };
  /**
   * Set in the static block, so it is non-null whenever createSecureRandom runs. It is both the
   * Runnable for collectorThread and the monitor that guards starting that thread.
   */
  static EntropyCollector entropyCollector = null;
  /**
   * Stays null until the enabled-collector branch first runs. It is written only inside
   * synchronized(entropyCollector), so at most one collector thread is started while this class
   * stays loaded.
   */
  private static Thread collectorThread = null;
  static {
    // The literal goes through intern(), so className refers to the pooled canonical instance.
    String str = "solretia.iOR";
    className = str.intern();
    // Constructed eagerly here because createSecureRandom synchronizes on this object, and a null
    // monitor would throw NullPointerException at the synchronized block.
    entropyCollector = new EntropyCollector();
  }

  // Picks the seed source: a configured one, the background collector thread, or a seed pool.
  static SecureRandom createSecureRandom(boolean strong) {
    // First path: if the property whose name decodeCharsI rebuilds has any non-null value, seed
    // material comes from createSeedSource, and the two later paths are not considered at all.
    if (ProviderLookup.getProperty(new String(decodeCharsI((1923877058 - 323762436 + 6))).intern()) != null) {
      SeedSource2 seedSource = createSeedSource();
      // The same payload is read twice by toBytes: once here to form the personalization input,
      // and once below as the second argument to build.
      BinaryPayload3 payload = seedSource.get(128);
      byte[] seed = payload.toBytes();
      // strong picks the layout. mixSeed packs the thread id and time big-endian after a 7-char
      // label, while mixSeedFallback packs them little-endian after a 5-char label.
      if (strong)
        seed = mixSeed(seed);
      else
        seed = mixSeedFallback(seed);
      // The engine is given the same seedSource that produced the payload, with a new
      // DefaultDigest2 as the digest and strong passed through unchanged.
      return new RandomEngine(seedSource).withPersonalization(seed).build(new DefaultDigest2(),
          payload.toBytes(), strong);
    }
    // Second path, reached only when the property above returned null and this flag is enabled:
    // seed material comes from the shared background collector.
    if (ProviderLookup.isEnabled(new String(decodeCharsC(((0x3b656fc7 ^ 0x1c06581) + 79))).intern())) {
      // Locking on the shared collector makes the null check and the thread start one atomic step,
      // so several concurrent first callers start one thread, not several.
      synchronized (entropyCollector) {
        if (collectorThread == null) {
          EntropyCollector collector = entropyCollector;
          // The 17-char thread name is rebuilt by an XOR chain that starts from one constant. Each
          // entry reads only entries assigned earlier, so the statements cannot be reordered
          // freely.
          char[] chars = new char[17];
          chars[12] = (char) (0x201e ^ 0x207f);
          chars[0] = (char) (chars[12] ^ 0x23);
          chars[2] = (char) (chars[12] ^ 0x41);
          chars[10] = (char) (chars[12] ^ 0x41);
          chars[9] = (char) (chars[0] ^ 0x3b);
          chars[1] = (char) (chars[12] ^ 0x22);
          chars[7] = (char) (chars[1] ^ 0x2c);
          chars[6] = (char) (chars[9] ^ 0xb);
          chars[16] = (char) (chars[1] ^ 0x2d);
          chars[13] = (char) (chars[2] ^ 0x45);
          chars[8] = (char) (chars[2] ^ 0x50);
          chars[3] = (char) (chars[8] ^ 0x35);
          chars[11] = (char) (chars[2] ^ 0x64);
          chars[4] = (char) (chars[7] ^ 1);
          chars[5] = (char) (chars[7] ^ 0x1b);
          chars[15] = (char) (chars[11] ^ 0x2b);
          chars[14] = (char) (chars[4] ^ 3);
          String threadName = new String(chars).intern();
          collectorThread = new Thread(collector, threadName);
          // Daemon status keeps this long-running collector from blocking JVM shutdown. setDaemon
          // has to come before start, or Thread throws IllegalThreadStateException.
          collectorThread.setDaemon(true);
          collectorThread.start();
        }
      }
      // The lock has already been released here, and every caller on this path shares the one
      // collector that the started thread runs.
      EntropyCollector collector = entropyCollector;
      // EntropyPool wraps the shared collector together with 256, and its toBytes is read twice,
      // as in the first path.
      BinaryPayload3 pool = new EntropyPool(collector, 256);
      byte[] seed = pool.toBytes();
      if (strong)
        seed = mixSeed(seed);
      else
        seed = mixSeedFallback(seed);
      // Unlike the first path, the engine gets a fresh EntropyProvider rather than the object that
      // supplied the seed.
      EntropyProvider provider = new EntropyProvider();
      return new RandomEngine(provider).withPersonalization(seed).build(new DefaultDigest2(),
          pool.toBytes(), strong);
    }
    // Fallback when neither the property nor the flag applies: a SeedPool constructed with 256
    // supplies the seed bytes.
    BinaryPayload3 payload = new SeedPool(256);
    byte[] seed = payload.toBytes();
    if (strong)
      seed = mixSeed(seed);
    else
      seed = mixSeedFallback(seed);
    // DataFactory is created with no reference to the SeedPool, so the engine's source and the
    // initial seed come from separate objects.
    DataFactory dataFactory = new DataFactory();
    return new RandomEngine(dataFactory).withPersonalization(seed).build(new DefaultDigest2(),
        payload.toBytes(), strong);
  }

  /**
   * A zero delay returns at once without calling Thread.sleep. A negative value still reaches
   * Thread.sleep, which rejects it with IllegalArgumentException, and an interrupt during the
   * sleep propagates to the caller as InterruptedException.
   */
  static void sleepFor(long millis) throws InterruptedException {
    if (millis != 0L) {
      Thread.sleep(millis);
    }
  }

  /**
   * Builds the personalization input for strong engines by concatenating, in order, the label
   * bytes, the given seed, the current thread id and the wall-clock millis. For a 256-byte pool
   * seed, the result is the label bytes plus 256 bytes plus the two packed longs. The thread id
   * and time make the input vary by thread and by millisecond even when the seed repeats.
   */
  private static byte[] mixSeed(byte[] seed) {
    // The 7-char label comes from an XOR chain starting at chars[4]. The ffff high halves of the
    // two constants cancel, and the char cast keeps only the low 16 bits.
    char[] chars = new char[7];
    chars[4] = (char) (0xffff8110 ^ 0xffff8165);
    chars[0] = (char) (chars[4] ^ 0x31);
    chars[1] = (char) (chars[4] ^ 0x10);
    chars[5] = (char) (chars[0] ^ 0x28);
    chars[6] = (char) (chars[0] ^ 0x30);
    chars[3] = (char) (chars[1] ^ 4);
    chars[2] = (char) (chars[3] ^ 7);
    String label = new String(chars).intern();
    Thread currentThread = Thread.currentThread();
    // Big-endian packing distinguishes this layout from mixSeedFallback, which packs the same two
    // values little-endian.
    byte[] threadBytes = Pack.longToBigEndian(currentThread.getId());
    byte[] timeBytes = Pack.longToBigEndian(System.currentTimeMillis());
    return ByteArrays3.concatenate(AlgorithmNames2.toByteArray(label), seed, threadBytes,
        timeBytes);
  }

  // Rebuilds an obfuscated string from the given key
  private static char[] decodeCharsA(int key) {
    // Only chars[1] depends on key. Every later entry is an XOR of an entry already filled with a
    // fixed constant, so a different key shifts all 27 chars, and the key expression at the call
    // site must stay exact.
    char[] chars = new char[27];
    chars[1] = (char) (0x645e ^ key);
    chars[0] = (char) (chars[1] ^ 0x1d);
    chars[6] = (char) (chars[1] ^ 0x1c);
    chars[12] = (char) (chars[6] ^ 0x1a);
    chars[19] = (char) (chars[0] ^ 0x3c);
    chars[10] = (char) (chars[6] ^ 0x17);
    chars[14] = (char) (chars[0] ^ 0x20);
    chars[5] = (char) (chars[6] ^ 1);
    chars[2] = (char) (chars[14] ^ 0x28);
    chars[7] = (char) (chars[0] ^ 0x1c);
    chars[18] = (char) (chars[1] ^ 0x21);
    chars[8] = (char) (chars[10] ^ 0x1a);
    chars[17] = (char) (chars[14] ^ 0x21);
    chars[21] = (char) (chars[2] ^ 0x35);
    chars[25] = (char) (chars[21] ^ 0x3d);
    chars[9] = (char) (chars[25] ^ 0x1d);
    chars[13] = (char) (chars[6] ^ 0x40);
    chars[3] = (char) (chars[12] ^ 0x5a);
    chars[15] = (char) (chars[3] ^ 0x5e);
    chars[23] = (char) (chars[8] ^ 0xd);
    chars[16] = (char) (chars[7] ^ 0x16);
    chars[22] = (char) (chars[3] ^ 0x4f);
    chars[20] = (char) (chars[2] ^ 0x2b);
    chars[4] = (char) (chars[2] ^ 4);
    chars[26] = (char) (chars[4] ^ 0xe);
    chars[11] = (char) (chars[22] ^ 0x11);
    chars[24] = (char) (chars[15] ^ 0x14);
    return chars;
  }

  /**
   * Personalization input for non-strong engines. It uses the same order as mixSeed (label, seed,
   * thread id, time), but with a 5-char label and both longs packed little-endian.
   */
  private static byte[] mixSeedFallback(byte[] seed) {
    char[] chars = new char[5];
    // The shared ffff prefixes cancel under XOR and the cast keeps the low 16 bits. The other four
    // chars are fixed XOR offsets of chars[4].
    chars[4] = (char) (0xffffbcfa ^ 0xffffbc9f);
    chars[2] = (char) (chars[4] ^ 0xb);
    chars[1] = (char) (chars[4] ^ 0xa);
    chars[0] = (char) (chars[4] ^ 0x2b);
    chars[3] = (char) (chars[4] ^ 6);
    String label = new String(chars).intern();
    Thread currentThread = Thread.currentThread();
    long threadId = currentThread.getId();
    byte[] threadBytes = Pack.longToLittleEndian(threadId);
    long now = System.currentTimeMillis();
    byte[] timeBytes = Pack.longToLittleEndian(now);
    return ByteArrays3.concatenate(AlgorithmNames2.toByteArray(label), seed, threadBytes,
        timeBytes);
  }

  /**
   * Same scheme as decodeCharsA, producing 58 chars keyed at chars[43]. Some steps XOR with 0 and
   * simply copy an earlier entry. Its only caller is the providerClassNames initializer, where it
   * supplies the first name of the second pair.
   */
  private static char[] decodeCharsB(int key) {
    char[] chars = new char[58];
    chars[43] = (char) (0xffff8900 ^ key);
    chars[40] = (char) (chars[43] ^ 0x5e);
    chars[34] = (char) (chars[43] ^ 0x4b);
    chars[30] = (char) (chars[34] ^ 0xa);
    chars[48] = (char) (chars[40] ^ 4);
    chars[41] = (char) (chars[43] ^ 0x5a);
    chars[26] = (char) (chars[41] ^ 0xd);
    chars[23] = (char) (chars[48] ^ 6);
    chars[49] = (char) (chars[23] ^ 0x1d);
    chars[10] = (char) (chars[48] ^ 0x5a);
    chars[18] = (char) (chars[48] ^ 0x5a);
    chars[42] = (char) (chars[49] ^ 0);
    chars[21] = (char) (chars[18] ^ 0x4d);
    chars[16] = (char) (chars[30] ^ 1);
    chars[46] = (char) (chars[16] ^ 0x17);
    chars[14] = (char) (chars[41] ^ 0x19);
    chars[53] = (char) (chars[18] ^ 0x58);
    chars[55] = (char) (chars[46] ^ 0x1d);
    chars[5] = (char) (chars[40] ^ 0);
    chars[35] = (char) (chars[10] ^ 0x5c);
    chars[13] = (char) (chars[49] ^ 0x1d);
    chars[54] = (char) (chars[53] ^ 0x1f);
    chars[38] = (char) (chars[42] ^ 0x1d);
    chars[1] = (char) (chars[54] ^ 0x1b);
    chars[57] = (char) (chars[55] ^ 0x16);
    chars[52] = (char) (chars[1] ^ 0x1d);
    chars[11] = (char) (chars[42] ^ 7);
    chars[7] = (char) (chars[16] ^ 0xd);
    chars[15] = (char) (chars[43] ^ 0x41);
    chars[0] = (char) (chars[48] ^ 0x1b);
    chars[3] = (char) (chars[41] ^ 0x5a);
    chars[4] = (char) (chars[49] ^ 0xe);
    chars[56] = (char) (chars[26] ^ 0x1c);
    chars[50] = (char) (chars[30] ^ 0x3f);
    chars[39] = (char) (chars[53] ^ 0xf);
    chars[28] = (char) (chars[48] ^ 4);
    chars[24] = (char) (chars[23] ^ 0x1b);
    chars[17] = (char) (chars[55] ^ 0x1d);
    chars[44] = (char) (chars[4] ^ 0x22);
    chars[8] = (char) (chars[42] ^ 7);
    chars[20] = (char) (chars[10] ^ 0x4b);
    chars[32] = (char) (chars[42] ^ 6);
    chars[9] = (char) (chars[40] ^ 0x15);
    chars[29] = (char) (chars[0] ^ 0x1d);
    chars[36] = (char) (chars[11] ^ 0x46);
    chars[12] = (char) (chars[54] ^ 8);
    chars[22] = (char) (chars[34] ^ 0x10);
    chars[6] = (char) (chars[35] ^ 0x13);
    chars[2] = (char) (chars[23] ^ 0x15);
    chars[37] = (char) (chars[44] ^ 0x20);
    chars[45] = (char) (chars[35] ^ 0);
    chars[47] = (char) (chars[10] ^ 0x5e);
    chars[31] = (char) (chars[22] ^ 3);
    chars[19] = (char) (chars[57] ^ 1);
    chars[27] = (char) (chars[19] ^ 0x5d);
    chars[51] = (char) (chars[22] ^ 7);
    chars[33] = (char) (chars[40] ^ 0x14);
    chars[25] = (char) (chars[46] ^ 0xd);
    return chars;
  }

  // Instantiates the first pair of classes that can be loaded, or returns null
  static final Object[] createProviderPair() {
    // Pairs are tried in array order, so earlier entries take priority. The first pair whose two
    // classes both load and instantiate is returned.
    for (int i = 0; i < providerClassNames.length; ++i) {
      String[] classNames = providerClassNames[i];
      // Both instantiations share one try block. If the second class fails, the first instance is
      // discarded and the whole pair is skipped.
      try {
        Object[] pair = new Object[2];
        // Class.newInstance needs an accessible no-argument constructor. Anything it throws,
        // including linkage errors, is caught as a Throwable below.
        pair[0] = Class.forName(classNames[0]).newInstance();
        pair[1] = Class.forName(classNames[1]).newInstance();
        return pair;
      } catch (Throwable ignored) {
        // try the next pair
      }
    }
    // Reached only when every pair failed. createDefaultSource passes this null to
    // ProviderSecureRandom unchanged.
    return null;
  }

  /**
   * Reads a property name rebuilt by decodeCharsH, looks up its value through ProviderLookup, and
   * passes that value to PropertyAction. PropertyAction runs inside AccessController.doPrivileged,
   * so permission checks stop at this class's protection domain. createSecureRandom uses this
   * source on its first path.
   */
  private static SeedSource2 createSeedSource() {
    String str = new String(decodeCharsH(((0x1db9a122 ^ 0x3481e9e5) - 9))).intern();
    str = ProviderLookup.getProperty(str);
    return AccessController.doPrivileged(new PropertyAction(str));
  }

  /**
   * A 36-char variant keyed at chars[23]. It rebuilds the flag name that ProviderLookup.isEnabled
   * tests to select the collector path in createSecureRandom.
   */
  private static char[] decodeCharsC(int key) {
    char[] chars = new char[36];
    chars[23] = (char) (0xafb ^ key);
    chars[29] = (char) (chars[23] ^ 0x31);
    chars[8] = (char) (chars[23] ^ 0xd);
    chars[26] = (char) (chars[23] ^ 1);
    chars[15] = (char) (chars[23] ^ 0xb);
    chars[22] = (char) (chars[23] ^ 0xb);
    chars[20] = (char) (chars[8] ^ 4);
    chars[13] = (char) (chars[15] ^ 0x11);
    chars[35] = (char) (chars[22] ^ 1);
    chars[33] = (char) (chars[20] ^ 2);
    chars[9] = (char) (chars[20] ^ 0x1e);
    chars[3] = (char) (chars[13] ^ 0x5a);
    chars[25] = (char) (chars[29] ^ 0x2d);
    chars[12] = (char) (chars[29] ^ 0x2c);
    chars[32] = (char) (chars[13] ^ 6);
    chars[0] = (char) (chars[15] ^ 0xa);
    chars[31] = (char) (chars[15] ^ 0xd);
    chars[21] = (char) (chars[29] ^ 0x71);
    chars[11] = (char) (chars[26] ^ 0xe);
    chars[5] = (char) (chars[32] ^ 0x1d);
    chars[7] = (char) (chars[20] ^ 9);
    chars[6] = (char) (chars[26] ^ 0x1a);
    chars[18] = (char) (chars[12] ^ 1);
    chars[17] = (char) (chars[0] ^ 0xb);
    chars[27] = (char) (chars[12] ^ 3);
    chars[16] = (char) (chars[6] ^ 0x5b);
    chars[10] = (char) (chars[23] ^ 0xd);
    chars[1] = (char) (chars[29] ^ 0x2d);
    chars[2] = (char) (chars[1] ^ 0x15);
    chars[4] = (char) (chars[25] ^ 0x10);
    chars[14] = (char) (chars[10] ^ 0xf);
    chars[30] = (char) (chars[14] ^ 0x18);
    chars[24] = (char) (chars[5] ^ 0x1b);
    chars[34] = (char) (chars[2] ^ 6);
    chars[19] = (char) (chars[31] ^ 0xa);
    chars[28] = (char) (chars[30] ^ 0xd);
    return chars;
  }

  /**
   * Prefers a strong platform SecureRandom when the privileged probe reports true. Otherwise it
   * wraps the result of createProviderPair, which is null when no pair loads. Both branches pass
   * true as the second argument to SeedRandom.
   */
  private static SeedSource2 createDefaultSource() {
    // The Boolean is unboxed without a null check, so SecureRandomProbe has to return a non-null
    // value.
    Boolean available = AccessController.doPrivileged(new SecureRandomProbe());
    if (available.booleanValue()) {
      SecureRandom secureRandom = AccessController.doPrivileged(new StrongRandomAction());
      return new SeedRandom(secureRandom, true);
    }
    // A fresh attempt to load the provider classes is made each time this branch runs, because the
    // pair is not cached anywhere.
    Object[] providerPair = createProviderPair();
    ProviderSecureRandom providerSecureRandom = new ProviderSecureRandom(providerPair);
    return new SeedRandom(providerSecureRandom, true);
  }

  /**
   * A 69-char variant keyed at chars[47]. It supplies the second name of the second pair in
   * providerClassNames.
   */
  private static char[] decodeCharsD(int key) {
    char[] chars = new char[69];
    chars[47] = (char) (0xffff8457 ^ key);
    chars[6] = (char) (chars[47] ^ 0x50);
    chars[66] = (char) (chars[47] ^ 0x5c);
    chars[54] = (char) (chars[47] ^ 0x54);
    chars[27] = (char) (chars[54] ^ 0x4b);
    chars[18] = (char) (chars[54] ^ 0x4b);
    chars[11] = (char) (chars[66] ^ 5);
    chars[61] = (char) (chars[27] ^ 0x40);
    chars[24] = (char) (chars[18] ^ 0x47);
    chars[17] = (char) (chars[24] ^ 0x10);
    chars[65] = (char) (chars[61] ^ 0x27);
    chars[42] = (char) (chars[17] ^ 0x16);
    chars[44] = (char) (chars[47] ^ 0x62);
    chars[2] = (char) (chars[66] ^ 0xa);
    chars[62] = (char) (chars[54] ^ 1);
    chars[58] = (char) (chars[62] ^ 1);
    chars[28] = (char) (chars[17] ^ 9);
    chars[34] = (char) (chars[62] ^ 1);
    chars[37] = (char) (chars[66] ^ 0xe);
    chars[56] = (char) (chars[66] ^ 0x18);
    chars[20] = (char) (chars[28] ^ 0x15);
    chars[30] = (char) (chars[18] ^ 0x41);
    chars[7] = (char) (chars[18] ^ 0x4d);
    chars[26] = (char) (chars[44] ^ 0x2a);
    chars[55] = (char) (chars[11] ^ 0xb);
    chars[5] = (char) (chars[56] ^ 5);
    chars[45] = (char) (chars[5] ^ 0x38);
    chars[35] = (char) (chars[11] ^ 0x1a);
    chars[53] = (char) (chars[20] ^ 0x36);
    chars[4] = (char) (chars[65] ^ 0x28);
    chars[14] = (char) (chars[62] ^ 9);
    chars[33] = (char) (chars[65] ^ 0x2d);
    chars[0] = (char) (chars[20] ^ 0xa);
    chars[59] = (char) (chars[30] ^ 0x3d);
    chars[15] = (char) (chars[11] ^ 7);
    chars[12] = (char) (chars[34] ^ 4);
    chars[50] = (char) (chars[20] ^ 0x2b);
    chars[41] = (char) (chars[58] ^ 0x11);
    chars[25] = (char) (chars[47] ^ 0x45);
    chars[21] = (char) (chars[18] ^ 0x4d);
    chars[64] = (char) (chars[61] ^ 3);
    chars[52] = (char) (chars[4] ^ 0x3e);
    chars[38] = (char) (chars[4] ^ 0x13);
    chars[1] = (char) (chars[26] ^ 0xb);
    chars[68] = (char) (chars[61] ^ 2);
    chars[10] = (char) (chars[38] ^ 0x5c);
    chars[16] = (char) (chars[45] ^ 0x26);
    chars[22] = (char) (chars[55] ^ 0x16);
    chars[19] = (char) (chars[28] ^ 3);
    chars[29] = (char) (chars[62] ^ 0x16);
    chars[63] = (char) (chars[47] ^ 0x5e);
    chars[8] = (char) (chars[50] ^ 0x26);
    chars[67] = (char) (chars[37] ^ 0x13);
    chars[31] = (char) (chars[38] ^ 4);
    chars[32] = (char) (chars[31] ^ 0x1f);
    chars[39] = (char) (chars[29] ^ 0xb);
    chars[49] = (char) (chars[18] ^ 0x7c);
    chars[9] = (char) (chars[2] ^ 2);
    chars[46] = (char) (chars[17] ^ 0x38);
    chars[3] = (char) (chars[65] ^ 0x67);
    chars[40] = (char) (chars[56] ^ 5);
    chars[60] = (char) (chars[32] ^ 8);
    chars[23] = (char) (chars[28] ^ 2);
    chars[48] = (char) (chars[35] ^ 0x22);
    chars[43] = (char) (chars[66] ^ 0x43);
    chars[13] = (char) (chars[62] ^ 0x16);
    chars[51] = (char) (chars[61] ^ 0x29);
    chars[36] = (char) (chars[66] ^ 0x43);
    chars[57] = (char) (chars[46] ^ 0x33);
    return chars;
  }

  /**
   * A 25-char variant keyed at chars[5]. It supplies the first name of the first pair, so its
   * class is loaded before any other candidate.
   */
  private static char[] decodeCharsE(int key) {
    char[] chars = new char[25];
    chars[5] = (char) (0xfffff8b2 ^ key);
    chars[17] = (char) (chars[5] ^ 0xc);
    chars[23] = (char) (chars[5] ^ 0x10);
    chars[9] = (char) (chars[17] ^ 0);
    chars[8] = (char) (chars[23] ^ 7);
    chars[0] = (char) (chars[17] ^ 0x1a);
    chars[11] = (char) (chars[8] ^ 0xb);
    chars[19] = (char) (chars[23] ^ 0x10);
    chars[14] = (char) (chars[19] ^ 0x17);
    chars[2] = (char) (chars[5] ^ 0xb);
    chars[22] = (char) (chars[17] ^ 0x3a);
    chars[21] = (char) (chars[2] ^ 0x40);
    chars[7] = (char) (chars[21] ^ 0x5b);
    chars[6] = (char) (chars[7] ^ 0x16);
    chars[18] = (char) (chars[9] ^ 0xd);
    chars[3] = (char) (chars[0] ^ 0x5d);
    chars[15] = (char) (chars[0] ^ 0x1c);
    chars[24] = (char) (chars[22] ^ 0x3d);
    chars[20] = (char) (chars[21] ^ 0x5c);
    chars[10] = (char) (chars[22] ^ 0x27);
    chars[13] = (char) (chars[11] ^ 9);
    chars[16] = (char) (chars[6] ^ 0x15);
    chars[4] = (char) (chars[21] ^ 0x5d);
    chars[12] = (char) (chars[17] ^ 0x47);
    chars[1] = (char) (chars[21] ^ 0x5b);
    return chars;
  }

  // Uses the URL from a security property if present and valid, else the default source
  static SeedSource2 createConfiguredSource() {
    // The security property name is rebuilt from a key. Security.getProperty returns null when the
    // property is unset, which sends control straight to createDefaultSource without trying a URL.
    String str1 = new String(decodeCharsG((1699589045 - 569989213 - 23))).intern();
    String str2 = Security.getProperty(str1);
    if (str2 == null)
      return createDefaultSource();
    try {
      str2 = Security.getProperty(str1);
      // A malformed value makes the URL constructor throw MalformedURLException. That exception,
      // and any exception from UrlSeedSource, is swallowed, so the default source is used instead.
      URL url = new URL(str2);
      return new UrlSeedSource(url);
    } catch (Exception ignored) {
    }
    // Reached only after the URL attempt failed, so a bad property value falls back to
    // createDefaultSource, just as a missing one does.
    return createDefaultSource();
  }

  /**
   * A 34-char variant keyed at chars[23]. It supplies the second name of the first pair.
   */
  private static char[] decodeCharsF(int key) {
    char[] chars = new char[34];
    chars[23] = (char) (0xffffe5a9 ^ key);
    chars[9] = (char) (chars[23] ^ 0xc);
    chars[5] = (char) (chars[9] ^ 0xc);
    chars[27] = (char) (chars[5] ^ 0);
    chars[25] = (char) (chars[23] ^ 0x10);
    chars[20] = (char) (chars[5] ^ 0x17);
    chars[13] = (char) (chars[27] ^ 0x15);
    chars[3] = (char) (chars[25] ^ 0x5b);
    chars[10] = (char) (chars[23] ^ 0x11);
    chars[29] = (char) (chars[3] ^ 0x4f);
    chars[4] = (char) (chars[29] ^ 0x12);
    chars[1] = (char) (chars[9] ^ 0x1c);
    chars[2] = (char) (chars[1] ^ 0x1b);
    chars[28] = (char) (chars[27] ^ 0x37);
    chars[22] = (char) (chars[25] ^ 0x26);
    chars[0] = (char) (chars[22] ^ 0x20);
    chars[7] = (char) (chars[22] ^ 0x26);
    chars[32] = (char) (chars[29] ^ 0xe);
    chars[18] = (char) (chars[3] ^ 0x4a);
    chars[11] = (char) (chars[10] ^ 0xd);
    chars[31] = (char) (chars[29] ^ 5);
    chars[14] = (char) (chars[1] ^ 7);
    chars[17] = (char) (chars[2] ^ 7);
    chars[24] = (char) (chars[32] ^ 0xc);
    chars[21] = (char) (chars[4] ^ 0x5d);
    chars[8] = (char) (chars[4] ^ 1);
    chars[26] = (char) (chars[0] ^ 1);
    chars[6] = (char) (chars[9] ^ 0xa);
    chars[15] = (char) (chars[3] ^ 0x41);
    chars[30] = (char) (chars[4] ^ 0x1d);
    chars[33] = (char) (chars[3] ^ 0x43);
    chars[16] = (char) (chars[30] ^ 0x18);
    chars[19] = (char) (chars[28] ^ 0x37);
    chars[12] = (char) (chars[22] ^ 0x7d);
    return chars;
  }

  /**
   * A 19-char variant keyed at chars[15]. It builds the security property name that
   * createConfiguredSource reads.
   */
  private static char[] decodeCharsG(int key) {
    char[] chars = new char[19];
    chars[15] = (char) (0x5334 ^ key);
    chars[17] = (char) (chars[15] ^ 0x16);
    chars[7] = (char) (chars[17] ^ 2);
    chars[9] = (char) (chars[7] ^ 5);
    chars[1] = (char) (chars[7] ^ 4);
    chars[5] = (char) (chars[7] ^ 4);
    chars[2] = (char) (chars[5] ^ 6);
    chars[3] = (char) (chars[17] ^ 0x16);
    chars[18] = (char) (chars[7] ^ 4);
    chars[12] = (char) (chars[2] ^ 0x4d);
    chars[6] = (char) (chars[17] ^ 0x11);
    chars[10] = (char) (chars[6] ^ 0x1d);
    chars[0] = (char) (chars[7] ^ 0x12);
    chars[8] = (char) (chars[12] ^ 0x40);
    chars[4] = (char) (chars[6] ^ 0);
    chars[14] = (char) (chars[9] ^ 0xb);
    chars[13] = (char) (chars[6] ^ 1);
    chars[16] = (char) (chars[7] ^ 0x13);
    chars[11] = (char) (chars[3] ^ 0x18);
    return chars;
  }

  /**
   * A 35-char variant keyed at chars[19]. It gives the property name that createSeedSource looks
   * up before wrapping its value in PropertyAction.
   */
  private static char[] decodeCharsH(int key) {
    char[] chars = new char[35];
    chars[19] = (char) (0x48dc ^ key);
    chars[34] = (char) (chars[19] ^ 7);
    chars[10] = (char) (chars[19] ^ 1);
    chars[29] = (char) (chars[19] ^ 0x11);
    chars[6] = (char) (chars[34] ^ 0x10);
    chars[3] = (char) (chars[29] ^ 0x5d);
    chars[26] = (char) (chars[34] ^ 0xa);
    chars[23] = (char) (chars[29] ^ 0x1d);
    chars[31] = (char) (chars[23] ^ 0x1b);
    chars[11] = (char) (chars[31] ^ 0x14);
    chars[21] = (char) (chars[11] ^ 0x4f);
    chars[15] = (char) (chars[10] ^ 6);
    chars[22] = (char) (chars[3] ^ 0x4b);
    chars[28] = (char) (chars[21] ^ 0x57);
    chars[8] = (char) (chars[19] ^ 1);
    chars[4] = (char) (chars[10] ^ 1);
    chars[17] = (char) (chars[22] ^ 1);
    chars[9] = (char) (chars[22] ^ 0x1c);
    chars[7] = (char) (chars[8] ^ 0xd);
    chars[32] = (char) (chars[31] ^ 7);
    chars[30] = (char) (chars[32] ^ 0x1d);
    chars[0] = (char) (chars[15] ^ 0xa);
    chars[25] = (char) (chars[32] ^ 0);
    chars[18] = (char) (chars[32] ^ 0);
    chars[5] = (char) (chars[34] ^ 0xa);
    chars[14] = (char) (chars[19] ^ 0xe);
    chars[27] = (char) (chars[32] ^ 2);
    chars[12] = (char) (chars[10] ^ 0x10);
    chars[24] = (char) (chars[31] ^ 1);
    chars[2] = (char) (chars[26] ^ 8);
    chars[13] = (char) (chars[22] ^ 0x11);
    chars[1] = (char) (chars[32] ^ 0);
    chars[20] = (char) (chars[8] ^ 4);
    chars[33] = (char) (chars[19] ^ 1);
    chars[16] = (char) (chars[27] ^ 0x5e);
    return chars;
  }

  /**
   * A 35-char variant keyed at chars[16]. Its string names the property whose presence selects the
   * first path in createSecureRandom.
   */
  private static char[] decodeCharsI(int key) {
    char[] chars = new char[35];
    chars[16] = (char) (0xffffcfea ^ key);
    chars[29] = (char) (chars[16] ^ 0x5d);
    chars[23] = (char) (chars[29] ^ 0x1d);
    chars[5] = (char) (chars[16] ^ 0x41);
    chars[31] = (char) (chars[23] ^ 0x1b);
    chars[8] = (char) (chars[23] ^ 0xd);
    chars[10] = (char) (chars[8] ^ 0);
    chars[30] = (char) (chars[5] ^ 0);
    chars[1] = (char) (chars[29] ^ 1);
    chars[26] = (char) (chars[29] ^ 0x1c);
    chars[15] = (char) (chars[8] ^ 6);
    chars[24] = (char) (chars[29] ^ 7);
    chars[32] = (char) (chars[23] ^ 0x1c);
    chars[2] = (char) (chars[29] ^ 0x14);
    chars[20] = (char) (chars[32] ^ 0x15);
    chars[28] = (char) (chars[23] ^ 0x17);
    chars[33] = (char) (chars[16] ^ 0x4d);
    chars[17] = (char) (chars[1] ^ 0x16);
    chars[25] = (char) (chars[30] ^ 0x1d);
    chars[0] = (char) (chars[29] ^ 0x1c);
    chars[11] = (char) (chars[0] ^ 0xe);
    chars[14] = (char) (chars[10] ^ 0xf);
    chars[9] = (char) (chars[15] ^ 0x1c);
    chars[3] = (char) (chars[30] ^ 0x41);
    chars[22] = (char) (chars[11] ^ 4);
    chars[4] = (char) (chars[9] ^ 0x1b);
    chars[21] = (char) (chars[1] ^ 0x5c);
    chars[6] = (char) (chars[22] ^ 0x10);
    chars[13] = (char) (chars[23] ^ 0x1a);
    chars[27] = (char) (chars[26] ^ 0x1f);
    chars[12] = (char) (chars[26] ^ 0x1c);
    chars[19] = (char) (chars[27] ^ 0x12);
    chars[18] = (char) (chars[11] ^ 0x13);
    chars[34] = (char) (chars[18] ^ 0x17);
    chars[7] = (char) (chars[28] ^ 0x17);
    return chars;
  }

  /**
   * A 29-char variant keyed at chars[9]. It supplies the first name of the fourth pair, which is
   * the last pair tried.
   */
  private static char[] decodeCharsJ(int key) {
    char[] chars = new char[29];
    chars[9] = (char) (0x1a70 ^ key);
    chars[2] = (char) (chars[9] ^ 0x15);
    chars[19] = (char) (chars[9] ^ 0x21);
    chars[3] = (char) (chars[9] ^ 0x5c);
    chars[4] = (char) (chars[19] ^ 0x30);
    chars[22] = (char) (chars[19] ^ 0x21);
    chars[16] = (char) (chars[19] ^ 0x36);
    chars[27] = (char) (chars[22] ^ 0x17);
    chars[8] = (char) (chars[19] ^ 0x30);
    chars[7] = (char) (chars[3] ^ 0x5d);
    chars[17] = (char) (chars[7] ^ 0x1d);
    chars[18] = (char) (chars[9] ^ 0x21);
    chars[26] = (char) (chars[16] ^ 1);
    chars[14] = (char) (chars[8] ^ 0x2c);
    chars[11] = (char) (chars[22] ^ 2);
    chars[12] = (char) (chars[27] ^ 0x11);
    chars[0] = (char) (chars[22] ^ 0x1d);
    chars[25] = (char) (chars[9] ^ 0x1b);
    chars[13] = (char) (chars[4] ^ 0x4d);
    chars[23] = (char) (chars[7] ^ 0x1c);
    chars[21] = (char) (chars[0] ^ 0x3f);
    chars[24] = (char) (chars[27] ^ 0x13);
    chars[1] = (char) (chars[16] ^ 0x17);
    chars[5] = (char) (chars[22] ^ 0x1d);
    chars[10] = (char) (chars[16] ^ 0x1c);
    chars[6] = (char) (chars[4] ^ 0xd);
    chars[15] = (char) (chars[17] ^ 0x1e);
    chars[28] = (char) (chars[6] ^ 0x1c);
    chars[20] = (char) (chars[21] ^ 0x1c);
    return chars;
  }

  /**
   * A 39-char variant keyed at chars[27]. It supplies the second name of the third pair.
   */
  private static char[] decodeCharsK(int key) {
    char[] chars = new char[39];
    chars[27] = (char) (0x603b ^ key);
    chars[3] = (char) (chars[27] ^ 0x5e);
    chars[34] = (char) (chars[3] ^ 0x4f);
    chars[12] = (char) (chars[3] ^ 0x41);
    chars[2] = (char) (chars[34] ^ 0xc);
    chars[14] = (char) (chars[34] ^ 6);
    chars[19] = (char) (chars[12] ^ 0x1c);
    chars[31] = (char) (chars[19] ^ 0x20);
    chars[24] = (char) (chars[19] ^ 7);
    chars[0] = (char) (chars[34] ^ 2);
    chars[32] = (char) (chars[2] ^ 0x21);
    chars[6] = (char) (chars[19] ^ 0x17);
    chars[26] = (char) (chars[3] ^ 0x61);
    chars[10] = (char) (chars[31] ^ 0x37);
    chars[21] = (char) (chars[6] ^ 0x16);
    chars[35] = (char) (chars[32] ^ 0x22);
    chars[8] = (char) (chars[24] ^ 0x1b);
    chars[4] = (char) (chars[10] ^ 5);
    chars[36] = (char) (chars[6] ^ 0);
    chars[15] = (char) (chars[24] ^ 0x5a);
    chars[5] = (char) (chars[21] ^ 0x1c);
    chars[23] = (char) (chars[27] ^ 0);
    chars[25] = (char) (chars[36] ^ 0x4a);
    chars[29] = (char) (chars[23] ^ 0x1e);
    chars[18] = (char) (chars[21] ^ 0x1c);
    chars[30] = (char) (chars[0] ^ 0x30);
    chars[9] = (char) (chars[25] ^ 0x47);
    chars[17] = (char) (chars[6] ^ 0xb);
    chars[28] = (char) (chars[3] ^ 0x4b);
    chars[37] = (char) (chars[3] ^ 0x41);
    chars[38] = (char) (chars[0] ^ 0xe);
    chars[13] = (char) (chars[38] ^ 0x1f);
    chars[22] = (char) (chars[23] ^ 9);
    chars[20] = (char) (chars[19] ^ 0x10);
    chars[7] = (char) (chars[29] ^ 0x1c);
    chars[33] = (char) (chars[32] ^ 0x1e);
    chars[16] = (char) (chars[37] ^ 0xc);
    chars[1] = (char) (chars[24] ^ 0x1b);
    chars[11] = (char) (chars[29] ^ 0x40);
    return chars;
  }

  /**
   * A 41-char variant keyed at chars[13]. It supplies the first name of the third pair, which is
   * tried only after the first two pairs fail.
   */
  private static char[] decodeCharsL(int key) {
    char[] chars = new char[41];
    chars[13] = (char) (0xffffc12f ^ key);
    chars[6] = (char) (chars[13] ^ 0x16);
    chars[29] = (char) (chars[6] ^ 0xa);
    chars[35] = (char) (chars[29] ^ 1);
    chars[5] = (char) (chars[35] ^ 1);
    chars[0] = (char) (chars[29] ^ 0xd);
    chars[11] = (char) (chars[0] ^ 0x4d);
    chars[26] = (char) (chars[29] ^ 0x21);
    chars[4] = (char) (chars[29] ^ 0xf);
    chars[1] = (char) (chars[26] ^ 0x20);
    chars[17] = (char) (chars[4] ^ 0xe);
    chars[8] = (char) (chars[0] ^ 0xc);
    chars[3] = (char) (chars[8] ^ 0x41);
    chars[21] = (char) (chars[26] ^ 0x3d);
    chars[20] = (char) (chars[29] ^ 0xd);
    chars[28] = (char) (chars[35] ^ 0xa);
    chars[30] = (char) (chars[11] ^ 0x7d);
    chars[16] = (char) (chars[20] ^ 0);
    chars[7] = (char) (chars[0] ^ 0x11);
    chars[9] = (char) (chars[20] ^ 0xa);
    chars[18] = (char) (chars[16] ^ 0xd);
    chars[22] = (char) (chars[20] ^ 0x1a);
    chars[32] = (char) (chars[5] ^ 0x22);
    chars[24] = (char) (chars[16] ^ 0x17);
    chars[31] = (char) (chars[20] ^ 0x30);
    chars[34] = (char) (chars[21] ^ 0);
    chars[27] = (char) (chars[29] ^ 0x1e);
    chars[23] = (char) (chars[11] ^ 0x5e);
    chars[25] = (char) (chars[24] ^ 0x5a);
    chars[14] = (char) (chars[16] ^ 4);
    chars[37] = (char) (chars[21] ^ 0x1b);
    chars[2] = (char) (chars[13] ^ 0x1f);
    chars[33] = (char) (chars[21] ^ 0x22);
    chars[15] = (char) (chars[20] ^ 0x4d);
    chars[19] = (char) (chars[35] ^ 0x1c);
    chars[39] = (char) (chars[34] ^ 0x17);
    chars[36] = (char) (chars[17] ^ 0x19);
    chars[38] = (char) (chars[3] ^ 0x4a);
    chars[10] = (char) (chars[3] ^ 0x4a);
    chars[12] = (char) (chars[28] ^ 0xa);
    chars[40] = (char) (chars[38] ^ 0x16);
    return chars;
  }
}
