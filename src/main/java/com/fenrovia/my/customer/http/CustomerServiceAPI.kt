/*
 * Relative endpoint paths for the customer-service requests, declared as compile-time constants so
 * that CustomerServiceService can use them inside its @POST annotations.
 */
package com.fenrovia.my.customer.http

object CustomerServiceAPI {

    /**
     * 客服提交问题
     */
    const val CUSTOMER_SERVICE = "customer/commitInfo"

    /**
     * 客服提交记录列表
     */
    const val CUSTOMER_SERVICE_RECORD = "customer/getCommitList"

    /**
     * 客服回复
     */
    const val CUSTOMER_SERVICE_REPLY = "customer/reply"

    /**
     * 客服回复列表
     */
    const val CUSTOMER_SERVICE_REPLY_INFO = "customer/replyList"

}
