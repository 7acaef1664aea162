/*
 * Sends search, indexing and document-creation commands to a remote search server through the
 * CORBA-based managed-service framework. The constructor runs init, which obtains a managed
 * service for server svr, wraps it in a proxy stub, creates a command factory keyed on the session
 * ID and fetches a plugin manager; an OCAFrameworkException from that setup is mapped to
 * SDKException. Each public operation asks the factory for a typed command, copies the request
 * fields into it, sends its toString() text through pleaseDoIt and interprets the string reply.
 * search and createDocument pass the reply through CommandFactory.parserResult, while index hands
 * the raw reply to IndexResult.
 */
package com.torvevia.search.sdk;

import com.torvevia.search.commands.CommandFactory;
import com.dranetor.enterprise.ocaframework.AbstractStubHelper;
import com.dranetor.enterprise.ocaframework.IManagedService;
import com.dranetor.enterprise.ocaframework.OCAFrameworkException;
import com.dranetor.enterprise.ocaframework.ServerSpec;
import com.dranetor.enterprise.ocaframework.ServiceMgrFactory;
import com.dranetor.enterprise.ocaframework.idl.OCA.OCAsearch.ISearchHelper;
import com.dranetor.enterprise.ocaframework.idl.OCA.OCAsearch.ISearchOperations;
import com.dranetor.enterprise.ocaframework.idl.OCA.oca_abuse;
import com.dranetor.sdk.exception.SDKException;
import com.dranetor.sdk.occa.pluginmgr.IPluginMgr;
import com.dranetor.sdk.occa.security.internal.ISecuritySession;
import com.dranetor.sdk.occamgr.internal.OCCAMgrFactory;
import com.dranetor.thirdparty.org.omg.CORBA.OBJECT_NOT_EXIST;

public class SearchService implements ISearchService {
    private IPluginMgr m_pluginMgr;

    private ISecuritySession m_session;

    private IManagedService m_handler;

    private ISearchOperations m_stub;

    SearchService(String svr, ISecuritySession session) throws SDKException {
        try {
            init(svr, session);
        } catch (OCAFrameworkException e) {
            throw SDKException.map(e);
        }
    }

    public IndexResult index(IndexRequest request) throws SDKException {
        // The cast relies on the factory returning a MakeIndexCommand for MakeIndexCommand.id; any
        // other type would throw ClassCastException.
        MakeIndexCommand cmd = (MakeIndexCommand) factory.createCommand(MakeIndexCommand.id);
        cmd.m_asynchronous = request.isAsync();
        cmd.m_reset = request.isReset();
        cmd.m_startTS = request.getStartTS();
        cmd.m_indexCount = request.getCount();

        cmd.m_cleanupFromId = request.getCleanFromId();
        cmd.m_highestIdCrawled = request.getHighestIDCrawled();
        cmd.m_nextCleanupTS = request.getNextCleanupTs();
        cmd.m_nextOptimizeTS = request.getNextOptimizeTs();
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
        // fromXML returns null when the parsed reply fails to unpack, so search can return null
        // without throwing.
        return SearchResult.fromXML(m_session, m_pluginMgr, result);
    }

    private static final IManagedService.IHelperFactory s_helperFactory = new SearchEngineHelperFactory();

    /**
     * Assigned only in init, so every operation depends on construction having succeeded.
     */
    CommandFactory factory;

    private void init(String svr, ISecuritySession session) throws OCAFrameworkException,
            SDKException {
        m_session = session;
        // The managed service is looked up under the "SearchService" name on server svr, using the
        // session's APS name, cluster, user URI and logon token, with s_helperFactory supplying
        // the stub helper.
        m_handler = ServiceMgrFactory.getServiceMgr().getManagedService("NO_ID", "SearchService",
                new ServerSpec(svr, "pjs", session.getAPSName(), session.getClusterName()),
                session.getUserURI(), session.getLogonToken(), s_helperFactory);
        // Every remote call made by pleaseDoIt goes through this proxy, which is built on the
        // managed service handler.
        m_stub = new _ISearchProxy(m_handler);
        factory = new ClientCommandFactory(session.getSessionID());
        m_pluginMgr = (IPluginMgr) OCCAMgrFactory.getOCCAMgr().getOCCAFactory("PluginDistribution")
                .makeOCCA(svr, session);
    }

    private static class SearchEngineHelperFactory implements IManagedService.IHelperFactory {
        public IManagedService.IStubHelper makeHelper() {
            return new StubHelper();
        }

        private static class StubHelper extends AbstractStubHelper {
            public Object narrow(com.dranetor.thirdparty.org.omg.CORBA.Object object) {
                return ISearchHelper.narrow(object);
            }

            public void release(Object object) {
                // do nothing
            }

            public boolean isRecoverable(Throwable t) {
                // OBJECT_NOT_EXIST is reported as not recoverable; other throwables follow
                // AbstractStubHelper's rule.
                if (t instanceof OBJECT_NOT_EXIST)
                    return false;
                else
                    return super.isRecoverable(t);
            }

            public boolean isStateful() {
                return false;
            }

        }
    }

    private String pleaseDoIt(String request) throws SDKException {
        try {
            // Only oca_abuse is mapped to SDKException; the reply string is returned unchanged.
            return m_stub.pleaseDoIt(request);
        } catch (oca_abuse e) {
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

        // Unlike index, this method parses the reply before returning it, so callers get the
        // extracted result string.
        return CommandFactory.parserResult(res);
    }

    public String getServerName() {
        // Returns null when no managed service handler was obtained.
        if (m_handler != null) {
            return m_handler.getSvr().getName();
        }
        return null;
    }

}
