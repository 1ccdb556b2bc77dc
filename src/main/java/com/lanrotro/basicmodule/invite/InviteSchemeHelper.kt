/*
 * Reads an invite code from the clipboard and drives the binding flow through InviteViewModel. The
 * code is the text between the first and second '*' in the copied text. After the clipboard is
 * cleared, the helper requests invite info. If the answer has status false, it asks for the
 * inviting user with that code. On a successful answer it shows a binding dialog, and confirming
 * that dialog calls invitedUser with the id.
 */
package com.lanrotro.basicmodule.invite

import android.text.TextUtils

import androidx.lifecycle.ViewModelProvider

import com.lanrotro.basicmodule.base.BaseActivity
import com.lanrotro.basicmodule.dialog.InviteBindingDialog
import com.lanrotro.basicmodule.entity.InviteInfoBean
import com.lanrotro.basicmodule.http.BodyResult
import com.lanrotro.basicmodule.utils.ClipboardUtil
import com.lanrotro.basicmodule.utils.ToastUtil
import com.lanrotro.basicmodule.widgets.dialog.DialogHelper
import com.lanrotro.log.KLog

object InviteSchemeHelper {

    @JvmStatic
    fun getInviteCode(activity: BaseActivity) {
        try {
            KLog.e("fuck===invite -- " + activity.javaClass.simpleName)
            val copy = ClipboardUtil.getCopy(activity)
            if (TextUtils.isEmpty(copy)){
                return
            }
            KLog.e("fuck==copy=$copy")
            val firstP = getPosition(copy, 1, '*')
            val secondP = getPosition(copy, 2, '*')
            if (firstP == -1 || secondP == -1) {
                return
            }
            // Both positions point just past a '*', so for "ab*XYZ*cd" firstP is 3 and secondP is
            // 7, and substring(3, 6) gives "XYZ". Text such as "a**b" gives an empty id and stops
            // here.
            val id = copy.substring(firstP, secondP - 1)
            if (TextUtils.isEmpty(id)){
                return
            }
            KLog.e("fuck==id=$id")
            getInviteInfo(activity, id)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 获取指定字符第 n 次出现之后的位置，未找到时返回 -1
     */
    private fun getPosition(str: String, n: Int, findStr: Char): Int {
        // Counts matches from the start and returns one past the index where the count reaches n.
        // For "a*b*", n = 2 gives 4.
        var count = 0
        for (i in str.toCharArray().indices) {
            if (str.toCharArray()[i] == findStr) {
                ++count
            }
            if (count == n) {
                return i + 1
            }
        }
        return -1
    }

    private fun getInviteInfo(activity: BaseActivity, id: String) {
        val model = ViewModelProvider(activity).get(InviteViewModel::class.java)
        // A new code drops the observers and answers of the previous one, so neither repeats.
        model.invitedInfoResult.removeObservers(activity)
        model.invitedUserResult.removeObservers(activity)
        model.invitedInfoResult.value = null
        model.invitedUserResult.value = null
        // Clearing the clipboard before the requests means a later getInviteCode call does not
        // find the same code again.
        ClipboardUtil.clearClipboard(activity)
        model.getInvitedInfo()
        // On observe, LiveData at once delivers the null set above, and the null check skips it,
        // so only the new answer acts.
        model.invitedInfoResult.observe(activity) { bean: InviteInfoBean? ->
            if (bean != null && !bean.status) {
                model.getInvitedUser(id)
            }
        }
        model.invitedUserResult.observe(activity) { result ->
            if (result != null && result.resultCode == BodyResult.SUCCESS_CODE) {
                // The dialog cannot be dismissed with back. A non-null failure instead shows its
                // message as a toast.
                DialogHelper.show(InviteBindingDialog(result.resultBody, id)
                    .setCanBack(false)
                    .setButton("返回")
                    .setOnConfirmListener(object : InviteBindingDialog.OnConfirmListener {
                        override fun confirm(id: String?) {
                            model.invitedUser(id!!)
                        }
                    })
                    .setOnBackListener(object : InviteBindingDialog.OnBackListener {
                        override fun back() {

                        }

                    }), activity)

            } else if (result != null) {
                ToastUtil.showToast(result.resultMsg)
            }
        }

    }

}
