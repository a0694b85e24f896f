/*
 * Setting row built from view_item_text. The title comes from the title XML attribute at
 * inflation, and setMsg changes the right-hand text.
 */
package com.evvaren.frulttree.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evvaren.frulttree.R;

/**
 * 一行设置项：左边标题（布局中的 title），右边显示内容
 */
public class MyItemTextView extends LinearLayout {

    private TextView tvMsg;

    public MyItemTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaching to this makes the layout's views children of this LinearLayout, so the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.view_item_text, this, true);
        tvMsg = findViewById(R.id.tv_item_msg);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MyItemTextView);
        ((TextView) findViewById(R.id.tv_item_title)).setText(array.getString(R.styleable.MyItemTextView_title));
        // The TypedArray must be recycled after reading.
        array.recycle();
    }

    public void setMsg(String msg) {
        tvMsg.setText(msg);
    }
}
