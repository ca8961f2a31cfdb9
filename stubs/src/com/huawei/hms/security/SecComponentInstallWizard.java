package com.huawei.hms.security;

import android.content.Context;

import com.huawei.hms.api.ConnectionResult;
import com.huawei.hms.api.HuaweiApiAvailability;
import com.huawei.hms.api.HuaweiServicesNotAvailableException;
import com.huawei.hms.api.HuaweiServicesRepairableException;

/**
 * Stand-in for Huawei HMS SecComponentInstallWizard: installs HMS Core's security component, which needs HMS Core.
 * Without HMS Core on the device (always so here: HuaweiApiAvailability answers SERVICE_MISSING) it throws
 * HuaweiServicesNotAvailableException; with it, nothing is left to install in this stand-in.
 */
public final class SecComponentInstallWizard {
    private SecComponentInstallWizard() {
    }

    public static void install(Context context)
            throws HuaweiServicesNotAvailableException, HuaweiServicesRepairableException {
        int status = HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context);
        if (status != ConnectionResult.SUCCESS) {
            throw new HuaweiServicesNotAvailableException(status);
        }
    }
}
