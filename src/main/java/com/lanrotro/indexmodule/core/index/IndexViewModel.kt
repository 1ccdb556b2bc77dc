/*
 * Loads home-screen data through the shared IndexRepository and publishes each result, or null on
 * failure, in its own LiveData for the UI to observe. Banner/hot and random-image requests go
 * through BaseViewModel's launchOnlyResultBody without a loading dialog, while the welfare
 * categories are fetched directly in viewModelScope so their list can be filtered before it is
 * posted.
 */
package com.lanrotro.indexmodule.core.index

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrotro.advertisement.config.AdConfig
import com.lanrotro.basicmodule.base.mvvm.BaseViewModel
import com.lanrotro.basicmodule.config.Config
import com.lanrotro.basicmodule.config.ConfigManager
import com.lanrotro.basicmodule.http.BodyResult
import com.lanrotro.indexmodule.core.entity.IndexBannerBean
import com.lanrotro.indexmodule.core.entity.RandomImgBean
import com.lanrotro.indexmodule.core.entity.WelfareTypeBean
import kotlinx.coroutines.launch

class IndexViewModel: BaseViewModel() {

    private val repository: IndexRepository by lazy { IndexRepository.getInstance() }

    /**
     * These hold null after a failed request, so observers must handle null.
     */
    val bannerHotResult           = MutableLiveData<List<IndexBannerBean.Hot>>()
    val welfareTypeResult         = MutableLiveData<ArrayList<WelfareTypeBean>>()
    val randomImgBeanResult       = MutableLiveData<RandomImgBean>()

    fun getBannerHot() {
        launchOnlyResultBody(
            {
                val paramsMap = HashMap<String, Any>()
                // Both parameterized requests send the platform id from ConfigManager as appId.
                paramsMap["appId"] = ConfigManager.getInstance().PLATFORM_ID
                repository.getBannerHot(paramsMap)
            },
            { bannerHotResult.value = it.hot },
            { bannerHotResult.value = null },
            isShowDialog = false
        )
    }

    fun getWelfareType() {
        // Runs on the main dispatcher, so setting value directly below is allowed.
        viewModelScope.launch {
            try {
                val paramsMap   = HashMap<String, Any>()
                paramsMap["appId"] = ConfigManager.getInstance().PLATFORM_ID
                val result      = repository.getWelfareType(paramsMap)
                // Only resultCode 1 counts as success. Any other code, or an exception, posts null.
                if (result.resultCode == BodyResult.SUCCESS_CODE) {
                    // Only when ads are off and Config.isSkin() is true are categories whose title
                    // contains any listed substring (case-sensitive) removed; otherwise the list
                    // is posted unchanged.
                    if (!AdConfig.OPEN_AD && Config.isSkin()) {
                        val list = result.resultBody.list
                        // Walks backwards so removeAt does not shift unvisited items: removing
                        // index 3 of 5 leaves indices 0 to 2 unchanged for the next steps.
                        for (i in list.indices.reversed()) {
                            val title = list[i].title
                            if (title.contains("全部", false)
                                || title.contains("王者", false)
                                || title.contains("和平", false)
                                || title.contains("穿越", false)
                                || title.contains("热门", false)
                                || title.contains("使命", false)
                                || title.contains("世界", false)
                                || title.contains("英雄", false)
                                || title.contains("吃鸡", false)
                                || title.contains("金铲铲", false)
                                || title.contains("QQ", false)
                                || title.contains("第五", false)) {
                                // Removes in place from the response's own list, which is the same
                                // list posted below.
                                list.removeAt(i)
                            }
                        }
                    }
                    welfareTypeResult.value = result.resultBody.list
                } else {
                    welfareTypeResult.value = null
                }
            } catch (e: Exception) {
                welfareTypeResult.value = null
            }
        }
    }

    fun getRandomImg() {
        launchOnlyResultBody(
            { repository.getRandomImg() },
            { randomImgBeanResult.value = it },
            { randomImgBeanResult.value = null },
            isShowDialog = false
        )
    }

}
