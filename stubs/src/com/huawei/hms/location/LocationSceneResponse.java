package com.huawei.hms.location;

/**
 * Stand-in for Huawei Location Kit's LocationSceneResponse: the scene-recognition result handed to
 * the caller's task (no caller reads a field of it).
 */
public class LocationSceneResponse {
}
