/*
 * Supplies identifiers for this device. One is the Android secure-settings id, read once at
 * construction. The other is a 32-character URL-safe Base64 hash of the public key stored under
 * CipherAlias.CRPT_SRP. getActiveId picks between them depending on whether a session is stored.
 * Every key lookup goes through getCrptKey, which logs a missing key and throws for the strict
 * callers.
 */
package bank.telvoro.mobilepay.service;

import android.content.Context;
import android.provider.Settings;
import android.util.Base64;

import bank.telvoro.mobilepay.network.cipher.CipherAlias;
import bank.telvoro.mobilepay.network.cipher.SecureCipherService;
import bank.telvoro.mobilepay.service.session.SessionService;
import bank.telvoro.mobilepay.service.sl.IService;

import solretia.Logger8;
import solretia.ServiceLocator;
import solretia.StringTable;

import java.security.PublicKey;

public class DeviceIdService implements IService {
	public static final int DEFAULT_VALUE = 0;

	private final String deviceId;

	static {
		StringTable.init(DeviceIdService.class, 61);
	}

	public DeviceIdService(Context context) {
		// Read only here, so later changes to the setting are not seen. Settings.Secure.getString
		// gives null when the entry is absent.
		deviceId = Settings.Secure.getString(context.getContentResolver(), StringTable.get(2002));
	}

	public String getDeviceId() {
		return deviceId;
	}

	/**
	 * Hashes the encoded public key with SecureCipherService, encodes it as URL-safe unwrapped
	 * Base64 and keeps the first 32 characters. A missing key throws IllegalStateException, and an
	 * encoding shorter than 32 characters would throw StringIndexOutOfBoundsException.
	 */
	public String getCrptKeyHash() {
		PublicKey crptKey = getCrptKey(true);
		byte[] bytes = crptKey.getEncoded();
		String hash = Base64.encodeToString(ServiceLocator.get(SecureCipherService.class).hash(bytes), Base64.URL_SAFE | Base64.NO_WRAP);
		return hash.substring(0, 32);
	}

	/**
	 * Same derivation as getCrptKeyHash, but a missing key yields null after getCrptKey has logged
	 * the error.
	 */
	public String getNullableKeyHash() {
		PublicKey crptKey = getCrptKey(false);

		if (crptKey != null) {
			byte[] bytes = crptKey.getEncoded();
			String hash = Base64.encodeToString(ServiceLocator.get(SecureCipherService.class).hash(bytes), Base64.URL_SAFE | Base64.NO_WRAP);
			return hash.substring(0, 32);
		}

		return null;
	}

	/**
	 * active id is either the cipher-based id for registered users or the device-
	 * id, defaulting the not registered users
	 *
	 * @return an active id depending on a registration-state - either key-hash for
	 *         registered users or the android device-id for not yet registered users
	 */
	public String getActiveId() {
		// Both branches resolve through ServiceLocator, so they use the registered DeviceIdService
		// rather than necessarily this instance.
		if (!ServiceLocator.get(SessionService.class).hasStoredSession()) {
			return ServiceLocator.get(DeviceIdService.class).getDeviceId();
		} else {
			return ServiceLocator.get(DeviceIdService.class).getCrptKeyHash();
		}
	}

	/**
	 * Uses standard Base64, not the URL-safe alphabet the hash methods use. It throws
	 * IllegalStateException when the key is missing.
	 */
	public String getEncodedPublicKey() {
		PublicKey crptKey = getCrptKey(true);
		return Base64.encodeToString(crptKey.getEncoded(), Base64.NO_WRAP);
	}

	private PublicKey getCrptKey(boolean throwExceptionWhenNull) {
		PublicKey key = ServiceLocator.get(SecureCipherService.class).getPublicKey(CipherAlias.CRPT_SRP);
		// The error is logged in both modes. Only the strict mode throws; the other returns null.
		if (key == null) {
			Logger8.error(StringTable.get(2003));
			if (throwExceptionWhenNull) {
				throw new IllegalStateException(StringTable.get(2004));
			}
		}
		return key;
	}
}
