/*
 * Checks a JWT claims set against configured audiences, required and prohibited claim names, exact
 * expected values, and not-before and expiration times. Each constructor funnels into the
 * four-argument one, which freezes these rules into unmodifiable sets. The only mutable state is
 * the clock skew. verify runs the checks in sequence and throws BadJWTException at the first
 * failure, so later checks only see tokens that passed earlier ones. getCurrentDate is overridable
 * and, when it returns null, turns off both time checks.
 */
package solretia;

import com.nimbusds.jose.proc.SecurityContext;
import com.nimbusds.jose.shaded.jcip.ThreadSafe;
import com.nimbusds.jwt.JWTClaimsSet;
import com.nimbusds.jwt.proc.BadJWTException;
import com.nimbusds.jwt.proc.ClockSkewAware;
import com.nimbusds.jwt.proc.JWTClaimsSetVerifier;
import com.nimbusds.jwt.util.DateUtils;

import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * Checks run in a fixed order: audience, required claims, prohibited claims, expected values,
 * not-before, expiration. The first failure throws BadJWTException.
 */
@ThreadSafe
public class ClaimsVerifier<C extends SecurityContext> implements JWTClaimsSetVerifier<C>, ClockSkewAware {


	/**
	 * Used until setMaxClockSkew changes it; passed unchanged to both DateUtils time comparisons.
	 */
	public static final int DEFAULT_CLOCK_SKEW = 60;
	private int clockSkew = DEFAULT_CLOCK_SKEW;
	/**
	 * When null, verify skips the audience check entirely; when it contains null, a token with no
	 * audience is accepted.
	 */
	private final Set<String> allowedAudiences;
	private final JWTClaimsSet expectedClaims;
	private final Set<String> requiredClaims;
	private final Set<String> prohibitedClaims;

	public ClaimsVerifier(Set<String> audiences, JWTClaimsSet claims, Set<String> requiredClaims, Set<String> prohibitedClaims) {
		// A null set means the audience check is off, which is distinct from an empty set, under
		// which no audience can match.
		this.allowedAudiences = (audiences != null) ? Collections.unmodifiableSet(audiences) : null;
		// A null expectation becomes an empty claims set, so the later loops need no null checks.
		if (claims == null) {
			claims = new JWTClaimsSet.Builder().build();
		}
		this.expectedClaims = claims;
		// Every expected claim name is also required, so a token lacking one fails as missing
		// rather than as a value mismatch.
		Set<String> requiredClaimsSet = new HashSet<>(this.expectedClaims.getClaims().keySet());
		if (this.allowedAudiences != null) {
			// Unless null is among the allowed audiences, a further claim name, assembled below
			// from a char array, is added to the required set.
			if (!this.allowedAudiences.contains(null)) {
				final char[] cs = new char[3];
				cs[2] = (char) (0x5615 ^ 0x5671);
				cs[0] = (char) (cs[2] ^ 5);
				cs[1] = (char) (cs[0] ^ 0x14);
				final String claimName = new String(cs).intern();
				requiredClaimsSet.add(claimName);
			}
		}
		// Caller-supplied names are merged after the derived ones; duplicates collapse in the
		// HashSet.
		if (requiredClaims != null) {
			requiredClaimsSet.addAll(requiredClaims);
		}
		this.requiredClaims = Collections.unmodifiableSet(requiredClaimsSet);
		// An absent prohibited set becomes an empty one, so the loop in verify simply does
		// nothing.
		this.prohibitedClaims = (prohibitedClaims != null)
				? Collections.unmodifiableSet(prohibitedClaims)
				: Collections.emptySet();
	}

	@Deprecated
	public ClaimsVerifier() {
		// With every argument null this instance checks only not-before and expiration times.
		this(null, null, null, null);
	}

	public ClaimsVerifier(JWTClaimsSet expectedClaims, Set<String> requiredClaims) {
		this(null, expectedClaims, requiredClaims, null);
	}

	public ClaimsVerifier(String audience, JWTClaimsSet expectedClaims, Set<String> requiredClaims) {
		// A single non-null audience is wrapped in a one-element set; a null audience disables the
		// audience check.
		this((audience != null) ? Collections.singleton(audience) : null, expectedClaims, requiredClaims, null);
	}

