/*
 * Maps a protobuf enum number to its CardType by delegating to CardType.forNumber.
 */
package solretia;

import com.google.protobuf.Internal.EnumLiteMap;
public class CardTypeValueMap implements EnumLiteMap<CardType> {
    CardTypeValueMap() {
    }

    @Override
    public CardType findValueByNumber(int number) {
        return CardType.forNumber(number);
    }
}
