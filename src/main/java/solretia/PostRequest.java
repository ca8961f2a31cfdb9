/*
 * PostRequest builds a POST request on top of UrlRequest. Parameters collect in a sorted map, and
 * getBody serialises them with UrlRequest.buildQuery. Once the parent check passes, isValid signs
 * the method, path, query, that same serialised body and the password with HmacSigner.hmac, keyed
 * by the username, then formats the result and attaches it as a header. The constructor seeds
 * three fixed headers and empty credentials, so a request that never gets credentials only logs
 * and receives no signed header. Parameters and credentials must be final before isValid runs,
 * because the signature captures the body as it stands then, while getBody rebuilds it on every
 * call.
 */
package solretia;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

public class PostRequest extends UrlRequest {

    /**
     * TreeMap keeps keys in natural string order, so every serialisation of the body lists
     * parameters the same way. Putting a key again replaces its earlier value rather than adding a
     * second entry.
     */
    private final SortedMap<String, String> params = new TreeMap<>();
    /**
     * Starts as the empty string from the constructor. Its UTF-8 bytes are passed to
     * HmacSigner.hmac as the second argument when signing. It must not be null once isValid runs,
     * since isValid calls isEmpty on it.
     */
    private String username;
    /**
     * Also starts empty. It enters the signed text as the last format argument and is the first
     * argument of the header format. Like username, it must not be null when isValid runs.
     */
    private String password;

