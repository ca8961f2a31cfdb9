package solretia;

import com.huawei.wisesecurity.kfs.validation.constrains.KfsNotNull;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * The per-class validator of the KFS constraints (ValidatorRegistry2 keeps one per request class):
 * on construction it collects the instance fields of the class and its superclasses that carry a
 * KFS constraint annotation, and for each constraint the validator that ValidatorRegistry resolves
 * for the field's type, initialized with the field's name and the annotation. validate reads each
 * such field of a request and throws a NamedException with the failing validator's message.
 */
public class ClassValidator<T> {
    private static final Package CONSTRAINTS = KfsNotNull.class.getPackage();

    private final List<Rule> rules = new ArrayList<>();

    public ClassValidator(Class<T> type) throws NamedException {
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                for (Annotation annotation : field.getAnnotations()) {
                    if (annotation.annotationType().getPackage() == CONSTRAINTS) {
                        rules.add(new Rule(field, validatorFor(field, annotation)));
                    }
                }
            }
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Validator<Annotation, Object> validatorFor(Field field, Annotation annotation) throws NamedException {
        Class<? extends Validator> validatorClass = (Class<? extends Validator>) ValidatorRegistry.findValidator(
                (Class) annotation.annotationType(), field.getType());
        Validator<Annotation, Object> validator;
        try {
            validator = validatorClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new NamedException(validatorClass.getName() + ": " + e);
        }
        validator.initialize(field.getName(), annotation);
        return validator;
    }

    public boolean hasRules() {
        return !rules.isEmpty();
    }

    public void validate(T request) throws NamedException {
        for (Rule rule : rules) {
            Object value;
            try {
                rule.field.setAccessible(true);
                value = rule.field.get(request);
            } catch (IllegalAccessException | RuntimeException e) {
                throw new NamedException(rule.field.getName() + ": " + e);
            }
            if (!rule.validator.isValid(value)) {
                throw new NamedException(rule.validator.getMessage());
            }
        }
    }

    private static final class Rule {
        final Field field;
        final Validator<Annotation, Object> validator;

        Rule(Field field, Validator<Annotation, Object> validator) {
            this.field = field;
            this.validator = validator;
        }
    }
}
