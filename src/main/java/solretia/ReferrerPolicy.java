package solretia;

/**
 *
 * Available referrer policy values to use with referrerPolicy property
 */
public final class ReferrerPolicy {
  /**
   * Holds only string constants. The values are the standard Referrer-Policy tokens and must keep
   * this exact spelling.
   */
  private ReferrerPolicy() {}

  //
  // Only send the origin as the referrer, for any request.
  //
  public static final String originPolicy = "origin";

  //
  // Never include referrer URL
  //
  public static final String noReferrerPolicy = "no-referrer";

  //
  // Always include referrer URL
  //
  public static final String unsafeUrlPolicy = "unsafe-url";

  //
  // When checking for the referrer, send fully qualified target path only if the protocol and
  // security level stays the same
  // (HTTP &rarr; HTTP, HTTP &rarr; HTTPS, HTTPS &rarr; HTTPS), but not when it drops in protocol
  // level or changes in domain (HTTPS &rarr; HTTP, HTTP &rarr; FTP, HTTPS &rarr; FTP).
  //
  public static final String noReferrerWhenDowngradePolicy = "no-referrer-when-downgrade";

  //
  // When checking for the referrer, only include the target path for same-origin requests but omit
  // the header for cross-origin requests.
  //
  public static final String sameOriginPolicy = "same-origin";

  //
  // When checking for the referrer, strip referrer URL from any path, and only use the origin for
  // cross-origin requests. When downgrading, do not send referrer as well (HTTPS &rarr; HTTP).
  //
  public static final String strictOriginWhenCrossOriginPolicy = "strict-origin-when-cross-origin";

  //
  // When checking for the referrer, include the target path for same-origin requests and use the
  // origin for cross-origin requests.
  //
  public static final String originWhenCrossOriginPolicy = "origin-when-cross-origin";

  //
  // When checking for the referrer, only use the origin for any request. That means we send the
  // origin on same-origin requests.
  //
  public static final String strictOriginPolicy = "strict-origin";

}
