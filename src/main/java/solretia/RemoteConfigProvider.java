package solretia;

import android.content.Context;
import android.util.Log;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoteConfigProvider implements ConfigProvider {
    private final Context context;
    private final String key;
    private StringMerger store;
    public RemoteConfigProvider(Context context, String key) {
        char[] tagChars=new char[19];
        tagChars[15]=(char)(0x410c^0x417e);tagChars[14]=(char)(tagChars[15]^0x11);tagChars[17]=(char)(tagChars[14]^0x13);tagChars[10]=(char)(tagChars[14]^0xf);tagChars[12]=(char)(tagChars[15]^0x36);tagChars[18]=(char)(tagChars[12]^0x30);tagChars[6]=(char)(tagChars[14]^0x6);tagChars[2]=(char)(tagChars[17]^0x33);tagChars[0]=(char)(tagChars[15]^0x33);tagChars[1]=(char)(tagChars[17]^0x37);tagChars[8]=(char)(tagChars[18]^0x1d);tagChars[3]=(char)(tagChars[17]^0x2f);tagChars[13]=(char)(tagChars[0]^0x24);tagChars[7]=(char)(tagChars[14]^0x1b);tagChars[9]=(char)(tagChars[8]^0xb);tagChars[4]=(char)(tagChars[13]^0x23);tagChars[11]=(char)(tagChars[3]^0x3a);tagChars[5]=(char)(tagChars[13]^0x9);tagChars[16]=(char)(tagChars[14]^0x1a);String tag=(new String(tagChars)).intern();char[] messageChars=new char[4];
        // This debug line is logged every time an instance is constructed.
        messageChars[0]=(char)(0xffffcc99^0xffffccf0);messageChars[3]=(char)(messageChars[0]^0x1d);messageChars[1]=(char)(messageChars[0]^0x7);messageChars[2]=(char)(messageChars[0]^0x0);String message=(new String(messageChars)).intern();Log.d(tag,message);
        this.context = context;
        this.key = key;
    }
    @Override
    public StringMerger loadStore() {
        char[] sectionChars=new char[11];
        sectionChars[10]=(char)(0xffffbd7b^0xffffbd24);sectionChars[6]=(char)(sectionChars[10]^0x2a);sectionChars[5]=(char)(sectionChars[6]^0x19);sectionChars[0]=(char)(sectionChars[10]^0x3e);sectionChars[4]=(char)(sectionChars[10]^0x2f);sectionChars[7]=(char)(sectionChars[4]^0x17);sectionChars[9]=(char)(sectionChars[7]^0x9);sectionChars[3]=(char)(sectionChars[10]^0x0);sectionChars[1]=(char)(sectionChars[10]^0x38);sectionChars[8]=(char)(sectionChars[9]^0x7);sectionChars[2]=(char)(sectionChars[5]^0xf);String section=(new String(sectionChars)).intern();char[] nameChars=new char[16];
        // This local name is separate from resolve()'s name parameter and only locates the encoded
        // payload.
        nameChars[9]=(char)(0xffff84fb^0xffff8496);nameChars[8]=(char)(nameChars[9]^0x2);nameChars[5]=(char)(nameChars[8]^0x0);nameChars[0]=(char)(nameChars[8]^0xc);nameChars[3]=(char)(nameChars[8]^0x1f);nameChars[6]=(char)(nameChars[9]^0x32);nameChars[10]=(char)(nameChars[3]^0x0);nameChars[13]=(char)(nameChars[8]^0xa);nameChars[1]=(char)(nameChars[3]^0x2);nameChars[11]=(char)(nameChars[9]^0x2);nameChars[7]=(char)(nameChars[11]^0xc);nameChars[14]=(char)(nameChars[5]^0x1);nameChars[15]=(char)(nameChars[5]^0x1b);nameChars[2]=(char)(nameChars[11]^0x16);nameChars[12]=(char)(nameChars[7]^0xd);nameChars[4]=(char)(nameChars[0]^0x17);String name=(new String(nameChars)).intern();String storeString = ConfigFetcher.read(context, key, section, name);
        // A missing entry skips decoding and falls through to the null return.
        if (storeString != null) {
            try {
                // Malformed Base64 throws IllegalArgumentException, which the catch below handles.
                byte[] data = Base64Codec2.decode(storeString);
                char[] charsetChars=new char[5];
                // The charset name is built at runtime. An unknown name throws
                // UnsupportedEncodingException, which is caught below.
                charsetChars[2]=(char)(0xffff9981^0xffff99e7);charsetChars[4]=(char)(charsetChars[2]^0x5e);charsetChars[3]=(char)(charsetChars[2]^0x4b);charsetChars[0]=(char)(charsetChars[2]^0x13);charsetChars[1]=(char)(charsetChars[0]^0x1);String charset=(new String(charsetChars)).intern();String json = new String(data, charset);
                JSONObject obj = new JSONObject(json);
                char[] key1Chars=new char[2];
                // Each getString throws JSONException if its key is absent, so one missing field
                // makes the whole load return null.
                key1Chars[0]=(char)(0xffffc9db^0xffffc9a9);key1Chars[1]=(char)(key1Chars[0]^0xa);String value1 = obj.getString(new String(key1Chars).intern());
                char[] key2Chars=new char[2];
                key2Chars[0]=(char)(0x7d9a^0x7de8);key2Chars[1]=(char)(key2Chars[0]^0xb);String value2 = obj.getString(new String(key2Chars).intern());
                char[] key3Chars=new char[2];
                key3Chars[1]=(char)(0xffffa249^0xffffa233);key3Chars[0]=(char)(key3Chars[1]^0x8);String value3 = obj.getString(new String(key3Chars).intern());
                char[] key4Chars=new char[4];
                key4Chars[2]=(char)(0x6609^0x6665);key4Chars[1]=(char)(key4Chars[2]^0xd);key4Chars[0]=(char)(key4Chars[2]^0x1f);key4Chars[3]=(char)(key4Chars[0]^0x7);String value4 = obj.getString(new String(key4Chars).intern());
                char[] numberKeyChars=new char[14];
                // getInt throws JSONException when the value is missing or cannot be converted to
                // an int.
                numberKeyChars[5]=(char)(0x59fe^0x598a);numberKeyChars[0]=(char)(numberKeyChars[5]^0x1d);numberKeyChars[1]=(char)(numberKeyChars[0]^0x1d);numberKeyChars[3]=(char)(numberKeyChars[0]^0x1b);numberKeyChars[8]=(char)(numberKeyChars[1]^0x1a);numberKeyChars[2]=(char)(numberKeyChars[1]^0x11);numberKeyChars[6]=(char)(numberKeyChars[8]^0x7);numberKeyChars[4]=(char)(numberKeyChars[2]^0x4);numberKeyChars[9]=(char)(numberKeyChars[0]^0x2a);numberKeyChars[11]=(char)(numberKeyChars[8]^0x1b);numberKeyChars[10]=(char)(numberKeyChars[5]^0x1b);numberKeyChars[13]=(char)(numberKeyChars[11]^0x1);numberKeyChars[12]=(char)(numberKeyChars[8]^0x0);numberKeyChars[7]=(char)(numberKeyChars[3]^0x1d);int number = obj.getInt(new String(numberKeyChars).intern());
                char[] key5Chars=new char[9];
                key5Chars[4]=(char)(0x3963^0x3911);key5Chars[0]=(char)(key5Chars[4]^0x13);key5Chars[3]=(char)(key5Chars[0]^0xe);key5Chars[7]=(char)(key5Chars[4]^0x1a);key5Chars[2]=(char)(key5Chars[0]^0x6);key5Chars[6]=(char)(key5Chars[3]^0x1b);key5Chars[8]=(char)(key5Chars[6]^0x19);key5Chars[5]=(char)(key5Chars[4]^0x1b);key5Chars[1]=(char)(key5Chars[7]^0x4);String value5 = obj.getString(new String(key5Chars).intern());
                // The argument order must match TokenInfo's constructor: the five strings in read
                // order, then the number last.
                TokenInfo tokenInfo = new TokenInfo(value1, value2, value3, value4, value5, number);
                return new ApiClient(tokenInfo);
            }catch (UnsupportedEncodingException | JSONException | IllegalArgumentException e) {
                char[] errorPrefixChars=new char[27];
                // e.getMessage() may be null, in which case the text "null" is appended to the
                // prefix.
                errorPrefixChars[21]=(char)(0xfffff23a^0xfffff24e);errorPrefixChars[25]=(char)(errorPrefixChars[21]^0x4e);errorPrefixChars[18]=(char)(errorPrefixChars[21]^0x17);errorPrefixChars[19]=(char)(errorPrefixChars[21]^0x11);errorPrefixChars[8]=(char)(errorPrefixChars[19]^0x21);errorPrefixChars[0]=(char)(errorPrefixChars[25]^0x7c);errorPrefixChars[22]=(char)(errorPrefixChars[18]^0xa);errorPrefixChars[20]=(char)(errorPrefixChars[25]^0x4a);errorPrefixChars[13]=(char)(errorPrefixChars[25]^0x4a);errorPrefixChars[11]=(char)(errorPrefixChars[25]^0x48);errorPrefixChars[15]=(char)(errorPrefixChars[20]^0x50);errorPrefixChars[23]=(char)(errorPrefixChars[20]^0x1f);errorPrefixChars[3]=(char)(errorPrefixChars[22]^0x11);errorPrefixChars[10]=(char)(errorPrefixChars[3]^0x1b);errorPrefixChars[6]=(char)(errorPrefixChars[11]^0x1e);errorPrefixChars[5]=(char)(errorPrefixChars[25]^0x58);errorPrefixChars[16]=(char)(errorPrefixChars[18]^0x6);errorPrefixChars[1]=(char)(errorPrefixChars[21]^0x18);errorPrefixChars[26]=(char)(errorPrefixChars[21]^0x54);errorPrefixChars[24]=(char)(errorPrefixChars[1]^0x2);errorPrefixChars[9]=(char)(errorPrefixChars[20]^0x15);errorPrefixChars[4]=(char)(errorPrefixChars[9]^0xc);errorPrefixChars[17]=(char)(errorPrefixChars[1]^0x14);errorPrefixChars[7]=(char)(errorPrefixChars[20]^0x15);errorPrefixChars[2]=(char)(errorPrefixChars[10]^0x6);errorPrefixChars[14]=(char)(errorPrefixChars[18]^0x17);errorPrefixChars[12]=(char)(errorPrefixChars[20]^0x9);String errorMessage=(new String(errorPrefixChars)).intern();errorMessage +=e.getMessage();
                char[] errorTagChars=new char[19];
                errorTagChars[0]=(char)(0x4^0x45);errorTagChars[14]=(char)(errorTagChars[0]^0x22);errorTagChars[11]=(char)(errorTagChars[14]^0x6);errorTagChars[6]=(char)(errorTagChars[11]^0x0);errorTagChars[4]=(char)(errorTagChars[14]^0x25);errorTagChars[12]=(char)(errorTagChars[14]^0x27);errorTagChars[3]=(char)(errorTagChars[11]^0x3a);errorTagChars[16]=(char)(errorTagChars[12]^0x3d);errorTagChars[18]=(char)(errorTagChars[3]^0x2b);errorTagChars[2]=(char)(errorTagChars[11]^0x26);errorTagChars[15]=(char)(errorTagChars[18]^0x6);errorTagChars[5]=(char)(errorTagChars[0]^0x2d);errorTagChars[17]=(char)(errorTagChars[15]^0x2);errorTagChars[13]=(char)(errorTagChars[2]^0x26);errorTagChars[8]=(char)(errorTagChars[18]^0x1d);errorTagChars[9]=(char)(errorTagChars[18]^0x16);errorTagChars[1]=(char)(errorTagChars[6]^0x22);errorTagChars[10]=(char)(errorTagChars[11]^0x9);errorTagChars[7]=(char)(errorTagChars[14]^0x1b);String errorTag=(new String(errorTagChars)).intern();Log.e(errorTag, errorMessage);
            }
        }
        return null;
    }
    @Override
    public String resolve(String name, String value) {
        // The store is loaded lazily on the first resolve. Once either source yields a store, it
        // is kept and neither source is read again for this instance.
        if (this.store == null) {
            this.store = loadStore();
        }
        if (this.store == null) {
            // fall back to the other settings provider
            char[] warnTagChars=new char[19];
            warnTagChars[2]=(char)(0xffffb697^0xffffb6d4);warnTagChars[11]=(char)(warnTagChars[2]^0x26);warnTagChars[6]=(char)(warnTagChars[11]^0x0);warnTagChars[13]=(char)(warnTagChars[2]^0x26);warnTagChars[7]=(char)(warnTagChars[13]^0x1d);warnTagChars[18]=(char)(warnTagChars[2]^0x37);warnTagChars[9]=(char)(warnTagChars[6]^0x7);warnTagChars[17]=(char)(warnTagChars[6]^0x15);warnTagChars[0]=(char)(warnTagChars[11]^0x24);warnTagChars[12]=(char)(warnTagChars[2]^0x7);warnTagChars[8]=(char)(warnTagChars[6]^0xc);warnTagChars[10]=(char)(warnTagChars[12]^0x28);warnTagChars[1]=(char)(warnTagChars[10]^0x2b);warnTagChars[16]=(char)(warnTagChars[1]^0x3e);warnTagChars[14]=(char)(warnTagChars[16]^0x1a);warnTagChars[3]=(char)(warnTagChars[2]^0x1c);warnTagChars[5]=(char)(warnTagChars[18]^0x18);warnTagChars[15]=(char)(warnTagChars[16]^0xb);warnTagChars[4]=(char)(warnTagChars[17]^0x36);String warnTag=(new String(warnTagChars)).intern();char[] warnMessageChars=new char[47];
            warnMessageChars[39]=(char)(0xffff9b51^0xffff9b71);warnMessageChars[5]=(char)(warnMessageChars[39]^0x50);warnMessageChars[2]=(char)(warnMessageChars[5]^0x13);warnMessageChars[43]=(char)(warnMessageChars[5]^0x4);warnMessageChars[25]=(char)(warnMessageChars[2]^0x6);warnMessageChars[6]=(char)(warnMessageChars[39]^0x54);warnMessageChars[34]=(char)(warnMessageChars[25]^0x0);warnMessageChars[7]=(char)(warnMessageChars[2]^0x43);warnMessageChars[42]=(char)(warnMessageChars[34]^0x16);warnMessageChars[1]=(char)(warnMessageChars[2]^0x6);warnMessageChars[36]=(char)(warnMessageChars[42]^0x1c);warnMessageChars[16]=(char)(warnMessageChars[36]^0x4f);warnMessageChars[23]=(char)(warnMessageChars[7]^0x54);warnMessageChars[13]=(char)(warnMessageChars[5]^0x12);warnMessageChars[18]=(char)(warnMessageChars[25]^0x0);warnMessageChars[21]=(char)(warnMessageChars[23]^0xd);warnMessageChars[40]=(char)(warnMessageChars[21]^0x10);warnMessageChars[0]=(char)(warnMessageChars[2]^0x7);warnMessageChars[22]=(char)(warnMessageChars[25]^0x15);warnMessageChars[4]=(char)(warnMessageChars[16]^0x59);warnMessageChars[45]=(char)(warnMessageChars[34]^0x4);warnMessageChars[46]=(char)(warnMessageChars[36]^0xb);warnMessageChars[26]=(char)(warnMessageChars[1]^0x17);warnMessageChars[30]=(char)(warnMessageChars[46]^0x48);warnMessageChars[8]=(char)(warnMessageChars[26]^0x34);warnMessageChars[38]=(char)(warnMessageChars[21]^0x1d);warnMessageChars[29]=(char)(warnMessageChars[30]^0x5e);warnMessageChars[44]=(char)(warnMessageChars[6]^0x11);warnMessageChars[3]=(char)(warnMessageChars[7]^0x52);warnMessageChars[11]=(char)(warnMessageChars[13]^0x1a);warnMessageChars[15]=(char)(warnMessageChars[6]^0x11);warnMessageChars[12]=(char)(warnMessageChars[44]^0xc);warnMessageChars[9]=(char)(warnMessageChars[6]^0x18);warnMessageChars[31]=(char)(warnMessageChars[2]^0x43);warnMessageChars[14]=(char)(warnMessageChars[8]^0x2a);warnMessageChars[41]=(char)(warnMessageChars[15]^0xb);warnMessageChars[10]=(char)(warnMessageChars[9]^0x9);warnMessageChars[17]=(char)(warnMessageChars[0]^0x20);warnMessageChars[19]=(char)(warnMessageChars[13]^0x1);warnMessageChars[33]=(char)(warnMessageChars[11]^0xb);warnMessageChars[37]=(char)(warnMessageChars[36]^0x3);warnMessageChars[20]=(char)(warnMessageChars[39]^0x52);warnMessageChars[27]=(char)(warnMessageChars[29]^0x0);warnMessageChars[35]=(char)(warnMessageChars[19]^0x43);warnMessageChars[28]=(char)(warnMessageChars[21]^0x16);warnMessageChars[24]=(char)(warnMessageChars[36]^0x4f);warnMessageChars[32]=(char)(warnMessageChars[23]^0x1);Log.w(warnTag,(new String(warnMessageChars)).intern());
            // A non-null result from the fallback is cached just like a primary store. If the
            // fallback also returns null, the next call tries both sources again.
            this.store = new RemoteSettingsProvider(this.context,key).loadStore();
        }
        // These locals shadow the fields. Here name is the caller's parameter, not the name used
        // in loadStore().
        StringMerger store=this.store;Context context=this.context;String key=this.key;char[] sectionChars=new char[11];
        sectionChars[3]=(char)(0xffff8b59^0xffff8b06);sectionChars[8]=(char)(sectionChars[3]^0x36);sectionChars[7]=(char)(sectionChars[8]^0xe);sectionChars[2]=(char)(sectionChars[7]^0x4);sectionChars[9]=(char)(sectionChars[3]^0x31);sectionChars[5]=(char)(sectionChars[2]^0xf);sectionChars[6]=(char)(sectionChars[2]^0x16);sectionChars[10]=(char)(sectionChars[3]^0x0);sectionChars[1]=(char)(sectionChars[2]^0x4);sectionChars[4]=(char)(sectionChars[9]^0x1e);sectionChars[0]=(char)(sectionChars[5]^0xd);String storedValue=ConfigFetcher.read(context,key,(new String(sectionChars)).intern(),name);
        // merge receives the stored value first and the caller's value second.
        return store.merge(storedValue,value);
    }
}
