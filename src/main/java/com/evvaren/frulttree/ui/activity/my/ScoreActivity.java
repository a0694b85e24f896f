/*
 * Sets the coupon screen's layout and the title "领券"; it loads no data.
 */
package com.evvaren.frulttree.ui.activity.my;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.base.BaseActivity;

public class ScoreActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_score;
    }

    @Override
    public void initView() {
        setCenterTitle("领券");
    }

    @Override
    public void initData() {

    }
}
