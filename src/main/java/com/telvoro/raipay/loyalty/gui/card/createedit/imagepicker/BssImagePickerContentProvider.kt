/*
 * Exposes one file in the app's private files directory through a content provider, so other
 * components can open it by a content URI. onCreate builds this provider's authority from the
 * package name, publishes it in CONTENT_URI, makes sure the backing file exists and notifies
 * observers. openFile then returns a read-write descriptor for that file, whatever URI is asked
 * for. getType answers from the companion's suffix-to-MIME table, while query, insert, update and
 * delete always throw. Every literal these steps need is assembled at runtime from character
 * arrays through chains of XOR steps.
 */
package com.telvoro.raipay.loyalty.gui.card.createedit.imagepicker

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.ParcelFileDescriptor

import at.calnoren.bssbase.BssBase

import solretia.NativeBridge

import java.io.File
import java.io.FileNotFoundException

/**
 * Holds no instance fields, so anything shared between calls lives in the companion object.
 */
class BssImagePickerContentProvider : ContentProvider() {

	/**
	 * Companion members are static to the class, so every instance reads the same CONTENT_URI and
	 * MIME table. The init blocks run in source order the first time the companion is touched.
	 */
	companion object {

		/**
		 * Runs on first use of the companion, before the MIME table below is filled, because init
		 * blocks execute top to bottom.
		 */
		init {
			NativeBridge.initIfNeeded()
		}

		init {
			NativeBridge.initIfNeeded()
		}

		@JvmField
		val FILENAME: String = "imagepicker.jpg"

		/**
		 * Stays Uri.EMPTY until onCreate assigns it, so a read before the provider is created gets
		 * the empty URI. It is reassigned on each onCreate.
		 */
		var CONTENT_URI: Uri = Uri.EMPTY

		/**
		 * Maps a URI suffix to a MIME type. It is filled once in the init block below and is read
		 * only by getType.
		 */
		private val MIME_TYPES: HashMap<String, String>

		/**
		 * Builds two suffix keys, of 4 and 5 characters, and one 10-character value, then stores
		 * both keys against that same value.
		 */
		init {
			MIME_TYPES = HashMap()
			val firstKeyChars = CharArray(4)
			// Both Long operands carry the same high bits, which cancel in the XOR. toInt then
			// toChar keeps only the low 16 bits as the seed character.
			firstKeyChars[2] = (0xffffb005 xor 0xffffb075).toInt().toChar()
			firstKeyChars[1] = (firstKeyChars[2].code xor 0x1a).toChar()
			firstKeyChars[3] = (firstKeyChars[1].code xor 0xd).toChar()
			firstKeyChars[0] = (firstKeyChars[2].code xor 0x5e).toChar()
			// intern returns the JVM's pooled instance, so equal strings built elsewhere share one
			// object.
			val firstKey = String(firstKeyChars).intern()
			val mimeTypeChars = CharArray(10)
			mimeTypeChars[8] = (0x5165 xor 0x5100).toChar()
			mimeTypeChars[1] = (mimeTypeChars[8].code xor 8).toChar()
			mimeTypeChars[2] = (mimeTypeChars[8].code xor 4).toChar()
			mimeTypeChars[6] = (mimeTypeChars[8].code xor 0xf).toChar()
			mimeTypeChars[5] = (mimeTypeChars[8].code xor 0x4a).toChar()
			mimeTypeChars[3] = (mimeTypeChars[2].code xor 6).toChar()
			mimeTypeChars[0] = (mimeTypeChars[5].code xor 0x46).toChar()
			mimeTypeChars[4] = (mimeTypeChars[8].code xor 0).toChar()
			mimeTypeChars[7] = (mimeTypeChars[6].code xor 0x1a).toChar()
			mimeTypeChars[9] = (mimeTypeChars[7].code xor 0x17).toChar()
			val mimeType = String(mimeTypeChars).intern()
			MIME_TYPES.put(firstKey, mimeType)
			val secondKeyChars = CharArray(5)
			secondKeyChars[3] = (0xfffffea7 xor 0xfffffec2).toInt().toChar()
			secondKeyChars[0] = (secondKeyChars[3].code xor 0x4b).toChar()
			secondKeyChars[1] = (secondKeyChars[3].code xor 0xf).toChar()
			secondKeyChars[2] = (secondKeyChars[1].code xor 0x1a).toChar()
			secondKeyChars[4] = (secondKeyChars[3].code xor 2).toChar()
			// Reuses mimeType, so a URI ending in either key reports the same type.
			MIME_TYPES.put(String(secondKeyChars).intern(), mimeType)
		}

	}

