package com.huawei.hms.update.ui;

/**
 * Stand-in for Huawei HMS's UpdateBean: the update description that the HMS Core installer library
 * builds and takes back (UpdateAdapter only passes it through by reflection). The installer library
 * does not ship here (AvailableUtil), so no instance is ever made.
 */
public class UpdateBean {
}
