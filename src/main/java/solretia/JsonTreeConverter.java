package solretia;

import java.lang.reflect.Type;

public interface JsonTreeConverter
{
    JsonTreeElement toTree(Object src);

    /**
     * This overload takes the declared type, which for generic values can differ from
     * src.getClass().
     */
    JsonTreeElement toTree(Object src, Type typeOfSrc);
}