	/**
	 * The framework attaches a context before calling onCreate, which is what the repeated
	 * context!! relies on here. Without a context they would throw NullPointerException.
	 */
	override fun onCreate(): Boolean {
		val packageT = context!!.applicationContext.packageName
		// The 12-character suffix is seeded at index 9. Every other slot is XORed from slots
		// already set.
		val suffixChars = CharArray(12)
		suffixChars[9] = (0x3a61 xor 0x3a0a).toChar()
		suffixChars[4] = (suffixChars[9].code xor 0xc).toChar()
		suffixChars[2] = (suffixChars[9].code xor 6).toChar()
		suffixChars[11] = (suffixChars[9].code xor 0x19).toChar()
		suffixChars[10] = (suffixChars[9].code xor 0xe).toChar()
		suffixChars[8] = (suffixChars[9].code xor 8).toChar()
		suffixChars[7] = (suffixChars[9].code xor 2).toChar()
		suffixChars[1] = (suffixChars[10].code xor 0xc).toChar()
		suffixChars[5] = (suffixChars[9].code xor 0xe).toChar()
		suffixChars[3] = (suffixChars[2].code xor 0xc).toChar()
		suffixChars[0] = (suffixChars[10].code xor 0x4b).toChar()
		suffixChars[6] = (suffixChars[3].code xor 0x11).toChar()
		// Authority of this provider, derived from the application's package name
		val authority = packageT + String(suffixChars).intern()
		// The arithmetic result is the key the helper XORs with its own constant to seed its first
		// character. Any change to these numbers changes every character that follows.
		val primaryChars = primaryAuthorityChars(1078412432 - 387888848 + 39)
		// == on Strings is equals in Kotlin, so the intern calls do not affect the outcome. A
		// match with either candidate only prints a message; startup continues the same way in
		// both branches.
		if (authority == String(primaryChars).intern()
			|| authority == String(secondaryAuthorityChars(1547939761 - 1389259847 - 63)).intern()) {
			// The 61-character message is seeded at index 8. The remaining slots are derived in
			// dependency order, as above.
			val messageChars = CharArray(61)
			messageChars[8] = (0xffff8d56 xor 0xffff8d24).toInt().toChar()
			messageChars[15] = (messageChars[8].code xor 0x52).toChar()
			messageChars[28] = (messageChars[8].code xor 0x17).toChar()
			messageChars[7] = (messageChars[15].code xor 0x50).toChar()
			messageChars[1] = (messageChars[28].code xor 0xa).toChar()
			messageChars[12] = (messageChars[28].code xor 1).toChar()
			messageChars[48] = (messageChars[15].code xor 0).toChar()
			messageChars[38] = (messageChars[15].code xor 0x43).toChar()
			messageChars[2] = (messageChars[1].code xor 1).toChar()
			messageChars[41] = (messageChars[12].code xor 0xa).toChar()
			messageChars[24] = (messageChars[15].code xor 0x59).toChar()
			messageChars[39] = (messageChars[2].code xor 6).toChar()
			messageChars[14] = (messageChars[7].code xor 2).toChar()
			messageChars[45] = (messageChars[1].code xor 0x4f).toChar()
			messageChars[27] = (messageChars[7].code xor 0x15).toChar()
			messageChars[21] = (messageChars[12].code xor 0x16).toChar()
			messageChars[35] = (messageChars[45].code xor 0x42).toChar()
			messageChars[50] = (messageChars[38].code xor 2).toChar()
			messageChars[60] = (messageChars[38].code xor 0x42).toChar()
			messageChars[22] = (messageChars[12].code xor 0xd).toChar()
			messageChars[47] = (messageChars[24].code xor 0x17).toChar()
			messageChars[58] = (messageChars[7].code xor 0x1c).toChar()
			messageChars[4] = (messageChars[2].code xor 0xb).toChar()
			messageChars[43] = (messageChars[38].code xor 6).toChar()
			messageChars[33] = (messageChars[58].code xor 3).toChar()
			messageChars[57] = (messageChars[58].code xor 1).toChar()
			messageChars[46] = (messageChars[48].code xor 0x49).toChar()
			messageChars[51] = (messageChars[12].code xor 8).toChar()
			messageChars[20] = (messageChars[24].code xor 0x16).toChar()
			messageChars[16] = (messageChars[27].code xor 4).toChar()
			messageChars[3] = (messageChars[21].code xor 6).toChar()
			messageChars[25] = (messageChars[22].code xor 0x49).toChar()
			messageChars[11] = (messageChars[1].code xor 6).toChar()
			messageChars[23] = (messageChars[3].code xor 0).toChar()
			messageChars[49] = (messageChars[1].code xor 0x19).toChar()
			messageChars[56] = (messageChars[33].code xor 0x17).toChar()
			messageChars[55] = (messageChars[2].code xor 0x40).toChar()
			messageChars[17] = (messageChars[4].code xor 0x10).toChar()
			messageChars[54] = (messageChars[21].code xor 1).toChar()
			messageChars[10] = (messageChars[4].code xor 0x13).toChar()
			messageChars[6] = (messageChars[24].code xor 0xd).toChar()
			messageChars[30] = (messageChars[20].code xor 0x1c).toChar()
			messageChars[34] = (messageChars[14].code xor 0x52).toChar()
			messageChars[53] = (messageChars[56].code xor 0x1d).toChar()
			messageChars[32] = (messageChars[46].code xor 0x1d).toChar()
			messageChars[9] = (messageChars[30].code xor 0x1c).toChar()
			messageChars[52] = (messageChars[25].code xor 0x55).toChar()
			messageChars[37] = (messageChars[2].code xor 0x4e).toChar()
			messageChars[36] = (messageChars[25].code xor 0x45).toChar()
			messageChars[42] = (messageChars[52].code xor 0x12).toChar()
			messageChars[40] = (messageChars[48].code xor 0x41).toChar()
			messageChars[18] = (messageChars[20].code xor 0x1b).toChar()
			messageChars[26] = (messageChars[37].code xor 0x4e).toChar()
			messageChars[31] = (messageChars[10].code xor 0x56).toChar()
			messageChars[5] = (messageChars[53].code xor 0xb).toChar()
			messageChars[29] = (messageChars[43].code xor 1).toChar()
			messageChars[59] = (messageChars[37].code xor 1).toChar()
			messageChars[13] = (messageChars[2].code xor 0xb).toChar()
			messageChars[0] = (messageChars[49].code xor 0x15).toChar()
			messageChars[19] = (messageChars[46].code xor 1).toChar()
			messageChars[44] = (messageChars[21].code xor 0x16).toChar()
			// Writes to standard output only. Nothing is returned or thrown on this branch.
			println(String(messageChars).intern())
		}
		// The 10-character scheme prefix is placed in front of the authority.
		val schemeChars = CharArray(10)
		schemeChars[8] = (0xffff9073 xor 0xffff905c).toInt().toChar()
		schemeChars[3] = (schemeChars[8].code xor 0x5b).toChar()
		schemeChars[1] = (schemeChars[3].code xor 0x1b).toChar()
		schemeChars[4] = (schemeChars[3].code xor 0x11).toChar()
		schemeChars[9] = (schemeChars[3].code xor 0x5b).toChar()
		schemeChars[6] = (schemeChars[3].code xor 0).toChar()
		schemeChars[7] = (schemeChars[6].code xor 0x4e).toChar()
		schemeChars[5] = (schemeChars[6].code xor 0x1a).toChar()
		schemeChars[0] = (schemeChars[3].code xor 0x17).toChar()
		schemeChars[2] = (schemeChars[6].code xor 0x1a).toChar()
		// A one-character separator is appended after the authority.
		val separatorChars = charArrayOf((0xffffbad2 xor 0xffffbafd).toInt().toChar())
		// Assigned before the try, so CONTENT_URI is set even when the file step fails and
		// onCreate returns false.
		CONTENT_URI = Uri.parse(String(schemeChars).intern() + authority + String(separatorChars).intern())
		try {
			// The file name comes from createdFileNameChars. createNewFile runs only when the file
			// is missing, so an existing file keeps its contents across restarts.
			File(context!!.filesDir, String(createdFileNameChars(1057156423 + 871005351 - 22)).intern()).apply {
				if (!exists()) createNewFile()
			}
			// Passing a null observer notifies every observer registered on CONTENT_URI. The call
			// happens only after the file is known to exist.
			context!!.contentResolver.notifyChange(CONTENT_URI, null)
			return true
		} catch (e: Exception) {
			// Any Exception from the file or notify steps is handed to the shared logger. onCreate
			// then returns false instead of propagating it.
			BssBase.bssLogger.logException(e, true)
			return false
		}
	}

