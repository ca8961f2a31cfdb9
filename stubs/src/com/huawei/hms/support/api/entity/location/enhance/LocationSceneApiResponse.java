package com.huawei.hms.support.api.entity.location.enhance;

import com.huawei.hms.core.aidl.IMessageEntity;
import com.huawei.hms.location.LocationSceneResponse;

/** Stand-in for Huawei Location Kit's LocationSceneApiResponse: the service's JSON answer, wrapping the scene result. */
public class LocationSceneApiResponse implements IMessageEntity {
    private LocationSceneResponse locationSceneResponse;

    public LocationSceneResponse getLocationSceneResponse() {
        return locationSceneResponse;
    }

    public void setLocationSceneResponse(LocationSceneResponse locationSceneResponse) {
        this.locationSceneResponse = locationSceneResponse;
    }
}
