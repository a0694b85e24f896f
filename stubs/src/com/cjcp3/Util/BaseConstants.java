// Stand-in for the cjcp3 shell SDK's BaseConstants, which no registry serves: only the members this app calls.
package com.cjcp3.Util;

import com.cjcp3.api.response.UrlData;

public class BaseConstants {

    public static String mMjOrder;
    public static String mUrlOrder;
    public static UrlData mUrlData;
}
