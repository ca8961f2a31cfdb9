/*
 * Converts JSON arrays of navigation records into arrays of four record types, reading each field
 * as a scaled integer and turning it into a physical value by dividing by a fixed factor,
 * sometimes also multiplying by π, adding one, or multiplying by a time step. Field names are not
 * written as string literals; each is rebuilt at call time by a private decodeKey method from an
 * int seed. That method XORs the seed with a constant to get one anchor character and then derives
 * every other character by XOR from characters already set. The four public methods share one
 * shape: walk the array in index order, read every field with a default of zero, feed the
 * converted values to a builder, collect the built objects in a list, and copy the list into an
 * exact-size array. No instance state is kept, so the methods are independent and may be called in
 * any order or repeatedly.
 */
package solretia;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Builds navigation records from JSON arrays whose numeric fields are stored as scaled integers.
 * Each decodeKey method rebuilds a JSON field name from the seed it is given.
 */
public class JsonRecordParser {

	/**
	 * The cast to char keeps only the low 16 bits of the XOR. The 0xffff prefix of the constant
	 * and the upper half of the seed therefore never affect the character produced.
	 */
	private char[] decodeKey01(int key) {
		// The array length is the length of the rebuilt name. A new array is allocated on every
		// call, so each caller that wraps it in new String gets its own copy.
		char[] data = new char[1];
		data[0] = (char)(0xffffb434 ^ key);
		return data;
	}

	/**
	 * The slot XORed with the seed is filled first, at index 2 here, and the others are derived
	 * from it. A derived assignment moved above the slot it reads would XOR against the default
	 * zero char and yield a different name.
	 */
	private char[] decodeKey02(int key) {
		char[] data = new char[3];
		data[2] = (char)(0x57d0 ^ key);
		data[0] = (char)(data[2] ^ 0x10);
		data[1] = (char)(data[2] ^ 0x1a);
		return data;
	}

	/**
	 * Each character is the anchor XORed with a fixed mask, so the difference between any two
	 * positions does not depend on the seed. For example, data[0] ^ data[7] is always 0xb; the
	 * seed only picks the anchor character.
	 */
	private char[] decodeKey03(int key) {
		char[] data = new char[10];
		data[7] = (char)(0xfffffbbc ^ key);
		data[0] = (char)(data[7] ^ 0xb);
		data[4] = (char)(data[7] ^ 0x1c);
		data[1] = (char)(data[4] ^ 2);
		data[8] = (char)(data[1] ^ 0x13);
		data[5] = (char)(data[8] ^ 0x25);
		// This slot reads data[1], which in turn reads data[4], so both must already be filled
		// when this runs.
		data[6] = (char)(data[1] ^ 0x17);
		data[2] = (char)(data[0] ^ 8);
		// This is a three-step chain: data[3] = data[2] ^ 0x1a, data[2] = data[0] ^ 8, and data[0]
		// = data[7] ^ 0xb. That gives data[3] = data[7] ^ 0x19 in total.
		data[3] = (char)(data[2] ^ 0x1a);
		data[9] = (char)(data[8] ^ 0x18);
		return data;
	}

	/**
	 * Chained masks combine by XOR. data[1] = data[0] ^ 1 and data[0] = data[4] ^ 5, so data[1] =
	 * data[4] ^ 4 whatever the seed.
	 */
	private char[] decodeKey04(int key) {
		char[] data = new char[6];
		data[4] = (char)(0x658c ^ key);
		data[2] = (char)(data[4] ^ 0xd);
		data[0] = (char)(data[4] ^ 5);
		data[1] = (char)(data[0] ^ 1);
		data[3] = (char)(data[1] ^ 0x11);
		data[5] = (char)(data[4] ^ 0x2f);
		return data;
	}

	private char[] decodeKey05(int key) {
		char[] data = new char[6];
		data[3] = (char)(0x6e05 ^ key);
		data[2] = (char)(data[3] ^ 0x18);
		data[0] = (char)(data[3] ^ 0x10);
		data[1] = (char)(data[2] ^ 9);
		data[5] = (char)(data[3] ^ 0x3a);
		data[4] = (char)(data[3] ^ 0x15);
		return data;
	}

	/**
	 * The masks 0xa and 0x1b chain, so data[0] = data[2] ^ 0x11, since 0x0a ^ 0x1b = 0x11.
	 */
	private char[] decodeKey06(int key) {
		char[] data = new char[3];
		data[2] = (char)(0xffff92df ^ key);
		data[1] = (char)(data[2] ^ 0xa);
		data[0] = (char)(data[1] ^ 0x1b);
		return data;
	}

	private char[] decodeKey07(int key) {
		char[] data = new char[4];
		data[0] = (char)(0xfffff4f2 ^ key);
		data[2] = (char)(data[0] ^ 5);
		data[3] = (char)(data[0] ^ 0xe);
		data[1] = (char)(data[2] ^ 0xb);
		return data;
	}

	private char[] decodeKey08(int key) {
		char[] data = new char[2];
		data[1] = (char)(0x34cd ^ key);
		data[0] = (char)(data[1] ^ 0x42);
		return data;
	}

	private char[] decodeKey09(int key) {
		char[] data = new char[1];
		data[0] = (char)(0xbc0 ^ key);
		return data;
	}

	private char[] decodeKey10(int key) {
		char[] data = new char[3];
		data[0] = (char)(0xffffc9d9 ^ key);
		data[1] = (char)(data[0] ^ 0x1b);
		data[2] = (char)(data[0] ^ 0x17);
		return data;
	}

	private char[] decodeKey11(int key) {
		char[] data = new char[4];
		data[3] = (char)(0xffffdef4 ^ key);
		data[0] = (char)(data[3] ^ 0xc);
		data[2] = (char)(data[0] ^ 0xd);
		data[1] = (char)(data[0] ^ 6);
		return data;
	}

	private char[] decodeKey12(int key) {
		char[] data = new char[5];
		data[0] = (char)(0xffffb34d ^ key);
		data[4] = (char)(data[0] ^ 0xe);
		data[3] = (char)(data[0] ^ 8);
		data[2] = (char)(data[3] ^ 2);
		data[1] = (char)(data[4] ^ 0xc);
		return data;
	}

	private char[] decodeKey13(int key) {
		char[] data = new char[2];
		data[0] = (char)(0xffffcaca ^ key);
		data[1] = (char)(data[0] ^ 0x5d);
		return data;
	}

	private char[] decodeKey14(int key) {
		char[] data = new char[4];
		data[0] = (char)(0x5c68 ^ key);
		data[3] = (char)(data[0] ^ 0x1d);
		data[2] = (char)(data[0] ^ 6);
		data[1] = (char)(data[3] ^ 0x10);
		return data;
	}

	/**
	 * XOR with 0 copies the character, so positions 0 and 2 of the result are always equal.
	 */
	private char[] decodeKey15(int key) {
		char[] data = new char[3];
		data[2] = (char)(0xffffcbe1 ^ key);
		data[1] = (char)(data[2] ^ 0x16);
		data[0] = (char)(data[2] ^ 0);
		return data;
	}

	/**
	 * data[0] and data[3] both take data[7] ^ 7, so the twelve-character name repeats that
	 * character at those two positions.
	 */
	private char[] decodeKey16(int key) {
		char[] data = new char[12];
		data[7] = (char)(0x6fe5 ^ key);
		data[4] = (char)(data[7] ^ 0xf);
		data[1] = (char)(data[7] ^ 8);
		data[0] = (char)(data[7] ^ 7);
		data[11] = (char)(data[7] ^ 0x20);
		data[6] = (char)(data[7] ^ 0xb);
		data[3] = (char)(data[7] ^ 7);
		data[8] = (char)(data[3] ^ 6);
		data[9] = (char)(data[0] ^ 0xf);
		data[2] = (char)(data[9] ^ 3);
		data[5] = (char)(data[6] ^ 0x22);
		data[10] = (char)(data[6] ^ 0x26);
		return data;
	}

