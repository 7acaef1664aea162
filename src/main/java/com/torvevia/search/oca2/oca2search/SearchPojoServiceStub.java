package com.torvevia.search.oca2.oca2search;

import com.torvevia.framework.services.oca2.search.Request;
import com.torvevia.framework.services.oca2.search.Response;

import java.rmi.RemoteException;

import javax.xml.namespace.QName;

import org.apache.axiom.om.OMAbstractFactory;
import org.apache.axiom.om.OMElement;
import org.apache.axiom.om.OMFactory;
import org.apache.axis2.AxisFault;
import org.apache.axis2.addressing.EndpointReference;
import org.apache.axis2.client.ServiceClient;
import org.apache.axis2.client.Stub;
import org.apache.axis2.context.ConfigurationContext;

/**
 * Calls the search web service's pleaseDoIt through Axis2, with an input element in the request
 * and an output element in the reply.
 */
public class SearchPojoServiceStub extends Stub {
    public SearchPojoServiceStub(ConfigurationContext configurationContext, String endpoint)
            throws AxisFault {
        _serviceClient = new ServiceClient(configurationContext, null);
        _serviceClient.getOptions().setTo(new EndpointReference(endpoint));
    }

    /**
     * After each call the address that was called stands in the options' property
     * TRANSPORT_ACTUAL_ADDRESS.
     */
    public Response pleaseDoIt(Request request) throws RemoteException {
        OMFactory factory = OMAbstractFactory.getOMFactory();
        OMElement call = factory.createOMElement(new QName("urn:search", "pleaseDoIt"));
        factory.createOMElement("input", null, call).setText(request.getInput());
        OMElement reply = _serviceClient.sendReceive(call);

        _serviceClient.getOptions().setProperty("TRANSPORT_ACTUAL_ADDRESS",
                _serviceClient.getOptions().getTo().getAddress());
        Response response = new Response();
        response.setOutput(reply.getFirstChildWithName(new QName("output")).getText());
        return response;
    }
}
