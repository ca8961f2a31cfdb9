package solretia;

import android.content.Context;
import android.util.Log;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class ConfigStore2 extends ConfigStore4 {

    private final Object lock;

    private final Context context;

    private final Map<String, String> overrides;

    private volatile PairCombiner backend;
    private volatile KeyedDecryptor decoder;

    private Defaults3 fetchStatus;
    private ContextStreamSource source;
    private final String namespace;

    public ConfigStore2(Context context, String namespace) {
        this.lock = new Object();
        this.fetchStatus = Defaults3.UNSET;
        this.overrides = new HashMap();
        this.context = context;
        this.namespace = namespace;
    }

    private static ContextStreamSource createSource(Context ctx, InputStream in) {
        return new StreamContextSource(ctx, in);
    }

    private void checkStatus() {
        if (this.fetchStatus == Defaults3.UNSET) {
            if (this.backend != null) {
                PairCombiner combiner = this.backend;
                char[] cArr = new char[7];
                cArr[0] = (char) (49448 ^ 49415);
                cArr[6] = (char) (cArr[0] ^ 'A');
                cArr[3] = (char) (cArr[0] ^ 'H');
                cArr[1] = (char) (cArr[6] ^ 28);
                cArr[5] = (char) (cArr[6] ^ 1);
                cArr[2] = (char) (cArr[0] ^ 'J');
                cArr[4] = (char) (cArr[2] ^ 12);
                String combine = combiner.combine(new String(cArr).intern(), null);
                PairCombiner combiner2 = this.backend;
                char[] cArr2 = new char[10];
                cArr2[3] = (char) (27920 ^ 28019);
                cArr2[1] = (char) (cArr2[3] ^ 2);
                cArr2[4] = (char) (cArr2[3] ^ 4);
                cArr2[9] = (char) (cArr2[1] ^ 13);
                cArr2[8] = (char) (cArr2[1] ^ 19);
                cArr2[2] = (char) (cArr2[1] ^ 6);
                cArr2[6] = (char) (cArr2[2] ^ 72);
                cArr2[0] = (char) (cArr2[4] ^ 72);
                cArr2[5] = (char) (cArr2[9] ^ 27);
                cArr2[7] = (char) (cArr2[4] ^ 18);
                this.fetchStatus = Utils5.classifyType(combine, combiner2.combine(new String(cArr2).intern(), null));
                return;
            }
            char[] cArr3 = new char[22];
            cArr3[4] = (char) (21739 ^ 21637);
            cArr3[6] = (char) (cArr3[4] ^ '\u000b');
            cArr3[5] = (char) (cArr3[4] ^ 0);
            cArr3[16] = (char) (cArr3[4] ^ '-');
            cArr3[19] = (char) (cArr3[4] ^ '\b');
            cArr3[0] = (char) (cArr3[5] ^ '/');
            cArr3[11] = (char) (cArr3[19] ^ 20);
            cArr3[9] = (char) (cArr3[11] ^ '!');
            cArr3[7] = (char) (cArr3[5] ^ '\r');
            cArr3[20] = (char) (cArr3[11] ^ 27);
            cArr3[21] = (char) (cArr3[16] ^ '$');
            cArr3[14] = (char) (cArr3[5] ^ '\r');
            cArr3[15] = (char) (cArr3[16] ^ '&');
            cArr3[10] = (char) (cArr3[14] ^ 6);
            cArr3[8] = (char) (cArr3[6] ^ 17);
            cArr3[13] = (char) (cArr3[7] ^ 10);
            cArr3[2] = (char) (cArr3[7] ^ ' ');
            cArr3[1] = (char) (cArr3[14] ^ '$');
            cArr3[18] = (char) (cArr3[4] ^ 0);
            cArr3[17] = (char) (cArr3[20] ^ 6);
            cArr3[3] = (char) (cArr3[8] ^ 27);
            cArr3[12] = (char) (cArr3[19] ^ 16);
            String message2 = new String(cArr3).intern();
            char[] cArr4 = new char[33];
            cArr4[19] = (char) (50820 ^ 50922);
            cArr4[8] = (char) (cArr4[19] ^ 11);
            cArr4[11] = (char) (cArr4[19] ^ 15);
            cArr4[22] = (char) (cArr4[8] ^ 2);
            cArr4[13] = (char) (cArr4[8] ^ 9);
            cArr4[3] = (char) (cArr4[8] ^ 69);
            cArr4[27] = (char) (cArr4[8] ^ 69);
            cArr4[0] = (char) (cArr4[11] ^ 6);
            cArr4[14] = (char) (cArr4[0] ^ 'G');
            cArr4[32] = (char) (cArr4[27] ^ 'Y');
            cArr4[31] = (char) (cArr4[32] ^ 29);
            cArr4[5] = (char) (cArr4[19] ^ 1);
            cArr4[21] = (char) (cArr4[22] ^ 14);
            cArr4[30] = (char) (cArr4[32] ^ 24);
            cArr4[28] = (char) (cArr4[0] ^ 21);
            cArr4[4] = (char) (cArr4[3] ^ 'R');
            cArr4[7] = (char) (cArr4[13] ^ 24);
            cArr4[16] = (char) (cArr4[22] ^ 'G');
            cArr4[26] = (char) (cArr4[32] ^ '\r');
            cArr4[29] = (char) (cArr4[19] ^ 11);
            cArr4[25] = (char) (cArr4[26] ^ 27);
            cArr4[24] = (char) (cArr4[3] ^ 'N');
            cArr4[15] = (char) (cArr4[8] ^ 'I');
            cArr4[20] = (char) (cArr4[11] ^ 7);
            cArr4[12] = (char) (cArr4[31] ^ '\r');
            cArr4[6] = (char) (cArr4[24] ^ 27);
            cArr4[17] = (char) (cArr4[16] ^ 'C');
            cArr4[1] = (char) (cArr4[15] ^ 'I');
            cArr4[23] = (char) (cArr4[19] ^ 'N');
            cArr4[9] = (char) (cArr4[3] ^ 0);
            cArr4[2] = (char) (cArr4[7] ^ 0);
            cArr4[10] = (char) (cArr4[7] ^ 18);
            cArr4[18] = (char) (cArr4[7] ^ 27);
            Log.w(message2, new String(cArr4).intern());
        }
    }

    private String lookupProvider(String key) {
        Map<String, TextProvider> providers = ServiceRegistry2.providers();
        if (!providers.containsKey(key)) {
            return null;
        }
        TextProvider provider = providers.get(key);
        return provider != null ? provider.format(this) : null;
    }

    private static String stripLeadingSlashes(String key) {
        int start = 0;
        if (key.length() > 0) {
            while (start < key.length() && key.charAt(start) == '/') {
                start++;
            }
        }
        char[] cArr = {(char) (54738 ^ 54781)};
        return new StringBuilder(new String(cArr).intern()).append(key.substring(start)).toString();
    }

    private void ensureLoaded() {
        char[] cArr = new char[14];
        cArr[8] = (char) (22789 ^ 22892);
        cArr[9] = (char) (cArr[8] ^ 14);
        cArr[6] = (char) (cArr[8] ^ 7);
        cArr[7] = (char) (cArr[9] ^ 1);
        cArr[12] = (char) (cArr[6] ^ 30);
        cArr[10] = (char) (cArr[9] ^ 46);
        cArr[13] = (char) (cArr[6] ^ 2);
        cArr[4] = (char) (cArr[6] ^ '-');
        cArr[1] = (char) (cArr[13] ^ '+');
        cArr[3] = (char) (cArr[8] ^ '6');
        cArr[11] = (char) (cArr[6] ^ 3);
        cArr[5] = (char) (cArr[1] ^ '(');
        cArr[0] = (char) (cArr[6] ^ '/');
        cArr[2] = (char) (cArr[0] ^ 2);
        String message = new String(cArr).intern();
        char[] cArr2 = new char[16];
        cArr2[14] = (char) (31612 ^ 31513);
        cArr2[1] = (char) (cArr2[14] ^ 11);
        cArr2[5] = (char) (cArr2[1] ^ 1);
        cArr2[12] = (char) (cArr2[5] ^ 14);
        cArr2[8] = (char) (cArr2[5] ^ 6);
        cArr2[0] = (char) (cArr2[8] ^ 0);
        cArr2[7] = (char) (cArr2[1] ^ 8);
        cArr2[3] = (char) (cArr2[1] ^ 26);
        cArr2[9] = (char) (cArr2[5] ^ 8);
        cArr2[13] = (char) (cArr2[1] ^ 10);
        cArr2[4] = (char) (cArr2[12] ^ '\"');
        cArr2[11] = (char) (cArr2[0] ^ '\f');
        cArr2[10] = (char) (cArr2[1] ^ '<');
        cArr2[15] = (char) (cArr2[10] ^ ' ');
        cArr2[2] = (char) (cArr2[7] ^ 15);
        cArr2[6] = (char) (cArr2[0] ^ 7);
        Log.d(message, new String(cArr2).intern());
        if (this.backend != null) {
            return;
        }
        synchronized (this.lock) {
            if (this.backend == null) {
                if (this.source != null) {
                    InputStream in = this.source.getStream();
                    char[] cArr3 = new char[5];
                    cArr3[2] = (char) (33535 ^ 33465);
                    cArr3[3] = (char) (cArr3[2] ^ 107);
                    cArr3[1] = (char) (cArr3[2] ^ 18);
                    cArr3[4] = (char) (cArr3[2] ^ 126);
                    cArr3[0] = (char) (cArr3[3] ^ 120);
                    this.backend = new ConfigLoader(in, new String(cArr3).intern());
                    this.source.close();
                    this.source = null;
                } else {
                    this.backend = new ContextConfigSource(this.context, this.namespace);
                }
                this.decoder = new KeyedDecryptor(this.backend);
            }
            checkStatus();
        }
    }

    @Override
    public int getInt(String key, int def) {
        try {
            return Integer.parseInt(getString(key, String.valueOf(def)));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    @Override
    public String getString(String key) {
        return getString(key, null);
    }

    @Override 
    public void setStatus(Defaults3 newStatus) {
        this.fetchStatus = newStatus;
    }

    @Override 
    public void setSource(ContextStreamSource newSource) {
        this.source = newSource;
    }

    @Override 
    public void load(InputStream in) {
        setSource(createSource(this.context, in));
    }

    @Override 
    public void put(String key, String value) {
        this.overrides.put(Utils5.stripLeadingSlashes(key), value);
    }

    @Override
    public boolean getBoolean(String key, boolean def) {
        return Boolean.parseBoolean(getString(key, String.valueOf(def)));
    }

    @Override 
    public Context getContext() {
        return this.context;
    }

    @Override
    public String getString(String key, String def) {
        if (key == null) {
            char[] cArr = new char[22];
            cArr[21] = (char) (32325 ^ 32363);
            cArr[13] = (char) (cArr[21] ^ 14);
            cArr[2] = (char) (cArr[13] ^ 'T');
            cArr[14] = (char) (cArr[21] ^ 'L');
            cArr[3] = (char) (cArr[14] ^ 10);
            cArr[20] = (char) (cArr[2] ^ 24);
            cArr[18] = (char) (cArr[14] ^ 23);
            cArr[12] = (char) (cArr[13] ^ 'T');
            cArr[19] = (char) (cArr[3] ^ 4);
            cArr[4] = (char) (cArr[20] ^ 'L');
            cArr[10] = (char) (cArr[14] ^ '\f');
            cArr[7] = (char) (cArr[4] ^ 'S');
            cArr[6] = (char) (cArr[19] ^ 25);
            cArr[1] = (char) (cArr[18] ^ 20);
            cArr[17] = (char) (cArr[12] ^ 26);
            cArr[0] = (char) (cArr[4] ^ 'P');
            cArr[9] = (char) (cArr[17] ^ 'N');
            cArr[8] = (char) (cArr[6] ^ 1);
            cArr[15] = (char) (cArr[10] ^ 11);
            cArr[11] = (char) (cArr[1] ^ 14);
            cArr[16] = (char) (cArr[17] ^ 'N');
            cArr[5] = (char) (cArr[10] ^ 3);
            throw new NullPointerException(new String(cArr).intern());
        }
        if (this.backend == null) {
            ensureLoaded();
        }
        String normalized = stripLeadingSlashes(key);
        String override = this.overrides.get(normalized);
        if (override != null) {
            return override;
        }
        String providerValue = lookupProvider(normalized);
        if (providerValue != null) {
            return providerValue;
        }
        String raw = this.backend.combine(normalized, def);
        return KeyedDecryptor.isValidPayload(raw) ? this.decoder.merge(raw, def) : raw;
    }

    @Override
    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    @Override 
    public Defaults3 getStatus() {
        char[] cArr = new char[14];
        cArr[5] = (char) (16424 ^ 16455);
        cArr[2] = (char) (cArr[5] ^ ',');
        cArr[11] = (char) (cArr[2] ^ '.');
        cArr[4] = (char) (cArr[5] ^ ',');
        cArr[3] = (char) (cArr[2] ^ 28);
        cArr[8] = (char) (cArr[3] ^ '6');
        cArr[6] = (char) (cArr[8] ^ 7);
        cArr[10] = (char) (cArr[3] ^ 22);
        cArr[7] = (char) (cArr[11] ^ 11);
        cArr[13] = (char) (cArr[10] ^ '%');
        cArr[9] = (char) (cArr[13] ^ 11);
        cArr[0] = (char) (cArr[10] ^ '\b');
        cArr[12] = (char) (cArr[3] ^ '/');
        cArr[1] = (char) (cArr[6] ^ ')');
        String message = new String(cArr).intern();
        char[] cArr2 = new char[14];
        cArr2[0] = (char) (2874 ^ 2909);
        cArr2[3] = (char) (cArr2[0] ^ '5');
        cArr2[11] = (char) (cArr2[3] ^ ';');
        cArr2[5] = (char) (cArr2[0] ^ 18);
        cArr2[13] = (char) (cArr2[0] ^ 30);
        cArr2[7] = (char) (cArr2[5] ^ 16);
        cArr2[1] = (char) (cArr2[13] ^ 28);
        cArr2[12] = (char) (cArr2[5] ^ 22);
        cArr2[2] = (char) (cArr2[3] ^ '&');
        cArr2[9] = (char) (cArr2[12] ^ '\f');
        cArr2[6] = (char) (cArr2[11] ^ 29);
        cArr2[10] = (char) (cArr2[12] ^ 15);
        cArr2[8] = (char) (cArr2[2] ^ '$');
        cArr2[4] = (char) (cArr2[0] ^ '\b');
        Log.d(message, new String(cArr2).intern());
        if (this.fetchStatus == null) {
            this.fetchStatus = Defaults3.UNSET;
        }
        if (this.fetchStatus == Defaults3.UNSET && this.backend == null) {
            ensureLoaded();
        }
        return this.fetchStatus == null ? Defaults3.UNSET : this.fetchStatus;
    }

    @Override 
    public int getIntValue(String key) {
        return getInt(key, 0);
    }

    @Override 
    public String getTag() {
        char[] cArr = new char[16];
        cArr[0] = (char) (44756 ^ 44688);
        cArr[9] = (char) (cArr[0] ^ '\n');
        cArr[8] = (char) (cArr[9] ^ 7);
        cArr[2] = (char) (cArr[0] ^ 2);
        cArr[11] = (char) (cArr[8] ^ 29);
        cArr[14] = (char) (cArr[2] ^ 5);
        cArr[6] = (char) (cArr[11] ^ 0);
        cArr[12] = (char) (cArr[9] ^ 15);
        cArr[4] = (char) (cArr[11] ^ 1);
        cArr[10] = (char) (cArr[6] ^ 7);
        cArr[7] = (char) (cArr[0] ^ 27);
        cArr[5] = (char) (cArr[14] ^ 15);
        cArr[1] = (char) (cArr[0] ^ 1);
        cArr[15] = (char) (cArr[5] ^ 9);
        cArr[13] = (char) (cArr[10] ^ 29);
        cArr[3] = (char) (cArr[4] ^ 20);
        return new String(cArr).intern();
    }

    @Override
    public String getNamespace() {
        return this.namespace;
    }
}
