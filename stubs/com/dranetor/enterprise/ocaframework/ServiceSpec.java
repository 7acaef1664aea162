// Stand-in for the maker's SDK, which is served nowhere.
package com.dranetor.enterprise.ocaframework;

public class ServiceSpec {
    private final ServerSpec m_serverSpec;

    public ServiceSpec(ServerSpec serverSpec) {
        m_serverSpec = serverSpec;
    }

    public ServerSpec getServerSpec() {
        return m_serverSpec;
    }
}
