/*
 * Fills a SearchServer with a universe and three documents, registers it with the process's
 * service manager under "SearchServer" and starts it, which gives the endpoint for the web route.
 * The same run then goes through two ISearchService objects: one that makeOCCA finds by the
 * registered name, and one that makePOJO reaches over the endpoint. The server is stopped however
 * the runs end.
 */
package com.torvevia.search.example;

import com.dranetor.enterprise.ocaframework.ServiceMgrFactory;
import com.dranetor.sdk.exception.SDKException;
import com.dranetor.sdk.occa.security.internal.ISecuritySession;
import com.dranetor.sdk.occa.security.internal.StandInSession;
import com.dranetor.sdk.pojomgr.axis2.internal.IAxis2ServiceFactory;
import com.torvevia.search.sdk.CreateDocumentRequest;
import com.torvevia.search.sdk.ISearchService;
import com.torvevia.search.sdk.IndexRequest;
import com.torvevia.search.sdk.IndexResult;
import com.torvevia.search.sdk.SearchRequest;
import com.torvevia.search.sdk.SearchResult;
import com.torvevia.search.sdk.SearchServiceFactory;
import com.torvevia.search.sdk.SearchingServiceFactory;
import com.torvevia.search.server.SearchServer;

/**
 * Runs every call of both services against the stand-in search server, searching for the words
 * given on the command line.
 */
public class SearchExample {
    public static void main(String[] args) throws Exception {
        ISecuritySession session = new StandInSession("example", "localhost");
        SearchServer server = new SearchServer();
        server.addDocument(SearchServer.UNIVERSE, "Sales universe");
        server.addDocument("Report", "Sales by region");
        server.addDocument("Sheet", "Sales targets");
        server.addDocument("Report", "Salesforce headcount");
        // Registration must come before makeOCCA, which fails with SDKException for a name that
        // was not registered, as the test's NoSuchServer case shows.
        ServiceMgrFactory.getServiceMgr().register("SearchServer", server);
        String endpoint = server.start();
        try {
            run(SearchServiceFactory.getFactory().makeOCCA("SearchServer", session), args);
            run(((IAxis2ServiceFactory) SearchingServiceFactory.getFactory()).makePOJO(
                    "SearchService", endpoint, null, "SearchServer", session, null), args);
        } finally {
            server.stop();
        }
    }

    private static void run(Object made, String[] args) throws SDKException {
        ISearchService service = (ISearchService) made;
        IndexRequest indexRequest = new IndexRequest();
        // Only count is set, so fromId stays 0 and the index takes up to 100 documents after id 0,
        // more than the four added.
        indexRequest.setCount(100);
        IndexResult indexed = service.index(indexRequest);
        SearchRequest searchRequest = new SearchRequest();
        // The words are joined with single spaces: arguments sales and region give the query
        // "sales region".
        searchRequest.setQuery(String.join(" ", args));
        SearchResult result = service.search(searchRequest);
        System.out.println(made.getClass().getSimpleName() + ": indexed "
                + indexed.getIndexedCount() + ", up to id " + indexed.getHighestIdCrawled()
                + "\nhits: " + result.getHitObjects() + "\nuniverse hits: "
                + result.getUniverseObjects() + "\ncategories: " + result.getCategoryBag()
                + "\nsuggestions: " + result.getSuggestionBag() + "\npage info: "
                + result.getTotalDocCount() + " documents, " + result.getTotalInstCount()
                + " hits, " + result.getEstimatedPages() + " pages, page factor "
                + result.getPageFactor());
        // Guards get(0) below, which would throw on an empty universe list.
        if (!result.getUniverseObjects().isEmpty()) {
            CreateDocumentRequest createRequest = new CreateDocumentRequest();
            createRequest.setUniverseCUID(result.getUniverseObjects().get(0).getCUID());
            createRequest.setTitle("New " + searchRequest.getQuery() + " report");
            System.out.println("new document: " + service.createDocument(createRequest));
        }
        // The test shows that the OCCA route answers the registered name and the web route the
        // endpoint's host and port.
        System.out.println("server name: " + service.getServerName());
    }
}
