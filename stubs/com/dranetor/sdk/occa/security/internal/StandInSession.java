// Stand-in for the maker's sign-in service: a session opened locally, with no password and no
// server.
package com.dranetor.sdk.occa.security.internal;

import java.util.UUID;

public class StandInSession implements ISecuritySession {
    private final String m_user;

    private final String m_apsName;

    private final String m_sessionID = UUID.randomUUID().toString();

    public StandInSession(String user, String apsName) {
        m_user = user;
        m_apsName = apsName;
    }

    public String getAPSName() {
        return m_apsName;
    }

    public String getClusterName() {
        return m_apsName;
    }

    public String getUserURI() {
        return m_user;
    }

    public String getLogonToken() {
        return m_sessionID;
    }

    public String getSessionID() {
        return m_sessionID;
    }
}
