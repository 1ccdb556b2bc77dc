/*
 * Shows a short consent prompt before login, with 《用户协议》 and 《隐私政策》 as tappable red links to the
 * same two H5Activity pages DisclaimerDialog uses. Agreeing writes the same SpFirst accepted flag
 * as DisclaimerDialog, calls the LoginOnAgreeListener if one is set and closes; disagreeing only
 * closes, with no exit prompt and no callback.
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

/**
 * Des LoginDisclaimer
 */
public class LoginDisclaimerDialog extends DialogFragment {
    /**
     * Optional callback; when null, agreeing only saves the flag and closes.
     */
    private LoginOnAgreeListener mOnAgreeListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.DialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        View contentView = inflater.inflate(R.layout.dialog_logion_disclaimer, container, false);
        TextView tvAgree = contentView.findViewById(R.id.tv_agree);
        TextView tvDisagree = contentView.findViewById(R.id.tv_disagree);
        TextView tvContent = contentView.findViewById(R.id.tv_content);
        // The text is fixed, so the spans use hard-coded offsets: 《 at index 13 through 》 at 18
        // (end 19), 、 at 19, then 《 at 20 through 》 at 25 (end 26), which is also the string
        // length; any edit to this text needs these numbers recounted.
        String content = "登录前请您先认真阅读并同意《用户协议》、《隐私政策》";
        SpannableString spannableString = new SpannableString(content);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                RouterHelper.build("/basic_module/H5Activity").withString("url", "http://www.policy-host.example/static/html/mzsm.html").navigation();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Skipping super removes the default underline and link colour; the red comes from
                // the ForegroundColorSpans.
                ds.setUnderlineText(false);
            }
        }, 13, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                RouterHelper.build("/basic_module/H5Activity").withString("url", ConfigManager.getInstance().getPRIVACY_POLICY_URL()).navigation();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 20, 26, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Grey over the full 0–26 range, with red spans over the two link ranges.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#636163")), 0, 26, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#E20707")), 13, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#E20707")), 20, 26, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent.setText(spannableString);
        // Needed for the ClickableSpans to receive taps.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        // dismissAllowingStateLoss closes even after the host's state is saved, where plain
        // dismiss would throw.
        tvDisagree.setOnClickListener(v -> dismissAllowingStateLoss());
        tvAgree.setOnClickListener(v -> {
            // The flag is saved before the callback, so agree() sees it set; any exception from
            // the dismissal is printed and swallowed rather than crashing the click.
            SpFirst.saveIKnow(true);
            if (null != mOnAgreeListener) mOnAgreeListener.agree();
            try {
                dismissAllowingStateLoss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        return contentView;
    }

    public void setLoginOnAgreeListener(LoginOnAgreeListener onAgreeListener) {
        mOnAgreeListener = onAgreeListener;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Centred at 80% of display width, 864 px on a 1080 px wide display; the height wraps the
        // content, unlike DisclaimerDialog's fixed 60%.
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics d = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(d);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = (int) (d.widthPixels * 0.8);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
    }

    /**
     * A separate type from DisclaimerDialog.OnAgreeListener, so a listener for one dialog cannot
     * be passed to the other.
     */
    public interface LoginOnAgreeListener {
        void agree();
    }
}