    // Adds a signed header when both credentials are set
    @Override
    public boolean isValid() {
        // A failing parent check returns false at once, so no header is computed or added for an
        // invalid base request.
        if (!super.isValid()) {
            return false;
        }
        // The result starts empty and becomes non-empty only in the branch where both credentials
        // are set. The isEmpty check near the end relies on this to decide whether a header is
        // added.
        String calculated = new String(new char[0]).intern();
        // Every text in this class is assembled the same way. The first entry comes from XOR of
        // two constants, and each later entry is an earlier, already-set entry XORed with a
        // constant. The statement order is therefore required: moving an assignment above the one
        // that sets its source would read a zero char and change the text.
        char[] tagChars = new char[12];
        tagChars[7] = (char) (0xffffc022 ^ 0xffffc053);
        tagChars[0] = (char) (tagChars[7] ^ 0x20);
        tagChars[9] = (char) (tagChars[7] ^ 0x14);
        tagChars[1] = (char) (tagChars[7] ^ 4);
        tagChars[6] = (char) (tagChars[7] ^ 0x14);
        tagChars[8] = (char) (tagChars[1] ^ 0);
        tagChars[5] = (char) (tagChars[9] ^ 0x37);
        tagChars[4] = (char) (tagChars[6] ^ 0x1c);
        tagChars[11] = (char) (tagChars[4] ^ 0xd);
        tagChars[10] = (char) (tagChars[0] ^ 0x22);
        tagChars[3] = (char) (tagChars[1] ^ 7);
        tagChars[2] = (char) (tagChars[3] ^ 0x17);
        // This one tag is shared by all three log calls below.
        String tag = new String(tagChars).intern();
        // Username is checked first. When both credentials are empty, only the Logger4.a message
        // is emitted, and no signing is attempted in either missing-credential branch.
        if (this.username.isEmpty()) {
            char[] messageChars = new char[21];
            messageChars[9] = (char) (0x5288 ^ 0x52fd);
            messageChars[17] = (char) (messageChars[9] ^ 1);
            messageChars[0] = (char) (messageChars[9] ^ 0x1b);
            messageChars[1] = (char) (messageChars[0] ^ 1);
            messageChars[16] = (char) (messageChars[1] ^ 0xe);
            messageChars[8] = (char) (messageChars[16] ^ 0);
            messageChars[7] = (char) (messageChars[16] ^ 0x41);
            messageChars[10] = (char) (messageChars[8] ^ 0x15);
            messageChars[5] = (char) (messageChars[0] ^ 0xb);
            messageChars[6] = (char) (messageChars[10] ^ 0x10);
            messageChars[13] = (char) (messageChars[8] ^ 0x13);
            messageChars[12] = (char) (messageChars[6] ^ 0xb);
            messageChars[15] = (char) (messageChars[1] ^ 0x15);
            messageChars[20] = (char) (messageChars[15] ^ 0x14);
            messageChars[2] = (char) (messageChars[13] ^ 0x52);
            messageChars[11] = (char) (messageChars[9] ^ 0x1d);
            messageChars[18] = (char) (messageChars[12] ^ 6);
            messageChars[4] = (char) (messageChars[17] ^ 0x11);
            messageChars[3] = (char) (messageChars[9] ^ 0x1b);
            messageChars[14] = (char) (messageChars[1] ^ 6);
            messageChars[19] = (char) (messageChars[11] ^ 7);
            // After this log the method still falls through to return true, with calculated left
            // empty, so no header is added.
            Logger4.a(tag, new String(messageChars).intern());
        } else if (this.password.isEmpty()) {
            // This branch is reached only with a non-empty username and an empty password. It logs
            // through Logger4.c and, as above, leaves calculated empty.
            char[] messageChars = new char[38];
            messageChars[36] = (char) (0x2e35 ^ 0x2e5a);
            messageChars[17] = (char) (messageChars[36] ^ 1);
            messageChars[1] = (char) (messageChars[17] ^ 0x1e);
            messageChars[34] = (char) (messageChars[17] ^ 0x1a);
            messageChars[13] = (char) (messageChars[17] ^ 0xd);
            messageChars[21] = (char) (messageChars[34] ^ 0x13);
            messageChars[27] = (char) (messageChars[13] ^ 0x17);
            messageChars[33] = (char) (messageChars[1] ^ 0x11);
            messageChars[9] = (char) (messageChars[27] ^ 0);
            messageChars[4] = (char) (messageChars[1] ^ 0x14);
            messageChars[28] = (char) (messageChars[21] ^ 0xf);
            messageChars[30] = (char) (messageChars[17] ^ 0x1c);
            messageChars[0] = (char) (messageChars[13] ^ 2);
            messageChars[2] = (char) (messageChars[17] ^ 0x1e);
            messageChars[35] = (char) (messageChars[2] ^ 0x19);
            messageChars[37] = (char) (messageChars[13] ^ 0xd);
            messageChars[11] = (char) (messageChars[33] ^ 0x4d);
            messageChars[6] = (char) (messageChars[27] ^ 0x11);
            messageChars[12] = (char) (messageChars[27] ^ 0x54);
            messageChars[24] = (char) (messageChars[27] ^ 0x54);
            messageChars[22] = (char) (messageChars[2] ^ 0x15);
            messageChars[31] = (char) (messageChars[22] ^ 0xc);
            messageChars[18] = (char) (messageChars[12] ^ 0x4f);
            messageChars[3] = (char) (messageChars[12] ^ 0x69);
            messageChars[19] = (char) (messageChars[37] ^ 0x1a);
            messageChars[20] = (char) (messageChars[35] ^ 0x49);
            messageChars[15] = (char) (messageChars[1] ^ 0x1e);
            messageChars[7] = (char) (messageChars[3] ^ 0x24);
            messageChars[10] = (char) (messageChars[36] ^ 0x16);
            messageChars[14] = (char) (messageChars[10] ^ 0x18);
            messageChars[23] = (char) (messageChars[27] ^ 0x1a);
            messageChars[32] = (char) (messageChars[0] ^ 0x1b);
            messageChars[5] = (char) (messageChars[21] ^ 0x47);
            messageChars[16] = (char) (messageChars[30] ^ 0x52);
            messageChars[8] = (char) (messageChars[35] ^ 0x19);
            messageChars[26] = (char) (messageChars[1] ^ 5);
            messageChars[29] = (char) (messageChars[18] ^ 0);
            messageChars[25] = (char) (messageChars[22] ^ 4);
            Logger4.c(tag, new String(messageChars).intern());
        } else {
            // The format text assembled here receives five arguments in this order: method, path,
            // query, serialised parameters and password. Changing the argument order changes the
            // signed text.
            char[] formatChars = new char[20];
            formatChars[10] = (char) (0x238b ^ 0x23f8);
            formatChars[15] = (char) (formatChars[10] ^ 0x3a);
            formatChars[1] = (char) (formatChars[10] ^ 0);
            formatChars[5] = (char) (formatChars[15] ^ 0x6f);
            formatChars[12] = (char) (formatChars[15] ^ 0x28);
            formatChars[9] = (char) (formatChars[1] ^ 0x56);
            formatChars[0] = (char) (formatChars[15] ^ 0x6c);
            formatChars[8] = (char) (formatChars[1] ^ 0x55);
            formatChars[16] = (char) (formatChars[1] ^ 0x37);
            formatChars[13] = (char) (formatChars[16] ^ 0x34);
            formatChars[19] = (char) (formatChars[10] ^ 0);
            formatChars[14] = (char) (formatChars[0] ^ 0x55);
            formatChars[4] = (char) (formatChars[19] ^ 0);
            formatChars[2] = (char) (formatChars[5] ^ 0);
            formatChars[3] = (char) (formatChars[12] ^ 0x44);
            formatChars[18] = (char) (formatChars[4] ^ 0x56);
            formatChars[6] = (char) (formatChars[1] ^ 0x56);
            formatChars[17] = (char) (formatChars[16] ^ 0x79);
            formatChars[7] = (char) (formatChars[6] ^ 0x56);
            formatChars[11] = (char) (formatChars[0] ^ 3);
            // Locale.ENGLISH fixes how String.format renders its arguments, so the same request
            // signs the same way whatever the default locale. The parameter string is built from
            // the map here, exactly as getBody will build it, so a parameter added after this call
            // makes the sent body differ from what was signed.
            String signature = HmacSigner.hmac(
                String.format(
                        Locale.ENGLISH,
                        new String(formatChars).intern(),
                        this.getMethod(),
                        this.getPath(),
                        this.getQuery(),
                        UrlRequest.buildQuery(this.params),
                        this.password
                ),
                this.username.getBytes(StandardCharsets.UTF_8)
            );

            // A null result from HmacSigner.hmac is logged and calculated stays empty. Execution
            // still continues to the header format below, which then receives an empty second
            // argument.
            if (signature == null) {
                char[] errorChars = new char[18];
                errorChars[15] = (char) (0x38c1 ^ 0x38ad);
                errorChars[16] = (char) (errorChars[15] ^ 9);
                errorChars[14] = (char) (errorChars[15] ^ 5);
                errorChars[11] = (char) (errorChars[16] ^ 0x45);
                errorChars[5] = (char) (errorChars[16] ^ 0x36);
                errorChars[2] = (char) (errorChars[16] ^ 0x24);
                errorChars[6] = (char) (errorChars[14] ^ 0x21);
                errorChars[4] = (char) (errorChars[11] ^ 0xd);
                errorChars[13] = (char) (errorChars[14] ^ 8);
                errorChars[7] = (char) (errorChars[14] ^ 0x28);
                errorChars[9] = (char) (errorChars[5] ^ 0x66);
                errorChars[3] = (char) (errorChars[11] ^ 0x63);
                errorChars[10] = (char) (errorChars[11] ^ 0x16);
                errorChars[17] = (char) (errorChars[15] ^ 8);
                errorChars[8] = (char) (errorChars[9] ^ 7);
                errorChars[0] = (char) (errorChars[5] ^ 0x1b);
                errorChars[12] = (char) (errorChars[4] ^ 0x4b);
                errorChars[1] = (char) (errorChars[11] ^ 0x6d);
                Logger4.c(tag, new String(errorChars).intern());
            } else {
                // Only a non-null signature replaces the empty initial value.
                calculated = signature;
            }
            // The header value is produced with MessageFormat rather than String.format. Its
            // pattern uses numbered placeholders filled by the password and the signature, or by
            // the empty string if signing returned null.
            char[] headerFormatChars = new char[38];
            headerFormatChars[28] = (char) (0xfffff377 ^ 0xfffff303);
            headerFormatChars[12] = (char) (headerFormatChars[28] ^ 0x15);
            headerFormatChars[26] = (char) (headerFormatChars[28] ^ 0x1a);
            headerFormatChars[3] = (char) (headerFormatChars[12] ^ 0x22);
            headerFormatChars[1] = (char) (headerFormatChars[26] ^ 0x23);
            headerFormatChars[18] = (char) (headerFormatChars[26] ^ 0x15);
            headerFormatChars[19] = (char) (headerFormatChars[12] ^ 0x51);
            headerFormatChars[15] = (char) (headerFormatChars[18] ^ 0x32);
            headerFormatChars[34] = (char) (headerFormatChars[12] ^ 0x1a);
            headerFormatChars[5] = (char) (headerFormatChars[15] ^ 0x1a);
            headerFormatChars[0] = (char) (headerFormatChars[15] ^ 1);
            headerFormatChars[7] = (char) (headerFormatChars[18] ^ 0x3a);
            headerFormatChars[21] = (char) (headerFormatChars[3] ^ 0x6f);
            headerFormatChars[33] = (char) (headerFormatChars[26] ^ 0x4c);
            headerFormatChars[4] = (char) (headerFormatChars[1] ^ 0x60);
            headerFormatChars[31] = (char) (headerFormatChars[15] ^ 0x2c);
            headerFormatChars[20] = (char) (headerFormatChars[34] ^ 6);
            headerFormatChars[23] = (char) (headerFormatChars[21] ^ 0x5f);
            headerFormatChars[22] = (char) (headerFormatChars[7] ^ 0x61);
            headerFormatChars[36] = (char) (headerFormatChars[5] ^ 0x2e);
            headerFormatChars[16] = (char) (headerFormatChars[22] ^ 0x64);
            headerFormatChars[14] = (char) (headerFormatChars[16] ^ 0x34);
            headerFormatChars[27] = (char) (headerFormatChars[34] ^ 0x1a);
            headerFormatChars[37] = (char) (headerFormatChars[26] ^ 0x4c);
            headerFormatChars[30] = (char) (headerFormatChars[21] ^ 0x5e);
            headerFormatChars[24] = (char) (headerFormatChars[18] ^ 0x12);
            headerFormatChars[11] = (char) (headerFormatChars[21] ^ 0xc);
            headerFormatChars[8] = (char) (headerFormatChars[3] ^ 0x71);
            headerFormatChars[17] = (char) (headerFormatChars[27] ^ 0x5c);
            headerFormatChars[13] = (char) (headerFormatChars[23] ^ 3);
            headerFormatChars[2] = (char) (headerFormatChars[22] ^ 0x61);
            headerFormatChars[32] = (char) (headerFormatChars[21] ^ 0x11);
            headerFormatChars[25] = (char) (headerFormatChars[20] ^ 0x1a);
            headerFormatChars[9] = (char) (headerFormatChars[7] ^ 0x74);
            headerFormatChars[6] = (char) (headerFormatChars[13] ^ 0x38);
            headerFormatChars[35] = (char) (headerFormatChars[27] ^ 0x50);
            headerFormatChars[10] = (char) (headerFormatChars[25] ^ 0x51);
            headerFormatChars[29] = (char) (headerFormatChars[10] ^ 0x43);
            // This overwrites calculated with the formatted header value, which is what the later
            // isEmpty check and addHeader see.
            calculated = MessageFormat.format(
                new String(headerFormatChars).intern(),
                this.password,
                calculated
            );
        }
        // This check separates the two missing-credential branches, which leave calculated empty,
        // from the signing branch, which assigns the MessageFormat output.
        if (! calculated.isEmpty()) {
            char[] headerNameChars = new char[13];
            headerNameChars[12] = (char) (0x58fa ^ 0x5894);
            headerNameChars[9] = (char) (headerNameChars[12] ^ 0x1a);
            headerNameChars[10] = (char) (headerNameChars[12] ^ 7);
            headerNameChars[0] = (char) (headerNameChars[12] ^ 0x2f);
            headerNameChars[2] = (char) (headerNameChars[10] ^ 0x1d);
            headerNameChars[3] = (char) (headerNameChars[10] ^ 1);
            headerNameChars[6] = (char) (headerNameChars[0] ^ 0x28);
            headerNameChars[11] = (char) (headerNameChars[0] ^ 0x2e);
            headerNameChars[7] = (char) (headerNameChars[2] ^ 0xe);
            headerNameChars[5] = (char) (headerNameChars[3] ^ 0x1a);
            headerNameChars[1] = (char) (headerNameChars[3] ^ 0x1d);
            headerNameChars[8] = (char) (headerNameChars[7] ^ 0x1b);
            headerNameChars[4] = (char) (headerNameChars[11] ^ 0);
            // The header name is built the same way as the other texts, and the value is whatever
            // the signing branch produced.
            this.addHeader(new String(headerNameChars).intern(), calculated);
        }
        // True is returned whenever the parent check passed, including when credentials were
        // missing or signing failed. Callers cannot tell from the result alone whether a header
        // was attached.
        return true;
    }

