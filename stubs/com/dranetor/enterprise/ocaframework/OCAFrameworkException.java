// Stand-in for the maker's SDK, which is served nowhere.
package com.dranetor.enterprise.ocaframework;

public class OCAFrameworkException extends Exception {
    public OCAFrameworkException(String message) {
        super(message);
    }
}
