package com.lanrotro.advertisement.callback

interface RewardVideoAdCallBack : BaseAdCallBack {
    /**
     * The reward is earned: a verified reward video closed, or an insert ad closed.
     */
    fun onReward()

    /**
     * This is separate from onReward: a finished video alone grants nothing.
     */
    fun onAdComplete()
}
