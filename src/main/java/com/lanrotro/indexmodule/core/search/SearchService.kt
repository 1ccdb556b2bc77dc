/*
 * Declares the Retrofit keyword search as a suspending POST, and sends each map entry as a URL
 * query parameter.
 */
package com.lanrotro.indexmodule.core.search

import com.fenrovia.welfare.entity.WelfareBean
import com.lanrotro.basicmodule.http.DataResult

import retrofit2.http.POST
import retrofit2.http.QueryMap

interface SearchService {

    /**
     * 根据关键字搜索福利
     */
    @POST(SearchAPI.SEARCH_BY_KEYWORD)
    suspend fun searchByKeyword(@QueryMap map: HashMap<String, Any>): DataResult<MutableList<WelfareBean>>

}