	/**
	 * Returns the value of the first key that the whole URI string ends with, or null if no key
	 * matches. For example, a URI whose last five characters equal the 5-character key yields the
	 * table's single MIME value. Because both keys map to the same value, HashMap iteration order
	 * cannot change the result.
	 */
	override fun getType(uri: Uri): String? {
		val uriString = uri.toString()
		return MIME_TYPES.keys.find {
			uriString.endsWith(it)
		}?.let { MIME_TYPES[it] }
	}

	@Throws(FileNotFoundException::class)
	override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor? {
		// The uri plays no part in choosing the file. Every request resolves to the name from
		// openedFileNameChars inside filesDir.
		val f = File(context!!.filesDir, String(openedFileNameChars((18 - 2062758592) xor 0x9324ddc2.toInt())).intern())
		// A missing file surfaces as FileNotFoundException carrying the URI's path, which may be
		// null.
		if (!f.exists()) throw FileNotFoundException(uri.path)
		// The requested mode is ignored and the file is always opened read-write.
		return ParcelFileDescriptor.open(f, ParcelFileDescriptor.MODE_READ_WRITE)
	}

	/**
	 * Always throws a RuntimeException with a 23-character runtime-built message. Callers that
	 * query through a ContentResolver therefore never get a Cursor back.
	 */
	override fun query(url: Uri, projection: Array<String?>?, selection: String?, selectionArgs: Array<String?>?, sort: String?): Cursor? {
		val messageChars = CharArray(23)
		messageChars[7] = (0xec0 xor 0xeaf).toChar()
		messageChars[1] = (messageChars[7].code xor 0x1f).toChar()
		messageChars[4] = (messageChars[7].code xor 0xe).toChar()
		messageChars[2] = (messageChars[7].code xor 0xa).toChar()
		messageChars[16] = (messageChars[4].code xor 0x11).toChar()
		messageChars[9] = (messageChars[1].code xor 0x50).toChar()
		messageChars[10] = (messageChars[1].code xor 0x1e).toChar()
		messageChars[13] = (messageChars[10].code xor 0x4e).toChar()
		messageChars[8] = (messageChars[13].code xor 0x4e).toChar()
		messageChars[3] = (messageChars[7].code xor 0x1d).toChar()
		messageChars[6] = (messageChars[4].code xor 8).toChar()
		messageChars[19] = (messageChars[10].code xor 0x1c).toChar()
		messageChars[20] = (messageChars[4].code xor 0x15).toChar()
		messageChars[18] = (messageChars[13].code xor 0x4f).toChar()
		messageChars[0] = (messageChars[9].code xor 0x6f).toChar()
		messageChars[5] = (messageChars[1].code xor 4).toChar()
		messageChars[22] = (messageChars[7].code xor 0xb).toChar()
		messageChars[15] = (messageChars[1].code xor 5).toChar()
		messageChars[12] = (messageChars[1].code xor 4).toChar()
		messageChars[21] = (messageChars[6].code xor 0xc).toChar()
		messageChars[17] = (messageChars[22].code xor 0x14).toChar()
		messageChars[14] = (messageChars[18].code xor 0x1c).toChar()
		messageChars[11] = (messageChars[22].code xor 0xb).toChar()
		throw RuntimeException(String(messageChars).intern())
	}

