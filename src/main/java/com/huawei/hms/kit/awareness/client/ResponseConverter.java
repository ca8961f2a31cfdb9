/*
 * Static adapters that turn each internal result type into the matching public response object.
 * Every method reads a status payload from the result, constructs the response with it, then hands
 * the result's getResultStatus value to checkStatus on the new response before returning it. The
 * payload comes from getStatus in every method except the open id conversion, which reads
 * getSidStatus. The methods are package-private and the constructor is private, so the class only
 * holds these conversions for code in this package.
 */
package com.huawei.hms.kit.awareness.client;

import com.huawei.hms.kit.awareness.internal.condition.AmbientLightResult;
import com.huawei.hms.kit.awareness.internal.condition.ApplicationStatusResult;
import com.huawei.hms.kit.awareness.internal.condition.BeaconStatusResult;
import com.huawei.hms.kit.awareness.internal.condition.BluetoothStatusResult;
import com.huawei.hms.kit.awareness.internal.condition.CapabilityResult;
import com.huawei.hms.kit.awareness.internal.condition.ConfigProvider;
import com.huawei.hms.kit.awareness.internal.condition.DonateResult;
import com.huawei.hms.kit.awareness.internal.condition.FixedBytes;
import com.huawei.hms.kit.awareness.internal.condition.FlagUtils;
import com.huawei.hms.kit.awareness.internal.condition.KeyHolder;
import com.huawei.hms.kit.awareness.internal.condition.LocationResult;
import com.huawei.hms.kit.awareness.internal.condition.RemoveRequest;
import com.huawei.hms.kit.awareness.internal.condition.ServiceLocator2;
import com.huawei.hms.kit.awareness.internal.condition.WeatherStatusResult;
import com.huawei.hms.kit.awareness.barrier.BarrierQueryResponse;
import com.huawei.hms.kit.awareness.barrier.internal.BarrierQueryResult;
import com.huawei.hms.kit.awareness.capture.AmbientLightResponse;
import com.huawei.hms.kit.awareness.capture.ApplicationStatusResponse;
import com.huawei.hms.kit.awareness.capture.BeaconStatusResponse;
import com.huawei.hms.kit.awareness.capture.BehaviorResponse;
import com.huawei.hms.kit.awareness.capture.BluetoothStatusResponse;
import com.huawei.hms.kit.awareness.capture.CapabilityResponse;
import com.huawei.hms.kit.awareness.capture.DarkModeStatusResponse;
import com.huawei.hms.kit.awareness.capture.HeadsetStatusResponse;
import com.huawei.hms.kit.awareness.capture.LocationResponse;
import com.huawei.hms.kit.awareness.capture.ScreenStatusResponse;
import com.huawei.hms.kit.awareness.capture.TimeCategoriesResponse;
import com.huawei.hms.kit.awareness.capture.WeatherStatusResponse;
import com.huawei.hms.kit.awareness.capture.WifiStatusResponse;
import com.huawei.hms.kit.awareness.capture.internal.SidInternalResult;
import com.huawei.hms.kit.awareness.donate.DonateResponse;
import com.huawei.hms.kit.awareness.donate.ServiceOpenIdResponse;

public final class ResponseConverter {
    /**
     * Private constructor so the class is never instantiated; all members are static.
     */
    private ResponseConverter() {
    }

    /**
     * Pattern shared by every converter below: build the response from the payload, then pass the
     * result status to checkStatus, in that order. A null argument throws at the first getter
     * call.
     */
    static BarrierQueryResponse toBarrierQueryResponse(BarrierQueryResult barrierStatus) {
        BarrierQueryResponse barrierQueryResponse = new BarrierQueryResponse(barrierStatus.getStatus());
        barrierQueryResponse.checkStatus(barrierStatus.getResultStatus());
        return barrierQueryResponse;
    }

    static AmbientLightResponse toAmbientLightResponse(AmbientLightResult status) {
        AmbientLightResponse ambientLightResponse = new AmbientLightResponse(status.getStatus());
        ambientLightResponse.checkStatus(status.getResultStatus());
        return ambientLightResponse;
    }

    static ApplicationStatusResponse toApplicationStatusResponse(ApplicationStatusResult status) {
        ApplicationStatusResponse applicationStatusResponse = new ApplicationStatusResponse(status.getStatus());
        applicationStatusResponse.checkStatus(status.getResultStatus());
        return applicationStatusResponse;
    }

