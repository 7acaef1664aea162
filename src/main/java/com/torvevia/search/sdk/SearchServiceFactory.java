/*
 * Supplies SearchService instances to the OCCA manager through one shared factory, created lazily
 * under a lock, which builds a new service object for every makeOCCA call.
 */
package com.torvevia.search.sdk;

import com.dranetor.sdk.exception.SDKException;
import com.dranetor.sdk.occa.security.internal.ISecuritySession;
import com.dranetor.sdk.occamgr.internal.IOCCAFactory;

public class SearchServiceFactory implements IOCCAFactory {
    private static SearchServiceFactory singleton;

    private static Object lock = new Object();

    public static SearchServiceFactory getFactory() {
        // The lock makes concurrent first callers share one instance.
        synchronized (lock) {
            if (singleton == null) {
                singleton = new SearchServiceFactory();
            }
            return singleton;
        }
    }

    public Object makeOCCA(String svr, ISecuritySession session) throws SDKException {
        return new SearchService(svr, session);
    }

}