    @Override
    public InputStream getBody() {
        // A new stream is created on each call from the current map, so reading the body twice
        // gives two independent streams with the same bytes, provided no parameter changed in
        // between. An empty map yields whatever buildQuery returns for no entries, encoded as
        // UTF-8.
        return new ByteArrayInputStream(
            UrlRequest.buildQuery(this.params).getBytes(StandardCharsets.UTF_8)
        );
    }

    public PostRequest(String baseUri, String path) {
        // The method is fixed to POST. The base URI and path go to UrlRequest unchanged.
        super(HttpMethod.POST, baseUri, path);
        // Both credentials share one empty interned string. With these defaults isValid takes the
        // missing-username branch, and no signed header is added until setCredentials supplies
        // non-empty values.
        this.password = this.username = new String(new char[0]).intern();
        // The three name and value pairs for the default headers are built here with the same XOR
        // chaining as in isValid, each array from its own starting pair of constants.
        char[] firstNameChars = new char[7];
        firstNameChars[4] = (char) (0xffffa300 ^ 0xffffa373);
        firstNameChars[6] = (char) (firstNameChars[4] ^ 7);
        firstNameChars[5] = (char) (firstNameChars[4] ^ 0x16);
        firstNameChars[0] = (char) (firstNameChars[6] ^ 0x37);
        firstNameChars[3] = (char) (firstNameChars[4] ^ 1);
        firstNameChars[2] = (char) (firstNameChars[5] ^ 4);
        firstNameChars[1] = (char) (firstNameChars[3] ^ 0x1a);
        char[] firstValueChars = new char[5];
        firstValueChars[2] = (char) (0xffff813f ^ 0xffff8179);
        firstValueChars[0] = (char) (firstValueChars[2] ^ 0x13);
        firstValueChars[3] = (char) (firstValueChars[2] ^ 0x6b);
        firstValueChars[1] = (char) (firstValueChars[3] ^ 0x79);
        firstValueChars[4] = (char) (firstValueChars[2] ^ 0x7e);
        char[] secondNameChars = new char[12];
        secondNameChars[1] = (char) (0xffffa6c5 ^ 0xffffa6aa);
        secondNameChars[8] = (char) (secondNameChars[1] ^ 0x3b);
        secondNameChars[7] = (char) (secondNameChars[8] ^ 0x79);
        secondNameChars[4] = (char) (secondNameChars[7] ^ 0x48);
        secondNameChars[9] = (char) (secondNameChars[8] ^ 0x2d);
        secondNameChars[5] = (char) (secondNameChars[4] ^ 0xb);
        secondNameChars[10] = (char) (secondNameChars[1] ^ 0x1f);
        secondNameChars[2] = (char) (secondNameChars[10] ^ 0x1e);
        secondNameChars[0] = (char) (secondNameChars[2] ^ 0x2d);
        secondNameChars[11] = (char) (secondNameChars[0] ^ 0x26);
        secondNameChars[3] = (char) (secondNameChars[0] ^ 0x37);
        secondNameChars[6] = (char) (secondNameChars[4] ^ 0x11);
        char[] secondValueChars = new char[33];
        secondValueChars[11] = (char) (0xffff9ba4 ^ 0xffff9b8b);
        secondValueChars[7] = (char) (secondValueChars[11] ^ 0x5b);
        secondValueChars[14] = (char) (secondValueChars[11] ^ 0x58);
        secondValueChars[4] = (char) (secondValueChars[11] ^ 0x46);
        secondValueChars[21] = (char) (secondValueChars[7] ^ 0x19);
        secondValueChars[17] = (char) (secondValueChars[14] ^ 0x5a);
        secondValueChars[0] = (char) (secondValueChars[4] ^ 8);
        secondValueChars[24] = (char) (secondValueChars[0] ^ 0x13);
        secondValueChars[13] = (char) (secondValueChars[14] ^ 0x5a);
        secondValueChars[31] = (char) (secondValueChars[24] ^ 0x17);
        secondValueChars[23] = (char) (secondValueChars[24] ^ 7);
        secondValueChars[29] = (char) (secondValueChars[23] ^ 0x1a);
        secondValueChars[32] = (char) (secondValueChars[14] ^ 0x13);
        secondValueChars[5] = (char) (secondValueChars[23] ^ 0x16);
        secondValueChars[18] = (char) (secondValueChars[13] ^ 0x4b);
        secondValueChars[12] = (char) (secondValueChars[11] ^ 0x57);
        secondValueChars[28] = (char) (secondValueChars[5] ^ 0);
        secondValueChars[19] = (char) (secondValueChars[29] ^ 0);
        secondValueChars[2] = (char) (secondValueChars[17] ^ 0x5d);
        secondValueChars[16] = (char) (secondValueChars[14] ^ 0);
        secondValueChars[26] = (char) (secondValueChars[21] ^ 8);
        secondValueChars[6] = (char) (secondValueChars[23] ^ 0x14);
        secondValueChars[15] = (char) (secondValueChars[23] ^ 2);
        secondValueChars[1] = (char) (secondValueChars[15] ^ 7);
        secondValueChars[8] = (char) (secondValueChars[4] ^ 0);
        secondValueChars[22] = (char) (secondValueChars[32] ^ 0x49);
        secondValueChars[30] = (char) (secondValueChars[12] ^ 0x1c);
        secondValueChars[9] = (char) (secondValueChars[4] ^ 6);
        secondValueChars[3] = (char) (secondValueChars[28] ^ 0xf);
        secondValueChars[10] = (char) (secondValueChars[15] ^ 0x19);
        secondValueChars[25] = (char) (secondValueChars[9] ^ 3);
        secondValueChars[27] = (char) (secondValueChars[6] ^ 0xf);
        secondValueChars[20] = (char) (secondValueChars[25] ^ 0x1e);
        char[] thirdNameChars = new char[10];
        thirdNameChars[0] = (char) (0x6824 ^ 0x6867);
        thirdNameChars[6] = (char) (thirdNameChars[0] ^ 0x37);
        thirdNameChars[8] = (char) (thirdNameChars[6] ^ 0x1b);
        thirdNameChars[3] = (char) (thirdNameChars[8] ^ 1);
        thirdNameChars[9] = (char) (thirdNameChars[8] ^ 1);
        thirdNameChars[4] = (char) (thirdNameChars[3] ^ 0xb);
        thirdNameChars[7] = (char) (thirdNameChars[3] ^ 7);
        thirdNameChars[5] = (char) (thirdNameChars[4] ^ 6);
        thirdNameChars[2] = (char) (thirdNameChars[4] ^ 0xb);
        thirdNameChars[1] = (char) (thirdNameChars[3] ^ 1);
        char[] thirdValueChars = new char[5];
        thirdValueChars[2] = (char) (0xfffffbef ^ 0xfffffb80);
        thirdValueChars[4] = (char) (thirdValueChars[2] ^ 0xa);
        thirdValueChars[1] = (char) (thirdValueChars[4] ^ 9);
        thirdValueChars[0] = (char) (thirdValueChars[1] ^ 0xf);
        thirdValueChars[3] = (char) (thirdValueChars[0] ^ 0x10);
        // The chained calls show that addHeader returns an object that accepts further addHeader
        // calls. The three defaults are added in this fixed order before any caller code can touch
        // the request.
        this.addHeader(new String(firstNameChars).intern(), new String(firstValueChars).intern())
        .addHeader(new String(secondNameChars).intern(), new String(secondValueChars).intern())
        .addHeader(new String(thirdNameChars).intern(), new String(thirdValueChars).intern());
    }

