/*
 * Turns taps on the settings screen into actions, choosing by view id. It opens web pages through
 * the router, shares the app or switches account when logged in, and reveals the install channel.
 * It also asks for confirmation in dialogs before signing out or cancelling the account. Each
 * action goes through the held SettingActivity, either to its viewModel, shareApp, logout or
 * mSettingViewModel. The only state kept here is the logo tap counter.
 */
package com.fenrovia.my.setting

import android.view.View

import com.lanrotro.advertisement.utils.ChannelHelper
import com.lanrotro.basicmodule.config.ConfigManager
import com.lanrotro.basicmodule.dialog.CommonDialog
import com.lanrotro.basicmodule.listener.OnFastClickListener
import com.lanrotro.basicmodule.luck_draw.login.LoginHelper
import com.lanrotro.basicmodule.router.RouterHelper
import com.lanrotro.basicmodule.utils.ToastUtil
import com.lanrotro.basicmodule.utils.meta.MetaDataPlug
import com.lanrotro.basicmodule.widgets.dialog.DialogHelper
import com.lanrotro.mymodule.R

class SettingListener(var activity: SettingActivity) : OnFastClickListener() {
    /**
     * Counts logo taps. At ten it resets to zero, so taps 1 to 9 do nothing, tap 10 shows the
     * toast, and the next toast needs ten more taps.
     */
    private var clickNum = 0
    override fun onViewClick(view: View) {
        when (view.id) {
            R.id.tv_invite_code -> {
                // Only starts the request on the activity's viewModel; nothing is shown from this
                // branch itself.
                activity.viewModel.getInvitedInfo()
            }

            // Both pages open in the same H5Activity route; only the url extra differs, fixed here
            // and taken from ConfigManager for the privacy policy.
            R.id.tv_user_agreement -> RouterHelper.build("/basic_module/H5Activity")
                .withString("url", "http://www.sample-app.example/static/html/mzsm.html").navigation()

            R.id.tv_privacy_policy -> {
                RouterHelper.build("/basic_module/H5Activity")
                    .withString("url", ConfigManager.getInstance().PRIVACY_POLICY_URL)
                    .navigation()
            }

            R.id.tv_share_app -> {
                // If checkLogin returns false, the tap does nothing further in this branch; the
                // same guard applies to switching login.
                if (LoginHelper.checkLogin()) {
                    activity.shareApp()
                }
            }

            R.id.tv_switch_login -> {
                if (LoginHelper.checkLogin()) {
                    RouterHelper.start("/login/LoginActivity")
                }
            }

            // Tapping the logo ten times shows the install channel
            R.id.iv_app_logo -> {
                clickNum++
                if (clickNum == 10) {
                    // Reset comes before the toast so the count starts over even if showing it
                    // fails.
                    clickNum = 0
                    ToastUtil.showToast(ChannelHelper.getChannel(activity))
                }
            }

            R.id.tv_exit_login -> {
                // Sign-out needs one confirmation; only the positive button calls activity.logout.
                DialogHelper.show(
                    CommonDialog()
                        .setTipsText("温馨提示")
                        .setContentText("是否确定退出登录")
                        .setPositiveText("确定")
                        .setNegativeText("我再想想")
                        .setOnPositiveClickListener(object : CommonDialog.OnPositiveClickListener {
                            override fun onClick() {
                                activity.logout()
                            }
                        }), activity
                )
            }

            R.id.tv_logout -> {
                // Account cancellation needs two confirmations: the first positive button opens a
                // second dialog, and only that dialog's positive button starts the request.
                DialogHelper.show(
                    CommonDialog()
                        .setTipsText("温馨提示")
                        .setContentText("您确定不要这个账号了吗？\n,,Ծ‸Ծ,,")
                        .setPositiveText("确定")
                        .setNegativeText("我再想想")
                        .setOnPositiveClickListener(object : CommonDialog.OnPositiveClickListener {
                            override fun onClick() {
                                // The warning text puts in the app name from MetaDataPlug twice,
                                // read each time the dialog is built.
                                DialogHelper.show(
                                    CommonDialog()
                                        .setTipsText("温馨提示")
                                        .setContentText(
                                            "注销账号之后，您的信息都将被清空，" +
                                                    MetaDataPlug.getAppName(activity) + "不会再保存关于您的一切信息。" +
                                                    "您下次再打开" + MetaDataPlug.getAppName(activity) +
                                                    "APP的时候将是一个全新的账号，" +
                                                    "请确认无误之后在注销账号"
                                        )
                                        .setPositiveText("确认注销")
                                        .setNegativeText("我再想想")
                                        .setOnPositiveClickListener(object :
                                            CommonDialog.OnPositiveClickListener {
                                            override fun onClick() {
                                                // Because of the safe call, nothing happens if
                                                // mSettingViewModel is null.
                                                activity.mSettingViewModel?.logout()
                                            }

                                        }), activity
                                )
                            }

                        }), activity
                )
            }
        }
    }
}
