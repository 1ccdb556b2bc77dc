/*
 * Declares the Retrofit calls for customer-service feedback: submitting an entry, listing
 * submitted entries, posting a reply and listing replies. Each is a suspend POST that sends the
 * user token as a "token" header and a map as the request body. Each returns a BodyResult wrapping
 * either a string or a list bean.
 */
package com.fenrovia.my.customer.http

import com.fenrovia.my.customer.entity.CustomerMessageBean
import com.fenrovia.my.customer.entity.CustomerReplyBean
import com.lanrotro.basicmodule.http.BodyResult
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Instances come from RetrofitUtils.getService, as in CustomerServiceViewModel, and every method
 * must be called from a coroutine because each one suspends.
 */
interface CustomerServiceService {

    /**
     * 客服提交问题
     */
    @POST(CustomerServiceAPI.CUSTOMER_SERVICE)
    suspend fun getCustomerService(@Header("token") token: String, @Body map: HashMap<String, Any>): BodyResult<String>

    /**
     * 提交客服信息记录
     */
    @POST(CustomerServiceAPI.CUSTOMER_SERVICE_RECORD)
    suspend fun getCustomerMessage(@Header("token") token: String, @Body map: HashMap<String, Any>): BodyResult<CustomerMessageBean>

    /**
     * 客服回复
     */
    @POST(CustomerServiceAPI.CUSTOMER_SERVICE_REPLY)
    suspend fun getCustomerReply(@Header("token") token: String, @Body map: HashMap<String, Any>): BodyResult<String>

    /**
     * 客服回复列表
     */
    @POST(CustomerServiceAPI.CUSTOMER_SERVICE_REPLY_INFO)
    suspend fun getCustomerReplyInfo(@Header("token") token: String, @Body map: HashMap<String, Any>): BodyResult<CustomerReplyBean>

}
