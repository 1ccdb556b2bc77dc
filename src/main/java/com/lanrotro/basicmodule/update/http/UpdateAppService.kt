/*
 * Declares the Retrofit call that posts a parameter map to the version-check endpoint and returns
 * the parsed result as LiveData.
 */
package com.lanrotro.basicmodule.update.http

import androidx.lifecycle.LiveData
import com.lanrotro.basicmodule.update.UpdateAppBean
import retrofit2.http.Body
import retrofit2.http.POST

interface UpdateAppService {

    @POST(UpdateAppAPI.CHECK_VERSION)
    fun checkVersion(@Body map: HashMap<String, Any>)
            : LiveData<Result<UpdateAppBean>>
}
