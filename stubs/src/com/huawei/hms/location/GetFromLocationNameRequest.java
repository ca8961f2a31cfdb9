package com.huawei.hms.location;

/**
 * Stand-in for Huawei Location Kit's GetFromLocationNameRequest: a geocoding query (a place name, how
 * many results at most, and optionally the lower-left and upper-right corners of the area to search).
 */
public class GetFromLocationNameRequest {
    private final String locationName;
    private final int maxResults;
    private double lowerLeftLatitude;
    private double lowerLeftLongitude;
    private double upperRightLatitude;
    private double upperRightLongitude;

    public GetFromLocationNameRequest(String locationName, int maxResults) {
        this.locationName = locationName;
        this.maxResults = maxResults;
    }

    public GetFromLocationNameRequest(String locationName, int maxResults, double lowerLeftLatitude,
                                      double lowerLeftLongitude, double upperRightLatitude, double upperRightLongitude) {
        this(locationName, maxResults);
        this.lowerLeftLatitude = lowerLeftLatitude;
        this.lowerLeftLongitude = lowerLeftLongitude;
        this.upperRightLatitude = upperRightLatitude;
        this.upperRightLongitude = upperRightLongitude;
    }

    public String getLocationName() {
        return locationName;
    }

    public int getMaxResults() {
        return maxResults;
    }

    public double getLowerLeftLatitude() {
        return lowerLeftLatitude;
    }

    public double getLowerLeftLongitude() {
        return lowerLeftLongitude;
    }

    public double getUpperRightLatitude() {
        return upperRightLatitude;
    }

    public double getUpperRightLongitude() {
        return upperRightLongitude;
    }
}
