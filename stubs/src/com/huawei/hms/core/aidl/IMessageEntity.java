package com.huawei.hms.core.aidl;

/** Stand-in for Huawei HMS IMessageEntity: marker for the entities an HMS client sends and receives. */
public interface IMessageEntity {
}
