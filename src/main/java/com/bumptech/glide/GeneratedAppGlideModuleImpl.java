/*
 * Glide's application module: it sets Glide's options and registers components by handing each
 * callback to an AppGlideConfig created once in the constructor. The constructor also assembles a
 * log tag and, only if that tag is loggable at DEBUG, two longer messages that it writes with
 * Log.d. registerComponents first applies the OkHttp integration module and then the app
 * configuration. The remaining overrides report manifest parsing as the configuration decides,
 * exclude no module classes, and supply a fresh request-manager factory.
 */
package com.bumptech.glide;

import android.content.Context;
import android.util.Log;

import com.bumptech.glide.integration.okhttp3.OkHttpLibraryGlideModule;

import solretia.AppGlideConfig;

import java.util.Collections;
import java.util.Set;

/**
 * Contains all Glide components in the given application.
 */
public final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  /**
   * Made once per module instance and shared by applyOptions, registerComponents and
   * isManifestParsingEnabled, so all three consult the same configuration object.
   */
  private final AppGlideConfig appGlideModule;

  /**
   * The Context parameter is not used here. Only the configuration is created, followed by the
   * conditional debug logging.
   */
  public GeneratedAppGlideModuleImpl(Context context) {
    appGlideModule = new AppGlideConfig();
    // Index 2 is seeded from two constants, and each other index is index 2 XOR a fixed value, so
    // index 2 must be assigned first.
    char[] tagChars = new char[5];
    tagChars[2] = (char) (0xfffffab3 ^ 0xfffffada);
    tagChars[1] = (char) (tagChars[2] ^ 5);
    tagChars[4] = (char) (tagChars[2] ^ 0xc);
    tagChars[0] = (char) (tagChars[2] ^ 0x2e);
    tagChars[3] = (char) (tagChars[2] ^ 0xd);
    // intern returns the canonical pooled instance, so each construction gives the same String
    // object for the tag.
    String tag = new String(tagChars).intern();
    // The 91- and 110-char arrays below are built only when DEBUG is loggable for this tag, so
    // normal runs skip that work completely.
    if (Log.isLoggable(tag, Log.DEBUG)) {
      char[] firstChars = new char[91];
      // Seed of the chain: the only element here computed from constants alone, and every other
      // element in this array derives from it directly or indirectly.
      firstChars[51] = (char) (0xfffffce3 ^ 0xfffffc85);
      firstChars[47] = (char) (firstChars[51] ^ 0x48);
      firstChars[61] = (char) (firstChars[47] ^ 0x4c);
      firstChars[15] = (char) (firstChars[47] ^ 0x42);
      firstChars[34] = (char) (firstChars[15] ^ 3);
      firstChars[62] = (char) (firstChars[51] ^ 0xf);
      firstChars[0] = (char) (firstChars[61] ^ 0x26);
      firstChars[80] = (char) (firstChars[0] ^ 3);
      firstChars[9] = (char) (firstChars[15] ^ 8);
      firstChars[60] = (char) (firstChars[61] ^ 0xd);
      firstChars[86] = (char) (firstChars[61] ^ 0xd);
      firstChars[22] = (char) (firstChars[9] ^ 0x11);
      firstChars[31] = (char) (firstChars[86] ^ 0xe);
      // XOR with 0 copies a value unchanged, so index 14 equals index 80 and must come after it.
      // The same holds for the other "^ 0" lines.
      firstChars[14] = (char) (firstChars[80] ^ 0);
      firstChars[42] = (char) (firstChars[62] ^ 0x49);
      firstChars[16] = (char) (firstChars[31] ^ 8);
      firstChars[79] = (char) (firstChars[62] ^ 0xa);
      firstChars[54] = (char) (firstChars[22] ^ 0x1c);
      firstChars[18] = (char) (firstChars[61] ^ 7);
      firstChars[27] = (char) (firstChars[9] ^ 0x16);
      firstChars[63] = (char) (firstChars[42] ^ 0x4c);
      firstChars[26] = (char) (firstChars[61] ^ 4);
      firstChars[4] = (char) (firstChars[34] ^ 0);
      firstChars[46] = (char) (firstChars[22] ^ 0x1e);
      firstChars[65] = (char) (firstChars[14] ^ 0x37);
      firstChars[53] = (char) (firstChars[18] ^ 0);
      firstChars[55] = (char) (firstChars[16] ^ 0x1a);
      firstChars[19] = (char) (firstChars[15] ^ 0x21);
      firstChars[83] = (char) (firstChars[26] ^ 2);
      firstChars[11] = (char) (firstChars[47] ^ 0x6f);
      firstChars[5] = (char) (firstChars[18] ^ 0x13);
      firstChars[1] = (char) (firstChars[5] ^ 0x1f);
      firstChars[87] = (char) (firstChars[61] ^ 6);
      firstChars[82] = (char) (firstChars[60] ^ 6);
      firstChars[81] = (char) (firstChars[26] ^ 0xa);
      firstChars[40] = (char) (firstChars[86] ^ 1);
      firstChars[28] = (char) (firstChars[42] ^ 0x4f);
      firstChars[71] = (char) (firstChars[14] ^ 0x35);
      firstChars[77] = (char) (firstChars[27] ^ 0x20);
      firstChars[58] = (char) (firstChars[46] ^ 0x45);
      firstChars[17] = (char) (firstChars[51] ^ 2);
      firstChars[75] = (char) (firstChars[87] ^ 1);
      firstChars[64] = (char) (firstChars[65] ^ 0x15);
      firstChars[38] = (char) (firstChars[81] ^ 5);
      firstChars[25] = (char) (firstChars[65] ^ 0x50);
      firstChars[33] = (char) (firstChars[63] ^ 2);
      firstChars[29] = (char) (firstChars[77] ^ 0x3f);
      firstChars[36] = (char) (firstChars[80] ^ 0x26);
      firstChars[84] = (char) (firstChars[83] ^ 1);
      firstChars[10] = (char) (firstChars[65] ^ 0x50);
      firstChars[20] = (char) (firstChars[81] ^ 3);
      firstChars[2] = (char) (firstChars[36] ^ 0x12);
      firstChars[13] = (char) (firstChars[34] ^ 0x1f);
      firstChars[3] = (char) (firstChars[18] ^ 6);
      firstChars[8] = (char) (firstChars[26] ^ 3);
      firstChars[41] = (char) (firstChars[18] ^ 0x5f);
      firstChars[56] = (char) (firstChars[34] ^ 0xa);
      firstChars[89] = (char) (firstChars[58] ^ 0x42);
      firstChars[70] = (char) (firstChars[19] ^ 0x28);
      firstChars[68] = (char) (firstChars[53] ^ 0x4b);
      firstChars[85] = (char) (firstChars[22] ^ 0x38);
      firstChars[88] = (char) (firstChars[5] ^ 3);
      firstChars[32] = (char) (firstChars[33] ^ 0);
      firstChars[12] = (char) (firstChars[53] ^ 0x15);
      firstChars[7] = (char) (firstChars[38] ^ 0x1b);
      firstChars[78] = (char) (firstChars[7] ^ 2);
      firstChars[67] = (char) (firstChars[38] ^ 0x10);
      firstChars[48] = (char) (firstChars[61] ^ 0x10);
      firstChars[73] = (char) (firstChars[81] ^ 5);
      firstChars[35] = (char) (firstChars[65] ^ 4);
      firstChars[30] = (char) (firstChars[36] ^ 0x41);
      firstChars[66] = (char) (firstChars[5] ^ 0x17);
      firstChars[90] = (char) (firstChars[75] ^ 0);
      firstChars[43] = (char) (firstChars[20] ^ 0xd);
      firstChars[52] = (char) (firstChars[60] ^ 9);
      firstChars[23] = (char) (firstChars[17] ^ 8);
      firstChars[44] = (char) (firstChars[60] ^ 0xe);
      firstChars[59] = (char) (firstChars[34] ^ 2);
      firstChars[69] = (char) (firstChars[14] ^ 0x34);
      firstChars[76] = (char) (firstChars[20] ^ 0x41);
      firstChars[6] = (char) (firstChars[23] ^ 9);
      firstChars[39] = (char) (firstChars[26] ^ 9);
      firstChars[37] = (char) (firstChars[28] ^ 0x1b);
      firstChars[24] = (char) (firstChars[6] ^ 0);
      firstChars[49] = (char) (firstChars[56] ^ 4);
      firstChars[74] = (char) (firstChars[12] ^ 0x13);
      firstChars[45] = (char) (firstChars[81] ^ 2);
      firstChars[57] = (char) (firstChars[54] ^ 7);
      firstChars[50] = (char) (firstChars[12] ^ 0x19);
      firstChars[21] = (char) (firstChars[3] ^ 7);
      firstChars[72] = (char) (firstChars[77] ^ 0x24);
      // The first message is written under the same tag that passed the isLoggable check.
      Log.d(tag, new String(firstChars).intern());
      // Built the same way as the first message: a seed from two constants followed by a chain in
      // which each element depends on one already set.
      char[] secondChars = new char[110];
      // Seed for the second message. Later lines such as index 6 (index 8 XOR 0) copy it directly.
      secondChars[8] = (char) (0xffffbadc ^ 0xffffbab9);
      secondChars[59] = (char) (secondChars[8] ^ 0x4b);
      secondChars[14] = (char) (secondChars[8] ^ 0x17);
      secondChars[49] = (char) (secondChars[8] ^ 8);
      secondChars[11] = (char) (secondChars[49] ^ 0x21);
      secondChars[97] = (char) (secondChars[8] ^ 0x17);
      secondChars[74] = (char) (secondChars[97] ^ 0x1b);
      secondChars[37] = (char) (secondChars[8] ^ 0xb);
      secondChars[36] = (char) (secondChars[8] ^ 0xb);
      secondChars[94] = (char) (secondChars[8] ^ 7);
      secondChars[6] = (char) (secondChars[8] ^ 0);
      secondChars[82] = (char) (secondChars[59] ^ 0x5a);
      secondChars[65] = (char) (secondChars[59] ^ 0);
      secondChars[86] = (char) (secondChars[14] ^ 0x3d);
      secondChars[16] = (char) (secondChars[6] ^ 0x17);
      secondChars[99] = (char) (secondChars[6] ^ 0x22);
      secondChars[25] = (char) (secondChars[36] ^ 0xa);
      secondChars[61] = (char) (secondChars[36] ^ 2);
      secondChars[53] = (char) (secondChars[59] ^ 0x43);
      secondChars[54] = (char) (secondChars[86] ^ 0x3f);
      secondChars[57] = (char) (secondChars[49] ^ 0xe);
      secondChars[12] = (char) (secondChars[25] ^ 0xd);
      secondChars[81] = (char) (secondChars[25] ^ 0x10);
      secondChars[4] = (char) (secondChars[86] ^ 0x20);
      secondChars[76] = (char) (secondChars[49] ^ 3);
      secondChars[84] = (char) (secondChars[36] ^ 0x5d);
      secondChars[78] = (char) (secondChars[74] ^ 6);
      secondChars[60] = (char) (secondChars[99] ^ 0x20);
      secondChars[104] = (char) (secondChars[65] ^ 0x63);
      secondChars[15] = (char) (secondChars[54] ^ 0x11);
      secondChars[18] = (char) (secondChars[37] ^ 0x29);
      secondChars[100] = (char) (secondChars[25] ^ 8);
      secondChars[103] = (char) (secondChars[97] ^ 0x17);
      secondChars[0] = (char) (secondChars[6] ^ 0x21);
      secondChars[24] = (char) (secondChars[37] ^ 1);
      secondChars[26] = (char) (secondChars[54] ^ 5);
      secondChars[107] = (char) (secondChars[24] ^ 0x1a);
      secondChars[5] = (char) (secondChars[4] ^ 0x19);
      secondChars[63] = (char) (secondChars[78] ^ 0xb);
      secondChars[96] = (char) (secondChars[8] ^ 4);
      secondChars[40] = (char) (secondChars[100] ^ 0xd);
      secondChars[51] = (char) (secondChars[63] ^ 6);
      secondChars[34] = (char) (secondChars[104] ^ 0x6d);
      secondChars[39] = (char) (secondChars[94] ^ 0x16);
      secondChars[38] = (char) (secondChars[11] ^ 0x23);
      secondChars[41] = (char) (secondChars[40] ^ 0x15);
      secondChars[88] = (char) (secondChars[34] ^ 0x68);
      secondChars[98] = (char) (secondChars[65] ^ 0x57);
      secondChars[30] = (char) (secondChars[60] ^ 1);
      secondChars[52] = (char) (secondChars[4] ^ 0x1a);
      secondChars[93] = (char) (secondChars[30] ^ 0xf);
      secondChars[91] = (char) (secondChars[25] ^ 0x14);
      secondChars[7] = (char) (secondChars[40] ^ 0x13);
      secondChars[68] = (char) (secondChars[104] ^ 0x39);
      secondChars[44] = (char) (secondChars[65] ^ 0x40);
      secondChars[47] = (char) (secondChars[103] ^ 6);
      secondChars[1] = (char) (secondChars[96] ^ 8);
      secondChars[27] = (char) (secondChars[84] ^ 0x5f);
      secondChars[17] = (char) (secondChars[15] ^ 0x18);
      secondChars[73] = (char) (secondChars[91] ^ 4);
      secondChars[22] = (char) (secondChars[25] ^ 1);
      secondChars[3] = (char) (secondChars[76] ^ 0xd);
      secondChars[89] = (char) (secondChars[1] ^ 0x1d);
      secondChars[85] = (char) (secondChars[78] ^ 0x41);
      secondChars[62] = (char) (secondChars[61] ^ 5);
      secondChars[23] = (char) (secondChars[93] ^ 0x24);
      secondChars[9] = (char) (secondChars[97] ^ 0x16);
      secondChars[92] = (char) (secondChars[24] ^ 0x23);
      secondChars[29] = (char) (secondChars[94] ^ 0x42);
      secondChars[70] = (char) (secondChars[60] ^ 0);
      secondChars[19] = (char) (secondChars[107] ^ 0x19);
      secondChars[72] = (char) (secondChars[99] ^ 0x26);
      secondChars[108] = (char) (secondChars[54] ^ 0x1c);
      secondChars[109] = (char) (secondChars[9] ^ 1);
      secondChars[101] = (char) (secondChars[24] ^ 6);
      secondChars[106] = (char) (secondChars[54] ^ 0x14);
      secondChars[20] = (char) (secondChars[96] ^ 8);
      secondChars[75] = (char) (secondChars[96] ^ 0xe);
      secondChars[28] = (char) (secondChars[6] ^ 0);
      secondChars[32] = (char) (secondChars[108] ^ 3);
      secondChars[67] = (char) (secondChars[8] ^ 0xb);
      secondChars[13] = (char) (secondChars[88] ^ 0x2a);
      secondChars[80] = (char) (secondChars[6] ^ 0xd);
      secondChars[31] = (char) (secondChars[23] ^ 0x3f);
      secondChars[102] = (char) (secondChars[15] ^ 5);
      secondChars[83] = (char) (secondChars[93] ^ 0x19);
      secondChars[21] = (char) (secondChars[24] ^ 0xb);
      secondChars[79] = (char) (secondChars[68] ^ 0x1f);
      secondChars[87] = (char) (secondChars[30] ^ 0xd);
      secondChars[50] = (char) (secondChars[107] ^ 0x5b);
      secondChars[71] = (char) (secondChars[37] ^ 0x1c);
      secondChars[10] = (char) (secondChars[52] ^ 0x55);
      secondChars[35] = (char) (secondChars[27] ^ 0xd);
      secondChars[55] = (char) (secondChars[8] ^ 0x11);
      secondChars[64] = (char) (secondChars[70] ^ 2);
      secondChars[42] = (char) (secondChars[30] ^ 0xf);
      secondChars[58] = (char) (secondChars[85] ^ 0x46);
      secondChars[2] = (char) (secondChars[38] ^ 0x1c);
      secondChars[56] = (char) (secondChars[92] ^ 0x29);
      secondChars[33] = (char) (secondChars[87] ^ 6);
      secondChars[95] = (char) (secondChars[79] ^ 0x19);
      secondChars[46] = (char) (secondChars[4] ^ 0x4f);
      secondChars[90] = (char) (secondChars[3] ^ 0x17);
      secondChars[69] = (char) (secondChars[70] ^ 2);
      secondChars[77] = (char) (secondChars[98] ^ 0x57);
      secondChars[48] = (char) (secondChars[89] ^ 0x1b);
      secondChars[45] = (char) (secondChars[102] ^ 0x5e);
      secondChars[43] = (char) (secondChars[65] ^ 0x41);
      secondChars[105] = (char) (secondChars[8] ^ 0xa);
      secondChars[66] = (char) (secondChars[50] ^ 0x47);
      // Written second, always right after the first message, and still inside the DEBUG guard.
      Log.d(tag, new String(secondChars).intern());
    }
  }

  /**
   * Options come only from the app configuration, since there is no separate library module to
   * call here.
   */
  @Override
  public void applyOptions(Context context, GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(Context context, Glide glide, Registry registry) {
    // The OkHttp integration registers first, so the app configuration registering afterwards can
    // build on its registrations in the same Registry.
    new OkHttpLibraryGlideModule().registerComponents(context, glide, registry);
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    // The answer is taken directly from the app configuration rather than fixed here.
    return appGlideModule.isManifestParsingEnabled();
  }

  @Override
  public Set<Class<?>> getExcludedModuleClasses() {
    // An empty set means no module classes are excluded.
    return Collections.emptySet();
  }

  @Override
  GeneratedRequestManagerFactory getRequestManagerFactory() {
    // A new factory is created on each call, and no instance is cached in this module.
    return new GeneratedRequestManagerFactory();
  }
}
