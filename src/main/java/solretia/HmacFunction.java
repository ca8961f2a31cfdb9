/*
 * Wraps a javax.crypto.Mac built from an algorithm name and a key, reports its output size in bits
 * and hands out MacBackedHasher instances. Each hasher gets its own Mac: a clone of the prototype
 * when cloning works, otherwise a newly initialised instance made with the same algorithm and key.
 */
package solretia;

import com.google.errorprone.annotations.Immutable;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;

/**
 * {@link Mac} 기반 해시 함수 구현
 */
@ElementTypesAreNonnullByDefault
@Immutable
public final class HmacFunction extends HashFunctionBase
{
	private final Key key;
	private final String label;
	private final Mac mac;
	private final int bitLength;
	private final boolean cloneable;

	/**
	 * 주어진 알고리즘과 키로 {@link Mac}을 생성합니다.
	 *
	 * @param algorithm 사용할 알고리즘
	 * @param key       사용할 키
	 * @param label     toString()이 반환할 이름
	 */
	HmacFunction(String algorithm, Key key, String label)
	{
		this.mac = createMac(algorithm, key);
		this.key = Checks.checkNotNull(key);
		this.label = Checks.checkNotNull(label);
		// getMacLength is in bytes, so a 32-byte MAC gives 256 bits.
		this.bitLength = mac.getMacLength() * 8;
		// Whether the Mac can be cloned is tested once here, so newHasher skips a clone attempt
		// known to fail.
		this.cloneable = isCloneable(mac);
	}

	@Override
	public int getBitLength()
	{
		return bitLength;
	}

	private static boolean isCloneable(Mac mac)
	{
		try
		{
			mac.clone();
			return true;
		}
		catch (CloneNotSupportedException e)
		{
			return false;
		}
	}

	private static Mac createMac(String algorithm, Key key)
	{
		try
		{
			Mac mac = Mac.getInstance(algorithm);
			mac.init(key);
			return mac;
		}
		catch (NoSuchAlgorithmException e)
		{
			// An unknown algorithm becomes IllegalStateException, and a key that Mac.init rejects
			// becomes IllegalArgumentException.
			throw new IllegalStateException(e);
		}
		catch (InvalidKeyException e)
		{
			throw new IllegalArgumentException(e);
		}
	}

	@Override
	public Hasher newHasher()
	{
		if (cloneable)
		{
			try
			{
				return new MacBackedHasher((Mac) mac.clone());
			}
			catch (CloneNotSupportedException e)
			{
				// 복제에 실패하면 아래에서 새 Mac을 생성합니다.
			}
		}

		// Fallback when cloning is unsupported or failed: a new Mac is built from the stored
		// algorithm name and key.
		return new MacBackedHasher(createMac(mac.getAlgorithm(), key));
	}

	@Override
	public String toString()
	{
		return label;
	}
}
