/*
 * Final class whose private constructor prevents any instance or subclass.
 */
package solretia;

public final class Util5
{


private Util5()
{

}

}
