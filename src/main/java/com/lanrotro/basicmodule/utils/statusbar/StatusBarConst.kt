package com.lanrotro.basicmodule.utils.statusbar

object StatusBarConst {
    /**
     * android 系统状态栏高度的 dimen 名称
     */
    const val STATUS_BAR_HEIGHT = "status_bar_height"
}
