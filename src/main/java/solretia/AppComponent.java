/*
 * Acts as the abstract entry point for app components. Its static methods log where needed and
 * forward setup and lookup to ConfigManager, while subclasses supply the component lookup, name,
 * settings store and Context. Both init and setUp write one info-level log line and then delegate:
 * init passes a dependent config along with the Context, and setUp passes only the Context.
 * getInstance, getNamed and fromConfig return whatever ConfigManager hands back for the current,
 * named or settings-backed component, without checks of their own.
 */
package solretia;

import android.content.Context;
import android.util.Log;

/**
 * Declares no fields, so all per-component state lives in subclasses behind the four abstract
 * accessors.
 */
public abstract class AppComponent {

    /**
     * Logs one fixed line, then passes the Context and dependentConfig unchanged to
     * ConfigManager.setup; neither argument is checked for null here.
     */
    public static void init(Context context, ConfigSource2 dependentConfig) {

        // log tag and message are assembled at runtime
        char[] tagChars = new char[17];
        // Seeds the tag buffer with one char taken from the XOR of two constants. Every later slot
        // XORs an already filled slot with a small constant, where XOR with 0 copies it, so the
        // statements must run in this order or a slot would read the default zero char.
        tagChars[10] = (char) (0xffffe746 ^ 0xffffe728);
        tagChars[15] = (char) (tagChars[10] ^ 0xd);
        tagChars[7] = (char) (tagChars[15] ^ 0);
        tagChars[11] = (char) (tagChars[7] ^ 0x10);
        tagChars[5] = (char) (tagChars[10] ^ 0);
        tagChars[0] = (char) (tagChars[15] ^ 0x22);
        tagChars[9] = (char) (tagChars[11] ^ 0x3a);
        tagChars[3] = (char) (tagChars[15] ^ 0xc);
        tagChars[8] = (char) (tagChars[11] ^ 7);
        tagChars[4] = (char) (tagChars[11] ^ 0x1d);
        tagChars[1] = (char) (tagChars[7] ^ 0x24);
        tagChars[13] = (char) (tagChars[10] ^ 0xf);
        tagChars[2] = (char) (tagChars[5] ^ 0x2d);
        tagChars[14] = (char) (tagChars[13] ^ 0xf);
        tagChars[6] = (char) (tagChars[1] ^ 0x22);
        tagChars[12] = (char) (tagChars[6] ^ 0x11);
        tagChars[16] = (char) (tagChars[6] ^ 0);
        // intern returns the pooled instance for equal text, so repeated calls reuse one String
        // for the tag.
        String tag = new String(tagChars).intern();
        // The 41-char message uses the same chained XOR scheme, seeded at index 20.
        char[] messageChars = new char[41];
        messageChars[20] = (char) (0xffff9ec6 ^ 0xffff9eaf);
        messageChars[10] = (char) (messageChars[20] ^ 7);
        messageChars[39] = (char) (messageChars[20] ^ 7);
        messageChars[16] = (char) (messageChars[39] ^ 0xb);
        messageChars[38] = (char) (messageChars[39] ^ 1);
        messageChars[36] = (char) (messageChars[10] ^ 0x1a);
        messageChars[0] = (char) (messageChars[38] ^ 0x2e);
        messageChars[14] = (char) (messageChars[39] ^ 0);
        messageChars[12] = (char) (messageChars[10] ^ 0x1a);
        messageChars[27] = (char) (messageChars[14] ^ 0xb);
        messageChars[23] = (char) (messageChars[38] ^ 0xe);
        messageChars[9] = (char) (messageChars[38] ^ 0x26);
        messageChars[40] = (char) (messageChars[0] ^ 0x32);
        messageChars[34] = (char) (messageChars[0] ^ 0x2e);
        messageChars[32] = (char) (messageChars[27] ^ 0xd);
        messageChars[18] = (char) (messageChars[9] ^ 0x20);
        messageChars[4] = (char) (messageChars[18] ^ 7);
        messageChars[24] = (char) (messageChars[27] ^ 9);
        messageChars[6] = (char) (messageChars[9] ^ 0x2c);
        messageChars[31] = (char) (messageChars[23] ^ 0x15);
        messageChars[7] = (char) (messageChars[23] ^ 2);
        messageChars[30] = (char) (messageChars[40] ^ 0x1a);
        messageChars[35] = (char) (messageChars[0] ^ 0x31);
        messageChars[1] = (char) (messageChars[4] ^ 0x29);
        messageChars[8] = (char) (messageChars[36] ^ 0);
        messageChars[25] = (char) (messageChars[6] ^ 0xc);
        messageChars[37] = (char) (messageChars[0] ^ 0x28);
        messageChars[22] = (char) (messageChars[0] ^ 0x28);
        messageChars[19] = (char) (messageChars[39] ^ 0);
        messageChars[15] = (char) (messageChars[20] ^ 0xa);
        messageChars[26] = (char) (messageChars[31] ^ 0xe);
        messageChars[13] = (char) (messageChars[25] ^ 8);
        messageChars[21] = (char) (messageChars[16] ^ 0x11);
        messageChars[29] = (char) (messageChars[31] ^ 3);
        messageChars[28] = (char) (messageChars[8] ^ 0x54);
        messageChars[3] = (char) (messageChars[29] ^ 0x18);
        messageChars[11] = (char) (messageChars[7] ^ 0x10);
        messageChars[2] = (char) (messageChars[32] ^ 0x2b);
        messageChars[5] = (char) (messageChars[11] ^ 0x1d);
        messageChars[33] = (char) (messageChars[10] ^ 0x4e);
        messageChars[17] = (char) (messageChars[22] ^ 0x4a);
        // The log line always comes before the ConfigManager call, so it is written even if setup
        // later fails.
        Log.i(tag, new String(messageChars).intern());

        ConfigManager.setup(context, dependentConfig);
    }

