/*
 * Reply shape for the question list: data holds questions, each with a title and its answers.
 * Gson, used by BaseUICallBack, matches them to the JSON by field name.
 */
package com.evvaren.frulttree.bean.answer;

import com.evvaren.frulttree.bean.BaseResponse;

import java.util.List;

/**
 * 常见问题：每组一个问题（title），下面是它的回答
 */
public class AnswerResponse extends BaseResponse {

    private List<Question> data;

    public List<Question> getData() {
        return data;
    }

    public static class Question {

        private String title;
        private List<Answer> answers;

        public String getTitle() {
            return title;
        }

        public List<Answer> getAnswers() {
            return answers;
        }
    }

    public static class Answer {

        private String content;

        public String getContent() {
            return content;
        }
    }
}
