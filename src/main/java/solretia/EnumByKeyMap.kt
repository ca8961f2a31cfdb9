package solretia

object EnumByKeyMap : LambdaBase<Map<Int, KeyedEnum>>(0), () -> Map<Int, KeyedEnum> {

    // Maps every KeyedEnum constant by its key
    override fun invoke(): Map<Int, KeyedEnum> {
        // If two constants share a key, the later one replaces the earlier one.
        return KeyedEnum.all().associateBy { it.key }
    }
}
