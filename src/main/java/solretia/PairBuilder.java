package solretia;

/// @brief 用于构造 `KeyValuePair` 的构造器。
public final class PairBuilder extends AuthContext
{
    private String second;
    private String first;

    ///@brief 快速链式传递第二个内容
    ///@param second
    /// [in] 第二个内容
    ///@return 当前构造器
    public final PairBuilder setSecond(final String second)
    {
        this.second = second;
        return this;
    }

    ///@brief 快速链式传递第一个内容
    ///@param first
    /// [in] 第一个内容
    ///@return 当前构造器
    public final PairBuilder setFirst(final String first)
    {
        this.first = first;
        return this;
    }

    ///@brief 用已设置的两个内容构造键值对
    ///@return 由第二个内容和第一个内容构成的 `KeyValuePair`
    @Override
    public final KeyValuePair build()
    {
        // The values are passed as second, then first. A field never set is passed as null.
        return new KeyValuePair(this.second, this.first);
    }

}
