/*
 * Dialog over dialog_confirm with a title, a message and one or two buttons. The private
 * constructor fills the shared parts and wires the right button. showDialog adds the left button;
 * showAlert keeps a single button and blocks cancelling. Both factories show the dialog before
 * returning it, and every button dismisses it after its listener runs.
 */
package com.evvaren.frulttree.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.evvaren.frulttree.R;

/**
 * 确认弹窗：showDialog 两个按钮，showAlert 只有一个按钮且不能取消
 */
public class ConfirmDialog extends Dialog {

    public interface OnLeftListener {
        void onClick(ConfirmDialog dialog);
    }

    public interface OnRightListener {
        void onClick(ConfirmDialog dialog);
    }

    private ConfirmDialog(Context context, String title, String content, String right, OnRightListener rightListener) {
        super(context);
        setContentView(R.layout.dialog_confirm);
        ((TextView) findViewById(R.id.tv_dialog_title)).setText(title);
        ((TextView) findViewById(R.id.tv_dialog_content)).setText(content);
        TextView tvRight = findViewById(R.id.tv_dialog_right);
        tvRight.setText(right);
        // rightListener is called without a null check, so callers must pass one. The dialog
        // dismisses after it returns.
        tvRight.setOnClickListener(v -> {
            rightListener.onClick(this);
            dismiss();
        });
    }

    public static ConfirmDialog showDialog(Context context, String title, String content, String left, String right,
                                           OnLeftListener leftListener, OnRightListener rightListener) {
        ConfirmDialog dialog = new ConfirmDialog(context, title, content, right, rightListener);
        TextView tvLeft = dialog.findViewById(R.id.tv_dialog_left);
        // The left button is made visible only here; showAlert leaves it as the layout defines it.
        tvLeft.setVisibility(View.VISIBLE);
        tvLeft.setText(left);
        tvLeft.setOnClickListener(v -> {
            // A null leftListener just dismisses the dialog.
            if (leftListener != null) {
                leftListener.onClick(dialog);
            }
            dialog.dismiss();
        });
        dialog.show();
        return dialog;
    }

    public static ConfirmDialog showAlert(Context context, String title, String content, String right,
                                          OnRightListener rightListener) {
        ConfirmDialog dialog = new ConfirmDialog(context, title, content, right, rightListener);
        // Back presses and outside taps no longer close it, so the right button is the only way
        // out.
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }
}