    /**
     * Key and value both pass through UrlRequest.encode before storage, so the map holds encoded
     * text. Since putParam then skips empty strings, a pair whose encoded key or value is empty is
     * silently dropped.
     */
    public PostRequest addParam(String key, String value) {
        return this.putParam(
            UrlRequest.encode(key),
            UrlRequest.encode(value)
        );
    }

    /**
     * Each entry goes through addParam and is therefore encoded. The iteration order of the given
     * map does not matter, because the sorted map reorders keys anyway. An empty map changes
     * nothing, and a null map throws NullPointerException at entrySet.
     */
    public PostRequest addParams(Map<String, String> params) {
        // Entries whose encoded key repeats an existing key overwrite it, so with duplicates the
        // last one iterated wins.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            this.addParam(entry.getKey(), entry.getValue());
        }
        return this;
    }

    /**
     * The values are stored as given with no checks, and they are read only when isValid runs.
     * Passing an empty username or password here leads to the logging branches of isValid instead
     * of signing.
     */
    public PostRequest setCredentials(String username, String password) {
        this.username = username;
        this.password = password;
        return this;
    }

    /**
     * Unlike addParam, this stores the key and value without encoding, so callers must pass text
     * that is already in its final encoded form.
     */
    public PostRequest putParam(String key, String value) {
        // A pair with an empty key or an empty value is ignored rather than stored. For example,
        // putParam("b","2"), then putParam("a","1"), then putParam("a","") leaves the map as a=1,
        // b=2: the last call is skipped, and a still sorts before b.
        if (! key.isEmpty() && ! value.isEmpty()) {
            // For an existing key, put replaces the old value, so putParam("a","1") followed by
            // putParam("a","3") leaves only a=3.
            this.params.put(key, value);
        }
        // Returning this lets calls chain, the same pattern addParam and addParams follow.
        return this;
    }
}
