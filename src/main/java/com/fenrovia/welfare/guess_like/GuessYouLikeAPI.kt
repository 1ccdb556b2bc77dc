/*
 * Holds the relative endpoint path used by the random-products request.
 */
package com.fenrovia.welfare.guess_like

object GuessYouLikeAPI {

    const val GET_20_RANDOM_PRODUCT = "lucky/getRandom20Prodcut"

}
