// Stand-in for the maker's SDK, which is served nowhere.
package com.dranetor.enterprise.ocaframework;

public abstract class AbstractStubHelper implements IManagedService.IStubHelper {
    /**
     * This framework never retries a call, so no failure is recoverable.
     */
    public boolean isRecoverable(Throwable t) {
        return false;
    }
}
