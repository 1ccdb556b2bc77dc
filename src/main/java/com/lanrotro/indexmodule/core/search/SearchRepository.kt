/*
 * Wraps the SearchService keyword search behind one shared instance, and creates the service on
 * first use.
 */
package com.lanrotro.indexmodule.core.search

import com.fenrovia.welfare.entity.WelfareBean
import com.lanrotro.basicmodule.http.RetrofitUtils
import com.lanrotro.basicmodule.http.DataResult

/**
 * 数据仓库
 */
class SearchRepository {

    private val mService by lazy { RetrofitUtils.getService(SearchService::class.java) }

    companion object {

        @Volatile
        private var netWorkRepository: SearchRepository? = null

        fun getInstance(): SearchRepository {
            // The volatile field is first read without the lock. Only when it is null does the
            // synchronized block check it again, so concurrent first calls still create just one
            // instance.
            return netWorkRepository ?: synchronized(this) {
                netWorkRepository ?: SearchRepository().also { netWorkRepository = it }
            }
        }
    }

    /**
     * 根据关键字搜索福利
     */
    suspend fun searchByKeyword(map: HashMap<String, Any>): DataResult<MutableList<WelfareBean>> {
        return mService.searchByKeyword(map)
    }


}
