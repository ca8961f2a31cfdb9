package com.huawei.hms.support.api.entity.location.offlinelocation;

import com.huawei.hms.core.aidl.IMessageEntity;

/**
 * Stand-in for Huawei Location Kit's OfflineLocationResponse: the offline-location service's answer,
 * read from its JSON and handed on to the caller's task unread (no caller reads a field of it).
 */
public class OfflineLocationResponse implements IMessageEntity {
}
