package solretia;

public class EnumValueFinder implements le<EnumValueType> {
    EnumValueFinder() {
    }

    @Override 
    public EnumValueType findValueByNumber(int i) {
        return EnumValueType.forNumber(i);
    }
}
