/*
 * Configures a commons-lang ToStringStyle for rendering annotations. Class names are short, field
 * names and full detail are on, and array contents are summarized. The content start and end,
 * field separator, name-value separator and null text are each set from characters computed in the
 * constructor. The short class name comes from the first annotation interface the class
 * implements, and annotation-valued fields are turned into strings before the superclass appends
 * them.
 */
package solretia;

import java.lang.annotation.Annotation;
import java.util.Iterator;

import org.apache.commons.lang3.AnnotationUtils;
import org.apache.commons.lang3.ClassUtils;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * To-string style that prefixes class names with '@' and renders annotation values through
 * {@link AnnotationUtils#toString(Annotation)}.
 */
public final class AnnotationAwareToStringStyle extends ToStringStyle {

  private static final long serialVersionUID = 1L;

  public AnnotationAwareToStringStyle() {
    setUseClassName(true);
    setUseShortClassName(true);
    setUseFieldNames(true);
    setDefaultFullDetail(true);
    setArrayContentDetail(false);
    char[] contentStartChars = {(char) (0xfffff698 ^ 0xfffff6b0)};
    setContentStart(new String(contentStartChars).intern());
    char[] contentEndChars = {(char) (0xffff990b ^ 0xffff9922)};
    setContentEnd(new String(contentEndChars).intern());
    char[] fieldSeparatorChars = new char[2];
    fieldSeparatorChars[1] = (char) (0x7cf ^ 0x7ef);
    fieldSeparatorChars[0] = (char) (fieldSeparatorChars[1] ^ 0xc);
    setFieldSeparator(new String(fieldSeparatorChars).intern());
    char[] nameValueChars = {(char) (0xfffff9b2 ^ 0xfffff9e9)};
    setFieldNameValueSeparator(new String(nameValueChars).intern());
    char[] nullTextChars = {(char) (0x6751 ^ 0x670c)};
    setNullText(new String(nullTextChars).intern());
  }

  @Override
  public String getShortClassName(Class<?> clazz) {
    // First interface of the class that is an annotation type, if any.
    Class<?> annotationType = null;
    // ClassUtils.getAllInterfaces includes interfaces inherited through superclasses and
    // superinterfaces, so an annotation proxy class yields its annotation interface here; the loop
    // stops at the first match.
    Iterator iterator = ClassUtils.getAllInterfaces(clazz).iterator();
    while (iterator.hasNext()) {
      Class<?> type = (Class<?>) iterator.next();
      if (Annotation.class.isAssignableFrom(type)) {
        annotationType = type;
        break;
      }
    }
    // When no annotation interface is found the result is just "@"; otherwise the fully qualified
    // interface name follows, e.g. "@java.lang.Deprecated".
    return '@' + (annotationType == null ? "" : annotationType.getName());
  }

  @Override
  public void appendDetail(StringBuffer buffer, String name, Object value) {
    // Annotation values are first converted with AnnotationUtils.toString, and the resulting
    // string is what the superclass appends; all other values pass through unchanged.
    super.appendDetail(buffer, name, value instanceof Annotation ? AnnotationUtils.toString((Annotation) value) : value);
  }
}
