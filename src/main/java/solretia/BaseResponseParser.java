package solretia;

import org.bouncycastle.asn1.ASN1PrintableString;

import java.io.IOException;

/**
 * Абстрактный класс для парсинга ответов на запросы.
 */
public abstract class BaseResponseParser {

    public abstract ValueNode parse(ObjectIdentifier oid, String response);

    /**
     * вытаскивает кусок из ответа str, начиная с индекс {@code offset} до конца строки, декодируем его и отдаем
     *
     * @param str    Ответ для парсинга
     * @param offset Смещение
     * @return Декодированные данные
     * @throws IOException Ошибка декодирования
     */
    protected ValueNode parseSubstring(final String str, final int offset) throws IOException {
        // The length is str.length() - offset, so offset must lie between 0 and the length. For
        // example, "ABCDEF" with offset 2 decodes 4 characters.
        final byte[] bytes = BaseCodec.decodeRange(str, offset, (str.length() - offset));
        return ValueNode.decode(bytes);
    }

    /**
     * проверяет строку
     *
     * @param str  Ответ для парсинга
     * @return результат проверки
     */
    protected boolean isValid(final String str) {
        return ASN1PrintableString.isPrintableString(str);
    }
}