	private char[] decodeKey17(int key) {
		char[] data = new char[9];
		data[5] = (char)(0xffffda8a ^ key);
		data[0] = (char)(data[5] ^ 0x10);
		data[4] = (char)(data[0] ^ 8);
		data[7] = (char)(data[5] ^ 0x44);
		data[3] = (char)(data[5] ^ 0x23);
		data[2] = (char)(data[0] ^ 0x14);
		data[6] = (char)(data[4] ^ 0x5d);
		data[8] = (char)(data[3] ^ 0x36);
		data[1] = (char)(data[7] ^ 0x43);
		return data;
	}

	/**
	 * Uses the same masks, 7 then 0x53, as decodeKey32. The two results therefore share the same
	 * differences between positions, and only the constant and the seed set the anchor.
	 */
	private char[] decodeKey18(int key) {
		char[] data = new char[3];
		data[1] = (char)(0x5ff7 ^ key);
		data[0] = (char)(data[1] ^ 7);
		data[2] = (char)(data[0] ^ 0x53);
		return data;
	}

	private char[] decodeKey19(int key) {
		char[] data = new char[3];
		data[2] = (char)(0xffffe269 ^ key);
		data[1] = (char)(data[2] ^ 0x57);
		data[0] = (char)(data[1] ^ 7);
		return data;
	}

	private char[] decodeKey20(int key) {
		char[] data = new char[5];
		data[0] = (char)(0xffff8d43 ^ key);
		data[4] = (char)(data[0] ^ 0x32);
		data[1] = (char)(data[4] ^ 0x30);
		data[3] = (char)(data[0] ^ 7);
		data[2] = (char)(data[0] ^ 1);
		return data;
	}

	private char[] decodeKey21(int key) {
		char[] data = new char[3];
		data[0] = (char)(0xffffa44e ^ key);
		data[1] = (char)(data[0] ^ 0xa);
		data[2] = (char)(data[0] ^ 0);
		return data;
	}

	private char[] decodeKey22(int key) {
		char[] data = new char[6];
		data[1] = (char)(0xffffdead ^ key);
		data[3] = (char)(data[1] ^ 9);
		data[5] = (char)(data[3] ^ 4);
		data[2] = (char)(data[1] ^ 4);
		data[0] = (char)(data[2] ^ 9);
		data[4] = (char)(data[0] ^ 0x1c);
		return data;
	}

	private char[] decodeKey23(int key) {
		char[] data = new char[3];
		data[0] = (char)(0xffff915e ^ key);
		data[1] = (char)(data[0] ^ 0x11);
		data[2] = (char)(data[0] ^ 0x10);
		return data;
	}

	/**
	 * The two XORs with 0 make data[7] equal data[13] and data[1] equal data[10]. Every other slot
	 * traces back to data[10] through chains up to four steps deep.
	 */
	private char[] decodeKey24(int key) {
		char[] data = new char[14];
		data[10] = (char)(0x7cf6 ^ key);
		data[6] = (char)(data[10] ^ 0xf);
		data[13] = (char)(data[10] ^ 0x1a);
		data[3] = (char)(data[6] ^ 0xd);
		data[7] = (char)(data[13] ^ 0);
		data[8] = (char)(data[7] ^ 0x1d);
		data[2] = (char)(data[8] ^ 0xa);
		data[11] = (char)(data[13] ^ 0x30);
		data[4] = (char)(data[6] ^ 8);
		data[9] = (char)(data[2] ^ 0xc);
		data[5] = (char)(data[3] ^ 2);
		data[0] = (char)(data[3] ^ 5);
		data[12] = (char)(data[13] ^ 0x1b);
		data[1] = (char)(data[10] ^ 0);
		return data;
	}

	private char[] decodeKey25(int key) {
		char[] data = new char[3];
		data[1] = (char)(0xffffd896 ^ key);
		data[2] = (char)(data[1] ^ 0x1a);
		data[0] = (char)(data[1] ^ 0xa);
		return data;
	}

	private char[] decodeKey26(int key) {
		char[] data = new char[5];
		data[4] = (char)(0xffffdca0 ^ key);
		data[0] = (char)(data[4] ^ 0x32);
		data[2] = (char)(data[0] ^ 1);
		data[3] = (char)(data[0] ^ 7);
		data[1] = (char)(data[0] ^ 2);
		return data;
	}

	private char[] decodeKey27(int key) {
		char[] data = new char[3];
		data[0] = (char)(0xffffca7e ^ key);
		data[1] = (char)(data[0] ^ 7);
		data[2] = (char)(data[0] ^ 0x50);
		return data;
	}

	private char[] decodeKey28(int key) {
		char[] data = new char[3];
		data[0] = (char)(0xffff9081 ^ key);
		data[1] = (char)(data[0] ^ 0x11);
		data[2] = (char)(data[1] ^ 0x11);
		return data;
	}

	private char[] decodeKey29(int key) {
		char[] data = new char[3];
		data[1] = (char)(0x2aab ^ key);
		data[0] = (char)(data[1] ^ 6);
		data[2] = (char)(data[0] ^ 0xd);
		return data;
	}

	private char[] decodeKey30(int key) {
		char[] data = new char[10];
		data[5] = (char)(0x1b2f ^ key);
		data[4] = (char)(data[5] ^ 0x3b);
		data[0] = (char)(data[5] ^ 2);
		data[7] = (char)(data[4] ^ 0x2c);
		data[2] = (char)(data[0] ^ 0x12);
		data[1] = (char)(data[4] ^ 0x2b);
		data[6] = (char)(data[1] ^ 8);
		data[8] = (char)(data[4] ^ 0x2b);
		data[9] = (char)(data[5] ^ 7);
		data[3] = (char)(data[7] ^ 9);
		return data;
	}

	private char[] decodeKey31(int key) {
		char[] data = new char[3];
		data[2] = (char)(0x7a4c ^ key);
		data[0] = (char)(data[2] ^ 0x11);
		data[1] = (char)(data[0] ^ 0x1b);
		return data;
	}

	private char[] decodeKey32(int key) {
		char[] data = new char[3];
		data[1] = (char)(0x7275 ^ key);
		data[0] = (char)(data[1] ^ 7);
		data[2] = (char)(data[0] ^ 0x53);
		return data;
	}

	private char[] decodeKey33(int key) {
		char[] data = new char[6];
		data[5] = (char)(0xffffd86c ^ key);
		data[4] = (char)(data[5] ^ 0x1c);
		data[3] = (char)(data[4] ^ 0x18);
		data[1] = (char)(data[3] ^ 9);
		data[0] = (char)(data[4] ^ 0x1c);
		data[2] = (char)(data[0] ^ 9);
		return data;
	}

	private char[] decodeKey34(int key) {
		char[] data = new char[3];
		data[0] = (char)(0xffff8cb4 ^ key);
		data[1] = (char)(data[0] ^ 0x16);
		data[2] = (char)(data[1] ^ 6);
		return data;
	}

	private char[] decodeKey35(int key) {
		char[] data = new char[4];
		data[3] = (char)(0x5032 ^ key);
		data[2] = (char)(data[3] ^ 1);
		data[0] = (char)(data[3] ^ 4);
		data[1] = (char)(data[0] ^ 0xe);
		return data;
	}

