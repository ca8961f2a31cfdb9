package com.huawei.hms.location;

/** Stand-in for Huawei Location Kit's GetFromLocationRequest: a reverse-geocoding query (a point and how many addresses at most). */
public class GetFromLocationRequest {
    private double latitude;
    private double longitude;
    private int maxResults;

    public GetFromLocationRequest(double latitude, double longitude, int maxResults) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.maxResults = maxResults;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getMaxResults() {
        return maxResults;
    }
}
