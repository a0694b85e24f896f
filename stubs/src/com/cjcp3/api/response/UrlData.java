// Stand-in for the cjcp3 shell SDK's UrlData (a Gson bean), which no registry serves: only the members this app calls.
package com.cjcp3.api.response;

public class UrlData {

    private String url;
    private boolean dnsAvailable;

    public String getUrl() {
        return url;
    }

    public void setDnsAvailable(boolean dnsAvailable) {
        this.dnsAvailable = dnsAvailable;
    }
}