    static BeaconStatusResponse toBeaconStatusResponse(BeaconStatusResult status) {
        BeaconStatusResponse beaconStatusResponse = new BeaconStatusResponse(status.getStatus());
        beaconStatusResponse.checkStatus(status.getResultStatus());
        return beaconStatusResponse;
    }

    /**
     * The KeyHolder argument is used only through getStatus and getResultStatus, like the other
     * result types here.
     */
    static BehaviorResponse toBehaviorResponse(KeyHolder status) {
        BehaviorResponse behaviorResponse = new BehaviorResponse(status.getStatus());
        behaviorResponse.checkStatus(status.getResultStatus());
        return behaviorResponse;
    }

    static BluetoothStatusResponse toBluetoothStatusResponse(BluetoothStatusResult status) {
        BluetoothStatusResponse bluetoothStatusResponse = new BluetoothStatusResponse(status.getStatus());
        bluetoothStatusResponse.checkStatus(status.getResultStatus());
        return bluetoothStatusResponse;
    }

    static CapabilityResponse toCapabilityResponse(CapabilityResult capabilityResult) {
        CapabilityResponse capabilityResponse = new CapabilityResponse(capabilityResult.getStatus());
        capabilityResponse.checkStatus(capabilityResult.getResultStatus());
        return capabilityResponse;
    }

    /**
     * The input is a RemoveRequest, though the output is a dark mode response; only its getStatus
     * and getResultStatus are read.
     */
    static DarkModeStatusResponse toDarkModeStatusResponse(RemoveRequest status) {
        DarkModeStatusResponse darkModeStatusResponse = new DarkModeStatusResponse(status.getStatus());
        darkModeStatusResponse.checkStatus(status.getResultStatus());
        return darkModeStatusResponse;
    }

    /**
     * A FixedBytes value supplies both the headset payload and the result status through the same
     * two getters.
     */
    static HeadsetStatusResponse toHeadsetStatusResponse(FixedBytes status) {
        HeadsetStatusResponse headsetStatusResponse = new HeadsetStatusResponse(status.getStatus());
        headsetStatusResponse.checkStatus(status.getResultStatus());
        return headsetStatusResponse;
    }

    static LocationResponse toLocationResponse(LocationResult status) {
        LocationResponse locationResponse = new LocationResponse(status.getStatus());
        locationResponse.checkStatus(status.getResultStatus());
        return locationResponse;
    }

    /**
     * A ServiceLocator2 value is used only through getStatus and getResultStatus to build the
     * screen response.
     */
    static ScreenStatusResponse toScreenStatusResponse(ServiceLocator2 status) {
        ScreenStatusResponse screenStatusResponse = new ScreenStatusResponse(status.getStatus());
        screenStatusResponse.checkStatus(status.getResultStatus());
        return screenStatusResponse;
    }

    /**
     * A ConfigProvider value supplies the time categories payload and the status passed to
     * checkStatus.
     */
    static TimeCategoriesResponse toTimeCategoriesResponse(ConfigProvider status) {
        TimeCategoriesResponse timeCategoriesResponse = new TimeCategoriesResponse(status.getStatus());
        timeCategoriesResponse.checkStatus(status.getResultStatus());
        return timeCategoriesResponse;
    }

    static WeatherStatusResponse toWeatherStatusResponse(WeatherStatusResult status) {
        WeatherStatusResponse weatherStatusResponse = new WeatherStatusResponse(status.getStatus());
        weatherStatusResponse.checkStatus(status.getResultStatus());
        return weatherStatusResponse;
    }

    /**
     * A FlagUtils value supplies the Wi-Fi payload and result status through the same two getters.
     */
    static WifiStatusResponse toWifiStatusResponse(FlagUtils status) {
        WifiStatusResponse wifiStatusResponse = new WifiStatusResponse(status.getStatus());
        wifiStatusResponse.checkStatus(status.getResultStatus());
        return wifiStatusResponse;
    }

    static DonateResponse toDonateResponse(DonateResult status) {
        DonateResponse donateResponse = new DonateResponse(status.getStatus());
        donateResponse.checkStatus(status.getResultStatus());
        return donateResponse;
    }

    /**
     * The one converter whose payload comes from getSidStatus rather than getStatus; the status
     * step is unchanged.
     */
    static ServiceOpenIdResponse toServiceOpenIdResponse(SidInternalResult status) {
        ServiceOpenIdResponse openIdResponse = new ServiceOpenIdResponse(status.getSidStatus());
        openIdResponse.checkStatus(status.getResultStatus());
        return openIdResponse;
    }
}
