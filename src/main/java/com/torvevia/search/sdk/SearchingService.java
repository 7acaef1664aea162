/*
 * Offers the same search, indexing and document-creation operations as the CORBA client, but over
 * an Axis2 web-service stub. The constructor builds the stub for an endpoint, a command factory
 * keyed on the session ID and a plugin manager for the server. Every operation fills a typed
 * command from the request, serializes it with toString and sends it through pleaseDoIt, which
 * wraps the text in a Request and returns the Response output. search and createDocument parse the
 * reply with CommandFactory.parserResult, while index gives the raw reply to IndexResult.
 */
package com.torvevia.search.sdk;

import com.torvevia.framework.services.oca2.search.Request;
import com.torvevia.framework.services.oca2.search.Response;
import com.torvevia.search.commands.CommandFactory;
import com.torvevia.search.oca2.oca2search.SearchPojoServiceStub;
import com.dranetor.enterprise.ocaframework.ServiceSpec;
import com.dranetor.sdk.exception.SDKException;
import com.dranetor.sdk.occa.pluginmgr.IPluginMgr;
import com.dranetor.sdk.occa.security.internal.ISecuritySession;
import com.dranetor.sdk.occa.transport.internal.TransportUtils;
import com.dranetor.sdk.occamgr.internal.OCCAMgrFactory;

import java.rmi.RemoteException;

import org.apache.axis2.AxisFault;
import org.apache.axis2.context.ConfigurationContext;

public class SearchingService implements ISearchService {
    private IPluginMgr m_pluginMgr;

    private ISecuritySession m_session;

    private SearchPojoServiceStub m_stub;

    /**
     * Built in the constructor from the session ID; every operation assumes it is set.
     */
    private CommandFactory factory;

    /**
     * Only AxisFault is mapped to SDKException. The stub is built for endpoint epr before the
     * command factory and plugin manager are created.
     */
    SearchingService(ConfigurationContext configurationContext, String epr, String svr,
            ISecuritySession session) throws SDKException {
        try {
            m_session = session;
            m_stub = new SearchPojoServiceStub(configurationContext, epr);

            factory = new ClientCommandFactory(session.getSessionID());

            m_pluginMgr = (IPluginMgr) OCCAMgrFactory.getOCCAMgr().getOCCAFactory(
                    "PluginDistribution").makeOCCA(svr, session);
        } catch (AxisFault e) {
            throw SDKException.map(e);
        }
    }

    public IndexResult index(IndexRequest request) throws SDKException {
        // The fields copied here mirror the CORBA client; a field left out would keep whatever
        // value createCommand gave it.
        MakeIndexCommand cmd = (MakeIndexCommand) factory.createCommand(MakeIndexCommand.id);
        cmd.m_asynchronous = request.isAsync();
        cmd.m_reset = request.isReset();
        cmd.m_startTS = request.getStartTS();
        cmd.m_indexCount = request.getCount();
        cmd.m_cleanupFromId = request.getCleanFromId();
        cmd.m_nextOptimizeTS = request.getNextOptimizeTs();
        cmd.m_highestIdCrawled = request.getHighestIDCrawled();
        cmd.m_nextCleanupTS = request.getNextCleanupTs();
        cmd.m_lastFailureRetriedId = request.getLastFailureRetriedId();
        cmd.m_fromId = request.getFromId();
        cmd.m_fullCrawl = request.isFullCrawl();

        String res = pleaseDoIt(cmd.toString());

        return new IndexResult(res);
    }

    public SearchResult search(SearchRequest request) throws SDKException {
        ExecuteSearchCommand cmd = (ExecuteSearchCommand) factory
                .createCommand(ExecuteSearchCommand.id);

        cmd.queryString = request.getQuery();
        cmd.format = request.getFormat();
        cmd.categories = request.getCategories();
        cmd.page = request.getPageNo();
        cmd.pageSize = request.getPageSize();
        cmd.pageFactor = request.getPageFactor();
        cmd.maxInstances = request.getMaxInstances();
        cmd.qualifiers = request.qualifiers();

        String res = pleaseDoIt(cmd.toString());
        String result = CommandFactory.parserResult(res);

        // Returns null rather than throwing when the parsed reply cannot be unpacked, because
        // fromXML swallows SDKException.
        return SearchResult.fromXML(m_session, m_pluginMgr, result);
    }

    private String pleaseDoIt(String req) throws SDKException {
        Request request = new Request();
        request.setInput(req);

        try {
            Response response = m_stub.pleaseDoIt(request);
            return response.getOutput();
        } catch (RemoteException e) {
            throw SDKException.map(e);
        }
    }

    public String createDocument(CreateDocumentRequest request) throws SDKException {
        CreateDocumentCommand cmd = (CreateDocumentCommand) factory
                .createCommand(CreateDocumentCommand.id);

        cmd.m_cuid = request.getUniverseCUID();
        cmd.m_title = request.getTitle();
        cmd.m_autorun = request.getAutoRun();
        cmd.m_autodrill = request.getAutoDrill();
        cmd.m_resultObjects = request.m_resultObjects;
        cmd.m_filterObjects = request.m_filterObjects;
        cmd.m_filterValuesObjects = request.m_filterValuesObjects;

        String res = pleaseDoIt(cmd.toString());

        return CommandFactory.parserResult(res);
    }

    public String getServerName() throws SDKException {
        // The server name comes from the address the transport actually used, which is stored in
        // the stub's client options.
        String actualAddress = (String) m_stub._getServiceClient().getOptions().getProperty(
                "TRANSPORT_ACTUAL_ADDRESS");
        if(actualAddress == null || actualAddress.length() == 0) {
            // Try a ping command 
            pleaseDoIt("");
            // Try again
            actualAddress = (String) m_stub._getServiceClient().getOptions().getProperty(
                    "TRANSPORT_ACTUAL_ADDRESS");
        }
        // parseAddress turns the address into a service spec, and the name returned comes from its
        // server spec.
        ServiceSpec serviceSpec = TransportUtils.parseAddress(actualAddress);
        return serviceSpec.getServerSpec().getName();
    }
}