	private char[] decodeKey36(int key) {
		char[] data = new char[3];
		data[0] = (char)(0x5b70 ^ key);
		data[2] = (char)(data[0] ^ 0x17);
		data[1] = (char)(data[2] ^ 0xc);
		return data;
	}

	private char[] decodeKey37(int key) {
		char[] data = new char[7];
		data[1] = (char)(0xffffac42 ^ key);
		data[2] = (char)(data[1] ^ 0x2b);
		data[5] = (char)(data[2] ^ 0);
		data[6] = (char)(data[2] ^ 0x1b);
		data[0] = (char)(data[5] ^ 0x17);
		data[4] = (char)(data[5] ^ 0x2b);
		data[3] = (char)(data[1] ^ 0x30);
		return data;
	}

	private char[] decodeKey38(int key) {
		char[] data = new char[4];
		data[0] = (char)(0x3ffc ^ key);
		data[2] = (char)(data[0] ^ 0x15);
		data[1] = (char)(data[0] ^ 0x3e);
		data[3] = (char)(data[1] ^ 0x30);
		return data;
	}

	private char[] decodeKey39(int key) {
		char[] data = new char[4];
		data[1] = (char)(0x75ab ^ key);
		data[0] = (char)(data[1] ^ 6);
		data[2] = (char)(data[0] ^ 0xd);
		data[3] = (char)(data[0] ^ 0xa);
		return data;
	}

	private char[] decodeKey40(int key) {
		char[] data = new char[6];
		data[4] = (char)(0xffff9304 ^ key);
		data[2] = (char)(data[4] ^ 0x15);
		data[1] = (char)(data[4] ^ 0x11);
		data[5] = (char)(data[2] ^ 9);
		data[3] = (char)(data[2] ^ 0xd);
		data[0] = (char)(data[1] ^ 0xd);
		return data;
	}

	/**
	 * data[2] is data[1] ^ 0, so the last two characters are always equal.
	 */
	private char[] decodeKey41(int key) {
		char[] data = new char[3];
		data[0] = (char)(0x3fb5 ^ key);
		data[1] = (char)(data[0] ^ 6);
		data[2] = (char)(data[1] ^ 0);
		return data;
	}

	private char[] decodeKey42(int key) {
		char[] data = new char[13];
		data[11] = (char)(0xffffaccc ^ key);
		data[2] = (char)(data[11] ^ 8);
		data[8] = (char)(data[2] ^ 0x20);
		data[5] = (char)(data[8] ^ 0x22);
		data[0] = (char)(data[8] ^ 0x23);
		data[3] = (char)(data[5] ^ 0x2c);
		data[7] = (char)(data[8] ^ 0x26);
		data[12] = (char)(data[8] ^ 0x21);
		data[1] = (char)(data[0] ^ 0x1b);
		data[9] = (char)(data[8] ^ 0x22);
		data[6] = (char)(data[9] ^ 0xc);
		data[10] = (char)(data[1] ^ 0x11);
		data[4] = (char)(data[2] ^ 1);
		return data;
	}

	private char[] decodeKey43(int key) {
		char[] data = new char[7];
		data[0] = (char)(0x526e ^ key);
		data[2] = (char)(data[0] ^ 0x15);
		data[4] = (char)(data[0] ^ 0x3e);
		data[5] = (char)(data[0] ^ 0x15);
		data[6] = (char)(data[2] ^ 0x1b);
		data[3] = (char)(data[0] ^ 0xe);
		data[1] = (char)(data[3] ^ 0x30);
		return data;
	}

	private char[] decodeKey44(int key) {
		char[] data = new char[3];
		data[1] = (char)(0xffff908c ^ key);
		data[0] = (char)(data[1] ^ 6);
		data[2] = (char)(data[1] ^ 0);
		return data;
	}

	private char[] decodeKey45(int key) {
		char[] data = new char[2];
		data[0] = (char)(0xffffa412 ^ key);
		data[1] = (char)(data[0] ^ 0x5d);
		return data;
	}

	private char[] decodeKey46(int key) {
		char[] data = new char[5];
		data[3] = (char)(0x7dc0 ^ key);
		data[4] = (char)(data[3] ^ 6);
		data[1] = (char)(data[3] ^ 0xa);
		data[2] = (char)(data[1] ^ 8);
		data[0] = (char)(data[1] ^ 2);
		return data;
	}

	private char[] decodeKey47(int key) {
		char[] data = new char[4];
		data[3] = (char)(0x724 ^ key);
		data[0] = (char)(data[3] ^ 0xc);
		data[1] = (char)(data[3] ^ 0xa);
		data[2] = (char)(data[3] ^ 1);
		return data;
	}

	private char[] decodeKey48(int key) {
		char[] data = new char[6];
		data[2] = (char)(0xffff900d ^ key);
		data[1] = (char)(data[2] ^ 8);
		data[5] = (char)(data[2] ^ 0x55);
		data[3] = (char)(data[1] ^ 0xa);
		data[0] = (char)(data[5] ^ 0x5f);
		data[4] = (char)(data[2] ^ 4);
		return data;
	}

	private char[] decodeKey49(int key) {
		char[] data = new char[4];
		data[2] = (char)(0xfffffe20 ^ key);
		data[0] = (char)(data[2] ^ 5);
		data[1] = (char)(data[0] ^ 0xe);
		data[3] = (char)(data[2] ^ 7);
		return data;
	}

	private char[] decodeKey50(int key) {
		char[] data = new char[1];
		data[0] = (char)(0x25dd ^ key);
		return data;
	}

	private char[] decodeKey51(int key) {
		char[] data = new char[3];
		data[1] = (char)(0xffffefcf ^ key);
		data[2] = (char)(data[1] ^ 0xa);
		data[0] = (char)(data[1] ^ 0xa);
		return data;
	}

	private char[] decodeKey52(int key) {
		char[] data = new char[4];
		data[3] = (char)(0xffff8f06 ^ key);
		data[0] = (char)(data[3] ^ 0xa);
		data[2] = (char)(data[3] ^ 7);
		data[1] = (char)(data[0] ^ 6);
		return data;
	}

	private char[] decodeKey53(int key) {
		char[] data = new char[8];
		data[2] = (char)(0x352 ^ key);
		data[5] = (char)(data[2] ^ 0x21);
		data[1] = (char)(data[2] ^ 8);
		data[7] = (char)(data[2] ^ 0x11);
		data[4] = (char)(data[5] ^ 0x25);
		data[0] = (char)(data[5] ^ 0x2b);
		data[6] = (char)(data[0] ^ 0);
		data[3] = (char)(data[1] ^ 0xa);
		return data;
	}

	private char[] decodeKey54(int key) {
		char[] data = new char[4];
		data[2] = (char)(0xffffbe36 ^ key);
		data[1] = (char)(data[2] ^ 0x1f);
		data[3] = (char)(data[1] ^ 0x12);
		data[0] = (char)(data[1] ^ 5);
		return data;
	}

	private char[] decodeKey55(int key) {
		char[] data = new char[4];
		data[1] = (char)(0x2bfe ^ key);
		data[3] = (char)(data[1] ^ 0xf);
		data[0] = (char)(data[3] ^ 0x1a);
		data[2] = (char)(data[1] ^ 0x14);
		return data;
	}

