/*
 * Pairs an element with a count, and requires implementations to define equals, hashCode and
 * toString.
 */
package solretia;


import javax.annotation.CheckForNull;

public interface CountedElement<E> {

  
  @ParametricNullness
  E element();

  
  int count();

  
  @Override
  boolean equals(@CheckForNull Object object);

  @Override
  int hashCode();

  
  @Override
  String toString();
}
