package com.huawei.hms.support.api.entity.location.common;

import com.huawei.hms.core.aidl.IMessageEntity;

/** Stand-in for Huawei HMS LocationBaseResponse: the base of the location kit's response entities (their @Packed fields are the answer). */
public class LocationBaseResponse implements IMessageEntity {
}
