// Stand-in for the maker's SDK, which is served nowhere.
package com.dranetor.enterprise.ocaframework;

public interface IManagedService {
    ServerSpec getSvr();

    Object getStub();

    interface IHelperFactory {
        IStubHelper makeHelper();
    }

    interface IStubHelper {
        Object narrow(com.dranetor.thirdparty.org.omg.CORBA.Object object);
    }
}
