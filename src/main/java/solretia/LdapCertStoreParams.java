/*
 * Holds 36 string fields copied from LdapCertStoreParamsBuilder and exposes them as both
 * StoreParameters and java.security CertStoreParameters. fromLdap turns standard
 * LDAPCertStoreParameters into a target string of prefix, server name, separator and port, then
 * sends it through a new builder. Comparison by value is done by matches, which checks all 36
 * fields with the null-aware sameValue. hashCode mixes 34 of them through hashPart, leaving out
 * title and subtitle. clone returns the same object, so callers share one instance.
 */
package solretia;

import java.security.cert.CertStoreParameters;
import java.security.cert.LDAPCertStoreParameters;

public class LdapCertStoreParams
        implements StoreParameters, CertStoreParameters {
    /**
     * Each field below is written only by the constructor from the builder and then read by
     * getters, hashCode and matches; none has a setter.
     */
    private String title;
    private String subtitle;
    private String author;
    private String unit;
    private String email;
    private String url;
    private String phone;
    private String address;
    private String zone;
    private String note;
    private String extra;
    private String version;
    private String label;
    private String width;
    private String error;
    private String aliasOverride;
    private String host;
    private String region;
    private String device;
    private String mode;
    private String json;
    private String agent;
    private String index;
    private String status;
    private String alias;
    private String description;
    private String jar;
    private String base;
    private String origin;
    private String key;
    private String bucket;
    private String token;
    private String group;
    private String hash;
    private String format;
    private String code;

    /**
     * Creates parameters from the server name and port of the given LDAP parameters.
     */
    public static LdapCertStoreParams fromLdap(LDAPCertStoreParameters ldapParam) {

        // Builds a seven-character prefix by XORing each slot from an integer constant or from an
        // earlier slot. The assignment order matters, because a slot must be filled before another
        // slot is derived from it.
        char[] prefixChars = new char[7];
        prefixChars[5] = (char) (0xffffab49 ^ 0xffffab66);
        prefixChars[6] = (char) (prefixChars[5] ^ 0);
        prefixChars[3] = (char) (prefixChars[5] ^ 0x5f);
        prefixChars[1] = (char) (prefixChars[6] ^ 0x4b);
        prefixChars[0] = (char) (prefixChars[3] ^ 0x1c);
        prefixChars[2] = (char) (prefixChars[0] ^ 0xd);
        prefixChars[4] = (char) (prefixChars[6] ^ 0x15);

        // Interning lets repeated calls reuse one String for the prefix; the server name is
        // appended directly after it.
        StringBuilder builder = new StringBuilder(new String(prefixChars).intern())
                .append(ldapParam.getServerName());
        // A single XOR-derived character separates the server name from the port.
        char[] infixChars = {(char) (0xffffa45b ^ 0xffffa461)};
        // getPort returns an int, which is appended in decimal, giving prefix, server name,
        // separator and port in that order.
        String target = builder
                .append(new String(infixChars).intern())
                .append(ldapParam.getPort())
                .toString();
        char[] emptyChars = new char[0];

        // The builder receives the target and a second String built from a zero-length char array.
        return new LdapCertStoreParamsBuilder(target, new String(emptyChars).intern()).build();

    }

    /**
     * Returns this instance.
     *
     * @return this object.
     */
    @Override
    public Object clone() {
        // Callers of clone share this instance. No shown method changes a field after
        // construction, so every holder sees the same values.
        return this;
    }

    public String getMode(){
        return mode;
    }

    public String getDevice() {
        return device;
    }

    public String getJar() {
        return jar;
    }

    /**
     * Package-private, so only code in solretia can call it. It copies all 36 builder fields one
     * to one.
     */
    LdapCertStoreParams(LdapCertStoreParamsBuilder builder)
    {
        this.title = builder.title;
        this.subtitle = builder.subtitle;
        this.author = builder.author;
        this.email = builder.email;
        this.url = builder.url;
        this.phone = builder.phone;
        this.address = builder.address;
        this.zone = builder.zone;
        this.note = builder.note;
        this.extra = builder.extra;
        this.version = builder.version;
        this.label = builder.label;
        this.width = builder.width;
        this.error = builder.error;
        this.aliasOverride = builder.aliasOverride;
        this.host = builder.host;
        this.region = builder.region;
        this.device = builder.device;
        this.mode = builder.mode;
        this.json = builder.json;
        this.agent = builder.agent;
        this.index = builder.index;
        this.status = builder.status;
        this.alias = builder.alias;
        this.description = builder.description;
        this.jar = builder.jar;
        this.base = builder.base;
        this.code = builder.code;
        this.key = builder.key;
        this.bucket = builder.bucket;
        this.token = builder.token;
        this.group = builder.group;
        this.hash = builder.hash;
        this.format = builder.format;
        this.origin = builder.origin;
        this.unit = builder.unit;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getFormat() {
        return format;
    }

    public String getAlias() {
        return alias;
    }

    public String getDescription() {
        return description;
    }

    public String getStatus() {
        return status;
    }

    public String getVersion() {
        return version;
    }

    public String getExtra() {
        return extra;
    }

    public String getNote() {
        return note;
    }

    public String getBase() {
        return base;
    }

    /**
     * Mixes one field into the running hash as 29 * result plus the field's hashCode, with null
     * counting as 0; int overflow wraps silently. Starting from 0, an author hashing to 97 gives
     * 97, and a null email after it gives 29 * 97 = 2813.
     */
    private int hashPart(int result, Object part) {
        return 29 * result + (part == null ? 0 : part.hashCode());
    }

    public String getToken() {
        return token;
    }

    public String getHash() {
        return hash;
    }

    public String getAgent() {
        return agent;
    }

    public String getWidth() {
        return width;
    }

    public String getUnit() {
        return unit;
    }

    public String getCode() {
        return code;
    }

    public String getAuthor() {
        return author;
    }

    @Override
    public int hashCode() {

        // The fold order is fixed, because each step multiplies the previous result by 29. title
        // and subtitle are not folded in, so objects that differ only in those fields share a
        // hash.
        int result = 0;
        result = hashPart(result, this.author);
        result = hashPart(result, this.email);
        result = hashPart(result, this.url);
        result = hashPart(result, this.phone);
        result = hashPart(result, this.address);
        result = hashPart(result, this.zone);
        result = hashPart(result, this.note);
        result = hashPart(result, this.extra);
        result = hashPart(result, this.version);
        result = hashPart(result, this.label);
        result = hashPart(result, this.width);
        result = hashPart(result, this.error);
        result = hashPart(result, this.aliasOverride);
        result = hashPart(result, this.host);
        result = hashPart(result, this.region);
        result = hashPart(result, this.device);
        result = hashPart(result, this.mode);
        result = hashPart(result, this.json);
        result = hashPart(result, this.agent);
        result = hashPart(result, this.index);
        result = hashPart(result, this.status);
        result = hashPart(result, this.alias);
        result = hashPart(result, this.description);
        result = hashPart(result, this.jar);
        result = hashPart(result, this.base);
        result = hashPart(result, this.code);
        result = hashPart(result, this.key);
        result = hashPart(result, this.bucket);
        result = hashPart(result, this.token);
        result = hashPart(result, this.group);
        result = hashPart(result, this.hash);
        result = hashPart(result, this.format);
        result = hashPart(result, this.origin);
        result = hashPart(result, this.unit);

        return result;
    }

    public String getKey() {
        return key;
    }

    public String getIndex() {
        return index;
    }

    public String getGroup() {
        return group;
    }

    public String getError() {
        return error;
    }

    public String getZone() {
        return zone;
    }

    public String getAliasOverride() {
        return aliasOverride;
    }

    public String getOrigin() {
        return origin;
    }

    public String getAddress() {
        return address;
    }

    public String getHost() {
        return host;
    }

    public String getBucket() {
        return bucket;
    }

    public String getUrl() {
        return url;
    }

    public String getJson() {
        return json;
    }

    public String getPhone() {
        return phone;
    }

    public String getLabel() {
        return label;
    }

    public String getEmail() {
        return email;
    }

    public String getRegion() {
        return region;
    }

    /**
     * Identical references, including two nulls, compare equal. A null s1 against a non-null s2
     * does not. Otherwise s1.equals(s2) decides, which for String is false when s2 is null.
     */
    private boolean sameValue(Object s1, Object s2) {
        if (s1 == s2) {
            return true;
        }

        if (s1 == null) {
            return false;
        }

        return s1.equals(s2);
    }

    /**
     * Compares all 36 fields with sameValue and returns true only if every pair matches. Two
     * objects that match always get equal hashCode values, because hashCode reads a subset of
     * these same fields.
     */
    public boolean matches(Object src) {
        if (src == this) {
            return true;
        }

        if (!(src instanceof LdapCertStoreParams)) {
            return false;
        }

        LdapCertStoreParams rhs = (LdapCertStoreParams)src;

        // The negated chain stops at the first field that differs.
        return !(!this.sameValue(this.title, rhs.title) || !this.sameValue(this.subtitle, rhs.subtitle) || !this.sameValue(this.author, rhs.author) || !this.sameValue(this.email, rhs.email) || !this.sameValue(this.url, rhs.url) || !this.sameValue(this.phone, rhs.phone) || !this.sameValue(this.address, rhs.address) || !this.sameValue(this.zone, rhs.zone) || !this.sameValue(this.note, rhs.note) || !this.sameValue(this.extra, rhs.extra) || !this.sameValue(this.version, rhs.version) || !this.sameValue(this.label, rhs.label) || !this.sameValue(this.width, rhs.width) || !this.sameValue(this.error, rhs.error) || !this.sameValue(this.aliasOverride, rhs.aliasOverride) || !this.sameValue(this.host, rhs.host) || !this.sameValue(this.region, rhs.region) || !this.sameValue(this.device, rhs.device) || !this.sameValue(this.mode, rhs.mode) || !this.sameValue(this.json, rhs.json) || !this.sameValue(this.agent, rhs.agent) || !this.sameValue(this.index, rhs.index) || !this.sameValue(this.status, rhs.status) || !this.sameValue(this.alias, rhs.alias) || !this.sameValue(this.description, rhs.description) || !this.sameValue(this.jar, rhs.jar) || !this.sameValue(this.base, rhs.base) || !this.sameValue(this.code, rhs.code) || !this.sameValue(this.key, rhs.key) || !this.sameValue(this.bucket, rhs.bucket) || !this.sameValue(this.token, rhs.token) || !this.sameValue(this.group, rhs.group) || !this.sameValue(this.hash, rhs.hash) || !this.sameValue(this.format, rhs.format) || !this.sameValue(this.origin, rhs.origin) || !this.sameValue(this.unit, rhs.unit));

    }
}
