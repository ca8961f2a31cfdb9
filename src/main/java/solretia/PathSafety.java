package solretia;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Locale;

/**
 * Static checks on user-supplied path text. Null or empty input never throws here: isSafeInput
 * treats it as safe, while the other two methods return false.
 */
public class PathSafety {

    /**
     * Checks whether the suffix of the path matches one of the allowed suffixes,
     * ignoring case.
     * 
     * @param userPath        String filename supplied by end-user
     * @param allowedSuffixes String array of allowable suffixes
     * @return true if good suffix; false otherwise
     */
    public static boolean hasAllowedSuffix(String userPath, String[] allowedSuffixes) {
        boolean allowedIcon = false;
        // A null or empty path, or a null suffix list, gives false. An empty suffix array also
        // gives false because the loop never runs.
        if (null != userPath && !userPath.isEmpty() && null != allowedSuffixes) {
            String suffix = getSuffix(userPath);
            for (int i = 0; i < allowedSuffixes.length; i++) {
                // equalsIgnoreCase never matches a null entry, and allowed suffixes need not be
                // lowercase even though getSuffix lowercases.
                if (suffix.equalsIgnoreCase(allowedSuffixes[i])) {
                    allowedIcon = true;
                    break;
                }
            }
        }
        return allowedIcon;
    }

    /**
     * Rewrites a marked sequence in the input, decodes it and checks the result
     * against a set of disallowed sequences.
     * 
     * @param userInput the input to check, may be null
     * @return true if the input is null, empty or contains none of the disallowed
     *         sequences once decoded; false otherwise
     * @throws UnsupportedEncodingException
     */
    public static boolean isSafeInput(String userInput) throws UnsupportedEncodingException {
        boolean isSafe = true;
        // Only non-empty input is rewritten, decoded and checked. Null and "" keep the initial
        // true.
        if (null != userInput && !userInput.equals("")) {
            char[] markerChars = { (char) (0xffff82f4 ^ 0xffff82d1) };
            // The rewrite runs only when the one-character marker occurs, and it runs before
            // decoding, so its output is decoded as well.
            if (userInput.contains(new String(markerChars).intern())) {
                char[] patternChars = new char[19];
                patternChars[14] = (char) (0xffffc1e5 ^ 0xffffc1b8);
                patternChars[16] = (char) (patternChars[14] ^ 0x6f);
                patternChars[8] = (char) (patternChars[16] ^ 0x53);
                patternChars[3] = (char) (patternChars[14] ^ 0x7c);
                patternChars[1] = (char) (patternChars[8] ^ 0x49);
                patternChars[0] = (char) (patternChars[16] ^ 0x17);
                patternChars[9] = (char) (patternChars[8] ^ 0x4c);
                patternChars[15] = (char) (patternChars[1] ^ 0x53);
                patternChars[5] = (char) (patternChars[0] ^ 0x15);
                patternChars[17] = (char) (patternChars[1] ^ 0x55);
                patternChars[11] = (char) (patternChars[16] ^ 0x73);
                patternChars[4] = (char) (patternChars[3] ^ 0x7a);
                patternChars[6] = (char) (patternChars[16] ^ 0x1f);
                patternChars[7] = (char) (patternChars[6] ^ 0x14);
                patternChars[2] = (char) (patternChars[6] ^ 0x12);
                patternChars[13] = (char) (patternChars[7] ^ 0x7f);
                patternChars[10] = (char) (patternChars[2] ^ 0x59);
                patternChars[12] = (char) (patternChars[13] ^ 0x6b);
                patternChars[18] = (char) (patternChars[7] ^ 0x10);
                String pattern = new String(patternChars).intern();
                char[] replacementChars = new char[3];
                replacementChars[1] = (char) (0x5878 ^ 0x584a);
                replacementChars[0] = (char) (replacementChars[1] ^ 0x17);
                replacementChars[2] = (char) (replacementChars[0] ^ 0x10);
                // replaceAll reads the 19-character pattern as a regular expression and the
                // 3-character replacement as a replacement string, where '$' and '\' are special.
                userInput = userInput.replaceAll(pattern, new String(replacementChars).intern());
            }
            char[] encodingChars = new char[5];
            encodingChars[1] = (char) (0x2dd8 ^ 0x2dac);
            encodingChars[2] = (char) (encodingChars[1] ^ 0x12);
            encodingChars[4] = (char) (encodingChars[2] ^ 0x5e);
            encodingChars[0] = (char) (encodingChars[2] ^ 0x13);
            encodingChars[3] = (char) (encodingChars[1] ^ 0x59);
            // URLDecoder.decode turns '+' into a space and %XX escapes into bytes of the named
            // charset. A malformed escape throws IllegalArgumentException, which this method does
            // not catch, unlike isPathWithin.
            String decodedPath = URLDecoder.decode(userInput, new String(encodingChars).intern());

            // Four disallowed sequences of 2, 2, 4 and 3 characters. Any one of them anywhere in
            // the decoded text makes the input unsafe.
            char[] firstChars = new char[2];
            firstChars[0] = (char) (0xffffd34a ^ 0xffffd364);
            firstChars[1] = (char) (firstChars[0] ^ 0);
            String firstForbidden = new String(firstChars).intern();
            char[] secondChars = new char[2];
            secondChars[1] = (char) (0xffffd92d ^ 0xffffd902);
            secondChars[0] = (char) (secondChars[1] ^ 1);
            String secondForbidden = new String(secondChars).intern();
            char[] thirdChars = new char[4];
            thirdChars[1] = (char) (0xffff945b ^ 0xffff9407);
            thirdChars[0] = (char) (thirdChars[1] ^ 0x72);
            thirdChars[3] = (char) (thirdChars[0] ^ 0x72);
            thirdChars[2] = (char) (thirdChars[3] ^ 0x72);
            String thirdForbidden = new String(thirdChars).intern();
            char[] fourthChars = new char[3];
            fourthChars[2] = (char) (0xffffa16a ^ 0xffffa15a);
            fourthChars[0] = (char) (fourthChars[2] ^ 0x15);
            fourthChars[1] = (char) (fourthChars[0] ^ 0x15);
            String fourthForbidden = new String(fourthChars).intern();

            // check if decoded path contains invalid characters
            if (decodedPath.contains(firstForbidden) || decodedPath.contains(secondForbidden)
                    || decodedPath.contains(thirdForbidden) || decodedPath.contains(fourthForbidden)) {
                isSafe = false;
            } else {
                isSafe = true;
            }
        }
        return isSafe;
    }