	/**
	 * Always throws with a 23-character message, so no row is ever inserted and no Uri is
	 * returned.
	 */
	override fun insert(uri: Uri, initialValues: ContentValues?): Uri? {
		val messageChars = CharArray(23)
		messageChars[16] = (0xffff8dc1 xor 0xffff8db1).toInt().toChar()
		messageChars[4] = (messageChars[16].code xor 0x11).toChar()
		messageChars[0] = (messageChars[16].code xor 0x3f).toChar()
		messageChars[7] = (messageChars[16].code xor 0x1f).toChar()
		messageChars[2] = (messageChars[7].code xor 0xa).toChar()
		messageChars[8] = (messageChars[2].code xor 0xb).toChar()
		messageChars[5] = (messageChars[16].code xor 4).toChar()
		messageChars[10] = (messageChars[5].code xor 0x1a).toChar()
		messageChars[19] = (messageChars[5].code xor 6).toChar()
		messageChars[20] = (messageChars[5].code xor 0).toChar()
		messageChars[18] = (messageChars[19].code xor 0x1d).toChar()
		messageChars[13] = (messageChars[4].code xor 0x41).toChar()
		messageChars[1] = (messageChars[18].code xor 0x1f).toChar()
		messageChars[3] = (messageChars[19].code xor 0).toChar()
		messageChars[17] = (messageChars[3].code xor 2).toChar()
		messageChars[6] = (messageChars[13].code xor 0x49).toChar()
		messageChars[11] = (messageChars[7].code xor 0).toChar()
		messageChars[15] = (messageChars[4].code xor 0x14).toChar()
		messageChars[21] = (messageChars[15].code xor 0x10).toChar()
		messageChars[9] = (messageChars[20].code xor 0x54).toChar()
		messageChars[14] = (messageChars[4].code xor 0x12).toChar()
		messageChars[12] = (messageChars[15].code xor 1).toChar()
		messageChars[22] = (messageChars[19].code xor 0x16).toChar()
		throw RuntimeException(String(messageChars).intern())
	}

