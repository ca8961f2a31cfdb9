package solretia;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the enum constant fields of a class for {@link EnumTypeAdapter}, made accessible so the
 * adapter can read each constant and its annotations.
 */
public final class EnumFieldsAction implements PrivilegedAction<Field[]> {
    private final Class<?> classOfT;

    /**
     * The adapter is the one being built; only the enum class is needed to list the fields.
     */
    EnumFieldsAction(EnumTypeAdapter<?> adapter, Class<?> classOfT) {
        this.classOfT = classOfT;
    }

    @Override
    public Field[] run() {
        Field[] fields = classOfT.getDeclaredFields();
        List<Field> constants = new ArrayList<>(fields.length);
        // Other static fields of the enum (such as $VALUES) are not constants and are skipped.
        for (Field field : fields) {
            if (field.isEnumConstant()) {
                constants.add(field);
            }
        }
        Field[] constantFields = constants.toArray(new Field[0]);
        AccessibleObject.setAccessible(constantFields, true);
        return constantFields;
    }
}
