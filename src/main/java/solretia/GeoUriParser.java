/*
 * Turns geo: text into a GeoUri. It returns null when the text does not match the pattern, when a
 * number is malformed, or when a value is out of range.
 */
package solretia;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class GeoUriParser extends UriParserBase {

   /**
    * Matched case-insensitively, so "GEO:" also matches. Groups are latitude, longitude,
    * optional altitude and the optional query after '?'.
    */
   private static final Pattern GEO_PATTERN = Pattern.compile("geo:([\\-0-9.]+),([\\-0-9.]+)(?:,([\\-0-9.]+))?(?:\\?(.*))?", Pattern.CASE_INSENSITIVE);


   @Override
   public GeoUri parse(DecodedResult result) {
      String text = this.getText(result);
      Matcher matcher = GEO_PATTERN.matcher(text);
      // matches() requires the whole text to fit the pattern, so extra text before "geo:" makes
      // the method return null.
      if (!matcher.matches()) {
         return null;
      }
      String query = matcher.group(4);
      double latitude;
      double longitude;
      double altitude;
      try {
         latitude = Double.parseDouble(matcher.group(1));
         // Latitude must lie in [-90, 90]: "geo:91,0" returns null, while "geo:90,0" passes.
         if (latitude > 90.0 || latitude < -90.0) {
            return null;
         }
         longitude = Double.parseDouble(matcher.group(2));
         // Longitude is limited to [-180, 180] in the same way.
         if (longitude > 180.0 || longitude < -180.0) {
            return null;
         }
         String altitudeText = matcher.group(3);
         // An absent altitude defaults to 0.0.
         altitude = 0.0;
         if (altitudeText != null) {
            altitude = Double.parseDouble(matcher.group(3));
            // A negative altitude, as in "geo:1,2,-5", is rejected, while 0 is accepted.
            if (altitude < 0.0) {
               return null;
            }
         }
      } catch (NumberFormatException e) {
         // The character class also accepts text such as "1.2.3" or "--"; parseDouble rejects
         // these, and they end up here.
         return null;
      }
      return new GeoUri(latitude, longitude, altitude, query);
   }
}
