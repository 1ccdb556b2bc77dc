/*
 * Holds one shared repository that forwards home-screen requests to a Retrofit IndexService
 * created lazily on first use.
 */
package com.lanrotro.indexmodule.core.index

import com.lanrotro.basicmodule.http.RetrofitUtils

class IndexRepository {

    private val mService: IndexService by lazy { RetrofitUtils.getService(IndexService::class.java) }

    /**
     * 获取首页banner焦点图和热门活动
     *
     */
    suspend fun getBannerHot(map: HashMap<String, Any>) = mService.getBanner(map)

    /**
     * 获取首页福利分类
     *
     */
    suspend fun getWelfareType(map: HashMap<String, Any>) = mService.getWelfareType(map)

    /**
     * 获取随机图片
     *
     */
    suspend fun getRandomImg() = mService.getRandomImg()

    companion object {

        @Volatile
        private var netWorkRepository: IndexRepository? = null

        // Double-checked locking: the volatile read skips the lock once an instance exists, and
        // the second check inside synchronized stops two threads from each creating one.
        fun getInstance(): IndexRepository = netWorkRepository ?:
                synchronized(this) {
                    netWorkRepository ?: IndexRepository().also { netWorkRepository = it }
                }

    }

}
