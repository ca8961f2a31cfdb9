package solretia;

/**
 * Exposes ValueHolder's getValue through getParentValue, even when a subclass overrides getValue.
 */
public class SuperDelegate extends ValueHolder
{
    SuperDelegate()
    {
        super();
    }

    /// 返回父类实现给出的值
    int getParentValue()
    {
        return super.getValue();
    }
}
