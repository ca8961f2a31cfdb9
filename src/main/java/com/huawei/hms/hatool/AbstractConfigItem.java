/*
 * Common base for named configuration items: holds a settable name.
 */
package com.huawei.hms.hatool;

public abstract class AbstractConfigItem implements Configurable {
    protected String name = "";

    public void setName(String name) {
        this.name = name;
    }
}
