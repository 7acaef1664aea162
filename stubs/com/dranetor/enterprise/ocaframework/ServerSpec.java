// Stand-in for the maker's SDK, which is served nowhere.
package com.dranetor.enterprise.ocaframework;

public class ServerSpec {
    private final String m_name;

    public ServerSpec(String name, String kind, String apsName, String clusterName) {
        m_name = name;
    }

    public String getName() {
        return m_name;
    }
}
