package solretia;

public class MerkleTreeBuilder
{
	MerkleTreeBuilder()
	{
	}

	// Builds a tree over 2^merkleTreeLevels leaves and writes its 32-byte root into data
	static void buildTree(CipherCore core, byte[] data, int offset, int merkleTreeLevels, byte[] count,
			CounterState iv, byte[] key, int keyOffset)
	{
		iv = new CounterState(iv);

		int size = merkleTreeLevels + 1;
		int stackSize = 0;
		byte[] nodes = new byte[32 * size];
		int[] elevations = new int[size];
		int lastIdx = (int)(iv.counter + (1 << merkleTreeLevels));

		while (iv.counter < lastIdx)
		{
			MerkleTreeBuilder.deriveNode(core, nodes, stackSize * 32, key, keyOffset, count, iv);
			elevations[stackSize++] = 0;

			// merge the two top nodes while they sit at the same height
			while (stackSize > 1 && elevations[stackSize - 1] == elevations[stackSize - 2])
			{
				int H = elevations[stackSize - 1] + 7;
				int pos = (stackSize - 2) * 32;
				core.hash(nodes, pos, nodes, pos, key, keyOffset + H * 2 * 32);
				++elevations[--stackSize - 1];
			}

			++iv.counter;
		}

		for (int i = 0; i < 32; ++i)
		{
			data[offset + i] = nodes[i];
		}

	}

	// Reduces the 67 chain values pairwise over 7 levels down to one 32-byte node
	static void compressTree(CipherCore core, byte[] dest, int destOffset, byte[] src, int offset, byte[] key,
			int keyOffset)
	{
		int cellCount = 67;

		for (int level = 0; level < 7; ++level)
		{
			int n = cellCount >>> 1;

			for (int childIdx = 0; childIdx < n; ++childIdx)
			{
				int src1 = offset + (childIdx * 32 << 1);
				core.hash(src, offset + childIdx * 32, src, src1, key, keyOffset + (level << 1) * 32);
			}
			
			// an odd last node moves up unchanged
			if ((cellCount & 1) != 0) 
			{
				 System.arraycopy(src, offset + (--cellCount)*32, src, offset + n*32, 32);
				 ++n;
			}
						 
			cellCount = n;
		}

		System.arraycopy(src, offset, dest, destOffset, 32);
	}

	static void deriveNode(CipherCore core, byte[] dest, int destOffset, byte[] keySchedule, int keySchedOffset,
			byte[] salt, CounterState iv)
	{
		byte[] b1 = new byte[32];
		byte[] b2 = new byte[2144];
		HashFunction hashFn = new HashFunction();
		CipherHelper.encryptBlock(core, b1, 0, salt, iv);
		hashFn.generate(core, b2, 0, b1, 0, keySchedule, keySchedOffset);
		MerkleTreeBuilder.compressTree(core, dest, destOffset, b2, 0, keySchedule, keySchedOffset);
	}
}
