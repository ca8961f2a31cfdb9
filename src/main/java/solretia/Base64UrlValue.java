/*
 * Wraps an already-encoded base64url string and builds such values from raw bytes, a BigInteger or
 * a Java string. All the byte-based factories go through fromBytes2, which encodes with Base642.
 */
package solretia;

import com.nimbusds.jose.shaded.jcip.Immutable;

import java.math.BigInteger;

@Immutable
public class Base64UrlValue extends Base64Value {

        public Base64UrlValue(String encodedValue) {
                super(encodedValue);
        }

        /**
         * Equality compares the string form and requires the other object to be a Base64UrlValue,
         * so a plain Base64Value with the same text is not equal from this side.
         */
        @Override
        public boolean equals(Object object) {
                return object instanceof Base64UrlValue &&
                        this.toString().equals(object.toString());
        }

        /**
         * Null input gives null output rather than a wrapper around null.
         */
        public static Base64UrlValue fromString(String base64URL) {
                if (base64URL == null) {
                        return null;
                }
                return new Base64UrlValue(base64URL);
        }

        public static Base64UrlValue fromBytes2(byte[] bytes) {
                return new Base64UrlValue(Base642.encode(bytes, true));
        }

        public static Base64UrlValue fromBigInteger2(BigInteger bigInt) {
                return fromBytes2(BigIntegerBytes.toBytes(bigInt));
        }

        /**
         * The string is turned into bytes with the charset held by Charsets2; a null s throws
         * NullPointerException from getBytes.
         */
        public static Base64UrlValue fromUtf82(String s) {
                return fromBytes2(s.getBytes(Charsets2.charset));
        }
}
