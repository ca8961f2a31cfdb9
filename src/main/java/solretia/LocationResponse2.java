/*
 * Server response that carries a location and judges success by comparing the inherited code field
 * with one fixed value.
 */
package solretia;

import com.huawei.location.lite.common.http.response.BaseResponse;

/**
 * 解析服务器返回的定位信息
 *
 */
public class LocationResponse2 extends BaseResponse {
    /**
     * 位置信息
     */
    private LabeledValue3 location;

    /**
     * 获取位置信息, 未设置时返回新的空对象
     *
     * @return location
     */
    public LabeledValue3 getLocation() {
        // A missing location yields a new LabeledValue3 on every call, so changes made to that
        // object are not kept.
        return location == null ? new LabeledValue3() : location;
    }

    /**
     * 设置位置信息
     *
     * @param location 位置信息
     */
    public void setLocation(
            LabeledValue3 location) {
        this.location = location;
    }

    @Override
    public String getApiCode() {
        return code;
    }

    @Override
    public boolean isSuccess() {
        String code = this.code;
        char[] cs = {(char) (0x5c79 ^ 0x5c49)};
        // equals is called on the built string, not on code, so a null code gives false instead of
        // throwing.
        return new String(cs).intern().equals(code);
    }
}