	/**
	 * Masks cancel here. data[2] = data[1] ^ 0x2b and data[4] = data[2] ^ 0x2b, so data[4] equals
	 * data[1]. Positions 3 and 6 are both data[1] ^ 0x30.
	 */
	private char[] decodeKey56(int key) {
		char[] data = new char[7];
		data[1] = (char)(0x4db0 ^ key);
		data[5] = (char)(data[1] ^ 0x2b);
		data[6] = (char)(data[1] ^ 0x30);
		data[3] = (char)(data[1] ^ 0x30);
		data[2] = (char)(data[1] ^ 0x2b);
		data[4] = (char)(data[2] ^ 0x2b);
		data[0] = (char)(data[3] ^ 0xd);
		return data;
	}

	private char[] decodeKey57(int key) {
		char[] data = new char[3];
		data[1] = (char)(0xffffc35b ^ key);
		data[0] = (char)(data[1] ^ 0x16);
		data[2] = (char)(data[0] ^ 0);
		return data;
	}

	private char[] decodeKey58(int key) {
		char[] data = new char[2];
		data[0] = (char)(0xffff9b01 ^ key);
		data[1] = (char)(data[0] ^ 0x59);
		return data;
	}

	private char[] decodeKey59(int key) {
		char[] data = new char[9];
		data[2] = (char)(0x725c ^ key);
		data[7] = (char)(data[2] ^ 0x19);
		data[0] = (char)(data[7] ^ 0x11);
		data[3] = (char)(data[7] ^ 1);
		data[8] = (char)(data[0] ^ 0xa);
		data[5] = (char)(data[7] ^ 0x21);
		data[6] = (char)(data[5] ^ 0x35);
		data[4] = (char)(data[3] ^ 0x15);
		data[1] = (char)(data[8] ^ 0xb);
		return data;
	}

	private char[] decodeKey60(int key) {
		char[] data = new char[8];
		data[3] = (char)(0xfffff042 ^ key);
		data[7] = (char)(data[3] ^ 0x13);
		data[5] = (char)(data[7] ^ 0x30);
		data[6] = (char)(data[7] ^ 0x1b);
		data[2] = (char)(data[3] ^ 2);
		data[0] = (char)(data[2] ^ 0xa);
		data[1] = (char)(data[3] ^ 0xa);
		data[4] = (char)(data[7] ^ 0x15);
		return data;
	}

	private char[] decodeKey61(int key) {
		char[] data = new char[1];
		data[0] = (char)(0x1e91 ^ key);
		return data;
	}

	private char[] decodeKey62(int key) {
		char[] data = new char[4];
		data[2] = (char)(0xfffff5a1 ^ key);
		data[1] = (char)(data[2] ^ 0x2b);
		data[3] = (char)(data[1] ^ 0x30);
		data[0] = (char)(data[3] ^ 0xc);
		return data;
	}

	private char[] decodeKey63(int key) {
		char[] data = new char[6];
		data[0] = (char)(0x459 ^ key);
		data[1] = (char)(data[0] ^ 2);
		data[2] = (char)(data[0] ^ 0xa);
		data[5] = (char)(data[1] ^ 0x5d);
		data[4] = (char)(data[5] ^ 0x51);
		data[3] = (char)(data[2] ^ 2);
		return data;
	}

	private char[] decodeKey64(int key) {
		char[] data = new char[3];
		data[1] = (char)(0x770c ^ key);
		data[2] = (char)(data[1] ^ 6);
		data[0] = (char)(data[2] ^ 0x10);
		return data;
	}

	private char[] decodeKey65(int key) {
		char[] data = new char[10];
		data[9] = (char)(0x4fda ^ key);
		data[5] = (char)(data[9] ^ 0x3d);
		data[8] = (char)(data[5] ^ 0x25);
		data[1] = (char)(data[9] ^ 0xb);
		data[6] = (char)(data[8] ^ 4);
		data[3] = (char)(data[1] ^ 7);
		data[4] = (char)(data[5] ^ 0x34);
		data[7] = (char)(data[6] ^ 9);
		data[0] = (char)(data[3] ^ 0x12);
		data[2] = (char)(data[0] ^ 8);
		return data;
	}

	private char[] decodeKey66(int key) {
		char[] data = new char[3];
		data[1] = (char)(0x2aad ^ key);
		data[2] = (char)(data[1] ^ 0xa);
		data[0] = (char)(data[1] ^ 0xa);
		return data;
	}

	private char[] decodeKey67(int key) {
		char[] data = new char[5];
		data[4] = (char)(0xffffe85a ^ key);
		data[1] = (char)(data[4] ^ 0);
		data[0] = (char)(data[4] ^ 6);
		data[2] = (char)(data[0] ^ 0xa);
		data[3] = (char)(data[0] ^ 0xa);
		return data;
	}

	private char[] decodeKey68(int key) {
		char[] data = new char[3];
		data[2] = (char)(0xfffff26c ^ key);
		data[1] = (char)(data[2] ^ 0x16);
		data[0] = (char)(data[2] ^ 0);
		return data;
	}

	/**
	 * data[1] and data[5] are both data[8] ^ 7, and data[10] copies data[5] through XOR with 0.
	 * That gives three positions of this fourteen-character name the same character.
	 */
	private char[] decodeKey69(int key) {
		char[] data = new char[14];
		data[8] = (char)(0x1370 ^ key);
		data[1] = (char)(data[8] ^ 7);
		data[12] = (char)(data[8] ^ 6);
		data[13] = (char)(data[1] ^ 0x1a);
		data[5] = (char)(data[8] ^ 7);
		data[6] = (char)(data[12] ^ 0xe);
		data[11] = (char)(data[5] ^ 0x2a);
		data[3] = (char)(data[11] ^ 0x28);
		data[2] = (char)(data[12] ^ 0xc);
		data[0] = (char)(data[13] ^ 0x1d);
		data[7] = (char)(data[5] ^ 0x1a);
		data[4] = (char)(data[5] ^ 7);
		data[10] = (char)(data[5] ^ 0);
		data[9] = (char)(data[10] ^ 1);
		return data;
	}

	private char[] decodeKey70(int key) {
		char[] data = new char[2];
		data[1] = (char)(0xffffb031 ^ key);
		data[0] = (char)(data[1] ^ 0x59);
		return data;
	}

	private char[] decodeKey71(int key) {
		char[] data = new char[6];
		data[4] = (char)(0xffff92b1 ^ key);
		data[1] = (char)(data[4] ^ 0xc);
		data[2] = (char)(data[4] ^ 4);
		data[0] = (char)(data[1] ^ 2);
		data[3] = (char)(data[4] ^ 6);
		data[5] = (char)(data[3] ^ 0x57);
		return data;
	}

	private char[] decodeKey72(int key) {
		char[] data = new char[4];
		data[0] = (char)(0x653c ^ key);
		data[3] = (char)(data[0] ^ 0x17);
		data[1] = (char)(data[0] ^ 5);
		data[2] = (char)(data[1] ^ 0x1f);
		return data;
	}

	private char[] decodeKey73(int key) {
		char[] data = new char[3];
		data[2] = (char)(0xdc9 ^ key);
		data[1] = (char)(data[2] ^ 0);
		data[0] = (char)(data[1] ^ 6);
		return data;
	}

	private char[] decodeKey74(int key) {
		char[] data = new char[2];
		data[0] = (char)(0x5a97 ^ key);
		data[1] = (char)(data[0] ^ 0x59);
		return data;
	}

	private char[] decodeKey75(int key) {
		char[] data = new char[8];
		data[5] = (char)(0xffffc6af ^ key);
		data[6] = (char)(data[5] ^ 0x2b);
		data[3] = (char)(data[6] ^ 8);
		data[7] = (char)(data[6] ^ 0x1b);
		data[4] = (char)(data[5] ^ 0x25);
		data[0] = (char)(data[4] ^ 0xe);
		data[1] = (char)(data[0] ^ 2);
		data[2] = (char)(data[1] ^ 8);
		return data;
	}

