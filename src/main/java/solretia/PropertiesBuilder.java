/*
 * Wraps a CoreProperties instance, starting from CoreProperties.DEFAULT_INSTANCE, and exposes it
 * through Descriptive getters and chained mutators. The getters read this.instance directly and
 * call nothing else. Each mutator first calls copyOnWrite and only then changes the instance
 * through a CoreProperties cast, returning this so calls can chain. Title, author, subject and
 * keywords each have a ByteString Ref setter, a String Value setter and a clear method.
 */
package solretia;

import com.google.protobuf.ByteString;

public final class PropertiesBuilder extends AbstractBuilder<CoreProperties, PropertiesBuilder> implements Descriptive {
    PropertiesBuilder() {
        // Starts from the shared default instance. The constructor is package-private, so code
        // outside solretia cannot create this builder directly.
        super(CoreProperties.DEFAULT_INSTANCE);
    }

    /**
     * The Descriptive getters call no copyOnWrite. They return whatever the object in
     * this.instance currently holds, so they reflect earlier setter calls on this same builder.
     */
    @Override // solretia.Descriptive
    public String getTag() {
        return this.instance.getTag();
    }

    @Override // solretia.Descriptive
    public ByteString getHeader() {
        return this.instance.getHeader();
    }

    @Override // solretia.Descriptive
    public String getName() {
        return this.instance.getName();
    }

    @Override // solretia.Descriptive
    public ByteString getFooter() {
        return this.instance.getFooter();
    }

    @Override // solretia.Descriptive
    public String getPrefix() {
        return this.instance.getPrefix();
    }

    @Override // solretia.Descriptive
    public ByteString getTrailer() {
        return this.instance.getTrailer();
    }

    @Override // solretia.Descriptive
    public String getSuffix() {
        return this.instance.getSuffix();
    }

    @Override // solretia.Descriptive
    public ByteString getBody() {
        return this.instance.getBody();
    }

    /**
     * Keep copyOnWrite ahead of the mutation in every setter, including any new one. The change
     * must land on the object that copyOnWrite has prepared in this.instance.
     */
    public PropertiesBuilder setKeywordsRef(ByteString byteString) {
        copyOnWrite();
        ((CoreProperties) this.instance).setKeywordsRef(byteString);
        return this;
    }

    public PropertiesBuilder setAuthorRef(ByteString byteString) {
        copyOnWrite();
        ((CoreProperties) this.instance).setAuthorRef(byteString);
        return this;
    }

    public PropertiesBuilder setTitleRef(ByteString byteString) {
        copyOnWrite();
        ((CoreProperties) this.instance).setTitleRef(byteString);
        return this;
    }

    public PropertiesBuilder setSubjectRef(ByteString byteString) {
        copyOnWrite();
        ((CoreProperties) this.instance).setSubjectRef(byteString);
        return this;
    }

    /**
     * The Value setters take a String, while the Ref setters above take a ByteString. Both forms
     * exist for title, author, subject and keywords.
     */
    public PropertiesBuilder setTitleValue(String str) {
        copyOnWrite();
        ((CoreProperties) this.instance).setTitleValue(str);
        return this;
    }

    /**
     * Clear methods exist only for these four fields. No Ref setter has a matching clear here.
     */
    public PropertiesBuilder clearTitle() {
        copyOnWrite();
        ((CoreProperties) this.instance).clearTitle();
        return this;
    }

    public PropertiesBuilder setAuthorValue(String str) {
        copyOnWrite();
        ((CoreProperties) this.instance).setAuthorValue(str);
        return this;
    }

    public PropertiesBuilder clearAuthor() {
        copyOnWrite();
        ((CoreProperties) this.instance).clearAuthor();
        return this;
    }

    public PropertiesBuilder setSubjectValue(String str) {
        copyOnWrite();
        ((CoreProperties) this.instance).setSubjectValue(str);
        return this;
    }

    public PropertiesBuilder clearSubject() {
        copyOnWrite();
        ((CoreProperties) this.instance).clearSubject();
        return this;
    }

    public PropertiesBuilder setKeywordsValue(String str) {
        copyOnWrite();
        ((CoreProperties) this.instance).setKeywordsValue(str);
        return this;
    }

    public PropertiesBuilder clearKeywords() {
        copyOnWrite();
        ((CoreProperties) this.instance).clearKeywords();
        return this;
    }
}
