/*
 * Integer division through BigDecimal, rounded half-up to 10 decimals. For example, div(1, 3)
 * gives 0.3333333333 and div(2, 3) gives 0.6666666667. A zero divisor throws ArithmeticException.
 */
package com.lanrotro.basicmodule.utils

import java.math.BigDecimal
import java.math.RoundingMode

object ArithHelper {

    private const val DEF_DIV_SCALE = 10

    /**
     * 精确除法，保留 10 位小数
     */
    fun div(v1: Int, v2: Int): Double =
        BigDecimal(v1).divide(BigDecimal(v2), DEF_DIV_SCALE, RoundingMode.HALF_UP).toDouble()
}