	private char[] decodeKey76(int key) {
		char[] data = new char[6];
		data[5] = (char)(0x1c64 ^ key);
		data[0] = (char)(data[5] ^ 0);
		data[4] = (char)(data[0] ^ 0x1c);
		data[2] = (char)(data[5] ^ 9);
		data[1] = (char)(data[2] ^ 4);
		data[3] = (char)(data[1] ^ 9);
		return data;
	}

	private char[] decodeKey77(int key) {
		char[] data = new char[3];
		data[2] = (char)(0xffff97f8 ^ key);
		data[1] = (char)(data[2] ^ 0xa);
		data[0] = (char)(data[1] ^ 0x1b);
		return data;
	}

	private char[] decodeKey78(int key) {
		char[] data = new char[3];
		data[0] = (char)(0x144c ^ key);
		data[1] = (char)(data[0] ^ 7);
		data[2] = (char)(data[1] ^ 0x56);
		return data;
	}

	private char[] decodeKey79(int key) {
		char[] data = new char[3];
		data[2] = (char)(0x37de ^ key);
		data[0] = (char)(data[2] ^ 0x17);
		data[1] = (char)(data[0] ^ 0x1b);
		return data;
	}

	private char[] decodeKey80(int key) {
		char[] data = new char[3];
		data[1] = (char)(0xffff9b68 ^ key);
		data[0] = (char)(data[1] ^ 0x11);
		data[2] = (char)(data[0] ^ 0x10);
		return data;
	}

	private char[] decodeKey81(int key) {
		char[] data = new char[5];
		data[4] = (char)(0xffffbbf5 ^ key);
		data[0] = (char)(data[4] ^ 0x32);
		data[2] = (char)(data[4] ^ 0x33);
		data[1] = (char)(data[4] ^ 0x30);
		data[3] = (char)(data[2] ^ 6);
		return data;
	}

	private char[] decodeKey82(int key) {
		char[] data = new char[3];
		data[1] = (char)(0x4d32 ^ key);
		data[0] = (char)(data[1] ^ 0xa);
		data[2] = (char)(data[0] ^ 0x10);
		return data;
	}

	private char[] decodeKey83(int key) {
		char[] data = new char[2];
		data[1] = (char)(0xffffa2ea ^ key);
		data[0] = (char)(data[1] ^ 0xb);
		return data;
	}

	private char[] decodeKey84(int key) {
		char[] data = new char[3];
		data[2] = (char)(0xffffc2cc ^ key);
		data[0] = (char)(data[2] ^ 2);
		data[1] = (char)(data[2] ^ 0);
		return data;
	}

	private char[] decodeKey85(int key) {
		char[] data = new char[10];
		data[6] = (char)(0xffffde37 ^ key);
		data[4] = (char)(data[6] ^ 0x15);
		data[3] = (char)(data[4] ^ 5);
		data[2] = (char)(data[6] ^ 0xa);
		data[7] = (char)(data[3] ^ 0x19);
		data[8] = (char)(data[6] ^ 4);
		data[1] = (char)(data[3] ^ 7);
		data[5] = (char)(data[1] ^ 0x36);
		data[9] = (char)(data[1] ^ 0xb);
		data[0] = (char)(data[2] ^ 8);
		return data;
	}

	private char[] decodeKey86(int key) {
		char[] data = new char[3];
		data[2] = (char)(0xffff8504 ^ key);
		data[0] = (char)(data[2] ^ 2);
		data[1] = (char)(data[2] ^ 0);
		return data;
	}

	private char[] decodeKey87(int key) {
		char[] data = new char[3];
		data[0] = (char)(0xffff80d6 ^ key);
		data[2] = (char)(data[0] ^ 0x51);
		data[1] = (char)(data[0] ^ 7);
		return data;
	}

	private char[] decodeKey88(int key) {
		char[] data = new char[3];
		data[1] = (char)(0x5949 ^ key);
		data[2] = (char)(data[1] ^ 0x57);
		data[0] = (char)(data[2] ^ 0x50);
		return data;
	}

	private char[] decodeKey89(int key) {
		char[] data = new char[2];
		data[1] = (char)(0x3527 ^ key);
		data[0] = (char)(data[1] ^ 0x5d);
		return data;
	}

	private char[] decodeKey90(int key) {
		char[] data = new char[6];
		data[2] = (char)(0x2739 ^ key);
		data[1] = (char)(data[2] ^ 9);
		data[0] = (char)(data[1] ^ 1);
		data[4] = (char)(data[1] ^ 4);
		data[3] = (char)(data[2] ^ 0x18);
		data[5] = (char)(data[2] ^ 0x22);
		return data;
	}

	private char[] decodeKey91(int key) {
		char[] data = new char[2];
		data[1] = (char)(0xffffa93d ^ key);
		data[0] = (char)(data[1] ^ 0x41);
		return data;
	}

	private char[] decodeKey92(int key) {
		char[] data = new char[4];
		data[2] = (char)(0xffff989a ^ key);
		data[0] = (char)(data[2] ^ 0x1a);
		data[1] = (char)(data[2] ^ 0x1f);
		data[3] = (char)(data[0] ^ 0x17);
		return data;
	}

	private char[] decodeKey93(int key) {
		char[] data = new char[4];
		data[2] = (char)(0x62d3 ^ key);
		data[1] = (char)(data[2] ^ 0x1f);
		data[3] = (char)(data[2] ^ 0xd);
		data[0] = (char)(data[3] ^ 0x17);
		return data;
	}

	private char[] decodeKey94(int key) {
		char[] data = new char[3];
		data[0] = (char)(0x300a ^ key);
		data[2] = (char)(data[0] ^ 0x10);
		data[1] = (char)(data[2] ^ 6);
		return data;
	}

	private char[] decodeKey95(int key) {
		char[] data = new char[3];
		data[1] = (char)(0xffffe47a ^ key);
		data[0] = (char)(data[1] ^ 0x11);
		data[2] = (char)(data[0] ^ 0);
		return data;
	}

	private char[] decodeKey96(int key) {
		char[] data = new char[3];
		data[1] = (char)(0xfffff24c ^ key);
		data[2] = (char)(data[1] ^ 1);
		data[0] = (char)(data[1] ^ 0x11);
		return data;
	}

	private char[] decodeKey97(int key) {
		char[] data = new char[3];
		data[1] = (char)(0xffffe655 ^ key);
		data[2] = (char)(data[1] ^ 0x11);
		data[0] = (char)(data[1] ^ 0x11);
		return data;
	}

	private char[] decodeKey98(int key) {
		char[] data = new char[4];
		data[3] = (char)(0x4952 ^ key);
		data[0] = (char)(data[3] ^ 0xd);
		data[1] = (char)(data[3] ^ 0x30);
		data[2] = (char)(data[1] ^ 0x2b);
		return data;
	}

	private char[] decodeKey99(int key) {
		char[] data = new char[5];
		data[1] = (char)(0x70b2 ^ key);
		data[0] = (char)(data[1] ^ 2);
		data[3] = (char)(data[1] ^ 0xa);
		data[4] = (char)(data[0] ^ 0xe);
		data[2] = (char)(data[0] ^ 0xa);
		return data;
	}

	private char[] decodeKey100(int key) {
		char[] data = new char[3];
		data[0] = (char)(0x31e5 ^ key);
		data[2] = (char)(data[0] ^ 0x51);
		data[1] = (char)(data[0] ^ 7);
		return data;
	}

