/*
 * Checks that the two routes to one server, makeOCCA by registered name and makePOJO over the
 * started endpoint, give the same results: most tests run their assertions through both services
 * in s_services. Server, endpoint and services are static, set once in start() and shared by all
 * tests, so the server's state carries from one test to the next.
 */
package com.torvevia.search.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.dranetor.enterprise.ocaframework.ServiceMgrFactory;
import com.dranetor.sdk.exception.SDKException;
import com.dranetor.sdk.occa.security.internal.ISecuritySession;
import com.dranetor.sdk.occa.security.internal.StandInSession;
import com.dranetor.sdk.pojomgr.axis2.internal.IAxis2ServiceFactory;
import com.torvevia.search.server.SearchServer;

import java.net.URI;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class SearchServicesTest {
    private static final ISecuritySession s_session = new StandInSession("test", "localhost");
    private static final SearchServer s_server = new SearchServer();
    private static String s_endpoint;
    private static List<ISearchService> s_services;

    @BeforeClass
    public static void start() throws Exception {
        s_server.addDocument(SearchServer.UNIVERSE, "Budget universe");
        s_server.addDocument("Report", "Budget plan");
        s_server.addDocument("Sheet", "Budgeting sheet");
        s_server.addDocument("Report", "Budget review");
        s_server.addDocument("Sheet", "Budget figures");
        ServiceMgrFactory.getServiceMgr().register("TestServer", s_server);
        s_endpoint = s_server.start();
        s_services = List.of(occa("TestServer"), pojo());
        // Indexes every added document once, from id 0 with room for 100, before any test runs.
        s_services.get(0).index(index(0, 100));
    }

    private static ISearchService occa(String server) throws SDKException {
        return (ISearchService) SearchServiceFactory.getFactory().makeOCCA(server, s_session);
    }

    private static ISearchService pojo() throws SDKException {
        return (ISearchService) ((IAxis2ServiceFactory) SearchingServiceFactory.getFactory())
                .makePOJO("SearchService", s_endpoint, null, "TestServer", s_session, null);
    }

    private static IndexRequest index(int fromId, int count) {
        IndexRequest request = new IndexRequest();
        request.setFromId(fromId);
        request.setCount(count);
        return request;
    }

    private static SearchResult search(ISearchService service, String query, int page, int size)
            throws SDKException {
        SearchRequest request = new SearchRequest();
        request.setQuery(query);
        request.setPageNo(page);
        request.setPageSize(size);
        return service.search(request);
    }

    private static String create(ISearchService service, String universe) throws SDKException {
        CreateDocumentRequest request = new CreateDocumentRequest();
        request.setUniverseCUID(universe);
        request.setTitle("Costs");
        return service.createDocument(request);
    }

    @Test
    public void indexTakesTheDocumentsAfterFromIdUpToCount() throws Exception {
        for (ISearchService service : s_services) {
            // Indexing after id 1 with count 2 gives 2 indexed and 3 as the highest id; both
            // services, run one after the other, must see the same counts.
            IndexResult result = service.index(index(1, 2));
            assertEquals(2, result.getIndexedCount());
            assertEquals(3, result.getHighestIdCrawled());
        }
    }

    @Test
    public void searchFindsTheTitlesHoldingTheQueryAndPagesThem() throws Exception {
        for (ISearchService service : s_services) {
            SearchResult result = search(service, "budget", 1, 10);
            // Hits are the non-universe titles holding the word budget; "Budgeting sheet" is not
            // among them and comes back as the suggestion "budgeting". Categories count the hits
            // by kind: two Reports, one Sheet.
            assertEquals("[Budget plan, Budget review, Budget figures]",
                    result.getHitObjects().toString());
            assertEquals("[Budget universe]", result.getUniverseObjects().toString());
            assertEquals("{Report=2, Sheet=1}", result.getCategoryBag().toString());
            assertEquals("budgeting", result.getSuggestionBag().getString("1"));
            // Total instances are 4, one more than the three hit documents.
            assertEquals(4, result.getTotalInstCount());

            // Page 2 of size 2 over 3 hits holds only the third, and 3 hits at 2 a page round up
            // to 2 pages.
            result = search(service, "budget", 2, 2);
            assertEquals("[Budget figures]", result.getHitObjects().toString());
            assertEquals(3, result.getTotalDocCount());
            assertEquals(2, result.getEstimatedPages());
        }
    }

    @Test
    public void createDocumentOnTheUniverseFoundAnswersTheNewCUID() throws Exception {
        for (int i = 0; i < 2; i++) {
            ISearchService service = s_services.get(i);
            String universe = search(service, "budget", 1, 10).getUniverseObjects().get(0).getCUID();
            // Both services reach the same server, so OCCA's creation gives CUID6 and the web
            // route's then CUID7; another successful creation elsewhere in the test run would
            // shift these.
            assertEquals("CUID" + (6 + i), create(service, universe));
        }
    }

    @Test
    public void getServerNameNamesTheServerReached() throws Exception {
        assertEquals("TestServer", s_services.get(0).getServerName());
        // The OCCA route names the registered server, the web route the endpoint's authority, its
        // host and port; pojo() makes a new service for this.
        assertEquals(URI.create(s_endpoint).getAuthority(), pojo().getServerName());
    }

    @Test
    public void failuresGiveTheDefaultsOrSDKException() throws Exception {
        for (ISearchService service : s_services) {
            // A query of one space finds nothing: no hits and a null category bag.
            SearchResult result = search(service, " ", 1, 10);
            assertEquals("[]", result.getHitObjects().toString());
            assertNull(result.getCategoryBag());
            // Creation on CUID2 answers "err" rather than throwing.
            assertEquals("err", create(service, "CUID2"));
        }
        // An unregistered server name fails already in makeOCCA, as SDKException.
        assertThrows(SDKException.class, () -> occa("NoSuchServer"));
    }

    @Test
    public void fromXMLDecodesAReplyAndKeepsTheDefaultsForEmptyOrErr() {
        SearchResult result = SearchResult.fromXML(s_session, null,
                "SI_HIT_PAGE_INFO/SI_HIT_DOCCOUNT=7\nSI_HIT_PAGE_INFO/SI_PAGE_FACTOR=0.5\n");
        assertEquals(7, result.getTotalDocCount());
        assertEquals(0.5f, result.getPageFactor(), 0);
        assertEquals(0, SearchResult.fromXML(s_session, null, "").getTotalDocCount());
        assertEquals(0, SearchResult.fromXML(s_session, null, "err").getTotalDocCount());
    }
}
