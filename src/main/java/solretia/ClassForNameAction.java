package solretia;

import java.security.PrivilegedAction;

/**
 * Privileged action that loads a class by name, or returns null if it cannot be loaded.
 */
  public final class ClassForNameAction implements PrivilegedAction {
    final String className;

    ClassForNameAction(String className) {
        this.className = className;
      }

    @Override
    public Object run() {
        try {
        return Class.forName(className);
          } catch (Exception e) {
        return null;
          }
      }
    }
