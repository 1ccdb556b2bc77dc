package com.fenrovia.welfare.entity

import java.util.ArrayList

/**
 * 福利列表
 */
data class WelfareBeanList(val list: ArrayList<WelfareBean>)