	private char[] decodeKey101(int key) {
		char[] data = new char[3];
		data[2] = (char)(0x770 ^ key);
		data[1] = (char)(data[2] ^ 0x54);
		data[0] = (char)(data[2] ^ 0x53);
		return data;
	}

	/**
	 * Builds one orbit record per array element. Missing fields read as zero, so an element with
	 * no keys gives zero for every scaled double, 1 for satelliteNumber and 0 for the two
	 * reference times. An empty array returns a zero-length array.
	 */
	public ShapeState[] toOrbitStates(JSONArray orbits) {
		List<ShapeState> result = new ArrayList<>();

		// Walking in index order keeps the output in the same order as the input, one record per
		// element.
		for (int i = 0; i < orbits.length(); i++) {
			// Every element is expected to be a JSON object, since optJSONObject returns null for
			// an element that is not one and the chained reads below dereference it.
			JSONObject orbit = orbits.optJSONObject(i);

			// Each seed is a constant int expression that wraps on overflow. Subtraction binds
			// tighter than ^, so 29 - 1426994726 ^ 0xd86652ed means (29 - 1426994726) ^
			// 0xd86652ed. The divisors are powers of two: 1.7179869184E10 is 2^34, 5.36870912E08
			// is 2^29, 8.796093022208E12 is 2^43, 2.147483648E09 is 2^31 and 524288 is 2^19. Angle
			// fields are multiplied by π after dividing, so a raw 1073741824 becomes 1073741824 /
			// 2^31 * π = π/2. Reference times are int multiplications by 60 and wrap for raw
			// values above 35791394.
			ShapeState stateObject = OrbitStateBuilder.create()
					.clockBias(orbit.optDouble(new String(decodeKey100(67885007 - -38361588 - 63)).intern(), 0.0) / 1.7179869184E10)
					.clockDrift(orbit.optDouble(new String(decodeKey88(1868086826 - 413492543 + 68)).intern(), 0.0) / 7.0368744177664E13)
					.clockDriftRate(orbit.optDouble(new String(decodeKey18((0x232da2d ^ 0x47c18569) + 77)).intern(), 0.0) / 5.764607523034235E17)
					.latitudeCosineCorrection(orbit.optDouble(new String(decodeKey51(793417183 - -1329420852 - 109)).intern(), 0.0) / 5.36870912E08)
					.latitudeSineCorrection(orbit.optDouble(new String(decodeKey25((0x6f66fb99 ^ 0x53762349) + 47)).intern(), 0.0) / 5.36870912E08)
					.radiusCosineCorrection(orbit.optDouble(new String(decodeKey28((0x7a4ea01f ^ 0x1e08313a) - 67)).intern(), 0.0) / 32.0)
					.radiusSineCorrection(orbit.optDouble(new String(decodeKey80(29 - 1426994726 ^ 0xd86652ed)).intern(), 0.0) / 32.0)
					.inclinationCosineCorrection(orbit.optDouble(new String(decodeKey15(1013864555 - 173444363 + 34)).intern(), 0.0) / 5.36870912E08)
					.inclinationSineCorrection(orbit.optDouble(new String(decodeKey34((0x780f991e ^ 0x441d15d3) + 10)).intern(), 0.0) / 5.36870912E08)
					.meanMotionDifference(orbit.optDouble(new String(decodeKey05(1218456921 - -295387533 - 117)).intern(), 0.0) / 8.796093022208E12 * Math.PI)
					.eccentricity(orbit.optDouble(new String(decodeKey73(109 - 1612710115 ^ 0xc5aef220)).intern(), 0.0) / 8.589934592E09)
					.groupDelay(orbit.optDouble(new String(decodeKey65((0x54e5b7c2 ^ 0x65c6e7da) - 117)).intern(), 0.0) / 4.294967296E09)
					.issueOfData(orbit.optInt(new String(decodeKey76(1777370108 - 237791225 + 9)).intern(), 0))
					.meanAnomaly(orbit.optDouble(new String(decodeKey74(17 - 1477419325 ^ 0xf151042a)).intern(), 0.0) / 2.147483648E09 * Math.PI)
					.rightAscensionRate(orbit.optDouble(new String(decodeKey69(651330082 - -69833004 - 53)).intern(), 0.0) / 8.796093022208E12 * Math.PI)
					.healthStatus(orbit.optInt(new String(decodeKey39(44 - 1163317872 ^ 0xe9f65878)).intern(), 0))
					.weekNumber(orbit.optInt(new String(decodeKey11(2048335704 - 419512446 - 73)).intern(), 0))
					.rightAscension(orbit.optDouble(new String(decodeKey13(2141327538 - 1735607795 - 24)).intern(), 0.0) / 2.147483648E09 * Math.PI)
					.inclination(orbit.optDouble(new String(decodeKey12(1067124782 + 852929318 - 50)).intern(), 0.0) / 2.147483648E09 * Math.PI)
					.argumentOfPerigee(orbit.optDouble(new String(decodeKey48(472158826 + 11927118 - 80)).intern(), 0.0) / 2.147483648E09 * Math.PI)
					.inclinationRate(orbit.optDouble(new String(decodeKey53(1609911093 - -144881650 + 16)).intern(), 0.0) / 8.796093022208E12 * Math.PI)
					.sqrtSemiMajorAxis(orbit.optDouble(new String(decodeKey26((0x32e11f51 ^ 0x152c3a3) - 17)).intern(), 0.0) / 524288.0)
					.satelliteNumber(orbit.optInt(new String(decodeKey72(46 - 1429072502 ^ 0xa8ec70f7)).intern(), 0) + 1)
					.clockReferenceTime(orbit.optInt(new String(decodeKey79(72 - 584889255 ^ 0x9e937b1c)).intern(), 0) * 60)
					.ephemerisReferenceTime(orbit.optInt(new String(decodeKey31((0x4c1b940a ^ 0x5b2dede2) + 65)).intern(), 0) * 60)
					.accuracyIndex(orbit.optInt(new String(decodeKey42(-37 - 607293332 ^ 0xa547dcee)).intern(), 0))
					.dataSource(orbit.optInt(new String(decodeKey16(1564701176 - 336331493 + 110)).intern(), 0))
					.build();
			// The builder is called fresh for every element, so no built object is shared between
			// list entries.
			result.add(stateObject);
		}

		// The array is sized from the list, so toArray fills it in place rather than allocating
		// another one.
		ShapeState[] states = new ShapeState[result.size()];
		result.toArray(states);

		return states;
	}

