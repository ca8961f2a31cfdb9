/*
 * Plain holder of public counts, scores, an enabled flag and a weight, with no behaviour.
 */
package solretia;

public class Stats {

    public int primaryCount;
    public double primaryScore;
    public int secondaryCount;
    public double secondaryScore;
    public int tertiaryCount;
    public double tertiaryScore;
    public int quaternaryCount;
    public boolean enabled;
    public double weight;
}
