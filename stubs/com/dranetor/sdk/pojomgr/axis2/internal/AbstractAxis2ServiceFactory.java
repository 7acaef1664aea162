// Stand-in for the maker's SDK, which is served nowhere.
package com.dranetor.sdk.pojomgr.axis2.internal;

public abstract class AbstractAxis2ServiceFactory implements IAxis2ServiceFactory {
}
