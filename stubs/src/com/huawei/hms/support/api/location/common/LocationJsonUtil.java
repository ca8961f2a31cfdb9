package com.huawei.hms.support.api.location.common;

import android.location.Location;
import android.os.Bundle;

import com.huawei.hms.location.HWLocation;
import com.huawei.hms.location.LocationResult;
import com.huawei.hms.utils.JsonUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Huawei Location Kit's LocationJsonUtil: locations to and from the JSON the location
 * service speaks. A location is a JSON object whose keys are HWLocation's field names (latitude,
 * longitude, altitude, speed, bearing, accuracy, provider, time, ...); a list of them stands under
 * "locations".
 */
public final class LocationJsonUtil {
    private static final String LOCATIONS = "locations";

    private LocationJsonUtil() {
    }

    public static HWLocation parseLocationFromJsonObject(JSONObject object) {
        if (object == null) {
            return null;
        }
        return (HWLocation) JsonUtil.jsonToEntity(object.toString(), new HWLocation());
    }

    public static List<HWLocation> parseHwLocationsFromJsonObject(JSONObject object) throws JSONException {
        List<HWLocation> locations = new ArrayList<>();
        JSONArray array = object == null ? null : object.optJSONArray(LOCATIONS);
        if (array == null) {
            return locations;
        }
        for (int i = 0; i < array.length(); i++) {
            locations.add(parseLocationFromJsonObject(array.getJSONObject(i)));
        }
        return locations;
    }

    public static LocationResult parseLocationResultFromJsonObject(JSONObject object) throws JSONException {
        return LocationResult.create(parseHwLocationsFromJsonObject(object));
    }

    /** The platform Location of an HWLocation; null stays null. */
    public static Location convertLocation(HWLocation hwLocation) {
        if (hwLocation == null) {
            return null;
        }
        Location location = new Location(hwLocation.getProvider());
        location.setLatitude(hwLocation.getLatitude());
        location.setLongitude(hwLocation.getLongitude());
        location.setAltitude(hwLocation.getAltitude());
        location.setSpeed(hwLocation.getSpeed());
        location.setBearing(hwLocation.getBearing());
        location.setAccuracy(hwLocation.getAccuracy());
        location.setTime(hwLocation.getTime());
        location.setElapsedRealtimeNanos(hwLocation.getElapsedRealtimeNanos());
        return location;
    }

    /** A platform Location as the service's location JSON. */
    public static JSONObject createLocationJsonObject(Location location) throws JSONException {
        JSONObject object = new JSONObject();
        if (location == null) {
            return object;
        }
        object.put("latitude", location.getLatitude());
        object.put("longitude", location.getLongitude());
        object.put("altitude", location.getAltitude());
        object.put("speed", (double) location.getSpeed());
        object.put("bearing", (double) location.getBearing());
        object.put("accuracy", (double) location.getAccuracy());
        object.put("provider", location.getProvider());
        object.put("time", location.getTime());
        object.put("elapsedRealtimeNanos", location.getElapsedRealtimeNanos());
        Bundle extras = location.getExtras();
        if (extras != null && !extras.isEmpty()) {
            JSONObject extraInfo = new JSONObject();
            for (String key : extras.keySet()) {
                extraInfo.put(key, String.valueOf(extras.get(key)));
            }
            object.put("extraInfo", extraInfo);
        }
        return object;
    }
}
