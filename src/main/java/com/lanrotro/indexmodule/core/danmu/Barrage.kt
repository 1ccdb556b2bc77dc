/*
 * Serializable holder that pairs a barrage's text with its URL string.
 */
package com.lanrotro.indexmodule.core.danmu

import java.io.Serializable

class Barrage(var barrageInfo: String, var barrageUrl: String) : Serializable
