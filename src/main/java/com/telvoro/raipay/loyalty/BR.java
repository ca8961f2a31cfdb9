/*
 * Declares four public int constants numbered 0 to 3, starting with _all at 0.
 */
package com.telvoro.raipay.loyalty;

public class BR {
  public static final int _all = 0;

  public static final int view = 1;

  public static final int viewListener = 2;

  public static final int viewModel = 3;
}
