// Stand-in for the maker's SDK, which is served nowhere.
package com.dranetor.sdk.occa.transport.internal;

import com.dranetor.enterprise.ocaframework.ServerSpec;
import com.dranetor.enterprise.ocaframework.ServiceSpec;

import java.net.URI;

public class TransportUtils {
    /**
     * @param address a URL; its host and port name the server
     */
    public static ServiceSpec parseAddress(String address) {
        URI uri = URI.create(address);
        return new ServiceSpec(new ServerSpec(uri.getAuthority(), uri.getScheme(), null, null));
    }
}