	/**
	 * Same loop as toOrbitStates, but the two reference times use a step of 8 and the correction
	 * terms use different powers of two. Sine and cosine latitude and inclination corrections
	 * divide by 2^31 instead of 2^29, and radius corrections divide by 64 instead of 32.
	 */
	public BdsNavEntry[] toSensorStates(JSONArray orbits) {
		List<BdsNavEntry> result = new ArrayList<>();

		// Output order and length match the input array, and an empty array gives an empty result.
		for (int i = 0; i < orbits.length(); i++) {
			JSONObject orbit = orbits.optJSONObject(i);

			// groupDelay is read with optInt and divided by the double 10^10, so the int is
			// promoted and nothing is truncated: a raw 25 gives 2.5E-9. clockDriftRate divides by
			// 2^60 and then by 64, which is 2^66 in total. clockBias uses 2^33 and clockDrift
			// 2^50. Reference times multiply the raw int by 8, which wraps for raw values above
			// 268435455. A missing satellite number gives 1.
			BdsNavEntry stateObject = ExtraBuilder.create()
					.clockDataAge(orbit.optInt(new String(decodeKey86(609217963 - -544184210 + 42)).intern(), 0))
					.clockBias(orbit.optDouble(new String(decodeKey78(66 - 16799880 ^ 0xb2efb397)).intern(), 0.0) / 8.589934592E09)
					.clockDrift(orbit.optDouble(new String(decodeKey27((0x63243129 ^ 0x599cfb50) - 90)).intern(), 0.0) / 1.125899906842624E15)
					.clockDriftRate(orbit.optDouble(new String(decodeKey32(567512782 + 1094116286 - 121)).intern(), 0.0) / 1.152921504606847E18 / 64.0)
					.accuracyIndex(orbit.optInt(new String(decodeKey49((0xbcf8624 ^ 0x5d29784b) - 43)).intern(), 0))
					.healthStatus(orbit.optInt(new String(decodeKey35(230039854 - -1402482386 + 87)).intern(), 0))
					.latitudeCosineCorrection(orbit.optDouble(new String(decodeKey66(1898110577 - 1064219506 - 59)).intern(), 0.0) / 2.147483648E09)
					.latitudeSineCorrection(orbit.optDouble(new String(decodeKey02((0xe1d45ae ^ 0x33c21223) + 22)).intern(), 0.0) / 2.147483648E09)
					.radiusCosineCorrection(orbit.optDouble(new String(decodeKey23((0x5cea76f5 ^ 0x570ae61e) + 82)).intern(), 0.0) / 64.0)
					.radiusSineCorrection(orbit.optDouble(new String(decodeKey95(791954471 - 479879180 - 19)).intern(), 0.0) / 64.0)
					.inclinationCosineCorrection(orbit.optDouble(new String(decodeKey57(1237666765 - 763660354 - 93)).intern(), 0.0) / 2.147483648E09)
					.inclinationSineCorrection(orbit.optDouble(new String(decodeKey94((0x6eb62ec9 ^ 0x6661ede) + 82)).intern(), 0.0) / 2.147483648E09)
					.meanMotionDifference(orbit.optDouble(new String(decodeKey90(1770935027 - 1375153107 + 53)).intern(), 0.0) / 8.796093022208E12 * Math.PI)
					.eccentricity(orbit.optDouble(new String(decodeKey44((0x48a2704 ^ 0x3cceb61b) - 48)).intern(), 0.0) / 8.589934592E09)
					.groupDelay(orbit.optInt(new String(decodeKey03(56 - 890764080 ^ 0xe8fafed8)).intern(), 0) / Math.pow(10.0, 10.0))
					.ephemerisDataAge(orbit.optInt(new String(decodeKey40(1461980291 + 415270620 + 17)).intern(), 0))
					.meanAnomaly(orbit.optDouble(new String(decodeKey70((0x1d3a475d ^ 0x2a6cf72b) - 117)).intern(), 0.0) / 2.147483648E09 * Math.PI)
					.rightAscensionRate(orbit.optDouble(new String(decodeKey24((0x5012e1e4 ^ 0x77bb9d36) - 58)).intern(), 0.0) / 8.796093022208E12 * Math.PI)
					.rightAscension(orbit.optDouble(new String(decodeKey89((0x2ab1a8e2 ^ 0x10839c3a) + 63)).intern(), 0.0) / 2.147483648E09 * Math.PI)
					.inclination(orbit.optDouble(new String(decodeKey46(645632215 - 633082617 - 55)).intern(), 0.0) / 2.147483648E09 * Math.PI)
					.argumentOfPerigee(orbit.optDouble(new String(decodeKey71(910748901 - -134325832 - 93)).intern(), 0.0) / 2.147483648E09 * Math.PI)
					.inclinationRate(orbit.optDouble(new String(decodeKey60(-84 - 335289524 ^ 0xf30e12dd)).intern(), 0.0) / 8.796093022208E12 * Math.PI)
					.sqrtSemiMajorAxis(orbit.optDouble(new String(decodeKey20((0x57e8781a ^ 0x7383f572) - 56)).intern(), 0.0) / 524288.0)
					.satelliteNumber(orbit.optInt(new String(decodeKey93(434668704 + 641654404 - 106)).intern(), 0) + 1)
					.clockReferenceTime(orbit.optInt(new String(decodeKey36(120 - 670459622 ^ 0x95d1c296)).intern(), 0) * 8)
					.ephemerisReferenceTime(orbit.optInt(new String(decodeKey77(247140089 - 3241822 + 2)).intern(), 0) * 8)
					.build();
			// Each element adds exactly one entry, even when all of its fields were missing and
			// defaulted.
			result.add(stateObject);
		}

		// An exact-size target array lets toArray copy into it directly, giving one array element
		// per input element.
		BdsNavEntry[] states = new BdsNavEntry[result.size()];
		result.toArray(states);

		return states;
	}