    /**
     * Returns ConfigManager.getCurrent's result unchanged, including null.
     */
    public static AppComponent getInstance() {

        return ConfigManager.getCurrent();
    }

    /**
     * Passes the name straight to ConfigManager.forKey, with no null or empty check here.
     */
    public static AppComponent getNamed(String name) {

        return ConfigManager.forKey(name);
    }


    /**
     * Follows the same log-then-delegate pattern as init, but with its own text and a call to
     * ConfigManager.init that takes only the Context.
     */
    public static void setUp(Context context) {

        // log tag and message are assembled at runtime
        char[] tagChars = new char[17];
        // Seeds the tag buffer here too; each later slot reads one filled before it, so the order
        // of these statements matters.
        tagChars[1] = (char) (0xffffa0b5 ^ 0xffffa0f2);
        tagChars[4] = (char) (tagChars[1] ^ 0x29);
        tagChars[7] = (char) (tagChars[4] ^ 0xd);
        tagChars[5] = (char) (tagChars[1] ^ 0x29);
        tagChars[13] = (char) (tagChars[4] ^ 0xf);
        tagChars[16] = (char) (tagChars[5] ^ 0xb);
        tagChars[15] = (char) (tagChars[5] ^ 0xd);
        tagChars[12] = (char) (tagChars[1] ^ 0x33);
        tagChars[8] = (char) (tagChars[4] ^ 0x1a);
        tagChars[2] = (char) (tagChars[12] ^ 0x37);
        tagChars[10] = (char) (tagChars[15] ^ 0xd);
        tagChars[14] = (char) (tagChars[5] ^ 0);
        tagChars[11] = (char) (tagChars[7] ^ 0x10);
        tagChars[9] = (char) (tagChars[13] ^ 0x28);
        tagChars[3] = (char) (tagChars[16] ^ 0xa);
        tagChars[6] = (char) (tagChars[9] ^ 0x2c);
        tagChars[0] = (char) (tagChars[8] ^ 0x35);
        String tag = new String(tagChars).intern();
        // The 28-char message is seeded at index 13 and chained the same way.
        char[] messageChars = new char[28];
        messageChars[13] = (char) (0xffffe3a0 ^ 0xffffe3c1);
        messageChars[2] = (char) (messageChars[13] ^ 0x22);
        messageChars[20] = (char) (messageChars[2] ^ 0x2a);
        messageChars[9] = (char) (messageChars[13] ^ 0x28);
        messageChars[11] = (char) (messageChars[13] ^ 0x12);
        messageChars[14] = (char) (messageChars[20] ^ 7);
        messageChars[12] = (char) (messageChars[11] ^ 7);
        messageChars[5] = (char) (messageChars[2] ^ 0x2d);
        messageChars[7] = (char) (messageChars[9] ^ 0x2a);
        messageChars[1] = (char) (messageChars[14] ^ 0x29);
        messageChars[17] = (char) (messageChars[7] ^ 0x40);
        messageChars[21] = (char) (messageChars[12] ^ 0);
        messageChars[24] = (char) (messageChars[2] ^ 0x2f);
        messageChars[18] = (char) (messageChars[24] ^ 5);
        messageChars[16] = (char) (messageChars[5] ^ 0xb);
        messageChars[6] = (char) (messageChars[21] ^ 0x11);
        messageChars[22] = (char) (messageChars[12] ^ 0x1d);
        messageChars[3] = (char) (messageChars[12] ^ 0x1b);
        messageChars[27] = (char) (messageChars[18] ^ 0xc);
        messageChars[0] = (char) (messageChars[24] ^ 0x2d);
        messageChars[23] = (char) (messageChars[14] ^ 0xf);
        messageChars[19] = (char) (messageChars[2] ^ 0x2d);
        messageChars[15] = (char) (messageChars[18] ^ 0xa);
        messageChars[26] = (char) (messageChars[23] ^ 0x1b);
        messageChars[10] = (char) (messageChars[7] ^ 0xd);
        messageChars[4] = (char) (messageChars[5] ^ 0);
        messageChars[8] = (char) (messageChars[7] ^ 0x17);
        messageChars[25] = (char) (messageChars[10] ^ 7);
        Log.i(tag, new String(messageChars).intern());

        ConfigManager.init(context);
    }

    /**
     * The bound Class<? super T> lets a caller ask by a supertype and receive T; the conversion is
     * left to the subclass.
     */
    public abstract <T> T getComponent(Class<? super T> cls);

    /**
     * Resolves the component that belongs to a settings store through ConfigManager.getInstance.
     */
    public static AppComponent fromConfig(SettingsStore settingsStore) {

        return ConfigManager.getInstance(settingsStore);
    }

    public abstract String getName();

    public abstract SettingsStore getConfig();

    public abstract Context getContext();

}
