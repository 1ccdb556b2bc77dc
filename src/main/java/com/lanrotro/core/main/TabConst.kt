/*
 * Integer positions of four tabs, numbered zero through three.
 */
package com.lanrotro.core.main

const val INDEX_TAB_0 = 0
const val INDEX_TAB_1 = 1
const val INDEX_TAB_2 = 2
const val INDEX_TAB_3 = 3
