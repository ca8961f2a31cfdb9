/*
 * Four fixed animation choices; their declaration order gives them ordinals 0 to 3.
 */
package solretia;

public enum AnimationKind {
    FIRST, SECOND, THIRD, CREDENTIALS
}
