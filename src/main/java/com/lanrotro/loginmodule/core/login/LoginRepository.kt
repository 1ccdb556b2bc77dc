/*
 * Process-wide singleton that forwards login calls to the Retrofit LoginService and suspends until
 * the server answers.
 */
package com.lanrotro.loginmodule.core.login

import com.lanrotro.basicmodule.entity.UserInfoBean
import com.lanrotro.basicmodule.http.BodyResult
import com.lanrotro.basicmodule.http.RetrofitUtils

class LoginRepository {

    companion object {
        // For Singleton instantiation
        @Volatile
        private var netWorkRepository: LoginRepository? = null

        /**
         * Double-checked locking: the volatile read avoids the lock once an instance exists, and
         * the second check inside the lock stops two threads from each creating one.
         */
        fun getInstance() = netWorkRepository ?: synchronized(this) {
            netWorkRepository ?: LoginRepository().also { netWorkRepository = it }
        }
    }
    /**
     * The Retrofit service is built on the first login call.
     */
    private val mService: LoginService by lazy { RetrofitUtils.getService(LoginService::class.java) }

    suspend fun login(map: HashMap<String, Any>): BodyResult<UserInfoBean> {
        return mService.login(map)
    }

}
