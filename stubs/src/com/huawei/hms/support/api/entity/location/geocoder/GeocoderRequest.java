package com.huawei.hms.support.api.entity.location.geocoder;

import android.content.Context;

import com.huawei.hms.support.api.entity.location.common.LocationBaseRequest;

/**
 * Stand-in for Huawei Location Kit's GeocoderRequest: a geocoding query as the service reads it
 * (a place name or a point, how many results, the search area, and the language and country of the
 * answers).
 */
public class GeocoderRequest extends LocationBaseRequest {
    private String locationName;
    private double latitude;
    private double longitude;
    private int maxResults;
    private double lowerLeftLatitude;
    private double lowerLeftLongitude;
    private double upperRightLatitude;
    private double upperRightLongitude;
    private String language;
    private String country;

    public GeocoderRequest(Context context, String locationName, int maxResults) {
        super(context);
        this.locationName = locationName;
        this.maxResults = maxResults;
    }

    public GeocoderRequest(Context context, double latitude, double longitude, int maxResults) {
        super(context);
        this.latitude = latitude;
        this.longitude = longitude;
        this.maxResults = maxResults;
    }

    public String getLocationName() {
        return locationName;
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

    public void setLowerLeftLatitude(double lowerLeftLatitude) {
        this.lowerLeftLatitude = lowerLeftLatitude;
    }

    public void setLowerLeftLongitude(double lowerLeftLongitude) {
        this.lowerLeftLongitude = lowerLeftLongitude;
    }

    public void setUpperRightLatitude(double upperRightLatitude) {
        this.upperRightLatitude = upperRightLatitude;
    }

    public void setUpperRightLongitude(double upperRightLongitude) {
        this.upperRightLongitude = upperRightLongitude;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }
}
