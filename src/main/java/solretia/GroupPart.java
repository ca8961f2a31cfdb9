package solretia;

/**
 * One part of a weighted group, contributing its value to the group's sum.
 */
public interface GroupPart {
    int getValue();
}
