/*
 * Declares the asynchronous location operations: station history and city lines, road data,
 * scenes, navigation and location reporting. Each method returns a `Task2` carrying its typed
 * result. Operations that produce no value, such as clearing history and reporting a location, use
 * `Task2<Void>`.
 */
package com.huawei.hms.locationSdk;

import android.location.Location;

import com.huawei.hms.location.LocationSceneRequest;
import com.huawei.hms.location.LocationSceneResponse;
import com.huawei.hms.location.NavigationRequest;
import com.huawei.hms.location.NavigationResult;
import com.huawei.hms.location.RoadData;
import com.huawei.hms.location.RoadDataResult;
import com.huawei.hms.support.api.entity.location.stationrecognition.CityStationLineResponse;
import com.huawei.hms.support.api.entity.location.stationrecognition.HistoryStationInfoResponse;

import solretia.Task2;

public interface LocationServiceApi {
    Task2<Void> clearStationHistory(String id);

    Task2<CityStationLineResponse> queryCityStationLines(String cityId, String params);

    Task2<HistoryStationInfoResponse> queryHistoryStations(String id);

    Task2<RoadDataResult> queryRoadData(RoadData roadData);

    Task2<LocationSceneResponse> queryScene(LocationSceneRequest locationSceneRequest);

    /**
     * Takes an Android `Location` together with a free-form info string. The task carries no
     * result value, only completion.
     */
    Task2<Void> reportLocation(Location location, String info);

    Task2<NavigationResult> requestNavigation(NavigationRequest navigationRequest);

    Task2<LocationSceneResponse> requestScene(LocationSceneRequest locationSceneRequest);
}
