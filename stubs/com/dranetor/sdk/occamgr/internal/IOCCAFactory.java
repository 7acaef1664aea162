// Stand-in for the maker's SDK, which is served nowhere.
package com.dranetor.sdk.occamgr.internal;

import com.dranetor.sdk.exception.SDKException;
import com.dranetor.sdk.occa.security.internal.ISecuritySession;

public interface IOCCAFactory {
    Object makeOCCA(String svr, ISecuritySession session) throws SDKException;
}