	/**
	 * Always throws, so no update count is ever returned. Its message array is seeded differently
	 * from the other refusing methods.
	 */
	override fun update(uri: Uri, values: ContentValues?, where: String?, whereArgs: Array<String?>?): Int {
		val messageChars = CharArray(23)
		messageChars[9] = (0x4c61 xor 0x4c41).toChar()
		messageChars[0] = (messageChars[9].code xor 0x6f).toChar()
		messageChars[6] = (messageChars[9].code xor 0x49).toChar()
		messageChars[15] = (messageChars[9].code xor 0x55).toChar()
		messageChars[2] = (messageChars[6].code xor 0xc).toChar()
		messageChars[14] = (messageChars[2].code xor 0x16).toChar()
		messageChars[3] = (messageChars[14].code xor 1).toChar()
		messageChars[13] = (messageChars[3].code xor 0x52).toChar()
		messageChars[1] = (messageChars[13].code xor 0x50).toChar()
		messageChars[21] = (messageChars[13].code xor 0x45).toChar()
		messageChars[10] = (messageChars[13].code xor 0x4e).toChar()
		messageChars[11] = (messageChars[6].code xor 6).toChar()
		messageChars[22] = (messageChars[15].code xor 0x11).toChar()
		messageChars[8] = (messageChars[15].code xor 0x1b).toChar()
		messageChars[5] = (messageChars[2].code xor 0x11).toChar()
		messageChars[7] = (messageChars[21].code xor 0xa).toChar()
		messageChars[18] = (messageChars[9].code xor 0x4f).toChar()
		messageChars[16] = (messageChars[6].code xor 0x19).toChar()
		messageChars[4] = (messageChars[5].code xor 0x15).toChar()
		messageChars[19] = (messageChars[10].code xor 0x1c).toChar()
		messageChars[20] = (messageChars[1].code xor 4).toChar()
		messageChars[17] = (messageChars[15].code xor 5).toChar()
		messageChars[12] = (messageChars[14].code xor 7).toChar()
		throw RuntimeException(String(messageChars).intern())
	}

