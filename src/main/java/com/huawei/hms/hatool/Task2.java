package com.huawei.hms.hatool;

/**
 * A unit of the analytics SDK's background work (an event report, a cache upload) that
 * TaskExecutor2 runs on one of its single-thread pools.
 */
public interface Task2 extends Runnable {
}
