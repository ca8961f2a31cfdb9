/*
 * Immutable geo location result with latitude, longitude, altitude and an optional parameter
 * string. It renders either as a geo: URI or as a readable line.
 */
package solretia;

public final class GeoUri extends ScanResult {

  private final double latitude;
  private final double longitude;
  private final double altitude;
  private final String parameters;

  GeoUri(double latitude, double longitude, double altitude, String parameters) {
    super(ScanResultType.GEO);
    this.latitude = latitude;
    this.longitude = longitude;
    this.altitude = altitude;
    this.parameters = parameters;
  }

  public String toUri() {
    StringBuilder result = new StringBuilder();
    result.append("geo:").append(latitude).append(',').append(longitude);
    // Altitude is written only when it is positive, so zero and negative values are dropped. For
    // example, 10.0, 20.0, 0.0 with no parameters gives geo:10.0,20.0.
    if (altitude > 0) {
      result.append(',').append(altitude);
    }
    // Parameters are appended after '?' exactly as stored, with no escaping.
    if (parameters != null) {
      result.append('?').append(parameters);
    }
    return result.toString();
  }

  public double getLatitude() {
    return latitude;
  }

  public double getLongitude() {
    return longitude;
  }

  public double getAltitude() {
    return altitude;
  }

  public String getParameters() {
    return parameters;
  }

  @Override
  public String describe() {
    // This uses the same rules as toUri, so 10.0, 20.0, 5.0 gives "10.0, 20.0, 5.0m". Parameters
    // are put in parentheses, and 20 is only the builder's starting capacity.
    StringBuilder result = new StringBuilder(20);
    result.append(latitude).append(", ").append(longitude);
    if (altitude > 0) {
      result.append(", ").append(altitude).append('m');
    }
    if (parameters != null) {
      result.append(" (").append(parameters).append(')');
    }
    return result.toString();
  }

}
