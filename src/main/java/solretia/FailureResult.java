/*
 * Failure kind of WorkResult that carries a BlobConverter as its output data, or
 * BlobConverter.DEFAULT when none is given. Equality, hash and text form depend only on that
 * output.
 */
package solretia;

public final class FailureResult
extends WorkResult
{
  private final BlobConverter outputData;

  public FailureResult()
  {
    this(BlobConverter.DEFAULT);
  }//constructor

  public FailureResult(BlobConverter outputData)
  {
    this.outputData = outputData;
  }//constructor

  @Override
  public BlobConverter getOutputData()
  {
    return outputData;
  }//getOutputData

  @Override
  public boolean equals(Object o)
  {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    FailureResult r=(FailureResult) o;

    if (!outputData.equals(
    r.outputData)) return false;

    return true;
  }//equals

  @Override
  public int hashCode()
  {
    // Adds the output's hash to a fixed constant, so failures with equal output data hash alike,
    // as equals requires.
    return 846803280 + outputData.hashCode();
  }//hashCode

  @Override
  public String toString()
  {
    return ""+"Failure {"+"mOutputData="+outputData+'}';
  }//toString
}//class
