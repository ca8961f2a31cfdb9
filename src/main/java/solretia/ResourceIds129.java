/*
 * Holds static int index constants and int arrays of fixed numbers, with a private constructor so
 * the class is never instantiated. The index values overlap, with several names sharing 0 through
 * 3.
 */
package solretia;

public final class ResourceIds129 {

public static int INDEX_A = 2;

public static int INDEX_a = 3;

public static int INDEX_b = 1;

public static int INDEX_c = 9;

public static int INDEX_d = 0;

public static int INDEX_e = 2;

public static int INDEX_f = 3;

public static int INDEX_g = 1;

public static int INDEX_i = 5;

public static int INDEX_j = 6;

public static int INDEX_k = 1;

public static int INDEX_m = 0;

public static int INDEX_n = 10;

public static int INDEX_o = 0;

public static int INDEX_p = 4;

public static int INDEX_q = 8;

public static int INDEX_r = 1;

public static int INDEX_s = 7;

public static int INDEX_t = 2;

public static int INDEX_u = 3;

public static int INDEX_v = 0;

public static int INDEX_w = 0;

public static int INDEX_x = 2;

/**
 * ATTRS_Z has eleven entries, so its positions run from 0 to 10. That matches the largest index
 * constant, INDEX_n = 10. Each of the other arrays has at most four entries.
 */
public static int[] ATTRS_Z =
    { 16842960, 2130969137, 2130969191, 2130969202, 2130969408, 2130969740, 2130969741,
        2130969742, 2130969743, 2130969744, 2130969778, };

public static int[] ATTRS_B =
    { 16842755, 16843245, 2130968805, 2130969696, };

public static int[] ATTRS_L =
    { 16844014, 2130968643, 2130969599, 2130970149, };

public static int[] ATTRS_Y =
    { 2130969889, };

public static int[] ATTRS_H =
    { 16842753, 16842960, 2130969784, };

private ResourceIds129() {
}
}
