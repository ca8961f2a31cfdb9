/*
 * Groups byte, short and int constants in one interface, so a class that implements it or imports
 * it statically can use them by bare name; interface fields are implicitly public, static and
 * final. Byte values above 0x7F need a (byte) cast and are stored as negatives. Every short except
 * one lies between 0x6100 and 0x6FFF.
 */
package solretia;

public interface ByteConstants {
    /**
     * The cast keeps the bit pattern, but the stored value is -126, so it matches a byte taken
     * from data only when both sides are compared as signed bytes.
     */
    byte BYTE_A = (byte) 0x82;
    byte BYTE_B = 0x70;
    /**
     * Kept as int, so it equals 151; a byte holding the same bits reads -105 and needs & 0xFF
     * before it is compared with this.
     */
    int INT_C = 151;
    byte BYTE_D = (byte) 0xda;
    byte BYTE_E = (byte) 0xb6;
    short SHORT_F = 0x6999;
    byte BYTE_G = 5;
    short SHORT_H = (short) 0x6d00;
    byte BYTE_I = (byte) 0xe2;
    short SHORT_J = 0x6b00;
    byte BYTE_K = (byte) 0xc2;
    short SHORT_L = 0x6a84;
    byte BYTE_M = 14;
    short SHORT_N = 0x6985;
    short SHORT_O = 0x63c0;
    byte BYTE_P = (byte) 0xb4;
    short SHORT_Q = (short) 0x6200;
    byte BYTE_R = (byte) 0xa4;
    byte BYTE_S = 34;
    byte BYTE_T = (byte) 0xb2;
    byte BYTE_U = (byte) 0xb1;
    byte BYTE_V = (byte) 0xa4;
    byte BYTE_W = 44;
    byte BYTE_X = (byte) 0xa2;
    short SHORT_Y = 0x6987;
    byte BYTE_Z = (byte) 0x88;
    byte BYTE_LOWER_A = 2;
    byte BYTE_AA = (byte) 0xe4;
    short SHORT_AB = 0x6986;
    byte BYTE_AC = 3;
    byte BYTE_AD = 52;
    byte BYTE_AE = (byte) 0xb0;
    short SHORT_AF = 0x6a82;
    short SHORT_AG = (short) 0x6100;
    short SHORT_AH = 0x6882;
    byte BYTE_AI = 4;
    short SHORT_AJ = 0x6e00;
    int INT_AK = 133;
    /**
     * Written in decimal: 27011 is 0x6983.
     */
    short SHORT_AL = 27011;
    byte BYTE_LOWER_AA = 68;
    byte BYTE_AB = (byte) 0xd8;
    short SHORT_AC = 0x6a84;
    int INT_AD = 135;
    short SHORT_AE = (short) 0x6881;
    short SHORT_AF2 = (short) 0x69c1;
    short SHORT_AG2 = (short) 0x6fff;
    byte BYTE_AH = 0;
    short SHORT_AI = (short) 0x6700;
    byte BYTE_AJ = 42;
    /**
     * Same value as BYTE_A, so the two cannot both be case labels in one switch.
     */
    byte BYTE_AK = (byte) 0x82;
    short SHORT_AL2 = (short) 0x6a86;
    short SHORT_AM = 0x6a83;
    byte BYTE_AN = (byte) 0x84;
    byte BYTE_AO = (byte) 0xd6;
    byte BYTE_AP = 1;
    byte BYTE_AQ = (byte) 0xb3;
    byte BYTE_AR = (byte) 0x84;
    byte BYTE_AS = (byte) 0xca;
    int INT_AT = 153;
    byte BYTE_AU = 16;
    short SHORT_AV = (short) 0x6a88;
    short SHORT_AW = (short) 0x6287;
    byte BYTE_AX = 4;
    /**
     * 0x9000 exceeds 32767, so the cast wraps it to -28672.
     */
    short SHORT_AY = (short) 0x9000;
    byte BYTE_AZ = (byte) 0xd2;
    byte BYTE_B2 = (byte) 0xdc;
    byte BYTE_C = (byte) 0xc0;
    byte BYTE_D2 = (byte) 0xac;
    int INT_E = 142;
    short SHORT_F2 = (short) 0x6984;
    short SHORT_G = (short) 0x6300;
    byte BYTE_H = 36;
    byte BYTE_I2 = (byte) 0xe0;
    short SHORT_J2 = (short) 0x6a80;
    byte BYTE_K2 = 32;
    short SHORT_L2 = (short) 0x6f00;
    short SHORT_M = (short) 0x6c00;
    byte BYTE_N = (byte) 0xb2;
    short SHORT_O2 = (short) 0x6988;
    short SHORT_P = (short) 0x6381;
    short SHORT_Q2 = (short) 0x6282;
    byte BYTE_R2 = 48;
    short SHORT_S = (short) 0x6883;
    short SHORT_T = (short) 0x6982;
    short SHORT_U = (short) 0x6a81;
    byte BYTE_V2 = (byte) 0xd0;
    byte BYTE_W2 = (byte) 0x86;
    short SHORT_X = (short) 0x6a80;
    byte BYTE_Y = 50;
    byte BYTE_Z2 = 0;
}
