package solretia;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumLiteMap;
import com.google.protobuf.Internal.EnumVerifier;

public enum Mode21 implements EnumLite {

	ZERO(0), ONE(1), TWO2(2),;

	  public static final int ZERO2 = 0;
	  public static final int ONE2 = 1;
	  public static final int TWO = 2;

	  @Override
	  public final int getNumber() {
	    return number;
	  }


	  /**
	   * @param value The numeric value of the corresponding enum entry.
	   * @return The enum associated with the given numeric value.
	   * @deprecated Use {@link #forNumber(int)} instead.
	   */
	  @Deprecated
	  public static Mode21 valueOf(final int value) {
	    return forNumber(value);
	  }

	  /**
	   * @param value The numeric value of the corresponding enum entry.
	   * @return The enum associated with the given numeric value, or null if there is none.
	   */
	  public static Mode21 forNumber(final int value) {
	    switch (value) {
	      case 0: return ZERO;
	      case 1: return ONE;
	      case 2: return TWO2;
	      default: return null;
	    }
	  }

	  public static EnumLiteMap<Mode21>
	      getInternalValueMap() {
	    return CONVERTER;
	  }
	  private static final EnumLiteMap<Mode21>
	      CONVERTER = new Mode21NumberMap();

	  public static EnumVerifier getVerifier() {
	    return Mode21Verifier.INSTANCE;
	  }

	  private final int number;

	  private Mode21(int value) {
	    this.number = value;
	  }


}
