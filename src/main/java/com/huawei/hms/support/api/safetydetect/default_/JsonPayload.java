package com.huawei.hms.support.api.safetydetect.default_;

import com.huawei.hms.core.aidl.IMessageEntity;

/**
 * Base of the Safety Detect request entities that are sent to the HMS service as JSON text; each
 * subclass writes its own fields.
 */
public class JsonPayload implements IMessageEntity {
}