	public Set<String> getAllowedAudiences() {
		return allowedAudiences;
	}

	public JWTClaimsSet getExpectedClaims() {
		return expectedClaims;
	}

	public Set<String> getRequiredClaims() {
		return requiredClaims;
	}

	public Set<String> getProhibitedClaims() {
		return prohibitedClaims;
	}

	@Override
	public int getMaxClockSkew() {
		return clockSkew;
	}

	@Override
	public void setMaxClockSkew(int clockSkew) {
		// The value is read on each verify call, so a change applies to the next verification.
		this.clockSkew = clockSkew;
	}

	@Override
	public void verify(JWTClaimsSet claimsSet, C context) throws BadJWTException {

		// Example: with allowed {"a","b"}, a token whose audience is ["c","b"] passes because one
		// entry matches, while ["c"] throws with the list appended.
		if (allowedAudiences != null) {

			// std audience claim
			final List<String> audList = claimsSet.getAudience();

			// Absent and empty audience lists are treated alike; they pass only when null was put
			// into the allowed set.
			if (audList == null || audList.isEmpty()) {
				if (!allowedAudiences.contains(null)) {
					final char[] cs = new char[29];
					cs[1] = (char) (0xffffe3ca ^ 0xffffe39d);
					cs[12] = (char) (cs[1] ^ 0x25);
					cs[11] = (char) (cs[12] ^ 0x52);
					cs[15] = (char) (cs[11] ^ 0x55);
					cs[9] = (char) (cs[1] ^ 0x39);
					cs[2] = (char) (cs[15] ^ 0x21);
					cs[21] = (char) (cs[12] ^ 0x13);
					cs[5] = (char) (cs[11] ^ 0x49);
					cs[19] = (char) (cs[12] ^ 0x16);
					cs[27] = (char) (cs[15] ^ 0x16);
					cs[0] = (char) (cs[5] ^ 0x23);
					cs[26] = (char) (cs[9] ^ 0);
					cs[24] = (char) (cs[11] ^ 0x49);
					cs[8] = (char) (cs[26] ^ 7);
					cs[3] = (char) (cs[21] ^ 0x41);
					cs[28] = (char) (cs[26] ^ 0xb);
					cs[23] = (char) (cs[2] ^ 0x30);
					cs[13] = (char) (cs[12] ^ 0x17);
					cs[17] = (char) (cs[5] ^ 0x1b);
					cs[14] = (char) (cs[26] ^ 0x1f);
					cs[7] = (char) (cs[23] ^ 0x17);
					cs[6] = (char) (cs[5] ^ 0x1a);
					cs[20] = (char) (cs[13] ^ 0x45);
					cs[16] = (char) (cs[6] ^ 0x1a);
					cs[4] = (char) (cs[14] ^ 0x1c);
					cs[25] = (char) (cs[24] ^ 0xc);
					cs[18] = (char) (cs[1] ^ 0x32);
					cs[10] = (char) (cs[1] ^ 0x30);
					cs[22] = (char) (cs[16] ^ 0x1c);
					final String message = new String(cs).intern();
					throw new BadJWTException(message);
				}
			} else {
				boolean matchFound = false;
				// The loop stops at the first allowed entry, so only one audience needs to match.
				for (String aud : audList) {
					if (allowedAudiences.contains(aud)) {
						matchFound = true;
						break;
					}
				}
				if (!matchFound) {
					final char[] cs = new char[23];
					cs[6] = (char) (0x4ae7 ^ 0x4a83);
					cs[16] = (char) (cs[6] ^ 1);
					cs[15] = (char) (cs[16] ^ 0xf);
					cs[7] = (char) (cs[6] ^ 0xd);
					cs[10] = (char) (cs[6] ^ 7);
					cs[12] = (char) (cs[15] ^ 0x4a);
					cs[13] = (char) (cs[10] ^ 0x11);
					cs[14] = (char) (cs[10] ^ 6);
					cs[17] = (char) (cs[7] ^ 0xa);
					cs[3] = (char) (cs[10] ^ 0x43);
					cs[21] = (char) (cs[13] ^ 0x48);
					cs[5] = (char) (cs[17] ^ 0x16);
					cs[2] = (char) (cs[17] ^ 0x37);
					cs[18] = (char) (cs[5] ^ 1);
					cs[4] = (char) (cs[10] ^ 2);
					cs[8] = (char) (cs[13] ^ 0x17);
					cs[9] = (char) (cs[6] ^ 0xa);
					cs[19] = (char) (cs[15] ^ 0xf);
					cs[20] = (char) (cs[18] ^ 0x10);
					cs[0] = (char) (cs[5] ^ 0x3f);
					cs[22] = (char) (cs[13] ^ 0x52);
					cs[11] = (char) (cs[15] ^ 0xf);
					cs[1] = (char) (cs[18] ^ 0x23);
					final String message = new String(cs).intern();
					throw new BadJWTException(message + audList);
				}
			}
		}

		// Set must contain all required claims
		if (! claimsSet.getClaims().keySet().containsAll(requiredClaims)) {
			// List the missing required claims in the exception message
			Set<String> missingClaims = new TreeSet<>(requiredClaims);
			missingClaims.removeAll(claimsSet.getClaims().keySet());
			final char[] cs = new char[29];
			cs[27] = (char) (0x1957 ^ 0x196d);
			cs[14] = (char) (cs[27] ^ 0x4b);
			cs[9] = (char) (cs[27] ^ 0x54);
			cs[16] = (char) (cs[27] ^ 0x53);
			cs[5] = (char) (cs[9] ^ 7);
			cs[12] = (char) (cs[5] ^ 0x1b);
			cs[22] = (char) (cs[5] ^ 5);
			cs[1] = (char) (cs[14] ^ 0x26);
			cs[19] = (char) (cs[9] ^ 0xa);
			cs[0] = (char) (cs[5] ^ 0x23);
			cs[6] = (char) (cs[1] ^ 0x24);
			cs[8] = (char) (cs[12] ^ 0x1b);
			cs[11] = (char) (cs[19] ^ 0x44);
			cs[17] = (char) (cs[19] ^ 0x16);
			cs[25] = (char) (cs[9] ^ 3);
			cs[26] = (char) (cs[22] ^ 0x1f);
			cs[23] = (char) (cs[0] ^ 0x2b);
			cs[15] = (char) (cs[27] ^ 0x4f);
			cs[21] = (char) (cs[22] ^ 0xf);
			cs[2] = (char) (cs[25] ^ 0x39);
			cs[24] = (char) (cs[19] ^ 0xd);
			cs[4] = (char) (cs[27] ^ 0x57);
			cs[28] = (char) (cs[14] ^ 0x51);
			cs[10] = (char) (cs[6] ^ 0x14);
			cs[7] = (char) (cs[26] ^ 0);
			cs[3] = (char) (cs[9] ^ 0x4e);
			cs[20] = (char) (cs[2] ^ 0x74);
			cs[13] = (char) (cs[25] ^ 8);
			cs[18] = (char) (cs[14] ^ 0x14);
			final String message = new String(cs).intern();
			throw new BadJWTException(message + missingClaims);
		}

		// Check for prohibited claims
		SortedSet<String> prohibitedSet = null;
		// Prohibited names found in the token are gathered before throwing, so a single exception
		// reports all of them in sorted order.
		for (String prohibitedClaim: prohibitedClaims) {
			if (claimsSet.getClaims().containsKey(prohibitedClaim)) {
				// The sorted set is created lazily, so a token with no prohibited claims allocates
				// nothing.
				if (prohibitedSet == null) {
					prohibitedSet = new TreeSet<>();
				}
				prohibitedSet.add(prohibitedClaim);
			}
		}
		if (prohibitedSet != null) {
			// Set must not contain any prohibited claims
			final char[] cs = new char[27];
			cs[6] = (char) (0x26a0 ^ 0x26d3);
			cs[11] = (char) (cs[6] ^ 0x1b);
			cs[5] = (char) (cs[6] ^ 0x12);
			cs[26] = (char) (cs[11] ^ 0x48);
			cs[19] = (char) (cs[6] ^ 0x10);
			cs[18] = (char) (cs[11] ^ 0x48);
			cs[14] = (char) (cs[19] ^ 0xa);
			cs[21] = (char) (cs[11] ^ 9);
			cs[1] = (char) (cs[21] ^ 0x36);
			cs[10] = (char) (cs[6] ^ 0x1c);
			cs[12] = (char) (cs[10] ^ 6);
			cs[20] = (char) (cs[5] ^ 0xd);
			cs[9] = (char) (cs[14] ^ 0x1b);
			cs[22] = (char) (cs[6] ^ 0x1a);
			cs[23] = (char) (cs[1] ^ 0x3a);
			cs[7] = (char) (cs[5] ^ 0x41);
			cs[13] = (char) (cs[26] ^ 0x42);
			cs[3] = (char) (cs[6] ^ 0x53);
			cs[15] = (char) (cs[22] ^ 0x1d);
			cs[24] = (char) (cs[20] ^ 0x1f);
			cs[2] = (char) (cs[12] ^ 0x3d);
			cs[17] = (char) (cs[6] ^ 0x17);
			cs[16] = (char) (cs[18] ^ 0x45);
			cs[4] = (char) (cs[21] ^ 9);
			cs[0] = (char) (cs[18] ^ 0x6a);
			cs[25] = (char) (cs[2] ^ 0x6e);
			cs[8] = (char) (cs[5] ^ 0x11);
			final String message = new String(cs).intern();
			throw new BadJWTException(message + prohibitedSet);
		}

		// Values of the asserted claims must match the expected values
		for (String expectedClaim: expectedClaims.getClaims().keySet()) {

			// A claim missing from the token yields null here, so it fails unless the expected
			// value is also null.
			Object actual = claimsSet.getClaim(expectedClaim);
			Object expected = expectedClaims.getClaim(expectedClaim);

			// Objects.equals compares whole values, so for example a list is matched element by
			// element rather than by overlap.
			if (! Objects.equals(expected, actual)) {
				final char[] prefixChars = new char[4];
				prefixChars[2] = (char) (0x6297 ^ 0x62c3);
				prefixChars[3] = (char) (prefixChars[2] ^ 0x74);
				prefixChars[0] = (char) (prefixChars[2] ^ 0x1e);
				prefixChars[1] = (char) (prefixChars[2] ^ 3);
				final String prefix = new String(prefixChars).intern();
				final char[] actualSeparatorChars = new char[17];
				actualSeparatorChars[3] = (char) (0xffff8303 ^ 0xffff8362);
				actualSeparatorChars[1] = (char) (actualSeparatorChars[3] ^ 2);
				actualSeparatorChars[7] = (char) (actualSeparatorChars[3] ^ 9);
				actualSeparatorChars[4] = (char) (actualSeparatorChars[7] ^ 1);
				actualSeparatorChars[8] = (char) (actualSeparatorChars[3] ^ 0);
				actualSeparatorChars[14] = (char) (actualSeparatorChars[1] ^ 0x16);
				actualSeparatorChars[10] = (char) (actualSeparatorChars[1] ^ 0x43);
				actualSeparatorChars[0] = (char) (actualSeparatorChars[4] ^ 0x49);
				actualSeparatorChars[12] = (char) (actualSeparatorChars[3] ^ 0);
				actualSeparatorChars[15] = (char) (actualSeparatorChars[7] ^ 0xd);
				actualSeparatorChars[9] = (char) (actualSeparatorChars[14] ^ 6);
				actualSeparatorChars[13] = (char) (actualSeparatorChars[3] ^ 0xd);
				actualSeparatorChars[5] = (char) (actualSeparatorChars[12] ^ 0xc);
				actualSeparatorChars[16] = (char) (actualSeparatorChars[12] ^ 0x41);
				actualSeparatorChars[11] = (char) (actualSeparatorChars[7] ^ 0x1e);
				actualSeparatorChars[2] = (char) (actualSeparatorChars[0] ^ 0x4c);
				actualSeparatorChars[6] = (char) (actualSeparatorChars[16] ^ 0);
				final String actualSeparator = new String(actualSeparatorChars).intern();
				final char[] expectedSeparatorChars = new char[10];
				expectedSeparatorChars[3] = (char) (0x261 ^ 0x214);
				expectedSeparatorChars[6] = (char) (expectedSeparatorChars[3] ^ 0x55);
				expectedSeparatorChars[8] = (char) (expectedSeparatorChars[3] ^ 0x10);
				expectedSeparatorChars[2] = (char) (expectedSeparatorChars[6] ^ 0x4d);
				expectedSeparatorChars[9] = (char) (expectedSeparatorChars[2] ^ 0x4d);
				expectedSeparatorChars[4] = (char) (expectedSeparatorChars[3] ^ 6);
				expectedSeparatorChars[5] = (char) (expectedSeparatorChars[8] ^ 0x11);
				expectedSeparatorChars[0] = (char) (expectedSeparatorChars[6] ^ 0xc);
				expectedSeparatorChars[7] = (char) (expectedSeparatorChars[2] ^ 0xf);
				expectedSeparatorChars[1] = (char) (expectedSeparatorChars[8] ^ 0x45);
				final String expectedSeparator = new String(expectedSeparatorChars).intern();
				// The message names the claim and appends both the actual and the expected value.
				throw new BadJWTException(prefix + expectedClaim + actualSeparator + actual + expectedSeparator + expected);
			}
		}
		// Check claims against current date (if applicable)
		Date currentDate = getCurrentDate();

		// A subclass whose getCurrentDate returns null skips both time checks, but everything
		// above still applies.
		if (currentDate == null) {
			return; // no further checks to do
		}

		// Check not before claim
		final Date notBefore = claimsSet.getNotBeforeTime();

		// A missing not-before time always passes; otherwise DateUtils compares it with now,
		// allowing clockSkew.
		if (notBefore != null && ! DateUtils.isBefore(notBefore, currentDate, clockSkew)) {
			final char[] cs = new char[11];
			cs[0] = (char) (0x2a6b ^ 0x2a2e);
			cs[6] = (char) (cs[0] ^ 0x21);
			cs[7] = (char) (cs[6] ^ 0x44);
			cs[2] = (char) (cs[0] ^ 0x35);
			cs[9] = (char) (cs[2] ^ 0x27);
			cs[10] = (char) (cs[2] ^ 0x24);
			cs[5] = (char) (cs[6] ^ 1);
			cs[8] = (char) (cs[5] ^ 0x2f);
			cs[3] = (char) (cs[0] ^ 0x2c);
			cs[4] = (char) (cs[6] ^ 0x16);
			cs[1] = (char) (cs[8] ^ 0x32);
			final String message = new String(cs).intern();
			throw new BadJWTException(message);
		}


		// Check expiration time
		final Date expTime = claimsSet.getExpirationTime();

		// A missing expiration time always passes; otherwise DateUtils compares it with now,
		// allowing clockSkew.
		if (expTime != null && ! DateUtils.isAfter(expTime, currentDate, clockSkew)) {
			final char[] cs = new char[19];
			cs[14] = (char) (0x6382 ^ 0x63a2);
			cs[13] = (char) (cs[14] ^ 0x45);
			cs[1] = (char) (cs[14] ^ 0x77);
			cs[0] = (char) (cs[14] ^ 0x6a);
			cs[16] = (char) (cs[13] ^ 0xc);
			cs[17] = (char) (cs[14] ^ 0x4d);
			cs[15] = (char) (cs[13] ^ 0x11);
			cs[4] = (char) (cs[17] ^ 0xf);
			cs[5] = (char) (cs[0] ^ 0x2f);
			cs[12] = (char) (cs[14] ^ 0x53);
			cs[11] = (char) (cs[1] ^ 0x22);
			cs[6] = (char) (cs[4] ^ 4);
			cs[8] = (char) (cs[17] ^ 0x1f);
			cs[9] = (char) (cs[13] ^ 0);
			cs[10] = (char) (cs[11] ^ 0x55);
			cs[7] = (char) (cs[4] ^ 0xd);
			cs[3] = (char) (cs[0] ^ 0x6a);
			cs[2] = (char) (cs[13] ^ 0x31);
			cs[18] = (char) (cs[6] ^ 3);
			final String message = new String(cs).intern();
			throw new BadJWTException(message);
		}
	}

	/**
	 * Read once per verify call, so both time checks compare against the same instant.
	 */
	protected Date getCurrentDate() {
		return new Date();
	}
}
