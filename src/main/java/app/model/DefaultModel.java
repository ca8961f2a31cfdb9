/*
 * Subclass of Transmitter that adds nothing, passing all three constructor arguments straight to
 * the superclass.
 */
package app.model;

import app.core.Codec;
import app.core.Transmitter;

public final class DefaultModel extends Transmitter {

  public DefaultModel(boolean initialState, final Codec operator3, final short secretValue) {
    super(initialState, operator3, secretValue);
  }
}
