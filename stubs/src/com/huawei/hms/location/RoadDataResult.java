package com.huawei.hms.location;

import com.huawei.hms.support.api.client.Status;

/** Stand-in for Huawei Location Kit's RoadDataResult: the road-data answer and the status it came with. */
public class RoadDataResult {
    private Status status;

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }
}
