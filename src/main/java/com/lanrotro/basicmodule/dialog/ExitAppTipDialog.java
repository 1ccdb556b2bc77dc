/*
 * Shows the prompt that follows a declined disclaimer: one button ends the process, the other
 * closes this dialog and shows a fresh non-cancellable DisclaimerDialog carrying the stored
 * listener.
 */
package com.lanrotro.basicmodule.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.lanrotro.basicmodule.R;
import com.lanrotro.basicmodule.widgets.dialog.DialogHelper;

/**
 * Des ExitAppTip
 */
public class ExitAppTipDialog extends DialogFragment {
    /**
     * Caller's agree callback, possibly null; this dialog never calls it and only passes it on to
     * the next DisclaimerDialog.
     */
    private DisclaimerDialog.OnAgreeListener mOnAgreeListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.DialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View contentView = inflater.inflate(R.layout.dialog_exit_app_tip, container, false);
        TextView exitApp = contentView.findViewById(R.id.tv_exit_app);
        TextView thinkAgain = contentView.findViewById(R.id.tv_think_again);
        exitApp.setOnClickListener(v -> {
            dismiss();
            // Ends the whole process with status 0 right after the dismiss request.
            System.exit(0);
        });
        thinkAgain.setOnClickListener(v -> {
            dismiss();
            // A new instance is built each time, because the earlier disclaimer was already
            // dismissed.
            DisclaimerDialog disclaimerDialog = new DisclaimerDialog();
            disclaimerDialog.setCancelable(false);
            disclaimerDialog.setOnAgreeListener(mOnAgreeListener);
            DialogHelper.show(disclaimerDialog, this);
        });
        return contentView;
    }

    public void setOnAgreeListener(DisclaimerDialog.OnAgreeListener onAgreeListener) {
        mOnAgreeListener = onAgreeListener;
    }
}
