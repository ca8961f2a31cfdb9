package com.huawei.hms.locationSdk;

import com.huawei.hms.api.Api;

/**
 * Options of the location APIs (LocationClient, GeocoderClient, GeofenceClient2, h, k): the option
 * type their HuaweiApi base and Api descriptor are typed by. The location calls read no option, so
 * it has no fields; callers may pass null.
 */
public class LocationApiOptions implements Api.ApiOptions.Optional {
}