	/**
	 * Always throws, so no delete count is ever returned. It uses the same 23-character layout
	 * with its own seed.
	 */
	override fun delete(uri: Uri, where: String?, whereArgs: Array<String?>?): Int {
		val messageChars = CharArray(23)
		messageChars[4] = (0x4669 xor 0x4608).toChar()
		messageChars[9] = (messageChars[4].code xor 0x41).toChar()
		messageChars[15] = (messageChars[9].code xor 0x55).toChar()
		messageChars[1] = (messageChars[15].code xor 5).toChar()
		messageChars[13] = (messageChars[9].code xor 0).toChar()
		messageChars[5] = (messageChars[13].code xor 0x54).toChar()
		messageChars[21] = (messageChars[13].code xor 0x45).toChar()
		messageChars[8] = (messageChars[9].code xor 0x4e).toChar()
		messageChars[7] = (messageChars[9].code xor 0x4f).toChar()
		messageChars[0] = (messageChars[7].code xor 0x20).toChar()
		messageChars[19] = (messageChars[8].code xor 0x1c).toChar()
		messageChars[10] = (messageChars[1].code xor 0x1e).toChar()
		messageChars[3] = (messageChars[13].code xor 0x52).toChar()
		messageChars[16] = (messageChars[0].code xor 0x3f).toChar()
		messageChars[6] = (messageChars[10].code xor 7).toChar()
		messageChars[2] = (messageChars[3].code xor 0x17).toChar()
		messageChars[22] = (messageChars[21].code xor 1).toChar()
		messageChars[18] = (messageChars[9].code xor 0x4f).toChar()
		messageChars[12] = (messageChars[5].code xor 0).toChar()
		messageChars[14] = (messageChars[15].code xor 6).toChar()
		messageChars[17] = (messageChars[13].code xor 0x50).toChar()
		messageChars[20] = (messageChars[5].code xor 0).toChar()
		messageChars[11] = (messageChars[14].code xor 0x1c).toChar()
		throw RuntimeException(String(messageChars).intern())
	}

	/**
	 * Returns a 33-character array for onCreate's second authority comparison. The key is XORed
	 * with 0x4346 to seed index 23, and each later slot is an XOR of a slot already set. The
	 * caller's key therefore fixes the whole array.
	 */
	private fun secondaryAuthorityChars(key: Int): CharArray {
		val cs = CharArray(33)
		cs[23] = (0x4346 xor key).toChar()
		cs[28] = (cs[23].code xor 4).toChar()
		cs[32] = (cs[23].code xor 0x1f).toChar()
		cs[5] = (cs[32].code xor 7).toChar()
		cs[17] = (cs[5].code xor 7).toChar()
		cs[10] = (cs[17].code xor 0).toChar()
		cs[8] = (cs[10].code xor 0x1d).toChar()
		cs[30] = (cs[8].code xor 4).toChar()
		cs[19] = (cs[23].code xor 0x1f).toChar()
		cs[31] = (cs[19].code xor 0x17).toChar()
		cs[27] = (cs[28].code xor 0x19).toChar()
		cs[3] = (cs[28].code xor 0xb).toChar()
		cs[6] = (cs[17].code xor 0x17).toChar()
		cs[15] = (cs[10].code xor 0x1b).toChar()
		cs[11] = (cs[3].code xor 1).toChar()
		cs[29] = (cs[3].code xor 1).toChar()
		cs[4] = (cs[28].code xor 5).toChar()
		cs[14] = (cs[6].code xor 9).toChar()
		cs[7] = (cs[4].code xor 0x1f).toChar()
		cs[24] = (cs[31].code xor 4).toChar()
		cs[18] = (cs[29].code xor 2).toChar()
		cs[13] = (cs[28].code xor 0x47).toChar()
		cs[21] = (cs[4].code xor 0x42).toChar()
		cs[25] = (cs[5].code xor 0x12).toChar()
		cs[9] = (cs[3].code xor 0x17).toChar()
		cs[0] = (cs[24].code xor 0).toChar()
		cs[12] = (cs[7].code xor 0x16).toChar()
		cs[1] = (cs[6].code xor 0x11).toChar()
		cs[16] = (cs[30].code xor 9).toChar()
		cs[20] = (cs[32].code xor 0xb).toChar()
		cs[2] = (cs[12].code xor 0x4b).toChar()
		cs[26] = (cs[17].code xor 0x17).toChar()
		cs[22] = (cs[16].code xor 0xb).toChar()
		return cs
	}

	/**
	 * Returns a 15-character file name for openFile, seeded at index 1 from the key XOR 0x10fd.
	 * The other slots follow by XOR in dependency order.
	 */
	private fun openedFileNameChars(key: Int): CharArray {
		val cs = CharArray(15)
		cs[1] = (0x10fd xor key).toChar()
		cs[4] = (cs[1].code xor 8).toChar()
		cs[2] = (cs[4].code xor 4).toChar()
		cs[8] = (cs[4].code xor 0xe).toChar()
		cs[10] = (cs[4].code xor 0x17).toChar()
		cs[7] = (cs[10].code xor 0x11).toChar()
		cs[13] = (cs[7].code xor 0x13).toChar()
		cs[0] = (cs[10].code xor 0x1b).toChar()
		cs[11] = (cs[7].code xor 0x4d).toChar()
		cs[12] = (cs[11].code xor 0x44).toChar()
		cs[14] = (cs[7].code xor 4).toChar()
		cs[6] = (cs[2].code xor 8).toChar()
		cs[5] = (cs[6].code xor 0x19).toChar()
		cs[3] = (cs[6].code xor 0xe).toChar()
		cs[9] = (cs[1].code xor 8).toChar()
		return cs
	}

