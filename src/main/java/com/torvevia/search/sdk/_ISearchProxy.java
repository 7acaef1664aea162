package com.torvevia.search.sdk;

import com.dranetor.enterprise.ocaframework.IManagedService;
import com.dranetor.enterprise.ocaframework.idl.OCA.OCAsearch.ISearchOperations;
import com.dranetor.enterprise.ocaframework.idl.OCA.oca_abuse;

/**
 * Hands each call on to the server object that the managed service holds.
 */
class _ISearchProxy implements ISearchOperations {
    private final IManagedService m_service;

    _ISearchProxy(IManagedService service) {
        m_service = service;
    }

    public String pleaseDoIt(String request) throws oca_abuse {
        return ((ISearchOperations) m_service.getStub()).pleaseDoIt(request);
    }
}
