package solretia;

public class EnumValueMap2 implements le<NumberedEnum> {
  EnumValueMap2() {
  }

  @Override
  public NumberedEnum findValueByNumber(int number) {
    // Maps a wire number to a NumberedEnum through forNumber.
    return NumberedEnum.forNumber(number);
  }
}
