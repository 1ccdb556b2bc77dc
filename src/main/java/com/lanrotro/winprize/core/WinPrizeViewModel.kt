/*
 * Empty view model that fills the activity's base type parameter.
 */
package com.lanrotro.winprize.core

import com.lanrotro.basicmodule.base.mvvm.BaseViewModel

class WinPrizeViewModel : BaseViewModel()
