package com.huawei.hms.location;

/**
 * Stand-in for Huawei Location Kit's ActivityIdentificationData: an identified activity (its type
 * and how likely it is). The types are those of the kit: in a vehicle, on a bike, on foot, still,
 * other, tilting, walking, running.
 */
public class ActivityIdentificationData {
    public static final int VEHICLE = 100;
    public static final int BIKE = 101;
    public static final int FOOT = 102;
    public static final int STILL = 103;
    public static final int OTHERS = 104;
    public static final int TILTING = 105;
    public static final int WALKING = 107;
    public static final int RUNNING = 108;

    private final int identificationActivity;
    private final int possibility;

    public ActivityIdentificationData(int identificationActivity, int possibility) {
        this.identificationActivity = identificationActivity;
        this.possibility = possibility;
    }

    public int getIdentificationActivity() {
        return identificationActivity;
    }

    public int getPossibility() {
        return possibility;
    }

    /** Whether the type is one of the kit's activity types. */
    public static boolean isValidType(int type) {
        switch (type) {
            case VEHICLE:
            case BIKE:
            case FOOT:
            case STILL:
            case OTHERS:
            case TILTING:
            case WALKING:
            case RUNNING:
                return true;
            default:
                return false;
        }
    }
}
