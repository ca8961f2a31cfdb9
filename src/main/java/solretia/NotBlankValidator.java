package solretia;

import com.huawei.wisesecurity.kfs.validation.constrains.KfsNotBlank;

/**
 * KfsNotBlank for char sequences: a null value passes, as with KfsNotEmpty; otherwise the text
 * must hold a character other than whitespace. Without a message in the annotation the field's name
 * is the message.
 */
public class NotBlankValidator implements Validator<KfsNotBlank, CharSequence> {
    private String message;

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public void initialize(String name, KfsNotBlank annotation) {
        message = ValidationMessages.withFallback(annotation.message(), name);
    }

    @Override
    public boolean isValid(CharSequence value) {
        if (value == null) {
            return true;
        }
        return value.toString().trim().length() > 0;
    }
}
