/*
 * Data binding ids; _all (0) stands for every bindable property.
 */
package com.ralrivel.monkingmeapp;

public class BR {
  public static final int _all = 0;

  public static final int model = 1;

  public static final int viewModel = 2;
}
