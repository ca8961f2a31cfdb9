/*
 * Mutable record of 27 numeric properties for one shape, each a public field paired with an
 * instance getter and a static setter. The setters take the target object first and return the
 * value they stored, so a write can sit inside an expression. No method links or checks the
 * fields, and because the fields are public, code can also write them directly and bypass the
 * setters.
 */
package solretia;

public class ShapeState {
    /**
     * There is no constructor, so every field starts at 0 or 0.0 by Java defaults.
     */
    public double originY;
    public double friction;
    /**
     * The int fields (level, index, depth, lives, count, zOrder, tick, velocity) hold whole
     * numbers only; a double must be cast by the caller, which truncates toward zero.
     */
    public int level;
    public double posX;
    public double offsetY;
    public double height;
    public double scale;
    public int index;
    public int depth;
    public double speed;
    public double rotation;
    public double angle;
    public int lives;
    public double volume;
    public double posY;
    public double offsetX;
    public double width;
    public double originX;
    public double radius;
    public double weight;
    public int count;
    public int zOrder;
    public int tick;
    /**
     * velocity is an int while speed is a double, so only speed can hold a fractional value.
     */
    public int velocity;
    public double size;
    public double opacity;
    public double mass;

    /**
     * Returns value unchanged; for example, setPosX(s, 3.5) stores and returns 3.5, and a null
     * shapeState throws NullPointerException before anything is stored.
     */
    public static double setPosX(ShapeState shapeState, double value) {
        shapeState.posX = value;
        return value;
    }

    /**
     * Getters read the field directly, so a value written through the public field is seen the
     * same as one written through the static setter.
     */
    public int getZOrder() {
        return this.zOrder;
    }

    public double getPosY() {
        return this.posY;
    }

    public double getOffsetX() {
        return this.offsetX;
    }

    public double getWidth() {
        return this.width;
    }

    public double getOriginX() {
        return this.originX;
    }

    /**
     * Writes can be chained through the return value: setZOrder(a, setZOrder(b, 4)) leaves 4 in
     * both a and b.
     */
    public static int setZOrder(ShapeState shapeState, int value) {
        shapeState.zOrder = value;
        return value;
    }

    public double getRadius() {
        return this.radius;
    }

    public double getWeight() {
        return this.weight;
    }

    public int getCount() {
        return this.count;
    }

    public static double setOriginX(ShapeState shapeState, double value) {
        shapeState.originX = value;
        return value;
    }

    /**
     * Takes an int, so a caller holding 2.9 must cast it first, which stores 2.
     */
    public static int setVelocity(ShapeState shapeState, int value) {
        shapeState.velocity = value;
        return value;
    }

    public static double setHeight(ShapeState shapeState, double value) {
        shapeState.height = value;
        return value;
    }

    public int getTick() {
        return this.tick;
    }

    public int getVelocity() {
        return this.velocity;
    }

    public static int setIndex(ShapeState shapeState, int value) {
        shapeState.index = value;
        return value;
    }

    public int getLevel() {
        return this.level;
    }

    /**
     * tick is an int, so setTick(s, s.getTick() + 1) at Integer.MAX_VALUE wraps around to
     * Integer.MIN_VALUE.
     */
    public static int setTick(ShapeState shapeState, int value) {
        shapeState.tick = value;
        return value;
    }

    public static double setFriction(ShapeState shapeState, double value) {
        shapeState.friction = value;
        return value;
    }

    public double getPosX() {
        return this.posX;
    }

    public static double setOffsetY(ShapeState shapeState, double value) {
        shapeState.offsetY = value;
        return value;
    }

    /**
     * Negative values are stored as given; for example, setLives(s, -1) returns -1.
     */
    public static int setLives(ShapeState shapeState, int value) {
        shapeState.lives = value;
        return value;
    }

    public static double setRadius(ShapeState shapeState, double value) {
        shapeState.radius = value;
        return value;
    }

    public double getOffsetY() {
        return this.offsetY;
    }

    public double getHeight() {
        return this.height;
    }

    public static int setLevel(ShapeState shapeState, int value) {
        shapeState.level = value;
        return value;
    }

    public static double setPosY(ShapeState shapeState, double value) {
        shapeState.posY = value;
        return value;
    }

    public double getScale() {
        return this.scale;
    }

    public static int setDepth(ShapeState shapeState, int value) {
        shapeState.depth = value;
        return value;
    }

    public static double setMass(ShapeState shapeState, double value) {
        shapeState.mass = value;
        return value;
    }

    public int getIndex() {
        return this.index;
    }

    public static int setCount(ShapeState shapeState, int value) {
        shapeState.count = value;
        return value;
    }

    public static double setAngle(ShapeState shapeState, double value) {
        shapeState.angle = value;
        return value;
    }

    public int getDepth() {
        return this.depth;
    }

    public double getSpeed() {
        return this.speed;
    }

    public static double setWidth(ShapeState shapeState, double value) {
        shapeState.width = value;
        return value;
    }

    public double getAngle() {
        return this.angle;
    }

    public double getRotation() {
        return this.rotation;
    }

    public int getLives() {
        return this.lives;
    }

    public static double setWeight(ShapeState shapeState, double value) {
        shapeState.weight = value;
        return value;
    }

    public static double setScale(ShapeState shapeState, double value) {
        shapeState.scale = value;
        return value;
    }

    /**
     * No clamping: setOpacity(s, 1.5) keeps 1.5.
     */
    public static double setOpacity(ShapeState shapeState, double value) {
        shapeState.opacity = value;
        return value;
    }

    public static double setOriginY(ShapeState shapeState, double value) {
        shapeState.originY = value;
        return value;
    }

    public static double setRotation(ShapeState shapeState, double value) {
        shapeState.rotation = value;
        return value;
    }

    /**
     * NaN is stored and returned as is, and getSize then also returns NaN.
     */
    public static double setSize(ShapeState shapeState, double value) {
        shapeState.size = value;
        return value;
    }

    public static double setOffsetX(ShapeState shapeState, double value) {
        shapeState.offsetX = value;
        return value;
    }

    public static double setSpeed(ShapeState shapeState, double value) {
        shapeState.speed = value;
        return value;
    }

    public double getVolume() {
        return this.volume;
    }

    public double getSize() {
        return this.size;
    }

    public double getOpacity() {
        return this.opacity;
    }

    public static double setVolume(ShapeState shapeState, double value) {
        shapeState.volume = value;
        return value;
    }

    public double getOriginY() {
        return this.originY;
    }

    public double getFriction() {
        return this.friction;
    }

    public double getMass() {
        return this.mass;
    }
}
