package com.huawei.hms.support.api.entity.location.stationrecognition;

import com.huawei.hms.core.aidl.IMessageEntity;

/**
 * Stand-in for Huawei Location Kit's HistoryStationInfoResponse: the station-recognition service's answer, read from its
 * JSON and handed on to the caller's task unread (no caller reads a field of it).
 */
public class HistoryStationInfoResponse implements IMessageEntity {
}