	/**
	 * Same loop again, with reference times stepped by 16 and an extra fitInterval field. Clock
	 * terms divide by 2^31, 2^43 and 2^55 (3.602879701896397E16), while the orbit terms match
	 * toOrbitStates.
	 */
	public MotionState[] toThermalStates(JSONArray orbits) {
		List<MotionState> result = new ArrayList<>();

		for (int i = 0; i < orbits.length(); i++) {
			// Elements must be JSON objects for the same reason as in toOrbitStates.
			JSONObject orbit = orbits.optJSONObject(i);

			// fitInterval is multiplied by 4 and then divided by 50, so a raw 50 gives 4.0 and a
			// raw 25 gives 2.0. Reference times multiply by 16 as ints and wrap for raw values
			// above 134217727. groupDelay here is a double divided by 2^31, not an int divided by
			// 10^10 as in toSensorStates. The issue, health, accuracy and flag fields pass through
			// unscaled as ints.
			MotionState stateObject = ParamsBuilder.create()
					.weekNumber(orbit.optInt(new String(decodeKey84(1680800267 - 151336840 + 44)).intern(), 0))
					.clockBias(orbit.optDouble(new String(decodeKey87(103174783 - -941239786 + 78)).intern(), 0.0) / 2.147483648E09)
					.clockDrift(orbit.optDouble(new String(decodeKey19(-24 - 1578398199 ^ 0x96756fa9)).intern(), 0.0) / 8.796093022208E12)
					.clockDriftRate(orbit.optDouble(new String(decodeKey101((0x691a8e1 ^ 0x60cbae0d) + 86)).intern(), 0.0) / 3.602879701896397E16)
					.clockDataIssue(orbit.optInt(new String(decodeKey07(447702188 - -903450710 - 111)).intern(), 0))
					.latitudeCosineCorrection(orbit.optDouble(new String(decodeKey21(371538226 - -850160306 + 73)).intern(), 0.0) / 5.36870912E08)
					.latitudeSineCorrection(orbit.optDouble(new String(decodeKey82(1896965338 - 850794324 - 43)).intern(), 0.0) / 5.36870912E08)
					.radiusCosineCorrection(orbit.optDouble(new String(decodeKey96(122290643 - -1814687830 + 21)).intern(), 0.0) / 32.0)
					.radiusSineCorrection(orbit.optDouble(new String(decodeKey97(1475778977 - 240366505 + 47)).intern(), 0.0) / 32.0)
					.inclinationCosineCorrection(orbit.optDouble(new String(decodeKey68(2034814135 - 1506269854 - 10)).intern(), 0.0) / 5.36870912E08)
					.inclinationSineCorrection(orbit.optDouble(new String(decodeKey64(61246545 + 1281485570 + 38)).intern(), 0.0) / 5.36870912E08)
					.meanMotionDifference(orbit.optDouble(new String(decodeKey04(-105 - 1327326046 ^ 0xba62f9d4)).intern(), 0.0) / 8.796093022208E12 * Math.PI)
					.eccentricity(orbit.optDouble(new String(decodeKey41(940416983 - 685400143 + 72)).intern(), 0.0) / 8.589934592E09)
					.fitInterval(orbit.optDouble(new String(decodeKey17((0x7fed504e ^ 0x239b8b4d) - 6)).intern(), 0.0) * 4.0 / 50.0)
					.groupDelay(orbit.optDouble(new String(decodeKey85((0x38dbdc58 ^ 0x509c026c) + 30)).intern(), 0.0) / 2.147483648E09)
					.ephemerisDataIssue(orbit.optInt(new String(decodeKey22(1140525255 - 786377326 + 111)).intern(), 0))
					.meanAnomaly(orbit.optDouble(new String(decodeKey58(79 - 1075496552 ^ 0xc645a28f)).intern(), 0.0) / 2.147483648E09 * Math.PI)
					.rightAscensionRate(orbit.optDouble(new String(decodeKey14(1991285782 - -60473429 - 106)).intern(), 0.0) / 8.796093022208E12 * Math.PI)
					.healthStatus(orbit.optInt(new String(decodeKey52(84 - 1159296873 ^ 0xf89c078e)).intern(), 0))
					.accuracyIndex(orbit.optInt(new String(decodeKey47((0x5fa619a9 ^ 0x274b1e06) - 110)).intern(), 0))
					.rightAscension(orbit.optDouble(new String(decodeKey45(727348085 + 280375638 - 76)).intern(), 0.0) / 2.147483648E09 * Math.PI)
					.inclination(orbit.optDouble(new String(decodeKey99(-109 - 1716096821 ^ 0xed210081)).intern(), 0.0) / 2.147483648E09 * Math.PI)
					.argumentOfPerigee(orbit.optDouble(new String(decodeKey63((0x7193ce54 ^ 0x5f32cdb7) + 83)).intern(), 0.0) / 2.147483648E09 * Math.PI)
					.inclinationRate(orbit.optDouble(new String(decodeKey75(7 - 680387731 ^ 0xfe97dd9f)).intern(), 0.0) / 8.796093022208E12 * Math.PI)
					.sqrtSemiMajorAxis(orbit.optDouble(new String(decodeKey81(15 - 527466405 ^ 0xa17e3bde)).intern(), 0.0) / 524288.0)
					.satelliteNumber(orbit.optInt(new String(decodeKey92(26 - 1803103808 ^ 0xefd44929)).intern(), 0) + 1)
					.clockReferenceTime(orbit.optInt(new String(decodeKey10(1757632687 - 706776789 - 45)).intern(), 0) * 16)
					.ephemerisReferenceTime(orbit.optInt(new String(decodeKey06(60914469 + 1248073536 + 85)).intern(), 0) * 16)
					.dataFlags(orbit.optInt(new String(decodeKey30((0x3e421a6f ^ 0x66dc008d) + 120)).intern(), 0))
					.build();
			// The list grows one entry per element, and a missing key never skips an element.
			result.add(stateObject);
		}

		// The result array length equals the number of input elements.
		MotionState[] states = new MotionState[result.size()];
		result.toArray(states);

		return states;
	}

	/**
	 * Reads a position, velocity and acceleration triple per element instead of orbital terms, so
	 * no field is multiplied by π. Positions divide by 2048 (2^11), velocities by 2^20 and
	 * accelerations by 2^30: a raw positionX of 4096 gives 2.0.
	 */
	public ScreenMetrics[] toPowerStates(JSONArray orbits) {
		List<ScreenMetrics> result = new ArrayList<>();

		// Order and count are preserved as in the other three methods.
		for (int i = 0; i < orbits.length(); i++) {
			JSONObject orbit = orbits.optJSONObject(i);

			// clockBias and timeDifference both divide by 2^30 and relativeFrequencyBias by 2^40
			// (1.099511627776E12). frameTime, frequencyChannel, healthStatus, ageOfData,
			// referenceTime and dayNumber are passed through as raw ints, without a time step.
			// satelliteNumber adds one, so a missing value gives 1 and a raw 23 gives 24.
			ScreenMetrics stateObject = PowerStateBuilder.create()
					.clockBias(orbit.optDouble(new String(decodeKey59(320628490 + 882707121 + 117)).intern(), 0.0) / 1.073741824E09)
					.frameTime(orbit.optInt(new String(decodeKey83(1069685824 - -887522996 - 112)).intern(), 0))
					.relativeFrequencyBias(orbit.optDouble(new String(decodeKey67(970236631 - 102415089 + 85)).intern(), 0.0) / 1.099511627776E12)
					.frequencyChannel(orbit.optInt(new String(decodeKey33(1252546537 - 383090686 + 25)).intern(), 0))
					.healthStatus(orbit.optInt(new String(decodeKey29(-71 - 2068428250 ^ 0xdb28631b)).intern(), 0))
					.ageOfData(orbit.optInt(new String(decodeKey61(-12 - 796502789 ^ 0xe2af4a13)).intern(), 0))
					.referenceTime(orbit.optInt(new String(decodeKey91(78 - 990325502 ^ 0xdf777c5c)).intern(), 0))
					.dayNumber(orbit.optInt(new String(decodeKey08(183515675 - 39060855 + 91)).intern(), 0))
					.satelliteNumber(orbit.optInt(new String(decodeKey54(1243247090 - -701648099 - 118)).intern(), 0) + 1)
					.timeDifference(orbit.optDouble(new String(decodeKey55((0x45bdd1d4 ^ 0x4794faf3) + 120)).intern(), 0.0) / 1.073741824E09)
					.positionX(orbit.optDouble(new String(decodeKey50(670403959 - -23107570 + 60)).intern(), 0.0) / 2048.0)
					.velocityX(orbit.optDouble(new String(decodeKey62((0x1039efc3 ^ 0x5d4c19d8) - 77)).intern(), 0.0) / 1.048576E06)
					.accelerationX(orbit.optDouble(new String(decodeKey37(1415225861 - 1276573236 + 53)).intern(), 0.0) / 1.073741824E09)
					.positionY(orbit.optDouble(new String(decodeKey09(2010592597 - 310979065 + 93)).intern(), 0.0) / 2048.0)
					.velocityY(orbit.optDouble(new String(decodeKey98((0x29d0aff2 ^ 0x269de714) + 64)).intern(), 0.0) / 1.048576E06)
					.accelerationY(orbit.optDouble(new String(decodeKey56(1438524500 - -53422547 - 51)).intern(), 0.0) / 1.073741824E09)
					.positionZ(orbit.optDouble(new String(decodeKey01(1478710754 - -198925967 - 35)).intern(), 0.0) / 2048.0)
					.velocityZ(orbit.optDouble(new String(decodeKey38(278639358 - -1353813096 + 32)).intern(), 0.0) / 1.048576E06)
					.accelerationZ(orbit.optDouble(new String(decodeKey43(-122 - 1358413412 ^ 0x8ed11336)).intern(), 0.0) / 1.073741824E09)
					.build();
			// Every element yields one entry, whatever fields it holds.
			result.add(stateObject);
		}

		ScreenMetrics[] states = new ScreenMetrics[result.size()];
		result.toArray(states);

		// The returned array is newly built on each call, so callers can keep or change it without
		// affecting later calls.
		return states;
	}
}
