package solretia;

/**
 * Stand-in for an obfuscated string holder whose encoded table is not part of the sources; callers
 * use its members as test tags and labels of a list cell. Like StringTable, nothing is decoded:
 * each member gives back an opaque, stable token naming the member ("StringDecoder5#" + member),
 * never the original text. Distinct members give distinct tokens.
 */
public final class StringDecoder5 {
    private static final String PREFIX = "StringDecoder5#";

    private static String token(String member) {
        return PREFIX + member;
    }

    public String getRightIcon() {
        return token("rightIcon");
    }

    public String getRightContentLabel() {
        return token("rightContentLabel");
    }

    public String getRightContentValue() {
        return token("rightContentValue");
    }

    public String getRightContentCaption() {
        return token("rightContentCaption");
    }

    public String getRightContentValueSuccess() {
        return token("rightContentValueSuccess");
    }

    public String getRightContentValueDanger() {
        return token("rightContentValueDanger");
    }

    public String getLeftSquircle() {
        return token("leftSquircle");
    }

    public String getLeftFlag() {
        return token("leftFlag");
    }

    public String getLeftContentValue() {
        return token("leftContentValue");
    }

    public String getLeftContentValueDanger() {
        return token("leftContentValueDanger");
    }

    public String getLeftContentValueSuccess() {
        return token("leftContentValueSuccess");
    }

    public String getRightCheckbox() {
        return token("rightCheckbox");
    }

    public String getRightRadio() {
        return token("rightRadio");
    }

    public String getStartLabel() {
        return token("startLabel");
    }

    public String getCenterLabel() {
        return token("centerLabel");
    }

    public String getEndLabel() {
        return token("endLabel");
    }

    public String iconTag() {
        return token("iconTag");
    }

    public String tag() {
        return token("tag");
    }

}
