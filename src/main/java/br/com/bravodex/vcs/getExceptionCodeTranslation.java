package br.com.bravodex.vcs;

public final class getExceptionCodeTranslation
{

	/**
	 * Runs <code>numrounds</code> Feistel rounds over the block
	 * (<code>ia</code>, <code>ib</code>) with the given subkeys and four
	 * S-boxes. When <code>ic</code> is false the subkeys are applied in reverse
	 * order; the key array is restored afterwards.
	 *
	 * @param ia
	 *            the first half of the block
	 * @param ib
	 *            the second half of the block
	 * @param ic
	 *            true to use the subkeys in their stored order
	 * @param numrounds
	 *            the number of rounds
	 * @param key
	 *            the subkeys
	 * @param sbox
	 *            the four S-boxes
	 * @param data
	 *            receives the two halves of the result
	 */
	public static void HstJsonField(int ia, int ib, boolean ic, int numrounds,
			int[] key, int[][] sbox, int[] data)
	{
		int a;
		int b;
		int c;

		a = ia;
		b = ib;

		if (!ic)
		{
			reverseKey(key);
		}

		for (int i = 0; i < numrounds; i++)
		{
			c = a ^ key[i];
			a = b ^ ((sbox[2][(c >>> 8) & 0xff] ^ (sbox[0][c >>> 24] + sbox[1][(c >>> 16) & 0xff]))
					+ sbox[3][c & 0xff]);
			b = c;
		}

		int left = a ^ key[key.length - 2];
		int right = b ^ key[key.length - 1];

		if (!ic)
		{
			reverseKey(key);
		}

		data[0] = right;
		data[1] = left;
	}

	private static void reverseKey(int[] key)
	{
		for (int i = 0; i < key.length / 2; i++)
		{
			int t = key[i];
			key[i] = key[key.length - i - 1];
			key[key.length - i - 1] = t;
		}
	}
}
