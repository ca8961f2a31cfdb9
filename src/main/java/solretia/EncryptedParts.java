package solretia;

import com.nimbusds.jose.JWEHeader;
import com.nimbusds.jose.shaded.jcip.Immutable;

import java.util.Objects;

/**
 * JSON Web Encryption (JWE) encrypted material parts.
 */
@Immutable
public final class EncryptedParts {

  /** The JSON Web Encryption header, {@code null} if not specified. */
  private final JWEHeader header;

  /** The encrypted Content Encryption Key, {@code null} if not specified. */
  private final Base64UrlValue encryptedKey;

  /** The Initialisation Vector, {@code null} if not specified. */
  private final Base64UrlValue initVector;

  /** The cipher text. */
  private final Base64UrlValue cipherText;

  /** The Authentication Tag, {@code null} if not specified. */
  private final Base64UrlValue authTag;

  /**
   * Creates a new JSON Web Encryption (JWE) encrypted material part without a header.
   *
   * @param encryptedKey The encrypted Content Encryption Key (CEK). May be {@code null} if not
   *     specified.
   * @param initVector The Initialisation Vector. May be {@code null} if not specified,
   * @param cipherText The cipher text. Must not be {@code null}.
   * @param authTag The Authentication Tag. May be {@code null} if not specified.
   */
  public EncryptedParts(
      final Base64UrlValue encryptedKey,
      final Base64UrlValue initVector,
      final Base64UrlValue cipherText,
      final Base64UrlValue authTag) {

    // Delegates to the full constructor with no header.
    this(null, encryptedKey, initVector, cipherText, authTag);
  }

  /**
   * Creates a new JSON Web Encryption (JWE) encrypted material part.
   *
   * @param header The JSON Web Encryption header. May be {@code null} if not specified.
   * @param encryptedKey The encrypted Content Encryption Key (CEK). May be {@code null} if not
   *     specified.
   * @param initVector The Initialisation Vector. May be {@code null} if not specified,
   * @param cipherText The cipher text. Must not be {@code null}.
   * @param authTag The Authentication Tag. May be {@code null} if not specified.
   */
  public EncryptedParts(
      final JWEHeader header,
      final Base64UrlValue encryptedKey,
      final Base64UrlValue initVector,
      final Base64UrlValue cipherText,
      final Base64UrlValue authTag) {

    // References are stored as passed, so immutability holds only as far as the part objects
    // themselves do.
    this.header = header;
    this.encryptedKey = encryptedKey;
    this.initVector = initVector;
    // The cipher text is the only required part. A null value throws NullPointerException here, so
    // getCipherText never returns null.
    this.cipherText = Objects.requireNonNull(cipherText);
    this.authTag = authTag;
  }

  /**
   * Gets the JSON Web Encryption header.
   *
   * @return The JSON Web Encryption header, {@code null} not specified.
   */
  public JWEHeader getHeader() {

    return header;
  }

  /**
   * Gets the encrypted Content Encryption Key.
   *
   * @return The encrypted Content Encryption Key, Base64URL encoded, {@code null} if not specified.
   */
  public Base64UrlValue getEncryptedKey() {

    return encryptedKey;
  }

  /**
   * Gets the Initialisation Vector.
   *
   * @return The Initialisation Vector, Base64URL encoded, {@code null} if not specified.
   */
  public Base64UrlValue getInitVector() {

    return initVector;
  }

  /**
   * Gets the cipher text.
   *
   * @return The cipher text, Base64URL encoded.
   */
  public Base64UrlValue getCipherText() {

    return cipherText;
  }

  /**
   * Gets the Authentication Tag.
   *
   * @return The Authentication Tag, Base64URL encoded, {@code null} if not specified.
   */
  public Base64UrlValue getAuthTag() {

    return authTag;
  }
}
