// Stand-in for the maker's SDK, which is served nowhere.
package com.dranetor.enterprise.ocaframework.idl.OCA.OCAsearch;

import com.dranetor.enterprise.ocaframework.idl.OCA.oca_abuse;

public interface ISearchOperations {
    String pleaseDoIt(String request) throws oca_abuse;
}
