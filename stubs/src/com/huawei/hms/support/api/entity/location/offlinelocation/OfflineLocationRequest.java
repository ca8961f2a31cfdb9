package com.huawei.hms.support.api.entity.location.offlinelocation;

import com.huawei.hms.core.aidl.IMessageEntity;

/** Stand-in for Huawei Location Kit's OfflineLocationRequest: an offline-location query, sent as the app fills it. */
public class OfflineLocationRequest implements IMessageEntity {
}
