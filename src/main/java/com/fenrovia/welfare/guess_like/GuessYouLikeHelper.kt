/*
 * Gives callers a one-call entry point that obtains the random-products view model from the
 * supplied owner's store and forwards its successful result list to a callback.
 */
package com.fenrovia.welfare.guess_like

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.fenrovia.welfare.entity.WelfareBeanList

object GuessYouLikeHelper {

    /**
     * Replaced on every init call, and keeps the last instance if the lookup fails.
     */
    private var guessYouLikeViewModel:GuessYouLikeViewModel? = null

    /**
     * 初始化猜你喜欢
     * @param viewModelStoreOwner   容器的上下文
     * @param addCallSuccess        数据刷新成功后回调
     */
    fun initGuessYouLike(viewModelStoreOwner: ViewModelStoreOwner, addCallSuccess:(list: WelfareBeanList) -> Unit) {
        try {
            guessYouLikeViewModel = ViewModelProvider(viewModelStoreOwner).get(GuessYouLikeViewModel::class.java)
        }catch (e:Exception){
            e.printStackTrace()
        }
        guessYouLikeViewModel?.getRandom20Product {
            addCallSuccess.invoke(it)
        }
    }

}
