/*
 * Packs and unpacks 13-bit values between the inherited values array and byte arrays, eight values
 * to each 13-byte group. Both unpack and pack walk packedCount/8 full groups and then handle a
 * tail of 4 or 2 values, chosen by packedCount mod 8. pack first passes each value through the
 * inherited reduce with the config modulus. The transform and analyze overrides hand work to
 * inherited helpers along with four fresh scratch codecs that share this config. inverseTransform
 * fills a scratch codec with weighted sums of another block's values and writes the differences of
 * that codec back into this one.
 */
package solretia;

/**
 * Packs values into 13 bits each and unpacks them again.
 */
public class BitPackCodec extends Bound 
{    
    public BitPackCodec(CodecConfig config) 
    {
       super(config);       
    }


    /**
     * Reads 13-bit values from the byte array.
     */
    @Override
    public void unpack(byte[] array)
    {
        // The remainder of packedCount over 8 chooses the tail case. For example, packedCount 12
        // gives 12 & 7 = 4.
        final int padding = this.config.packedCount() & 0x07;
        int i = 0;

        // Each pass turns 13 bytes into 8 values. i is declared outside the loop so that, after
        // the loop, it points at the group where the tail starts.
        for (i=0; i<this.config.packedCount()/8; i++)
        {
            // Value 0 takes its low 8 bits from byte 0 and its high 5 bits from the low 5 bits of
            // byte 1, 13 bits in all. Each byte is masked with 0xFF so a negative byte adds no
            // sign bits.
            this.values[8*i+0] = (short) (((int) array[13*i+0] & 0xFF) | 
                (( (short) ((int) array[13*i+1] & 0xFF)) & 0x001F) << 8);
            // Value 1 spans three bytes: the top 3 bits of byte 1, all of byte 2 and the low 2
            // bits of byte 3 (3 + 8 + 2 = 13).
            this.values[8*i+1] =  (short) ((((int) array[13*i+1] & 0xFF) >>> 5) | 
                (((short) ((int) array[13*i+2] & 0xFF)) << 3) | 
                (( (short) ((int) array[13*i+3] & 0xFF)) & 0x0003) << 11);
            this.values[8*i+2] =  (short) ((((int) array[13*i+3] & 0xFF) >>> 2) | 
                (( (short) ((int) array[13*i+4] & 0xFF)) & 0x007F) << 6);
            this.values[8*i+3] =  (short) ((((int) array[13*i+4] & 0xFF) >>> 7) | 
                (((short) ((int) array[13*i+5] & 0xFF)) << 1) | 
                (( (short) ((int) array[13*i+6] & 0xFF)) & 0x000F) << 9);
            this.values[8*i+4] =  (short) ((((int) array[13*i+6] & 0xFF) >>> 4) | 
                (((short) ((int) array[13*i+7] & 0xFF)) << 4) | 
                (( (short) ((int) array[13*i+8] & 0xFF)) & 0x0001) << 12);
            this.values[8*i+5] =  (short) ((((int) array[13*i+8] & 0xFF) >>> 1) | 
                (( (short) ((int) array[13*i+9] & 0xFF)) & 0x003F) << 7);
            this.values[8*i+6] =  (short) ((((int) array[13*i+9] & 0xFF) >>> 6) | 
                (((short) ((int) array[13*i+10] & 0xFF)) << 2) | 
                (( (short) ((int) array[13*i+11] & 0xFF)) & 0x0007) << 10);
            // Value 7 is the top 5 bits of byte 11 plus all of byte 12, so 104 bits fill the 13
            // bytes exactly.
            this.values[8*i+7] =  (short) ((((int) array[13*i+11] & 0xFF) >>> 3) | 
                (((short) ((int) array[13*i+12] & 0xFF)) << 5));
        }

        // A tail of 4 reuses the layout of the first four values of a group and reads 7 bytes. For
        // packedCount 12, i is 1, so values 8 to 11 come from bytes 13 to 19.
        if (padding == 4)
        {
            this.values[8*i+0] = (short) (((int) array[13*i+0] & 0xFF) | 
                (( (short) ((int) array[13*i+1] & 0xFF)) & 0x001F) << 8);
            this.values[8*i+1] =  (short) ((((int) array[13*i+1] & 0xFF) >>> 5) | 
                (((short) ((int) array[13*i+2] & 0xFF)) << 3) | 
                (( (short) ((int) array[13*i+3] & 0xFF)) & 0x0003) << 11);
            this.values[8*i+2] =  (short) ((((int) array[13*i+3] & 0xFF) >>> 2) | 
                (( (short) ((int) array[13*i+4] & 0xFF)) & 0x007F) << 6);
            this.values[8*i+3] =  (short) ((((int) array[13*i+4] & 0xFF) >>> 7) | 
                (((short) ((int) array[13*i+5] & 0xFF)) << 1) | 
                (( (short) ((int) array[13*i+6] & 0xFF)) & 0x000F) << 9);
        }
        else if (padding == 2)
        {
            // A tail of 2 reads values 8i and 8i+1 from the four bytes 13i to 13i+3. Any other
            // nonzero remainder adds no tail values.
            this.values[8*i+0] = (short) (((int) array[13*i+0] & 0xFF) | 
                (( (short) ((int) array[13*i+1] & 0xFF)) & 0x001F) << 8);
            this.values[8*i+1] =  (short) ((((int) array[13*i+1] & 0xFF) >>> 5) | 
                (((short) ((int) array[13*i+2] & 0xFF)) << 3) | 
                (( (short) ((int) array[13*i+3] & 0xFF)) & 0x0003) << 11);
        }            

        // The last value is always cleared
        this.values[this.config.totalCount()-1] = 0;    
    }


    
    /**
     * Hands off to the inherited transformWith and gives it four new scratch codecs built from
     * this config.
     */
    @Override
    public void transform(Bound block2)
    {
       this.transformWith(block2, new BitPackCodec((CodecConfig) this.config), new BitPackCodec((CodecConfig) this.config), 
             new BitPackCodec((CodecConfig) this.config), new BitPackCodec((CodecConfig) this.config));
    }
    

    
    /**
     * Writes the reduced values into a byte array, 13 bits each.
     */
    @Override
    public byte[] pack(int dataLength)
    {
        // The caller sets the output size. It must cover 13 bytes for each full group, plus 7 for
        // a tail of 4 or 4 for a tail of 2, or the writes run past the end.
        byte[] array = new byte[dataLength];
        final int padding = this.config.packedCount() & 0x07;
        int i = 0;
        // dd is reused for every group and holds the eight reduced values of the current group.
        short[] dd = new short[8];

        for (i=0; i<this.config.packedCount()/8; i++)
        {
            // Each short is masked to an unsigned 16-bit value before reduce, so -1 goes in as
            // 65535.
            for (int j=0; j<8; j++)
              dd[j] = (short) this.reduce(this.values[8*i+j] & 0xFFFF, this.config.modulus());
              
            // The byte layout mirrors unpack. Shifts like dd[0] >>> 8 give at most 5 bits only
            // when the reduced value is below 8192. Larger values would spill into the bits of the
            // neighbouring value.
            array[13*i+0] = (byte) (dd[0] & 0xFF);
            // Byte 1 mixes two values: the low 3 bits of dd[1] in its top bits and the high 5 bits
            // of dd[0] in its low bits.
            array[13*i+1] = (byte) ((dd[1] & 0x0007) << 5 | (dd[0] >>> 8));
            array[13*i+2] = (byte) ((dd[1] >>> 3) & 0xFF);
            array[13*i+3] = (byte) ((dd[2] & 0x003F) << 2 | (dd[1] >>> 11));
            array[13*i+4] = (byte) ((dd[3] & 0x0001) << 7 | (dd[2] >>> 6));
            array[13*i+5] = (byte) ((dd[3] >>> 1) & 0xFF);
            array[13*i+6] = (byte) ((dd[4] & 0x000F) << 4 | (dd[3] >>> 9));
            array[13*i+7] = (byte) ((dd[4] >>> 4) & 0xFF);
            array[13*i+8] = (byte) ((dd[5] & 0x007F) << 1 | (dd[4] >>> 12));
            array[13*i+9] = (byte) ((dd[6] & 0x0003) << 6 | (dd[5] >>> 7));
            array[13*i+10] = (byte) ((dd[6] >>> 2) & 0xFF);
            array[13*i+11] = (byte) ((dd[7] & 0x001F) << 3 | (dd[6] >>> 10));
            // The cast keeps the low 8 bits of dd[7] >>> 5, which is the top 8 of its 13 bits.
            array[13*i+12] = (byte) (dd[7] >>> 5);
       }
       
       // Loads the tail into dd and zeroes the slots past the remainder. For packedCount 12,
       // dd[0..3] come from values 8 to 11 and dd[4..7] are 0. With remainder 0 every slot is 0
       // and no tail bytes are written.
       for (int j=0; j<8; j++)       
          dd[j] = (j<this.config.packedCount()-8*i) ? (short) this.reduce(this.values[8*i+j] & 0xFFFF, this.config.modulus()) : 0;        
      
       // A tail of 4 writes 7 bytes. Because dd[4] is 0 here, the top nibble of byte 13i+6 stays
       // zero.
       if (padding == 4)
       {
           array[13*i+0] = (byte) (dd[0] & 0xFF);
           array[13*i+1] = (byte) ((dd[1] & 0x0007) << 5 | (dd[0] >>> 8));
           array[13*i+2] = (byte) ((dd[1] >>> 3) & 0xFF);
           array[13*i+3] = (byte) ((dd[2] & 0x003F) << 2 | (dd[1] >>> 11));
           array[13*i+4] = (byte) ((dd[3] & 0x0001) << 7 | (dd[2] >>> 6));
           array[13*i+5] = (byte) ((dd[3] >>> 1) & 0xFF);
           array[13*i+6] = (byte) ((dd[4] & 0x000F) << 4 | (dd[3] >>> 9));
       }
       else if (padding == 2)
       {
           // A tail of 2 writes 4 bytes. Because dd[2] is 0, only the top 5 bits of dd[1] land in
           // byte 13i+3.
           array[13*i+0] = (byte) (dd[0] & 0xFF);
           array[13*i+1] = (byte) ((dd[1] & 0x0007) << 5 | (dd[0] >>> 8));
           array[13*i+2] = (byte) ((dd[1] >>> 3) & 0xFF);
           array[13*i+3] = (byte) ((dd[2] & 0x003F) << 2 | (dd[1] >>> 11));      
       }                
       
       return array;
    }


