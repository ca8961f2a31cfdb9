/*
 * Shared constants: the integers zero to five and a primes string.
 */
package solretia;

public interface ParserTuning
{
   int THREE = 3;
   int FIVE  = 5;
   String PRIMES_TEXT = "(2, 3, 5)";
   int ZERO =  0;
   int ONE =   1;
   int TWO =   2;
   int FOUR =  4;
}
