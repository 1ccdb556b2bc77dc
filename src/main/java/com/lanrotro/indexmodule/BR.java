/*
 * Integer ids of the binding variables, which DataBinderMapperImpl maps back to names.
 */
package com.lanrotro.indexmodule;

public class BR {
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int bean = 2;
}
