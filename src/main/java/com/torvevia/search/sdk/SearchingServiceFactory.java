/*
 * Provides the Axis2 route for the search service through a single eagerly created factory that
 * builds a new SearchingService for each makePOJO call.
 */
package com.torvevia.search.sdk;

import com.dranetor.sdk.exception.SDKException;
import com.dranetor.sdk.occa.security.internal.ISecuritySession;
import com.dranetor.sdk.pojomgr.axis2.internal.AbstractAxis2ServiceFactory;
import com.dranetor.sdk.pojomgr.axis2.internal.IAxis2ServiceFactory;

import org.apache.axis2.client.ServiceClient;
import org.apache.axis2.context.ConfigurationContext;

public class SearchingServiceFactory extends AbstractAxis2ServiceFactory implements
        IAxis2ServiceFactory {
    private static IAxis2ServiceFactory m_factory = new SearchingServiceFactory();

    public static Object getFactory() {
        return m_factory;
    }

    public Object makePOJO(String serviceName, String epr,
            ConfigurationContext configurationContext, String server, ISecuritySession session,
            ServiceClient svcClient) throws SDKException {
        // serviceName and svcClient are not used; the service builds its own stub from epr and
        // configurationContext.
        return new SearchingService(configurationContext, epr, server, session);
    }
}
