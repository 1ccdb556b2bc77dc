package com.lanrotro.basicmodule.router

/**
 *@describe 当前应用路由中的所有路径
 */
object RouterPaths {
    //首页
    const val INDEX_PATH = "/index/IndexFragment"

    //转盘
    const val ROTATE_TURKEY_PATH = "/index/RotateTurkeyFragment"

    //分享页
    const val SHARE_PRIZE_PATH = "/sharePrize/SharePrizeFragment"

    //我的
    const val MY_PATH = "/my/MyFragment"

    //现在就中奖
    const val NOW_WIN_PRIZE_ACTIVITY_PATH = "/winPrize/core/NowWinPrizeActivity"

    //快去抽奖
    const val WIN_PRIZE_ACTIVITY_PATH = "/winPrize/WinPrizeActivity"

    //晒单广场
    const val WIN_PRIZE_FRAGMENT_PATH = "/winPrize/WinPrizeFragment"

    //赚红包
    const val RED_ENVELOPE_PATH = "/redEnvelope/RedEnvelopeActivity"

    //现金流水
    const val BILL_PATH = "/redEnvelope/BillActivity"

    //登录页
    const val LOGIN_PATH = "/login/LoginActivity"

    //客服回复
    const val CUSTOMER_REPLY_PATH = "/customer/CustomerReplyActivity"

    //收货地址
    const val ADDRESS_PATH = "/address/AddressActivity"

    //H5页面
    const val H5_PATH = "/basic_module/H5Activity"

    //中奖记录
    const val WIN_PRIZE_RECORD = "/winPrizeRecord/WinPrizeRecordActivity"

    // 商品详情页
    const val WELFARE_DETAIL_PATH = "/detail/WelfareDetailActivity"

}
