/*
 * The envelope code here is separate from the code field inside Version.
 */
package com.evvaren.frulttree.bean.user;

import com.evvaren.frulttree.bean.BaseResponse;

public class VersionResponse extends BaseResponse {

    private Version data;

    public Version getData() {
        return data;
    }
}
