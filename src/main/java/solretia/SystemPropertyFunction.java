/*
 * Mapper that looks up each key as a JVM system property and yields null when the property is not
 * set.
 */
package solretia;

public final class SystemPropertyFunction implements Mapper<String, String> {
    SystemPropertyFunction() {
    }

    @Override
    public String apply(String key) {
        return System.getProperty(key);
    }
}