    /**
     * Decodes both paths, rejects them if either contains a disallowed sequence,
     * and then checks whether the user path resolved against the base path stays
     * inside the base path.
     * 
     * @param safeLanguagePath the base path
     * @param userInput        the user inputted path
     * @return true if the new path is within the base one; false otherwise
     * @throws IllegalArgumentException
     * @throws IOException
     */
    public static boolean isPathWithin(String safeLanguagePath, String userInput)
            throws IllegalArgumentException, IOException {
        // Holds the result. It is set to true only after every check passes, so any input that
        // fails a check, or skips the checks, returns false.
        boolean isDanger = false;

        char[] encodingChars = new char[5];
        encodingChars[2] = (char) (0x55c9 ^ 0x55af);
        encodingChars[4] = (char) (encodingChars[2] ^ 0x5e);
        encodingChars[1] = (char) (encodingChars[4] ^ 0x4c);
        encodingChars[3] = (char) (encodingChars[4] ^ 0x15);
        encodingChars[0] = (char) (encodingChars[4] ^ 0x4d);
        String encodingScheme = new String(encodingChars).intern();

        // If either argument is null or empty, nothing is decoded and the result is false.
        if (null != safeLanguagePath && !safeLanguagePath.equals("") && null != userInput
                && !userInput.equals("")) {
            String decodedCritical = null;
            String decodedUser = null;
            try {
                // Decode both inputs
                decodedUser = URLDecoder.decode(userInput, encodingScheme);
                decodedCritical = URLDecoder.decode(safeLanguagePath, encodingScheme);
            } catch (IllegalArgumentException e) {
                // malformed escape sequences are treated as not within the base path
                return false;
            }

            char[] firstChars = new char[2];
            firstChars[0] = (char) (0xfffff5f1 ^ 0xfffff5df);
            firstChars[1] = (char) (firstChars[0] ^ 0);
            String firstForbidden = new String(firstChars).intern();
            char[] secondChars = new char[2];
            secondChars[1] = (char) (0xffffec62 ^ 0xffffec4d);
            secondChars[0] = (char) (secondChars[1] ^ 1);
            String secondForbidden = new String(secondChars).intern();
            char[] thirdChars = new char[4];
            thirdChars[3] = (char) (0xffffd686 ^ 0xffffd6da);
            thirdChars[1] = (char) (thirdChars[3] ^ 0);
            thirdChars[2] = (char) (thirdChars[1] ^ 0x72);
            thirdChars[0] = (char) (thirdChars[3] ^ 0x72);
            String thirdForbidden = new String(thirdChars).intern();
            char[] fourthChars = new char[3];
            fourthChars[0] = (char) (0x63c8 ^ 0x63ed);
            fourthChars[1] = (char) (fourthChars[0] ^ 0x15);
            fourthChars[2] = (char) (fourthChars[1] ^ 0);
            String fourthForbidden = new String(fourthChars).intern();

            // Both decoded paths are screened. A disallowed sequence in either one returns false
            // before the file system is touched.
            if (!decodedCritical.contains(firstForbidden) && !decodedCritical.contains(secondForbidden)
                    && !decodedCritical.contains(thirdForbidden) && !decodedCritical.contains(fourthForbidden)) {
                if (!decodedUser.contains(firstForbidden) && !decodedUser.contains(secondForbidden)
                        && !decodedUser.contains(thirdForbidden) && !decodedUser.contains(fourthForbidden)) {
                    // getCanonicalPath resolves "." and ".." and may throw IOException. It is
                    // applied to both paths so they are compared in the same form.
                    File fd = new File(decodedCritical);
                    String canonicalFdPath = fd.getCanonicalPath();
                    // With the two-argument File constructor, an absolute child is turned into a
                    // relative one, so the user path is always resolved under the base.
                    File fi = new File(decodedCritical, decodedUser);
                    String canonicalUserFilePath = fi.getCanonicalPath();
                    // The test is a plain string prefix test on the canonical forms. A user path
                    // that resolves to the base itself counts as within.
                    if (!canonicalUserFilePath.startsWith(canonicalFdPath)) {
                        // corresponding file path is not valid
                        return false;
                    } else {
                        isDanger = true;
                    }
                }
            }
        }

        return isDanger;
    }

    /**
     * Accepts a non-canonicalized System dependent path name.
     * 
     * @param path the original path
     * @return the lowercase text after the last separator, or an empty string if
     *         there is none
     */
    private static String getSuffix(String path) {
        // Callers pass a non-null path. An empty path gives "".
        String suffix = "";
        if (!path.isEmpty()) {
            char[] separator = { (char) 0x6aa6 ^ 0x6a88 };
            // Only the last separator counts. For a 9-character path whose separator is at index
            // 4, the suffix is the 4 characters at indexes 5 to 8.
            int index = path.lastIndexOf(new String(separator).intern());
            if (-1 != index) {
                index = index + 1; // skip past the separator
                // A path ending in the separator, or one with no separator, keeps the empty
                // suffix.
                if (index != path.length()) {
                    // Locale.ENGLISH keeps lowercasing the same whatever the default locale is,
                    // for example a Turkish one.
                    suffix = path.substring(index).toLowerCase(Locale.ENGLISH);
                }
            }
        }
        return suffix;
    }

}
