/*
 * Builds the customer service screen from two server calls that initData starts independently. One
 * call fills a collapsible FAQ list. The other supplies the service phone number, which is shown
 * in a row and dialed when that row is tapped. A checkbox shows or hides the list, and phoneNumber
 * is the state shared between the phone callback and the click handler.
 */
package com.evvaren.frulttree.ui.activity.my;

import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.api.UserAPI;
import com.evvaren.frulttree.base.BaseActivity;
import com.evvaren.frulttree.bean.answer.AnswerResponse;
import com.evvaren.frulttree.bean.user.ConfigResponse;
import com.evvaren.frulttree.manage.BaseUICallBack;
import com.evvaren.frulttree.ui.adapter.ExpandableListAdapter;
import com.evvaren.frulttree.utils.MyUtils;
import com.evvaren.frulttree.widget.CustomExpandableListView;
import com.evvaren.frulttree.widget.MyItemTextView;

public class CustomerServiceActivity extends BaseActivity {

    @BindView(R.id.cb_usual_question)
    CheckBox cbUsualQuestion;
    @BindView(R.id.expandable_list)
    CustomExpandableListView expandable;
    @BindView(R.id.tv_service_phone)
    MyItemTextView tvServicePhone;

    ExpandableListAdapter expandableListAdapter;
    String phoneNumber;

    @Override
    protected int getLayout() {
        return R.layout.activity_customer_service;
    }

    @Override
    public void initView() {
        setCenterTitle("客服中心");
    }

    @Override
    public void initData() {
        // Checked shows the list. Unchecked sets it to GONE, so it also takes no space in the
        // layout.
        cbUsualQuestion.setOnCheckedChangeListener((buttonView, isChecked) ->
                expandable.setVisibility(isChecked ? View.VISIBLE : View.GONE));
        // The two requests are not ordered, and each callback updates only its own views.
        getAnswer();
        getPhone();
    }

    @OnClick(R.id.tv_service_phone)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_service_phone:
                MyUtils.callDial(CustomerServiceActivity.this, phoneNumber);
                break;
        }
    }

    private void getAnswer() {
        UserAPI.getAnswer(new BaseUICallBack<AnswerResponse>(AnswerResponse.class) {
            @Override
            public void success(AnswerResponse response) {
                // A null or empty result leaves the list without an adapter, so nothing is shown.
                if (response.getData() == null || response.getData().size() == 0) {
                    return;
                }
                expandableListAdapter = new ExpandableListAdapter(response.getData());
                expandable.setAdapter(expandableListAdapter);
                // Passing null hides the list's default group arrow, and the adapter is told each
                // group's state through setIndicatorState instead.
                expandable.setGroupIndicator(null);
                // The list calls this listener before it toggles the group, so groupExpanded holds
                // the state before the tap. Returning false lets the list then expand or collapse
                // the group as usual.
                expandable.setOnGroupClickListener((parent, v, groupPosition, id) -> {
                    boolean groupExpanded = parent.isGroupExpanded(groupPosition);
                    expandableListAdapter.setIndicatorState(groupPosition, groupExpanded);
                    return false;
                });
            }
        });
    }

    private void getPhone() {
        UserAPI.getServivePhone(new BaseUICallBack<ConfigResponse>(ConfigResponse.class) {
            @Override
            public void success(ConfigResponse response) {
                // With no data, the row keeps its layout text and phoneNumber is left unchanged.
                if (response.getData() == null) {
                    return;
                }
                phoneNumber = response.getData().getValue();
                tvServicePhone.setMsg(phoneNumber);
            }
        });
    }

}
