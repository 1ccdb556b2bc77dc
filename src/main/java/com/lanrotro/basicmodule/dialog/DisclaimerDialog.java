/*
 * Shows a privacy consent dialog whose text holds two tappable titles, each opening a page through
 * the H5Activity route, the second using ConfigManager's privacy-policy URL. Agreeing stores the
 * accepted flag through SpFirst, notifies the caller's OnAgreeListener and closes. Disagreeing
 * closes and opens ExitAppTipDialog with the same listener, and that dialog can reopen a new
 * DisclaimerDialog, so the listener is handed around this loop until the user agrees or exits.
 */
package com.lanrotro.basicmodule.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.lanrotro.basicmodule.R;
import com.lanrotro.basicmodule.config.ConfigManager;
import com.lanrotro.basicmodule.db.first.SpFirst;
import com.lanrotro.basicmodule.router.RouterHelper;
import com.lanrotro.basicmodule.utils.meta.MetaDataPlug;
import com.lanrotro.basicmodule.widgets.dialog.DialogHelper;

/**
 * Des Disclaimer
 */
public class DisclaimerDialog extends DialogFragment {
    /**
     * Caller's callback, possibly null and checked before use; as a plain field it is not kept in
     * fragment state, so a system-recreated dialog has none.
     */
    private OnAgreeListener mOnAgreeListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.DialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        View contentView = inflater.inflate(R.layout.dialog_disclaimer, container, false);
        TextView tvAgree = contentView.findViewById(R.id.tv_agree);
        TextView tvDisagree = contentView.findViewById(R.id.tv_disagree);
        TextView tvContent = contentView.findViewById(R.id.tv_content);
        // The app name from MetaDataPlug is spliced in ahead of the links, so their positions vary
        // with it and the spans below find them with indexOf.
        String content = "尊敬的" + MetaDataPlug.getAppName(getContext()) + "用户:我们尊重并保护您的个人隐私，为保障您的权益，请充分阅读并理解《用户协议》和《隐私政策》以帮助您了解维护自己隐私权的方式，一旦您开始使用本软件服务，我们将按照上述内容中约定的权利和义务来处理您的个人信息。点击\"同意\"即表示您已阅读并接受上述内容之约定条款，然后我们将继续为您提供服务。" +
                "\n1.我们可能会申请系统设备权限收集国际移动设备识别码，以及收集其他设备信息如果网络设备硬件地址，日志信息，用于识别设备，账号安全风控，并申请存储权限，用于下载及缓存相关文件。" +
                "\n2.我们可能会申请位置权限，用于友盟SDK (com.umeng.*),以提供统计分析服务，并通过地理位置校准报表数据准确性，提供基础反作弊能力。" +
                "\n3.上诉权限均不会默认或者强制开启收集信息。您有权拒绝开启，拒绝授权不会影响app提供基本功能服务。" +
                "\n4.为了实现信息分享，综合统计分析等目的，我们可能会调用剪贴板并使用与功能相关的最小必要信息。";
        SpannableString spannableString = new SpannableString(content);
        // Covers from the 《 of 《用户协议》 up to, but not including, 和, which is exactly that title; if
        // either marker text is edited away, indexOf gives -1 and setSpan throws.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                RouterHelper.build("/basic_module/H5Activity").withString("url", "http://www.policy-host.example/static/html/mzsm.html").navigation();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Not calling super drops ClickableSpan's default underline and link colour, so
                // the link colour comes only from the ForegroundColorSpans added below.
                ds.setUnderlineText(false);
            }
        }, content.indexOf("《用户协议》"), content.indexOf("和《隐私政策》"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Covers 《隐私政策》, ending where 以帮助您了解维护自 begins; the URL is read from ConfigManager at
        // click time.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                RouterHelper.build("/basic_module/H5Activity").withString("url", ConfigManager.getInstance().getPRIVACY_POLICY_URL()).navigation();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, content.indexOf("《隐私政策》"), content.indexOf("以帮助您了解维护自"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#636163")), 0, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#544AF1")), content.indexOf("《用户协议》"), content.indexOf("和《隐私政策》"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#544AF1")), content.indexOf("《隐私政策》"), content.indexOf("以帮助您了解维护自"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent.setText(spannableString);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        // Closes this dialog and shows a non-cancellable ExitAppTipDialog carrying the same
        // listener, so an agreement made after returning still reaches the caller.
        tvDisagree.setOnClickListener(v -> {
            dismiss();
            ExitAppTipDialog exitAppTipDialog = new ExitAppTipDialog();
            exitAppTipDialog.setCancelable(false);
            exitAppTipDialog.setOnAgreeListener(mOnAgreeListener);
            DialogHelper.show(exitAppTipDialog, this);
        });
        // The flag is saved before the listener runs, so agree() already sees it set.
        tvAgree.setOnClickListener(v -> {
            SpFirst.saveIKnow(true);
            if (null != mOnAgreeListener) mOnAgreeListener.agree();
            dismiss();
        });
        return contentView;
    }

    public void setOnAgreeListener(OnAgreeListener onAgreeListener) {
        mOnAgreeListener = onAgreeListener;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Centred at 80% of display width and 60% of height; a 1080×2340 display gives 864×1404
        // pixels, with the int cast dropping any fraction.
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics d = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(d);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = (int) (d.widthPixels * 0.8);
        lp.height = (int) (d.heightPixels * 0.6);
        dialogWindow.setAttributes(lp);
    }

    public interface OnAgreeListener {
        void agree();
    }
}