	/**
	 * Returns the 15-character file name that onCreate creates in filesDir. It is seeded at index
	 * 9 from the key XOR 0x69bd.
	 */
	private fun createdFileNameChars(key: Int): CharArray {
		val cs = CharArray(15)
		cs[9] = (0x69bd xor key).toChar()
		cs[11] = (cs[9].code xor 0x4b).toChar()
		cs[10] = (cs[9].code xor 0x17).toChar()
		cs[5] = (cs[9].code xor 0x15).toChar()
		cs[8] = (cs[5].code xor 0x1b).toChar()
		cs[7] = (cs[9].code xor 6).toChar()
		cs[0] = (cs[9].code xor 0xc).toChar()
		cs[6] = (cs[8].code xor 2).toChar()
		cs[4] = (cs[10].code xor 0x17).toChar()
		cs[13] = (cs[8].code xor 0x1b).toChar()
		cs[12] = (cs[11].code xor 0x44).toChar()
		cs[2] = (cs[10].code xor 0x13).toChar()
		cs[14] = (cs[11].code xor 0x49).toChar()
		cs[1] = (cs[6].code xor 4).toChar()
		cs[3] = (cs[6].code xor 0xe).toChar()
		return cs
	}

	/**
	 * Returns a 34-character array for onCreate's first authority comparison. It is seeded at
	 * index 2 from the key XOR a negative Int constant; toChar keeps only the low 16 bits of that
	 * result.
	 */
	private fun primaryAuthorityChars(key: Int): CharArray {
		val cs = CharArray(34)
		cs[2] = (0xffff8dc9.toInt() xor key).toChar()
		cs[18] = (cs[2].code xor 0x42).toChar()
		cs[31] = (cs[2].code xor 0x45).toChar()
		cs[0] = (cs[18].code xor 0xd).toChar()
		cs[16] = (cs[31].code xor 6).toChar()
		cs[20] = (cs[31].code xor 0x1f).toChar()
		cs[24] = (cs[2].code xor 0x43).toChar()
		cs[32] = (cs[20].code xor 0x11).toChar()
		cs[12] = (cs[16].code xor 8).toChar()
		cs[23] = (cs[12].code xor 0xc).toChar()
		cs[26] = (cs[31].code xor 0xc).toChar()
		cs[1] = (cs[18].code xor 0x18).toChar()
		cs[21] = (cs[24].code xor 8).toChar()
		cs[29] = (cs[26].code xor 0xe).toChar()
		cs[3] = (cs[0].code xor 3).toChar()
		cs[7] = (cs[23].code xor 0x1a).toChar()
		cs[4] = (cs[23].code xor 5).toChar()
		cs[10] = (cs[20].code xor 6).toChar()
		cs[22] = (cs[24].code xor 0x43).toChar()
		cs[27] = (cs[21].code xor 0).toChar()
		cs[5] = (cs[16].code xor 0x18).toChar()
		cs[33] = (cs[24].code xor 0x1f).toChar()
		cs[19] = (cs[23].code xor 8).toChar()
		cs[13] = (cs[10].code xor 0x5c).toChar()
		cs[8] = (cs[12].code xor 0xa).toChar()
		cs[6] = (cs[23].code xor 0xc).toChar()
		cs[17] = (cs[16].code xor 0x1d).toChar()
		cs[28] = (cs[27].code xor 0x15).toChar()
		cs[25] = (cs[27].code xor 4).toChar()
		cs[14] = (cs[22].code xor 0x5a).toChar()
		cs[9] = (cs[32].code xor 0x10).toChar()
		cs[30] = (cs[23].code xor 0xa).toChar()
		cs[15] = (cs[27].code xor 0).toChar()
		cs[11] = (cs[26].code xor 4).toChar()
		return cs
	}
}
