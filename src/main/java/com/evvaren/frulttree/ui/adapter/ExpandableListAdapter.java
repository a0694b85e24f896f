/*
 * BaseExpandableListAdapter for frequently asked questions, with one group per question and one
 * child row per answer. It also keeps its own expanded flag per group, which picks the arrow drawn
 * in the group row. The screen must call setIndicatorState on each group click, because the flags
 * change only there. A missing answers list counts as zero children.
 */
package com.evvaren.frulttree.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.bean.answer.AnswerResponse;

import java.util.List;

/**
 * 常见问题列表：问题为组，回答为子项；组右边的箭头表示展开状态
 */
public class ExpandableListAdapter extends BaseExpandableListAdapter {

    private final List<AnswerResponse.Question> questions;
    /**
     * One flag per question, sized when the adapter is built; it is not resized if the question
     * list changes later.
     */
    private final boolean[] expanded;

    public ExpandableListAdapter(List<AnswerResponse.Question> questions) {
        this.questions = questions;
        expanded = new boolean[questions.size()];
    }

    /**
     * isExpanded 是点击前的状态，点击后该组正好相反
     */
    public void setIndicatorState(int groupPosition, boolean isExpanded) {
        // Example: group 2 is collapsed, so the click passes false, expanded[2] becomes true, and
        // after the refresh the arrow shows "▼".
        expanded[groupPosition] = !isExpanded;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return questions.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<AnswerResponse.Answer> answers = questions.get(groupPosition).getAnswers();
        // A null answers list gives 0 children, so getChild, which does not check for null, is
        // only called for groups that have answers.
        return answers == null ? 0 : answers.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return questions.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return questions.get(groupPosition).getAnswers().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions and hasStableIds returns false, so the list view does not rely
        // on ids to keep state when data moves.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Rows are inflated only when no recycled view is offered; a recycled row has both of
            // its texts rewritten below.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question_group, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_question)).setText(questions.get(groupPosition).getTitle());
        ((TextView) convertView.findViewById(R.id.tv_arrow)).setText(expanded[groupPosition] ? "▼" : "▶");
        // The arrow comes from the adapter's own flags and not from isExpanded, so it can show a
        // state that setIndicatorState set before the list view's own value updates.
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The answer layout's root is used directly as a TextView, so that layout must contain
            // only one TextView.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question_answer, parent, false);
        }
        ((TextView) convertView).setText(((AnswerResponse.Answer) getChild(groupPosition, childPosition)).getContent());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Answers cannot be selected, so taps on a child do nothing.
        return false;
    }
}
