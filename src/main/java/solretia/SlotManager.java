/*
 * Declares operations over an indexed set of Item5 entries with float weights and scores, plus
 * threshold, compaction, reset, update and size and capacity queries.
 */
package solretia;

public interface SlotManager {
    float weightOf(Handle h, boolean add);
    float weightOfItem(Item5 item, boolean add);
    int indexOf(Item5 item);
    Item5 itemAt(int index);
    void reset();
    void setThreshold(float threshold);
    void setWeight(Item5 item, float weight);
    void setWeightForced(Item5 item, float weight, boolean forced);
    boolean contains(Item5 item);
    float getWeight(Item5 item);
    float getScoreAt(int index);
    void compact();
    int size();
    int capacity();
    void update();
}
