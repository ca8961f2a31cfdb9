/*
 * Room insertion adapter that writes one RestCard per row: createQuery supplies the insert
 * statement, and bind fills its 23 positional parameters in order from the card's getters. Plain
 * strings are bound as they are, while type, bank, state, tokenization and owner-relation values
 * go through converter classes, and the profile and local data go through JSON helpers. Booleans
 * are stored as 0 or 1, and any null source value or null converter result is bound as SQL NULL.
 */
package solretia;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import bank.telvoro.mobilepay.network.model.RestCard;

public class CardInserter extends EntityInsertionAdapter<RestCard> {
    final CardDao owner;

    /**
     * The database goes to the Room superclass, which compiles the statement returned by
     * createQuery and then calls bind for each entity inserted.
     */
    CardInserter(final CardDao cardDao, RoomDatabase __db) {
        super(__db);
        this.owner = cardDao;
    }

    @Override
    public String createQuery() {
        // The SQL text is fetched from StringTable by index. The parameter indices 1 to 23 used in
        // bind must follow that statement's placeholder order, or values will land in the wrong
        // columns.
        return StringTable.get(1349);
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, RestCard value) {
        // Each nullable value is checked and bound with bindNull instead of being handed to
        // bindString, so a missing field is stored as SQL NULL.
        if (value.getIssuerCardId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.getIssuerCardId());
        }
        // For converted fields, the null check is on the converter's result, not on the raw field,
        // so a converter that returns null for a non-null input also stores NULL.
        String cardType = CardTypeConverter.toName(value.getCardType());
        if (cardType == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, cardType);
        }
        String issuerBank = NetworkBankUtils.toCode(value.getIssuerBank());
        if (issuerBank == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, issuerBank);
        }
        if (value.getBin() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getBin());
        }
        if (value.getMaskedPAN() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getMaskedPAN());
        }
        if (value.getExpiryDate() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.getExpiryDate());
        }
        if (value.getCurrency() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, value.getCurrency());
        }
        String cardState = CardStateConverter.toName(value.getCardState());
        if (cardState == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, cardState);
        }
        // The nested profile object is stored as JSON text in a single column.
        String cardProfile = CardProfileJson.toJson(value.getCardProfile());
        if (cardProfile == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, cardProfile);
        }
        if (value.getCardDesignId() == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindString(10, value.getCardDesignId());
        }
        if (value.getCardDesignTextColor() == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindString(11, value.getCardDesignTextColor());
        }
        if (value.getCardDesignUrl() == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindString(12, value.getCardDesignUrl());
        }
        if (value.getProductCode() == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindString(13, value.getProductCode());
        }
        if (value.getProductName() == null) {
            stmt.bindNull(14);
        } else {
            stmt.bindString(14, value.getProductName());
        }
        if (value.getCardName() == null) {
            stmt.bindNull(15);
        } else {
            stmt.bindString(15, value.getCardName());
        }
        String tokenization = TokenizationConverter.fromTokenization(value.getTokenization());
        if (tokenization == null) {
            stmt.bindNull(16);
        } else {
            stmt.bindString(16, tokenization);
        }
        String localData = CardLocalDataJson.toJson(value.getCardLocalDataDTO());
        if (localData == null) {
            stmt.bindNull(17);
        } else {
            stmt.bindString(17, localData);
        }
        // walletCardId is a boxed number and is checked before longValue(), which would throw
        // NullPointerException on null.
        if (value.getWalletCardId() == null) {
            stmt.bindNull(18);
        } else {
            stmt.bindLong(18, value.getWalletCardId().longValue());
        }
        // Boolean flags are stored as integers, for example true becomes 1 and false becomes 0, so
        // these three columns never receive NULL.
        stmt.bindLong(19, (long) (value.isTokenizationEnabled() ? 1 : 0));
        stmt.bindLong(20, (long) (value.isTokenizationTriggered() ? 1 : 0));
        String ownerRelation = WalletOwnerRelationMapper.toRelationString(value.getWalletOwnerRelationType());
        if (ownerRelation == null) {
            stmt.bindNull(21);
        } else {
            stmt.bindString(21, ownerRelation);
        }
        stmt.bindLong(22, (long) (value.isEnrolledInClickToPay() ? 1 : 0));
        if (value.getVirtualCardName() == null) {
            stmt.bindNull(23);
        } else {
            stmt.bindString(23, value.getVirtualCardName());
        }
    }
}
