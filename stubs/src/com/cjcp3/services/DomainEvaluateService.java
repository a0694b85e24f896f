// Stand-in for the cjcp3 shell SDK's DomainEvaluateService, which no registry serves: only the member this app
// calls. The domain evaluation service can't be had, so this plain stand-in has nothing to release.
package com.cjcp3.services;

public class DomainEvaluateService {

    public static void release() {
        // nothing runs, nothing to release
    }
}
