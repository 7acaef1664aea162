// Stand-in for the maker's SDK, which is served nowhere.
package com.dranetor.sdk.pojomgr.axis2.internal;

import com.dranetor.sdk.exception.SDKException;
import com.dranetor.sdk.occa.security.internal.ISecuritySession;

import org.apache.axis2.client.ServiceClient;
import org.apache.axis2.context.ConfigurationContext;

public interface IAxis2ServiceFactory {
    Object makePOJO(String serviceName, String epr, ConfigurationContext configurationContext,
            String server, ISecuritySession session, ServiceClient svcClient) throws SDKException;
}
