/*
 * Empty package-private class with no fields, methods or behaviour.
 */
package solretia;

class Placeholder {}
