/*
 * Mutable holder for a float x and y position.
 */
package solretia;

public class PointF2
{
    float positionX;
    float positionY;

    PointF2() {
    }
}
