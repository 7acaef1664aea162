// Stand-in for the maker's SDK, which is served nowhere.
package com.dranetor.enterprise.ocaframework.idl.OCA.OCAsearch;

public class ISearchHelper {
    public static ISearchOperations narrow(com.dranetor.thirdparty.org.omg.CORBA.Object object) {
        return (ISearchOperations) object;
    }
}
