/*
 * Immutable Gson-mapped record of patch settings: a fixed version string plus a size and a count
 * supplied at construction, with DEFAULT holding preset values.
 */
package com.huawei.location.crowdsourcing.upload.entity;

import com.google.gson.annotations.SerializedName;

public class PatchInfo {
    /**
     * 33554432 equals 32 × 1024 × 1024.
     */
    public static final PatchInfo DEFAULT = new PatchInfo(33554432L, 10);
    @SerializedName("patchVer")
    private final String patchVersion;
    @SerializedName("patchSize")
    private final long patchSize;
    @SerializedName("patchNum")
    private final int patchNum;

    public PatchInfo(long patchSize2, int patchNum2) {
        char[] cArr = {(char) (0x11f4 ^ 0x11c4)};
        // Every instance gets the same interned one-character version, whatever the constructor
        // arguments.
        this.patchVersion = new String(cArr).intern();
        this.patchSize = patchSize2;
        this.patchNum = patchNum2;
    }

    public String getPatchVersion() {
        return this.patchVersion;
    }

    public long getPatchSize() {
        return this.patchSize;
    }

    public int getPatchNum() {
        return this.patchNum;
    }
}
