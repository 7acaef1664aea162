// Stand-in for the maker's SDK, which is served nowhere.
package com.dranetor.sdk.occa.security.internal;

public interface ISecuritySession {
    String getAPSName();

    String getClusterName();

    String getUserURI();

    String getLogonToken();

    String getSessionID();
}
