/*
 * Reply for one configuration entry: data holds a single string value, which callers must convert
 * themselves, for example to a number.
 */
package com.evvaren.frulttree.bean.user;

import com.evvaren.frulttree.bean.BaseResponse;

/**
 * 字典配置：客服电话、运费、包邮金额等
 */
public class ConfigResponse extends BaseResponse {

    private Config data;

    public Config getData() {
        return data;
    }

    public static class Config {

        private String value;

        public String getValue() {
            return value;
        }
    }
}
