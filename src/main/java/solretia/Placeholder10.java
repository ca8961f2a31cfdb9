/*
 * Empty package-private class with no fields or methods of its own.
 */
package solretia;

class Placeholder10 {  }
