/*
 * Holds one field's validation limits: name, minimum and maximum length, whether it is required, a
 * maximum count and a description. Values are set once in the constructor and never change, so
 * instances can be freely shared.
 */
package solretia;

public final class FieldRule {
    private final String name;
    private final int maxLength;
    private final boolean required;
    private final String description;
    private final int minLength;
    private final int maxCount;

    /**
     * Nothing is checked here, so a minimum above the maximum is kept exactly as given.
     */
    public FieldRule(String name, int maxLength, boolean required, String description, int minLength, int maxCount) {
        this.name = name;
        this.maxLength = maxLength;
        this.required = required;
        this.description = description;
        this.minLength = minLength;
        this.maxCount = maxCount;
    }

    public String getName() {
        return this.name;
    }

    public int getMaxLength() {
        return this.maxLength;
    }

    public boolean isRequired() {
        return this.required;
    }

    public String getDescription() {
        return this.description;
    }

    public int getMinLength() {
        return this.minLength;
    }

    public int getMaxCount() {
        return this.maxCount;
    }

}
