/*
 * Runs keyword searches for the search screen and publishes the returned list in searchResult,
 * which SearchActivity observes.
 */
package com.lanrotro.indexmodule.core.search

import androidx.lifecycle.MutableLiveData

import com.fenrovia.welfare.entity.WelfareBean
import com.lanrotro.basicmodule.base.mvvm.BaseViewModel
import com.lanrotro.basicmodule.config.ConfigManager

class SearchViewModel : BaseViewModel() {

    /**
     * 网络请求数据仓库
     */
    private val repository by lazy { SearchRepository.getInstance() }

    private var map = hashMapOf<String, Any>()

    /**
     * 搜索结果数据
     */
    val searchResult = MutableLiveData<MutableList<WelfareBean>>()

    fun searchByKeyword(keyword: String) {
        // One map is reused for every search. It is cleared and then filled with keyword and
        // appId, so no key from an earlier call remains. The second lambda stores the list it
        // receives in searchResult.
        launchOnlyData({
            map.clear()
            map["keyword"] = keyword
            map["appId"] = ConfigManager.getInstance().PLATFORM_ID
            repository.searchByKeyword(map)
        }, {
            searchResult.value = it
        }, {
            showMsg.value = "没搜到相关福利，要不换个姿势再试试看~"
        }, isShowDialog = false)
    }
}
