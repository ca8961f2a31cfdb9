package bank.raiffeisen.mobilepay.loyalty.data.main.db;

import android.database.Cursor;

import bank.raiffeisen.mobilepay.loyalty.data.addcard.model.LoyaltyMerchantResponse;
import bank.raiffeisen.mobilepay.loyalty.data.main.model.LoyaltyCardResponse;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LoyaltyCardDao_Impl implements LoyaltyCardDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LoyaltyCardResponse> __insertionAdapterOfLoyaltyCardResponse;

  private final EntityDeletionOrUpdateAdapter<LoyaltyCardResponse> __updateAdapterOfLoyaltyCardResponse;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LoyaltyCardDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLoyaltyCardResponse = new EntityInsertionAdapter<LoyaltyCardResponse>(__db) {
      @Override
      public String createQuery() {
        char[] arr = new char[186];
        arr[48] = (char)(31985 ^ 31902);
        arr[5] = (char)(arr[48] ^ '\u003B');
        arr[10] = (char)(arr[5] ^ '\u0006');
        arr[138] = (char)(arr[48] ^ '\u001B');
        arr[145] = (char)(arr[5] ^ '\u0035');
        arr[147] = (char)(arr[48] ^ '\n');
        arr[156] = (char)(arr[5] ^ '!');
        arr[142] = (char)(arr[147] ^ '\u0049');
        arr[170] = (char)(arr[138] ^ '\u004B');
        arr[184] = (char)(arr[10] ^ 'm');
        arr[68] = (char)(arr[138] ^ 16);
        arr[74] = (char)(arr[48] ^ 13);
        arr[51] = (char)(arr[170] ^ '\u0053');
        arr[6] = (char)(arr[74] ^ '\u0042');
        arr[139] = (char)(arr[74] ^ '+');
        arr[169] = (char)(arr[6] ^ '\b');
        arr[144] = (char)(arr[51] ^ 2);
        arr[92] = (char)(arr[51] ^ 2);
        arr[4] = (char)(arr[74] ^ 48);
        arr[100] = (char)(arr[147] ^ '\u0017');
        arr[72] = (char)(arr[139] ^ 60);
        arr[12] = (char)(arr[6] ^ 112);
        arr[171] = (char)(arr[6] ^ '\f');
        arr[82] = (char)(arr[4] ^ ' ');
        arr[71] = (char)(arr[184] ^ '\u0051');
        arr[50] = (char)(arr[147] ^ '\u0004');
        arr[69] = (char)(arr[72] ^ 16);
        arr[58] = (char)(arr[171] ^ 101);
        arr[66] = (char)(arr[156] ^ 22);
        arr[132] = (char)(arr[10] ^ 55);
        arr[59] = (char)(arr[50] ^ '\u0005');
        arr[164] = (char)(arr[156] ^ 57);
        arr[60] = (char)(arr[59] ^ '\u0004');
        arr[116] = (char)(arr[68] ^ 15);
        arr[77] = (char)(arr[142] ^ '\u004C');
        arr[151] = (char)(arr[74] ^ 14);
        arr[136] = (char)(arr[74] ^ '\u0003');
        arr[53] = (char)(arr[164] ^ 53);
        arr[167] = (char)(arr[77] ^ 51);
        arr[149] = (char)(arr[170] ^ 19);
        arr[17] = (char)(arr[68] ^ 68);
        arr[1] = (char)(arr[17] ^ 110);
        arr[32] = (char)(arr[51] ^ 13);
        arr[128] = (char)(arr[139] ^ 37);
        arr[47] = (char)(arr[142] ^ '\u0040');
        arr[35] = (char)(arr[82] ^ ' ');
        arr[70] = (char)(arr[147] ^ 58);
        arr[9] = (char)(arr[100] ^ 82);
        arr[177] = (char)(arr[1] ^ 'b');
        arr[175] = (char)(arr[136] ^ 77);
        arr[62] = (char)(arr[12] ^ '0');
        arr[96] = (char)(arr[100] ^ 94);
        arr[42] = (char)(arr[100] ^ 23);
        arr[162] = (char)(arr[47] ^ 58);
        arr[63] = (char)(arr[139] ^ '+');
        arr[81] = (char)(arr[51] ^ 13);
        arr[148] = (char)(arr[12] ^ '0');
        arr[185] = (char)(arr[116] ^ 'B');
        arr[44] = (char)(arr[42] ^ 69);
        arr[99] = (char)(arr[162] ^ 55);
        arr[160] = (char)(arr[116] ^ 'B');
        arr[54] = (char)(arr[1] ^ 13);
        arr[107] = (char)(arr[58] ^ '0');
        arr[133] = (char)(arr[171] ^ 94);
        arr[57] = (char)(arr[72] ^ 17);
        arr[24] = (char)(arr[132] ^ 41);
        arr[126] = (char)(arr[156] ^ 12);
        arr[56] = (char)(arr[149] ^ 94);
        arr[168] = (char)(arr[54] ^ 'c');
        arr[106] = (char)(arr[57] ^ 16);
        arr[84] = (char)(arr[35] ^ 61);
        arr[166] = (char)(arr[148] ^ '%');
        arr[101] = (char)(arr[44] ^ 'C');
        arr[7] = (char)(arr[24] ^ 3);
        arr[103] = (char)(arr[162] ^ 50);
        arr[178] = (char)(arr[170] ^ 0);
        arr[122] = (char)(arr[147] ^ '\u0049');
        arr[181] = (char)(arr[96] ^ 0);
        arr[85] = (char)(arr[160] ^ 77);
        arr[11] = (char)(arr[142] ^ 105);
        arr[143] = (char)(arr[99] ^ 1);
        arr[34] = (char)(arr[169] ^ 76);
        arr[64] = (char)(arr[57] ^ 5);
        arr[176] = (char)(arr[149] ^ 19);
        arr[16] = (char)(arr[70] ^ 26);
        arr[91] = (char)(arr[9] ^ 'N');
        arr[2] = (char)(arr[62] ^ 51);
        arr[80] = (char)(arr[99] ^ 3);
        arr[182] = (char)(arr[138] ^ '\u004B');
        arr[114] = (char)(arr[62] ^ 9);
        arr[79] = (char)(arr[5] ^ 52);
        arr[165] = (char)(arr[132] ^ 48);
        arr[8] = (char)(arr[101] ^ 49);
        arr[27] = (char)(arr[164] ^ 45);
        arr[108] = (char)(arr[47] ^ 28);
        arr[49] = (char)(arr[71] ^ 23);
        arr[119] = (char)(arr[81] ^ 12);
        arr[38] = (char)(arr[27] ^ 17);
        arr[15] = (char)(arr[53] ^ 58);
        arr[31] = (char)(arr[38] ^ 51);
        arr[23] = (char)(arr[56] ^ 18);
        arr[94] = (char)(arr[9] ^ 68);
        arr[25] = (char)(arr[2] ^ 60);
        arr[109] = (char)(arr[132] ^ 0);
        arr[121] = (char)(arr[71] ^ 14);
        arr[131] = (char)(arr[162] ^ 27);
        arr[67] = (char)(arr[31] ^ 44);
        arr[153] = (char)(arr[121] ^ 7);
        arr[140] = (char)(arr[57] ^ 0);
        arr[95] = (char)(arr[140] ^ 4);
        arr[21] = (char)(arr[16] ^ 10);
        arr[3] = (char)(arr[9] ^ 101);
        arr[124] = (char)(arr[136] ^ 13);
        arr[97] = (char)(arr[169] ^ 72);
        arr[179] = (char)(arr[84] ^ 67);
        arr[125] = (char)(arr[177] ^ 67);
        arr[46] = (char)(arr[107] ^ 25);
        arr[113] = (char)(arr[48] ^ 1);
        arr[115] = (char)(arr[184] ^ 92);
        arr[73] = (char)(arr[69] ^ 8);
        arr[28] = (char)(arr[153] ^ 11);
        arr[52] = (char)(arr[126] ^ 13);
        arr[155] = (char)(arr[164] ^ 19);
        arr[14] = (char)(arr[113] ^ 47);
        arr[39] = (char)(arr[167] ^ 60);
        arr[163] = (char)(arr[70] ^ 30);
        arr[104] = (char)(arr[182] ^ 90);
        arr[18] = (char)(arr[69] ^ 44);
        arr[33] = (char)(arr[10] ^ 32);
        arr[22] = (char)(arr[108] ^ 80);
        arr[118] = (char)(arr[16] ^ 36);
        arr[110] = (char)(arr[178] ^ 95);
        arr[111] = (char)(arr[149] ^ 0);
        arr[135] = (char)(arr[169] ^ 64);
        arr[86] = (char)(arr[22] ^ 69);
        arr[130] = (char)(arr[52] ^ 13);
        arr[127] = (char)(arr[58] ^ 40);
        arr[174] = (char)(arr[155] ^ 96);
        arr[88] = (char)(arr[8] ^ 33);
        arr[159] = (char)(arr[63] ^ 2);
        arr[75] = (char)(arr[153] ^ 2);
        arr[117] = (char)(arr[79] ^ 14);
        arr[20] = (char)(arr[56] ^ 38);
        arr[158] = (char)(arr[133] ^ 30);
        arr[120] = (char)(arr[64] ^ 4);
        arr[30] = (char)(arr[163] ^ 56);
        arr[154] = (char)(arr[1] ^ 33);
        arr[26] = (char)(arr[20] ^ 45);
        arr[89] = (char)(arr[5] ^ 55);
        arr[19] = (char)(arr[148] ^ 46);
        arr[180] = (char)(arr[109] ^ 90);
        arr[83] = (char)(arr[148] ^ 3);
        arr[123] = (char)(arr[68] ^ 4);
        arr[36] = (char)(arr[59] ^ 1);
        arr[152] = (char)(arr[108] ^ 31);
        arr[0] = (char)(arr[49] ^ 48);
        arr[137] = (char)(arr[94] ^ 10);
        arr[98] = (char)(arr[165] ^ 55);
        arr[90] = (char)(arr[10] ^ 51);
        arr[76] = (char)(arr[73] ^ 31);
        arr[161] = (char)(arr[109] ^ 69);
        arr[105] = (char)(arr[120] ^ 58);
        arr[55] = (char)(arr[142] ^ 77);
        arr[93] = (char)(arr[33] ^ 23);
        arr[134] = (char)(arr[42] ^ 6);
        arr[172] = (char)(arr[62] ^ 95);
        arr[173] = (char)(arr[11] ^ 105);
        arr[40] = (char)(arr[19] ^ 32);
        arr[45] = (char)(arr[16] ^ 109);
        arr[13] = (char)(arr[162] ^ 26);
        arr[183] = (char)(arr[42] ^ 73);
        arr[65] = (char)(arr[105] ^ 45);
        arr[157] = (char)(arr[22] ^ 82);
        arr[61] = (char)(arr[122] ^ 0);
        arr[41] = (char)(arr[74] ^ 17);
        arr[29] = (char)(arr[166] ^ 49);
        arr[37] = (char)(arr[83] ^ 16);
        arr[87] = (char)(arr[171] ^ 115);
        arr[43] = (char)(arr[37] ^ 19);
        arr[141] = (char)(arr[34] ^ 4);
        arr[150] = (char)(arr[77] ^ 0);
        arr[78] = (char)(arr[130] ^ 85);
        arr[102] = (char)(arr[158] ^ 3);
        arr[146] = (char)(arr[140] ^ 9);
        arr[129] = (char)(arr[63] ^ 22);
        arr[112] = (char)(arr[7] ^ 47);
        return new String(arr).intern();
      }
      
      @Override
      public void bind(SupportSQLiteStatement stmt, LoyaltyCardResponse value) {
        stmt.bindLong(1, value.getLoyaltyCardId());
        if (value.getBarcodeNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBarcodeNumber());
        }
        final Integer _tmp;
        _tmp = value.getBarcodeScanned() == null ? null : (value.getBarcodeScanned() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getBarcodeType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBarcodeType());
        }
        if (value.getNickname() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNickname());
        }
        final LoyaltyMerchantResponse _tmpMerchant = value.getMerchant();
        if (_tmpMerchant != null) {
          stmt.bindLong(6, _tmpMerchant.getLoyaltyMerchantId());
          if (_tmpMerchant.getName() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpMerchant.getName());
          }
          if (_tmpMerchant.getLogoUrl() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpMerchant.getLogoUrl());
          }
        } else {
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
        }
      }
    };
    this.__updateAdapterOfLoyaltyCardResponse = new EntityDeletionOrUpdateAdapter<LoyaltyCardResponse>(__db) {
      @Override
      public String createQuery() {
        char[] arr = new char[214];
        arr[2] = (char)(32236 ^ 32168);
        arr[99] = (char)(arr[2] ^ '$');
        arr[73] = (char)(arr[99] ^ 13);
        arr[125] = (char)(arr[2] ^ 42);
        arr[37] = (char)(arr[125] ^ 78);
        arr[3] = (char)(arr[73] ^ 44);
        arr[5] = (char)(arr[2] ^ 1);
        arr[96] = (char)(arr[2] ^ 42);
        arr[61] = (char)(arr[125] ^ 66);
        arr[74] = (char)(arr[96] ^ 12);
        arr[152] = (char)(arr[74] ^ 3);
        arr[211] = (char)(arr[96] ^ 83);
        arr[157] = (char)(arr[37] ^ 64);
        arr[50] = (char)(arr[152] ^ 34);
        arr[133] = (char)(arr[73] ^ 13);
        arr[122] = (char)(arr[96] ^ 81);
        arr[174] = (char)(arr[3] ^ 33);
        arr[212] = (char)(arr[152] ^ 65);
        arr[192] = (char)(arr[74] ^ 48);
        arr[118] = (char)(arr[73] ^ 13);
        arr[88] = (char)(arr[122] ^ 80);
        arr[77] = (char)(arr[174] ^ 0);
        arr[59] = (char)(arr[118] ^ 64);
        arr[81] = (char)(arr[118] ^ 95);
        arr[17] = (char)(arr[157] ^ 44);
        arr[136] = (char)(arr[77] ^ 64);
        arr[85] = (char)(arr[125] ^ 15);
        arr[28] = (char)(arr[73] ^ 63);
        arr[120] = (char)(arr[152] ^ 92);
        arr[43] = (char)(arr[37] ^ 76);
        arr[106] = (char)(arr[120] ^ 95);
        arr[26] = (char)(arr[43] ^ 30);
        arr[112] = (char)(arr[133] ^ 5);
        arr[1] = (char)(arr[88] ^ 63);
        arr[91] = (char)(arr[5] ^ 26);
        arr[207] = (char)(arr[91] ^ 22);
        arr[149] = (char)(arr[2] ^ 54);
        arr[166] = (char)(arr[120] ^ 80);
        arr[40] = (char)(arr[207] ^ 29);
        arr[134] = (char)(arr[28] ^ 114);
        arr[186] = (char)(arr[134] ^ 0);
        arr[42] = (char)(arr[134] ^ 64);
        arr[190] = (char)(arr[106] ^ 42);
        arr[188] = (char)(arr[192] ^ 114);
        arr[30] = (char)(arr[166] ^ 30);
        arr[18] = (char)(arr[192] ^ 61);
        arr[64] = (char)(arr[91] ^ 62);
        arr[33] = (char)(arr[74] ^ 12);
        arr[29] = (char)(arr[33] ^ 11);
        arr[98] = (char)(arr[152] ^ 5);
        arr[126] = (char)(arr[61] ^ 69);
        arr[21] = (char)(arr[188] ^ 76);
        arr[203] = (char)(arr[120] ^ 126);
        arr[176] = (char)(arr[26] ^ 29);
        arr[76] = (char)(arr[212] ^ 82);
        arr[165] = (char)(arr[122] ^ 94);
        arr[36] = (char)(arr[18] ^ 15);
        arr[167] = (char)(arr[28] ^ 55);
        arr[24] = (char)(arr[61] ^ 111);
        arr[164] = (char)(arr[192] ^ 60);
        arr[19] = (char)(arr[134] ^ 89);
        arr[66] = (char)(arr[29] ^ 6);
        arr[209] = (char)(arr[30] ^ 19);
        arr[23] = (char)(arr[66] ^ 26);
        arr[181] = (char)(arr[3] ^ 51);
        arr[119] = (char)(arr[133] ^ 64);
        arr[180] = (char)(arr[118] ^ 21);
        arr[67] = (char)(arr[77] ^ 15);
        arr[194] = (char)(arr[174] ^ 64);
        arr[202] = (char)(arr[164] ^ 23);
        arr[31] = (char)(arr[3] ^ 49);
        arr[142] = (char)(arr[209] ^ 25);
        arr[48] = (char)(arr[3] ^ 53);
        arr[135] = (char)(arr[48] ^ 73);
        arr[35] = (char)(arr[19] ^ 28);
        arr[173] = (char)(arr[190] ^ 100);
        arr[143] = (char)(arr[21] ^ 13);
        arr[60] = (char)(arr[28] ^ 109);
        arr[155] = (char)(arr[181] ^ 59);
        arr[187] = (char)(arr[133] ^ 95);
        arr[65] = (char)(arr[33] ^ 28);
        arr[11] = (char)(arr[18] ^ 45);
        arr[56] = (char)(arr[17] ^ 44);
        arr[163] = (char)(arr[186] ^ 64);
        arr[196] = (char)(arr[209] ^ 12);
        arr[168] = (char)(arr[81] ^ 95);
        arr[110] = (char)(arr[212] ^ 79);
        arr[137] = (char)(arr[152] ^ 94);
        arr[34] = (char)(arr[2] ^ 55);
        arr[130] = (char)(arr[143] ^ 0);
        arr[127] = (char)(arr[59] ^ 67);
        arr[78] = (char)(arr[203] ^ 99);
        arr[109] = (char)(arr[30] ^ 16);
        arr[150] = (char)(arr[203] ^ 32);
        arr[128] = (char)(arr[37] ^ 75);
        arr[47] = (char)(arr[176] ^ 3);
        arr[83] = (char)(arr[1] ^ 48);
        arr[95] = (char)(arr[150] ^ 13);
        arr[57] = (char)(arr[95] ^ 78);
        arr[170] = (char)(arr[186] ^ 29);
        arr[102] = (char)(arr[50] ^ 99);
        arr[105] = (char)(arr[196] ^ 12);
        arr[148] = (char)(arr[130] ^ 4);
        arr[213] = (char)(arr[11] ^ 125);
        arr[69] = (char)(arr[109] ^ 6);
        arr[101] = (char)(arr[186] ^ 29);
        arr[147] = (char)(arr[112] ^ 40);
        arr[169] = (char)(arr[190] ^ 104);
        arr[197] = (char)(arr[35] ^ 10);
        arr[129] = (char)(arr[202] ^ 23);
        arr[87] = (char)(arr[50] ^ 32);
        arr[44] = (char)(arr[59] ^ 79);
        arr[189] = (char)(arr[91] ^ 8);
        arr[210] = (char)(arr[98] ^ 68);
        arr[184] = (char)(arr[78] ^ 0);
        arr[39] = (char)(arr[17] ^ 9);
        arr[138] = (char)(arr[207] ^ 101);
        arr[158] = (char)(arr[109] ^ 67);
        arr[156] = (char)(arr[181] ^ 22);
        arr[185] = (char)(arr[190] ^ 117);
        arr[140] = (char)(arr[128] ^ 7);
        arr[14] = (char)(arr[61] ^ 120);
        arr[8] = (char)(arr[87] ^ 49);
        arr[160] = (char)(arr[78] ^ 0);
        arr[100] = (char)(arr[119] ^ 0);
        arr[141] = (char)(arr[8] ^ 61);
        arr[22] = (char)(arr[77] ^ 20);
        arr[72] = (char)(arr[127] ^ 22);
        arr[154] = (char)(arr[105] ^ 20);
        arr[191] = (char)(arr[149] ^ 55);
        arr[200] = (char)(arr[130] ^ 13);
        arr[116] = (char)(arr[176] ^ 31);
        arr[90] = (char)(arr[119] ^ 69);
        arr[10] = (char)(arr[180] ^ 52);
        arr[178] = (char)(arr[173] ^ 67);
        arr[0] = (char)(arr[190] ^ 29);
        arr[13] = (char)(arr[112] ^ 55);
        arr[38] = (char)(arr[102] ^ 115);
        arr[15] = (char)(arr[184] ^ 0);
        arr[146] = (char)(arr[44] ^ 22);
        arr[97] = (char)(arr[190] ^ 45);
        arr[179] = (char)(arr[178] ^ 48);
        arr[107] = (char)(arr[29] ^ 4);
        arr[161] = (char)(arr[155] ^ 118);
        arr[131] = (char)(arr[97] ^ 8);
        arr[114] = (char)(arr[137] ^ 75);
        arr[55] = (char)(arr[194] ^ 68);
        arr[25] = (char)(arr[213] ^ 94);
        arr[53] = (char)(arr[176] ^ 11);
        arr[193] = (char)(arr[166] ^ 40);
        arr[89] = (char)(arr[56] ^ 4);
        arr[113] = (char)(arr[165] ^ 62);
        arr[68] = (char)(arr[174] ^ 4);
        arr[132] = (char)(arr[210] ^ 69);
        arr[54] = (char)(arr[69] ^ 44);
        arr[93] = (char)(arr[107] ^ 2);
        arr[70] = (char)(arr[213] ^ 96);
        arr[12] = (char)(arr[122] ^ 112);
        arr[123] = (char)(arr[83] ^ 76);
        arr[51] = (char)(arr[131] ^ 12);
        arr[9] = (char)(arr[77] ^ 64);
        arr[151] = (char)(arr[78] ^ 72);
        arr[171] = (char)(arr[212] ^ 0);
        arr[75] = (char)(arr[29] ^ 0);
        arr[124] = (char)(arr[56] ^ 0);
        arr[182] = (char)(arr[72] ^ 25);
        arr[145] = (char)(arr[88] ^ 27);
        arr[177] = (char)(arr[29] ^ 2);
        arr[115] = (char)(arr[125] ^ 23);
        arr[205] = (char)(arr[169] ^ 82);
        arr[159] = (char)(arr[205] ^ 79);
        arr[162] = (char)(arr[197] ^ 67);
        arr[46] = (char)(arr[169] ^ 65);
        arr[108] = (char)(arr[176] ^ 29);
        arr[52] = (char)(arr[70] ^ 45);
        arr[175] = (char)(arr[136] ^ 76);
        arr[111] = (char)(arr[149] ^ 22);
        arr[153] = (char)(arr[91] ^ 49);
        arr[206] = (char)(arr[14] ^ 48);
        arr[84] = (char)(arr[151] ^ 10);
        arr[16] = (char)(arr[28] ^ 50);
        arr[92] = (char)(arr[28] ^ 33);
        arr[62] = (char)(arr[206] ^ 4);
        arr[121] = (char)(arr[152] ^ 65);
        arr[80] = (char)(arr[50] ^ 99);
        arr[117] = (char)(arr[12] ^ 42);
        arr[32] = (char)(arr[56] ^ 15);
        arr[41] = (char)(arr[109] ^ 67);
        arr[79] = (char)(arr[211] ^ 0);
        arr[208] = (char)(arr[41] ^ 68);
        arr[45] = (char)(arr[72] ^ 12);
        arr[139] = (char)(arr[18] ^ 15);
        arr[6] = (char)(arr[210] ^ 0);
        arr[103] = (char)(arr[92] ^ 76);
        arr[201] = (char)(arr[41] ^ 84);
        arr[63] = (char)(arr[141] ^ 13);
        arr[144] = (char)(arr[142] ^ 21);
        arr[27] = (char)(arr[46] ^ 5);
        arr[104] = (char)(arr[19] ^ 85);
        arr[198] = (char)(arr[107] ^ 24);
        arr[58] = (char)(arr[142] ^ 68);
        arr[183] = (char)(arr[55] ^ 4);
        arr[82] = (char)(arr[167] ^ 73);
        arr[199] = (char)(arr[108] ^ 19);
        arr[49] = (char)(arr[43] ^ 21);
        arr[172] = (char)(arr[73] ^ 82);
        arr[94] = (char)(arr[10] ^ 32);
        arr[7] = (char)(arr[186] ^ 111);
        arr[20] = (char)(arr[101] ^ 92);
        arr[86] = (char)(arr[182] ^ 30);
        arr[71] = (char)(arr[70] ^ 49);
        arr[4] = (char)(arr[100] ^ 116);
        arr[195] = (char)(arr[9] ^ 64);
        arr[204] = (char)(arr[182] ^ 13);
        return new String(arr).intern();
      }
      
      @Override
      public void bind(SupportSQLiteStatement stmt, LoyaltyCardResponse value) {
        stmt.bindLong(1, value.getLoyaltyCardId());
        if (value.getBarcodeNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBarcodeNumber());
        }
        final Integer _tmp;
        _tmp = value.getBarcodeScanned() == null ? null : (value.getBarcodeScanned() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        if (value.getBarcodeType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBarcodeType());
        }
        if (value.getNickname() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNickname());
        }
        final LoyaltyMerchantResponse _tmpMerchant = value.getMerchant();
        if (_tmpMerchant != null) {
          stmt.bindLong(6, _tmpMerchant.getLoyaltyMerchantId());
          if (_tmpMerchant.getName() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpMerchant.getName());
          }
          if (_tmpMerchant.getLogoUrl() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpMerchant.getLogoUrl());
          }
        } else {
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
        }
        stmt.bindLong(9, value.getLoyaltyCardId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        char[] arr = new char[55];
        arr[12] = (char)(0xFFFFD14E ^ 0xFFFFD102);
        arr[10] = (char)(arr[12] ^ '\u0001');
        arr[6] = (char)(arr[12] ^ 'l');
        arr[33] = (char)(arr[12] ^ '\u0004');
        arr[32] = (char)(arr[33] ^ 31);
        arr[26] = (char)(arr[33] ^ 56);
        arr[17] = (char)(arr[12] ^ 56);
        arr[9] = (char)(arr[32] ^ 24);
        arr[41] = (char)(arr[33] ^ 41);
        arr[11] = (char)(arr[32] ^ 119);
        arr[25] = (char)(arr[17] ^ 7);
        arr[29] = (char)(arr[11] ^ 83);
        arr[54] = (char)(arr[10] ^ 114);
        arr[31] = (char)(arr[12] ^ 108);
        arr[50] = (char)(arr[10] ^ 41);
        arr[48] = (char)(arr[17] ^ 16);
        arr[52] = (char)(arr[41] ^ 92);
        arr[8] = (char)(arr[6] ^ 114);
        arr[49] = (char)(arr[48] ^ 45);
        arr[36] = (char)(arr[31] ^ 101);
        arr[20] = (char)(arr[32] ^ 54);
        arr[34] = (char)(arr[29] ^ 54);
        arr[28] = (char)(arr[33] ^ 38);
        arr[46] = (char)(arr[29] ^ 18);
        arr[30] = (char)(arr[20] ^ 4);
        arr[15] = (char)(arr[10] ^ 44);
        arr[22] = (char)(arr[28] ^ 10);
        arr[24] = (char)(arr[30] ^ 0);
        arr[40] = (char)(arr[11] ^ 89);
        arr[3] = (char)(arr[15] ^ 36);
        arr[4] = (char)(arr[12] ^ 24);
        arr[19] = (char)(arr[50] ^ 39);
        arr[16] = (char)(arr[6] ^ 76);
        arr[0] = (char)(arr[16] ^ 40);
        arr[2] = (char)(arr[4] ^ 24);
        arr[27] = (char)(arr[48] ^ 11);
        arr[51] = (char)(arr[20] ^ 65);
        arr[13] = (char)(arr[49] ^ 38);
        arr[45] = (char)(arr[48] ^ 39);
        arr[44] = (char)(arr[49] ^ 48);
        arr[7] = (char)(arr[8] ^ 20);
        arr[53] = (char)(arr[8] ^ 114);
        arr[5] = (char)(arr[36] ^ 0);
        arr[23] = (char)(arr[48] ^ 54);
        arr[14] = (char)(arr[33] ^ 49);
        arr[35] = (char)(arr[50] ^ 54);
        arr[1] = (char)(arr[4] ^ 17);
        arr[37] = (char)(arr[7] ^ 102);
        arr[42] = (char)(arr[0] ^ 40);
        arr[39] = (char)(arr[49] ^ 38);
        arr[21] = (char)(arr[13] ^ 29);
        arr[18] = (char)(arr[0] ^ 61);
        arr[47] = (char)(arr[48] ^ 22);
        arr[38] = (char)(arr[16] ^ 0);
        arr[43] = (char)(arr[32] ^ 35);
        return new String(arr).intern();
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        char[] arr = new char[31];
        arr[15] = (char)(0xFFFF90ED ^ 0xFFFF908C);
        arr[8] = (char)(arr[15] ^ '3');
        arr[30] = (char)(arr[15] ^ 4);
        arr[29] = (char)(arr[15] ^ 18);
        arr[14] = (char)(arr[30] ^ 28);
        arr[20] = (char)(arr[30] ^ 4);
        arr[9] = (char)(arr[29] ^ 60);
        arr[2] = (char)(arr[30] ^ 41);
        arr[12] = (char)(arr[15] ^ 45);
        arr[16] = (char)(arr[8] ^ 62);
        arr[28] = (char)(arr[16] ^ 2);
        arr[1] = (char)(arr[8] ^ 23);
        arr[27] = (char)(arr[9] ^ 32);
        arr[19] = (char)(arr[27] ^ 44);
        arr[0] = (char)(arr[29] ^ 55);
        arr[24] = (char)(arr[15] ^ 4);
        arr[3] = (char)(arr[15] ^ 36);
        arr[6] = (char)(arr[3] ^ 101);
        arr[5] = (char)(arr[20] ^ 36);
        arr[26] = (char)(arr[14] ^ 9);
        arr[18] = (char)(arr[0] ^ 61);
        arr[22] = (char)(arr[3] ^ 33);
        arr[11] = (char)(arr[22] ^ 68);
        arr[17] = (char)(arr[2] ^ 56);
        arr[13] = (char)(arr[26] ^ 31);
        arr[7] = (char)(arr[5] ^ 3);
        arr[23] = (char)(arr[18] ^ 43);
        arr[21] = (char)(arr[9] ^ 61);
        arr[10] = (char)(arr[22] ^ 41);
        arr[4] = (char)(arr[27] ^ 59);
        arr[25] = (char)(arr[20] ^ 18);
        return new String(arr).intern();
      }
    };
  }

  @Override
  public void insertAll(final List<LoyaltyCardResponse> cards) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLoyaltyCardResponse.insert(cards);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final LoyaltyCardResponse card) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLoyaltyCardResponse.insert(card);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final LoyaltyCardResponse card) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLoyaltyCardResponse.handle(card);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final long loyaltyCardId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, loyaltyCardId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<LoyaltyCardResponse> queryAll() {
    final String _sql = new String(decodeChars6(296901269 + 1113580107 + 106)).intern();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLoyaltyCardId = CursorUtil.getColumnIndexOrThrow(_cursor, new String(decodeChars11(393917020 + 1454329587 - 119)).intern());
      final int _cursorIndexOfBarcodeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, new String(decodeChars7(970908713 + 793829075 - 106)).intern());
      final int _cursorIndexOfBarcodeScanned = CursorUtil.getColumnIndexOrThrow(_cursor, new String(decodeChars3(1338821950 - 732084714 + 28)).intern());
      final int _cursorIndexOfBarcodeType = CursorUtil.getColumnIndexOrThrow(_cursor, new String(decodeChars9(1681314312 - 414398775 - 23)).intern());
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, new String(decodeChars10(-23 - 1388684548 ^ 0x869cd822)).intern());
      final int _cursorIndexOfMerchantLoyaltyMerchantId = CursorUtil.getColumnIndexOrThrow(_cursor, new String(decodeChars1(1270479697 - 1091276673 - 69)).intern());
      final int _cursorIndexOfMerchantName = CursorUtil.getColumnIndexOrThrow(_cursor, new String(decodeChars4(1839141212 - 1702657116 - 124)).intern());
      final int _cursorIndexOfMerchantLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, new String(decodeChars15(360035169 + 1596386652 - 30)).intern());
      final List<LoyaltyCardResponse> _result = new ArrayList<LoyaltyCardResponse>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LoyaltyCardResponse _item;
        final long _tmpLoyaltyCardId;
        _tmpLoyaltyCardId = _cursor.getLong(_cursorIndexOfLoyaltyCardId);
        final String _tmpBarcodeNumber;
        if (_cursor.isNull(_cursorIndexOfBarcodeNumber)) {
          _tmpBarcodeNumber = null;
        } else {
          _tmpBarcodeNumber = _cursor.getString(_cursorIndexOfBarcodeNumber);
        }
        final Boolean _tmpBarcodeScanned;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfBarcodeScanned)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfBarcodeScanned);
        }
        _tmpBarcodeScanned = _tmp == null ? null : _tmp != 0;
        final String _tmpBarcodeType;
        if (_cursor.isNull(_cursorIndexOfBarcodeType)) {
          _tmpBarcodeType = null;
        } else {
          _tmpBarcodeType = _cursor.getString(_cursorIndexOfBarcodeType);
        }
        final String _tmpNickname;
        if (_cursor.isNull(_cursorIndexOfNickname)) {
          _tmpNickname = null;
        } else {
          _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        }
        final LoyaltyMerchantResponse _tmpMerchant;
        if (!(_cursor.isNull(_cursorIndexOfMerchantLoyaltyMerchantId) && _cursor.isNull(_cursorIndexOfMerchantName) && _cursor.isNull(_cursorIndexOfMerchantLogoUrl))) {
          final long _tmpLoyaltyMerchantId;
          _tmpLoyaltyMerchantId = _cursor.getLong(_cursorIndexOfMerchantLoyaltyMerchantId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfMerchantName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfMerchantName);
          }
          final String _tmpLogoUrl;
          if (_cursor.isNull(_cursorIndexOfMerchantLogoUrl)) {
            _tmpLogoUrl = null;
          } else {
            _tmpLogoUrl = _cursor.getString(_cursorIndexOfMerchantLogoUrl);
          }
          _tmpMerchant = new LoyaltyMerchantResponse(_tmpLoyaltyMerchantId,_tmpName,_tmpLogoUrl);
        } else {
          _tmpMerchant = null;
        }
        _item = new LoyaltyCardResponse(_tmpLoyaltyCardId,_tmpBarcodeNumber,_tmpBarcodeScanned,_tmpBarcodeType,_tmpMerchant,_tmpNickname);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LoyaltyCardResponse queryById(final long loyaltyCardId) {
    final String _sql = new String(decodeChars18(-95 - 1723877728 ^ 0x8b8e21b9)).intern();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, loyaltyCardId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfLoyaltyCardId = CursorUtil.getColumnIndexOrThrow(_cursor, new String(decodeChars8(164662896 + 1722450466 - 100)).intern());
      final int _cursorIndexOfBarcodeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, new String(decodeChars16(16725411 - -954478845 + 100)).intern());
      final int _cursorIndexOfBarcodeScanned = CursorUtil.getColumnIndexOrThrow(_cursor, new String(decodeChars17(719296274 - 612396261 + 52)).intern());
      final int _cursorIndexOfBarcodeType = CursorUtil.getColumnIndexOrThrow(_cursor, new String(decodeChars13(-18 - 526628626 ^ 0xe336b58d)).intern());
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, new String(decodeChars12((0x7280a2f8 ^ 0x1ed28ca3) - 94)).intern());
      final int _cursorIndexOfMerchantLoyaltyMerchantId = CursorUtil.getColumnIndexOrThrow(_cursor, new String(decodeChars2(254342857 - -206810683 - 88)).intern());
      final int _cursorIndexOfMerchantName = CursorUtil.getColumnIndexOrThrow(_cursor, new String(decodeChars5((0x15b4fc27 ^ 0x2ad6c54) + 72)).intern());
      final int _cursorIndexOfMerchantLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, new String(decodeChars14(125628183 - -38423399 - 29)).intern());
      final LoyaltyCardResponse _result;
      if (_cursor.moveToFirst()) {
        final long _tmpLoyaltyCardId;
        _tmpLoyaltyCardId = _cursor.getLong(_cursorIndexOfLoyaltyCardId);
        final String _tmpBarcodeNumber;
        if (_cursor.isNull(_cursorIndexOfBarcodeNumber)) {
          _tmpBarcodeNumber = null;
        } else {
          _tmpBarcodeNumber = _cursor.getString(_cursorIndexOfBarcodeNumber);
        }
        final Boolean _tmpBarcodeScanned;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfBarcodeScanned)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfBarcodeScanned);
        }
        _tmpBarcodeScanned = _tmp == null ? null : _tmp != 0;
        final String _tmpBarcodeType;
        if (_cursor.isNull(_cursorIndexOfBarcodeType)) {
          _tmpBarcodeType = null;
        } else {
          _tmpBarcodeType = _cursor.getString(_cursorIndexOfBarcodeType);
        }
        final String _tmpNickname;
        if (_cursor.isNull(_cursorIndexOfNickname)) {
          _tmpNickname = null;
        } else {
          _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        }
        final LoyaltyMerchantResponse _tmpMerchant;
        if (!(_cursor.isNull(_cursorIndexOfMerchantLoyaltyMerchantId) && _cursor.isNull(_cursorIndexOfMerchantName) && _cursor.isNull(_cursorIndexOfMerchantLogoUrl))) {
          final long _tmpLoyaltyMerchantId;
          _tmpLoyaltyMerchantId = _cursor.getLong(_cursorIndexOfMerchantLoyaltyMerchantId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfMerchantName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfMerchantName);
          }
          final String _tmpLogoUrl;
          if (_cursor.isNull(_cursorIndexOfMerchantLogoUrl)) {
            _tmpLogoUrl = null;
          } else {
            _tmpLogoUrl = _cursor.getString(_cursorIndexOfMerchantLogoUrl);
          }
          _tmpMerchant = new LoyaltyMerchantResponse(_tmpLoyaltyMerchantId,_tmpName,_tmpLogoUrl);
        } else {
          _tmpMerchant = null;
        }
        _result = new LoyaltyCardResponse(_tmpLoyaltyCardId,_tmpBarcodeNumber,_tmpBarcodeScanned,_tmpBarcodeType,_tmpMerchant,_tmpNickname);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Each helper rebuilds an encoded string from the given key.
  private char[] decodeChars1(int key) {
      char[] arr = new char[17];
      arr[7] = (char) (0x6BC6 ^ key);
      arr[15] = (char) (arr[7] ^ 4);
      arr[4] = (char) (arr[7] ^ 33);
      arr[10] = (char) (arr[15] ^ 42);
      arr[14] = (char) (arr[4] ^ 24);
      arr[2] = (char) (arr[10] ^ 26);
      arr[9] = (char) (arr[15] ^ 59);
      arr[16] = (char) (arr[9] ^ 22);
      arr[1] = (char) (arr[7] ^ 34);
      arr[5] = (char) (arr[4] ^ 24);
      arr[0] = (char) (arr[14] ^ 24);
      arr[12] = (char) (arr[1] ^ 14);
      arr[3] = (char) (arr[16] ^ 5);
      arr[8] = (char) (arr[0] ^ 9);
      arr[13] = (char) (arr[9] ^ 28);
      arr[6] = (char) (arr[5] ^ 13);
      arr[11] = (char) (arr[1] ^ 7);
      return arr;
  }

  private char[] decodeChars2(int key) {
      char[] arr = new char[17];
      arr[10] = (char) (0xFFFFA4CF ^ key);
      arr[6] = (char) (arr[10] ^ 26);
      arr[2] = (char) (arr[6] ^ 0);
      arr[15] = (char) (arr[10] ^ 42);
      arr[3] = (char) (arr[2] ^ 24);
      arr[1] = (char) (arr[6] ^ 22);
      arr[5] = (char) (arr[2] ^ 13);
      arr[8] = (char) (arr[5] ^ 17);
      arr[12] = (char) (arr[10] ^ 2);
      arr[4] = (char) (arr[8] ^ 9);
      arr[0] = (char) (arr[10] ^ 15);
      arr[13] = (char) (arr[4] ^ 2);
      arr[7] = (char) (arr[8] ^ 40);
      arr[16] = (char) (arr[12] ^ 5);
      arr[11] = (char) (arr[6] ^ 17);
      arr[14] = (char) (arr[8] ^ 17);
      arr[9] = (char) (arr[1] ^ 29);
      return arr;
  }

  private char[] decodeChars3(int key) {
      char[] arr = new char[15];
      arr[10] = (char) (0x1311 ^ key);
      arr[6] = (char) (arr[10] ^ 4);
      arr[1] = (char) (arr[10] ^ 0);
      arr[9] = (char) (arr[6] ^ 6);
      arr[5] = (char) (arr[9] ^ 7);
      arr[7] = (char) (arr[5] ^ 59);
      arr[3] = (char) (arr[6] ^ 6);
      arr[13] = (char) (arr[1] ^ 4);
      arr[0] = (char) (arr[13] ^ 7);
      arr[12] = (char) (arr[9] ^ 13);
      arr[8] = (char) (arr[5] ^ 23);
      arr[4] = (char) (arr[10] ^ 14);
      arr[2] = (char) (arr[9] ^ 17);
      arr[11] = (char) (arr[10] ^ 15);
      arr[14] = (char) (arr[8] ^ 23);
      return arr;
  }

  private char[] decodeChars4(int key) {
      char[] arr = new char[4];
      arr[2] = (char) (0xFFFF94E9 ^ key);
      arr[0] = (char) (arr[2] ^ 3);
      arr[1] = (char) (arr[2] ^ 12);
      arr[3] = (char) (arr[2] ^ 8);
      return arr;
  }

  private char[] decodeChars5(int key) {
      char[] arr = new char[4];
      arr[3] = (char) (0xFFFF90DE ^ key);
      arr[1] = (char) (arr[3] ^ 4);
      arr[2] = (char) (arr[1] ^ 12);
      arr[0] = (char) (arr[3] ^ 11);
      return arr;
  }

  private char[] decodeChars6(int key) {
      char[] arr = new char[33];
      arr[27] = (char) (0x3D39 ^ key);
      arr[8] = (char) (arr[27] ^ 83);
      arr[21] = (char) (arr[8] ^ 99);
      arr[20] = (char) (arr[8] ^ 89);
      arr[29] = (char) (arr[8] ^ 79);
      arr[18] = (char) (arr[8] ^ 76);
      arr[28] = (char) (arr[18] ^ 28);
      arr[0] = (char) (arr[28] ^ 35);
      arr[19] = (char) (arr[29] ^ 27);
      arr[1] = (char) (arr[28] ^ 53);
      arr[4] = (char) (arr[28] ^ 51);
      arr[23] = (char) (arr[20] ^ 11);
      arr[15] = (char) (arr[21] ^ 44);
      arr[22] = (char) (arr[1] ^ 36);
      arr[9] = (char) (arr[18] ^ 42);
      arr[10] = (char) (arr[29] ^ 61);
      arr[13] = (char) (arr[0] ^ 115);
      arr[12] = (char) (arr[22] ^ 44);
      arr[3] = (char) (arr[27] ^ 54);
      arr[24] = (char) (arr[18] ^ 8);
      arr[32] = (char) (arr[22] ^ 4);
      arr[30] = (char) (arr[24] ^ 10);
      arr[14] = (char) (arr[20] ^ 53);
      arr[16] = (char) (arr[9] ^ 63);
      arr[2] = (char) (arr[15] ^ 35);
      arr[5] = (char) (arr[16] ^ 45);
      arr[17] = (char) (arr[14] ^ 45);
      arr[6] = (char) (arr[20] ^ 89);
      arr[26] = (char) (arr[13] ^ 69);
      arr[7] = (char) (arr[3] ^ 111);
      arr[31] = (char) (arr[4] ^ 48);
      arr[11] = (char) (arr[28] ^ 63);
      arr[25] = (char) (arr[31] ^ 33);
      return arr;
  }

  private char[] decodeChars7(int key) {
      char[] arr = new char[14];
      arr[6] = (char) (0xFFFFC2F7 ^ key);
      arr[13] = (char) (arr[6] ^ 23);
      arr[11] = (char) (arr[6] ^ 7);
      arr[7] = (char) (arr[11] ^ 61);
      arr[0] = (char) (arr[6] ^ 7);
      arr[2] = (char) (arr[11] ^ 16);
      arr[12] = (char) (arr[7] ^ 58);
      arr[3] = (char) (arr[0] ^ 1);
      arr[10] = (char) (arr[3] ^ 14);
      arr[4] = (char) (arr[0] ^ 13);
      arr[5] = (char) (arr[11] ^ 6);
      arr[8] = (char) (arr[6] ^ 11);
      arr[1] = (char) (arr[12] ^ 4);
      arr[9] = (char) (arr[4] ^ 26);
      return arr;
  }

  private char[] decodeChars8(int key) {
      char[] arr = new char[13];
      arr[10] = (char) (0x104A ^ key);
      arr[6] = (char) (arr[10] ^ 29);
      arr[12] = (char) (arr[6] ^ 29);
      arr[7] = (char) (arr[6] ^ 58);
      arr[1] = (char) (arr[7] ^ 44);
      arr[0] = (char) (arr[7] ^ 47);
      arr[4] = (char) (arr[1] ^ 3);
      arr[2] = (char) (arr[10] ^ 29);
      arr[11] = (char) (arr[2] ^ 48);
      arr[8] = (char) (arr[6] ^ 24);
      arr[5] = (char) (arr[12] ^ 16);
      arr[9] = (char) (arr[6] ^ 11);
      arr[3] = (char) (arr[8] ^ 0);
      return arr;
  }

  private char[] decodeChars9(int key) {
      char[] arr = new char[12];
      arr[4] = (char) (0xFFFF98D5 ^ key);
      arr[3] = (char) (arr[4] ^ 12);
      arr[6] = (char) (arr[4] ^ 10);
      arr[10] = (char) (arr[4] ^ 31);
      arr[2] = (char) (arr[10] ^ 2);
      arr[7] = (char) (arr[10] ^ 47);
      arr[8] = (char) (arr[10] ^ 4);
      arr[11] = (char) (arr[4] ^ 10);
      arr[9] = (char) (arr[2] ^ 11);
      arr[0] = (char) (arr[4] ^ 13);
      arr[1] = (char) (arr[7] ^ 62);
      arr[5] = (char) (arr[10] ^ 20);
      return arr;
  }

  private char[] decodeChars10(int key) {
      char[] arr = new char[8];
      arr[2] = (char) (0xFFFF82A4 ^ key);
      arr[4] = (char) (arr[2] ^ 13);
      arr[6] = (char) (arr[4] ^ 3);
      arr[7] = (char) (arr[2] ^ 6);
      arr[0] = (char) (arr[4] ^ 0);
      arr[3] = (char) (arr[6] ^ 6);
      arr[1] = (char) (arr[3] ^ 2);
      arr[5] = (char) (arr[2] ^ 2);
      return arr;
  }

  private char[] decodeChars11(int key) {
      char[] arr = new char[13];
      arr[2] = (char) (0xA1 ^ key);
      arr[12] = (char) (arr[2] ^ 29);
      arr[7] = (char) (arr[12] ^ 39);
      arr[1] = (char) (arr[7] ^ 44);
      arr[5] = (char) (arr[12] ^ 16);
      arr[6] = (char) (arr[7] ^ 58);
      arr[3] = (char) (arr[5] ^ 21);
      arr[0] = (char) (arr[5] ^ 24);
      arr[10] = (char) (arr[0] ^ 8);
      arr[11] = (char) (arr[10] ^ 45);
      arr[9] = (char) (arr[0] ^ 30);
      arr[4] = (char) (arr[2] ^ 21);
      arr[8] = (char) (arr[10] ^ 5);
      return arr;
  }

  private char[] decodeChars12(int key) {
      char[] arr = new char[8];
      arr[4] = (char) (0x2D93 ^ key);
      arr[5] = (char) (arr[4] ^ 15);
      arr[1] = (char) (arr[4] ^ 7);
      arr[7] = (char) (arr[4] ^ 11);
      arr[3] = (char) (arr[7] ^ 14);
      arr[2] = (char) (arr[5] ^ 2);
      arr[0] = (char) (arr[5] ^ 15);
      arr[6] = (char) (arr[7] ^ 8);
      return arr;
  }

  private char[] decodeChars13(int key) {
      char[] arr = new char[12];
      arr[10] = (char) (0xFFFFFD21 ^ key);
      arr[8] = (char) (arr[10] ^ 4);
      arr[3] = (char) (arr[8] ^ 23);
      arr[1] = (char) (arr[3] ^ 2);
      arr[11] = (char) (arr[3] ^ 6);
      arr[7] = (char) (arr[1] ^ 62);
      arr[5] = (char) (arr[1] ^ 5);
      arr[2] = (char) (arr[5] ^ 22);
      arr[9] = (char) (arr[7] ^ 38);
      arr[0] = (char) (arr[7] ^ 61);
      arr[6] = (char) (arr[2] ^ 23);
      arr[4] = (char) (arr[8] ^ 27);
      return arr;
  }

  private char[] decodeChars14(int key) {
      char[] arr = new char[8];
      arr[3] = (char) (0x3A0E ^ key);
      arr[4] = (char) (arr[3] ^ 48);
      arr[6] = (char) (arr[4] ^ 45);
      arr[5] = (char) (arr[3] ^ 26);
      arr[7] = (char) (arr[4] ^ 51);
      arr[1] = (char) (arr[4] ^ 48);
      arr[2] = (char) (arr[3] ^ 8);
      arr[0] = (char) (arr[1] ^ 3);
      return arr;
  }

  private char[] decodeChars15(int key) {
      char[] arr = new char[8];
      arr[1] = (char) (0xFFFFA0F0 ^ key);
      arr[7] = (char) (arr[1] ^ 3);
      arr[6] = (char) (arr[7] ^ 30);
      arr[2] = (char) (arr[7] ^ 11);
      arr[4] = (char) (arr[2] ^ 56);
      arr[3] = (char) (arr[4] ^ 48);
      arr[5] = (char) (arr[4] ^ 42);
      arr[0] = (char) (arr[3] ^ 3);
      return arr;
  }

  private char[] decodeChars16(int key) {
      char[] arr = new char[14];
      arr[9] = (char) (0x6771 ^ key);
      arr[3] = (char) (arr[9] ^ 22);
      arr[6] = (char) (arr[9] ^ 16);
      arr[11] = (char) (arr[9] ^ 23);
      arr[1] = (char) (arr[3] ^ 2);
      arr[7] = (char) (arr[3] ^ 60);
      arr[10] = (char) (arr[6] ^ 8);
      arr[2] = (char) (arr[7] ^ 45);
      arr[8] = (char) (arr[6] ^ 11);
      arr[0] = (char) (arr[8] ^ 12);
      arr[5] = (char) (arr[7] ^ 59);
      arr[4] = (char) (arr[8] ^ 1);
      arr[13] = (char) (arr[7] ^ 45);
      arr[12] = (char) (arr[7] ^ 58);
      return arr;
  }

  private char[] decodeChars17(int key) {
      char[] arr = new char[15];
      arr[7] = (char) (0x2A3E ^ key);
      arr[5] = (char) (arr[7] ^ 59);
      arr[1] = (char) (arr[7] ^ 62);
      arr[9] = (char) (arr[5] ^ 7);
      arr[11] = (char) (arr[7] ^ 49);
      arr[4] = (char) (arr[9] ^ 12);
      arr[14] = (char) (arr[11] ^ 10);
      arr[10] = (char) (arr[1] ^ 0);
      arr[6] = (char) (arr[5] ^ 1);
      arr[12] = (char) (arr[10] ^ 15);
      arr[13] = (char) (arr[11] ^ 11);
      arr[3] = (char) (arr[5] ^ 7);
      arr[8] = (char) (arr[9] ^ 16);
      arr[0] = (char) (arr[11] ^ 12);
      arr[2] = (char) (arr[8] ^ 1);
      return arr;
  }

  private char[] decodeChars18(int key) {
      char[] arr = new char[65];
      arr[39] = (char) (0xFFFF97D8 ^ key);
      arr[5] = (char) (arr[39] ^ 116);
      arr[64] = (char) (arr[39] ^ 17);
      arr[36] = (char) (arr[64] ^ 116);
      arr[35] = (char) (arr[5] ^ 28);
      arr[60] = (char) (arr[39] ^ 109);
      arr[18] = (char) (arr[36] ^ 41);
      arr[42] = (char) (arr[5] ^ 45);
      arr[58] = (char) (arr[36] ^ 9);
      arr[51] = (char) (arr[5] ^ 29);
      arr[16] = (char) (arr[36] ^ 60);
      arr[9] = (char) (arr[16] ^ 63);
      arr[55] = (char) (arr[64] ^ 17);
      arr[46] = (char) (arr[60] ^ 52);
      arr[54] = (char) (arr[64] ^ 12);
      arr[57] = (char) (arr[9] ^ 102);
      arr[30] = (char) (arr[60] ^ 35);
      arr[4] = (char) (arr[42] ^ 58);
      arr[53] = (char) (arr[55] ^ 0);
      arr[19] = (char) (arr[51] ^ 61);
      arr[32] = (char) (arr[16] ^ 28);
      arr[43] = (char) (arr[42] ^ 24);
      arr[50] = (char) (arr[9] ^ 34);
      arr[31] = (char) (arr[53] ^ 83);
      arr[59] = (char) (arr[16] ^ 48);
      arr[17] = (char) (arr[46] ^ 24);
      arr[15] = (char) (arr[17] ^ 14);
      arr[22] = (char) (arr[30] ^ 15);
      arr[14] = (char) (arr[46] ^ 53);
      arr[23] = (char) (arr[15] ^ 29);
      arr[12] = (char) (arr[39] ^ 109);
      arr[1] = (char) (arr[43] ^ 36);
      arr[11] = (char) (arr[64] ^ 126);
      arr[49] = (char) (arr[19] ^ 6);
      arr[61] = (char) (arr[49] ^ 59);
      arr[37] = (char) (arr[53] ^ 114);
      arr[3] = (char) (arr[49] ^ 55);
      arr[63] = (char) (arr[51] ^ 105);
      arr[52] = (char) (arr[61] ^ 45);
      arr[27] = (char) (arr[32] ^ 22);
      arr[56] = (char) (arr[36] ^ 122);
      arr[28] = (char) (arr[27] ^ 3);
      arr[29] = (char) (arr[43] ^ 14);
      arr[20] = (char) (arr[63] ^ 89);
      arr[34] = (char) (arr[28] ^ 39);
      arr[7] = (char) (arr[43] ^ 75);
      arr[47] = (char) (arr[18] ^ 47);
      arr[48] = (char) (arr[58] ^ 45);
      arr[41] = (char) (arr[34] ^ 56);
      arr[6] = (char) (arr[1] ^ 101);
      arr[8] = (char) (arr[51] ^ 105);
      arr[40] = (char) (arr[14] ^ 32);
      arr[33] = (char) (arr[7] ^ 10);
      arr[21] = (char) (arr[46] ^ 58);
      arr[26] = (char) (arr[32] ^ 0);
      arr[44] = (char) (arr[52] ^ 8);
      arr[0] = (char) (arr[41] ^ 60);
      arr[45] = (char) (arr[4] ^ 55);
      arr[2] = (char) (arr[33] ^ 108);
      arr[24] = (char) (arr[19] ^ 16);
      arr[62] = (char) (arr[24] ^ 48);
      arr[10] = (char) (arr[21] ^ 17);
      arr[38] = (char) (arr[60] ^ 8);
      arr[13] = (char) (arr[39] ^ 0);
      arr[25] = (char) (arr[31] ^ 33);
      return arr;
  }
}
