/*
 * Integer codes from 0 to 30, with 13–15, 21 and 29 absent.
 */
package solretia;

public interface ResultCodes2 {
    int CODE_0 = 0;
    int CODE_1 = 1;
    int CODE_2 = 2;
    int CODE_3 = 3;
    int CODE_4 = 4;
    int CODE_5 = 5;
    int CODE_6 = 6;
    int CODE_7 = 7;
    int CODE_8 = 8;
    int CODE_9 = 9;
    int CODE_10 = 10;
    int CODE_11 = 11;
    int CODE_12 = 12;
    int CODE_16 = 16;
    int CODE_17 = 17;
    int CODE_18 = 18;
    int CODE_19 = 19;
    int CODE_20 = 20;
    int CODE_22 = 22;
    int CODE_23 = 23;
    int CODE_24 = 24;
    int CODE_25 = 25;
    int CODE_26 = 26;
    /**
     * These share values with CODE_1 to CODE_3, so one switch cannot label both names.
     */
    int CODE_1_ALIAS = 1;
    int CODE_2_ALIAS = 2;
    int CODE_3_ALIAS = 3;
    int CODE_27 = 27;
    int CODE_28 = 28;
    int CODE_30 = 30;
}
