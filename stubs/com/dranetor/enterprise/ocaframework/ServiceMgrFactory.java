// Stand-in for the maker's SDK, which is served nowhere.
package com.dranetor.enterprise.ocaframework;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Server objects are registered in this process under their server's name.
 */
public class ServiceMgrFactory {
    private static final Map<String, com.dranetor.thirdparty.org.omg.CORBA.Object> s_servers = new ConcurrentHashMap<>();

    public static ServiceMgrFactory getServiceMgr() {
        return new ServiceMgrFactory();
    }

    public void register(String name, com.dranetor.thirdparty.org.omg.CORBA.Object server) {
        s_servers.put(name, server);
    }

    public IManagedService getManagedService(String id, String serviceName, ServerSpec spec,
            String userURI, String logonToken, IManagedService.IHelperFactory helperFactory)
            throws OCAFrameworkException {
        var server = s_servers.get(spec.getName());
        if (server == null)
            throw new OCAFrameworkException("no server named " + spec.getName());
        Object stub = helperFactory.makeHelper().narrow(server);
        return new IManagedService() {
            public ServerSpec getSvr() {
                return spec;
            }

            public Object getStub() {
                return stub;
            }
        };
    }
}
