/*
 * Declares DefaultHandler as a final subclass of DeviceInfo2 that adds no members.
 */
package app.async;

public final class DefaultHandler extends DeviceInfo2 {}
