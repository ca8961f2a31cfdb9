/*
 * Copies the attributes set in a KeyTrigger TypedArray onto a FallbackParser object. A static
 * SparseIntArray, filled once when the class loads, maps each styleable index to a local code.
 * applyAttributes walks only the indexes present in the TypedArray, looks up each code and writes
 * the matching field. Fields for attributes that are absent keep their current values.
 */
package solretia;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.Log;
import android.util.SparseIntArray;
import android.util.TypedValue;

import androidx.constraintlayout.motion.widget.MotionLayout;

public class KeyTriggerParser {
    private static final int ATTR_FRAME_POSITION = 1;
    private static final int ATTR_TARGET_TYPE = 2;
    private static final int ATTR_ON_NEGATIVE_CROSS = 5;
    private static final int ATTR_ON_CROSS = 6;
    private static final int ATTR_ANIMATE_TARGET = 7;
    private static final int ATTR_PROGRESS = 8;
    private static final int ATTR_TRIGGER_ID = 9;
    private static final int ATTR_TRIGGER_COLLISION_ID = 10;
    private static final int ATTR_TRIGGER_SLOPE = 11;
    private static final int ATTR_TRIGGER_COLLISION_VIEW = 12;
    private static final int ATTR_TRIGGER_RECEIVER = 13;
    private static final int ATTR_POST_LAYOUT = 4;
    private static final int ATTR_TRIGGER_COLLISION_VIEW2 = 14;
    /**
     * Keys are the styleable indexes from ResourceIds14 and values are the ATTR codes above.
     * Looking up an index that was never appended returns 0, and no case in applyAttributes
     * matches 0.
     */
    private static SparseIntArray attributeIndexMap = new SparseIntArray();

    static {
        attributeIndexMap.append(ResourceIds14.KeyTrigger_progress, ATTR_PROGRESS);
        attributeIndexMap.append(ResourceIds14.KeyTrigger_postLayout, ATTR_POST_LAYOUT);
        attributeIndexMap.append(ResourceIds14.KeyTrigger_framePosition, ATTR_FRAME_POSITION);
        attributeIndexMap.append(ResourceIds14.KeyTrigger_targetType, ATTR_TARGET_TYPE);
        attributeIndexMap.append(ResourceIds14.KeyTrigger_animateTarget, ATTR_ANIMATE_TARGET);
        attributeIndexMap.append(ResourceIds14.KeyTrigger_onCross, ATTR_ON_CROSS);
        attributeIndexMap.append(ResourceIds14.KeyTrigger_onNegativeCross, ATTR_ON_NEGATIVE_CROSS);
        attributeIndexMap.append(ResourceIds14.KeyTrigger_triggerId, ATTR_TRIGGER_ID);
        attributeIndexMap.append(ResourceIds14.KeyTrigger_triggerCollisionId, ATTR_TRIGGER_COLLISION_ID);
        attributeIndexMap.append(ResourceIds14.KeyTrigger_triggerSlope, ATTR_TRIGGER_SLOPE);
        attributeIndexMap.append(ResourceIds14.KeyTrigger_triggerCollisionView, ATTR_TRIGGER_COLLISION_VIEW);
        attributeIndexMap.append(ResourceIds14.KeyTrigger_triggerReceiver, ATTR_TRIGGER_RECEIVER);
        attributeIndexMap.append(ResourceIds14.KeyTrigger_triggerCollisionView2, ATTR_TRIGGER_COLLISION_VIEW2);
    }

    /**
     * The private constructor blocks instantiation, since the class only offers a static method.
     */
    private KeyTriggerParser() {
    }

    /**
     * Each getter is given the field's current value as its default, so the section's defaults
     * must be set before this runs. The method reads the TypedArray but never recycles it, so the
     * caller stays responsible for that.
     */
    public static void applyAttributes(FallbackParser section, TypedArray a, Context context) {
        final int N = a.getIndexCount();
        // getIndexCount and getIndex cover only the attributes actually given in XML, not every
        // styleable slot.
        for (int i = 0; i < N; i++) {
            int attr = a.getIndex(i);
            // Every appended code has a case, so only an index missing from the map reaches the
            // default branch.
            switch (attributeIndexMap.get(attr)) {
                case ATTR_FRAME_POSITION:
                    section.framePosition = a.getString(attr);
                    break;
                case ATTR_TARGET_TYPE:
                    section.targetType = a.getString(attr);
                    break;
                case ATTR_PROGRESS:
                    // If the attribute holds no integer, the previous progress value is kept and
                    // the fraction is still recomputed from it.
                    section.progress = a.getInteger(attr, section.progress);
                    // Converts the percentage into a fraction
                    section.progressFraction = (section.progress + 0.5F) / 100.0F;
                    break;
                case ATTR_ON_NEGATIVE_CROSS:
                    section.onNegativeCross = a.getFloat(attr, section.onNegativeCross);
                    break;
                case ATTR_ON_CROSS:
                    section.onCross = a.getResourceId(attr, section.onCross);
                    break;
                case ATTR_TRIGGER_ID:
                    section.triggerId = a.getResourceId(attr, section.triggerId);
                    break;
                case ATTR_POST_LAYOUT:
                    section.postLayout = a.getString(attr);
                    break;
                case ATTR_TRIGGER_SLOPE:
                    section.triggerSlope = a.getResourceId(attr, section.triggerSlope);
                    break;
                case ATTR_TRIGGER_COLLISION_ID:
                    section.triggerCollision = a.getBoolean(attr, section.triggerCollision);
                    break;
                case ATTR_ANIMATE_TARGET:
                    // In edit mode the id lookup runs first. If that lookup leaves the id at -1,
                    // the raw string is kept as the target name instead.
                    if (MotionLayout.IS_IN_EDIT_MODE) {
                        section.animateTargetId = a.getResourceId(attr, section.animateTargetId);
                        if (section.animateTargetId == -1) {
                            section.animateTargetName = a.getString(attr);
                        }
                    } else {
                        // Outside edit mode the value's type picks the field. A plain string is
                        // stored as animateTargetName, and any other type is resolved as a
                        // resource id.
                        if (a.peekValue(attr).type == TypedValue.TYPE_STRING) {
                            section.animateTargetName = a.getString(attr);
                        } else {
                            section.animateTargetId = a.getResourceId(attr, section.animateTargetId);
                        }
                    }
                    break;
                case ATTR_TRIGGER_COLLISION_VIEW:
                    section.triggerCollisionView = a.getResourceId(attr, section.triggerCollisionView);
                    break;
                case ATTR_TRIGGER_RECEIVER:
                    section.triggerReceiver = a.getResourceId(attr, section.triggerReceiver);
                    break;
                case ATTR_TRIGGER_COLLISION_VIEW2:
                    section.triggerCollisionView2 = a.getResourceId(attr, section.triggerCollisionView2);
                    break;
                default:
                    // Unmatched attributes are logged rather than treated as errors, and parsing
                    // continues. The trailing number is the map's value for attr, which is 0
                    // whenever this branch runs.
                    Log.e("KeyTrigger", "unused attribute 0x" + Integer.toHexString(attr) + "   " + attributeIndexMap.get(attr));
            }
        }
    }

}
