// Stand-in for the maker's SDK, which is served nowhere.
package com.dranetor.enterprise.ocaframework.idl.OCA;

/**
 * The server refused a request that it does not understand.
 */
public class oca_abuse extends Exception {
    public oca_abuse(String reason) {
        super(reason);
    }
}