    /**
     * Writes into this codec a result derived from the given block. mz is a scratch codec of the
     * same config that collects weighted sums before they are differenced.
     */
    @Override
    public void inverseTransform(Bound block)
    {
       final int len = this.values.length;
       BitPackCodec mz = new BitPackCodec((CodecConfig) this.config);
       // inc depends on len mod 3: a remainder of 2 gives 1, 1 gives 2, and 0 gives 3. With inc 3
       // the factor 2 - inc becomes -1.
       short inc = (short) (3 - (len % 3));
       short acc = 0;

       // Seeds the first three scratch entries from block values 0 to 2. For len 10, inc is 2, so
       // 2 - inc is 0: mz[0] starts at 2*b[2] and mz[1] and mz[2] start at 0.
       mz.values[0] = (short) (((2 - inc) * block.values[0]) +
              (0 * block.values[1]) + (inc * block.values[2]));
       mz.values[1] = (short) (((2 - inc) * block.values[1]) + (0 * block.values[2]));
       mz.values[2] = (short) ((2 - inc) * block.values[2]);

       // acc moves by inc mod 3 at each step, so each block value is weighted by coefficients that
       // cycle. For inc 2 the sequence is 0, 2, 1, 0 and so on. For inc 3, acc stays 0, so mz[2]
       // gains nothing here. The short += narrows each sum, so it wraps modulo 65536.
       for (int i=3; i<len; i++)
       {
           mz.values[0] += (block.values[i] * ((inc * 2) + acc));
           mz.values[1] += (block.values[i] * (acc + inc));
           mz.values[2] += (block.values[i] * acc);
           acc = (short) ((acc+inc) % 3);
       }

       // These lines add wrap-around terms for block values 0 and 1. They use the acc value left
       // over after the loop, so they must run after it.
       mz.values[1] += (block.values[0] * (acc + inc));
       mz.values[2] += (block.values[0] * acc);
       mz.values[2] += (block.values[1] * (acc + inc));

       // Fills the rest of the scratch entries by a stride-3 recurrence: mz[i] is mz[i-3] plus
       // twice the sum of block values i, i-1 and i-2, cast back to short.
       for (int i=3; i<len; i++)
           mz.values[i] = (short) (mz.values[i-3] + 2 * (block.values[i] + block.values[i-1] + block.values[i-2]));

       // Both calls act on the scratch codec after every entry is built and before the differences
       // are read out.
       mz.normalize();
       mz.canonicalize();

       // Entry 0 is the negated first scratch value. Each later entry i+1 is mz[i] - mz[i+1],
       // truncated to a short.
       this.values[0] = (short) -mz.values[0];

       for (int i=0; i<len-1; i++)
          this.values[i+1] = (short) (mz.values[i] - mz.values[i+1]);
    }  

    /**
     * Hands off to the inherited analyzeWith with four new scratch codecs, so no scratch state
     * carries over between calls.
     */
    @Override
    public void analyze(Bound block2)
    {
        this.analyzeWith(block2, new BitPackCodec((CodecConfig) this.config), new BitPackCodec((CodecConfig) this.config), 
              new BitPackCodec((CodecConfig) this.config), new BitPackCodec((CodecConfig) this.config));
    }
    
    /**
     * Same delegation, but to analyzeAllWith. Each call again gets four new codecs.
     */
    @Override
    public void analyzeAll(Bound block2)
    {
        this.analyzeAllWith(block2, new BitPackCodec((CodecConfig) this.config), new BitPackCodec((CodecConfig) this.config), 
              new BitPackCodec((CodecConfig) this.config), new BitPackCodec((CodecConfig) this.config));
    }

}
