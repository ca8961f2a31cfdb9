/*
 * Validates that a character sequence is not empty, treating null as valid. initialize must run
 * first so that getMessage returns the message built from the annotation and tag.
 */
package solretia;

import com.huawei.wisesecurity.kfs.validation.constrains.KfsNotEmpty;

public class NotEmptyValidator implements Validator<KfsNotEmpty, CharSequence> {

  private String message;

  @Override
  public String getMessage() {
    return message;
  }

  @Override
  public void initialize(String tag, KfsNotEmpty annotation) {
    message = ValidationMessages.buildNotEmptyMessage(annotation, tag);
  }

  @Override
  public boolean isValid(CharSequence charSequence) {
    // null passes; only a zero-length sequence fails.
    if (charSequence == null) {
      return true;
    }

    return charSequence.length() > 0;
  }
}
