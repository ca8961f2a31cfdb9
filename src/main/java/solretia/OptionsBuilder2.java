/*
 * Mutable builder for PersonCompat: each setter stores one option and returns this so calls chain,
 * and build passes the builder itself to PersonCompat's constructor. The package-private
 * constructor copies all six fields from an existing PersonCompat so it can be changed and
 * rebuilt.
 */
package solretia;

public class OptionsBuilder2 {

  CharSequence text;
  SessionKey source;
  String label;
  String caption;
  boolean inverted;
  boolean strict;

  public OptionsBuilder2() {}

  OptionsBuilder2(PersonCompat options) {
    this.text = options.text;
    this.source = options.source;
    this.label = options.label;
    this.caption = options.caption;
    this.inverted = options.inverted;
    this.strict = options.strict;
  }

  public OptionsBuilder2 setText(CharSequence _text) {
    this.text = _text;
    return this;
  }

  public OptionsBuilder2 setSource(SessionKey _source) {
    this.source = _source;
    return this;
  }

  public OptionsBuilder2 setLabel(String _label) {
    this.label = _label;
    return this;
  }

  public OptionsBuilder2 setCaption(String _caption) {
    this.caption = _caption;
    return this;
  }

  public OptionsBuilder2 setInverted(boolean _inverted) {
    this.inverted = _inverted;
    return this;
  }

  public OptionsBuilder2 setStrict(boolean _strict) {
    this.strict = _strict;
    return this;
  }

  public PersonCompat build() {
    return new PersonCompat(this);
  }

}
