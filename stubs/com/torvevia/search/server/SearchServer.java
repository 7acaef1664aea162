// Stand-in for the search server, a host that can't be had here. It answers pleaseDoIt from the
// documents its caller adds: in-process, as the server object that the stand-in service manager
// hands out, and as a SOAP web service on a free loopback port.
package com.torvevia.search.server;

import com.dranetor.enterprise.ocaframework.idl.OCA.OCAsearch.ISearchOperations;
import com.dranetor.enterprise.ocaframework.idl.OCA.oca_abuse;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.torvevia.search.commands.CommandFactory;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import javax.xml.parsers.DocumentBuilderFactory;

public class SearchServer implements ISearchOperations, com.dranetor.thirdparty.org.omg.CORBA.Object {
    public static final String UNIVERSE = "Universe";

    /** Each is {kind, title}; its id is its place in the list, from 1. */
    private final List<String[]> m_documents = new ArrayList<>();

    private final BitSet m_indexed = new BitSet();

    private HttpServer m_http;

    /**
     * @return the new document's CUID
     */
    public synchronized String addDocument(String kind, String title) {
        m_documents.add(new String[] {kind, title});
        return "CUID" + m_documents.size();
    }

    /**
     * An empty request is a ping, and gets an empty good reply.
     */
    public synchronized String pleaseDoIt(String request) throws oca_abuse {
        Properties command = CommandFactory.parse(request);
        String name = request.isEmpty() ? "ping" : String.valueOf(command.getProperty("command"));
        switch (name) {
        case "ping":
            return CommandFactory.format("status", "ok");
        case "index":
            int fromId = Integer.parseInt(command.getProperty("fromId"));
            int last = (int) Math.min(m_documents.size(),
                    fromId + Long.parseLong(command.getProperty("count")));
            if (last > fromId)
                m_indexed.set(fromId + 1, last + 1);
            return CommandFactory.format("status", "ok", "indexed", Math.max(0, last - fromId),
                    "highestIdCrawled", Math.max(fromId, last));
        case "search":
            return search(command);
        case "createDocument":
            String universe = command.getProperty("cuid");
            for (int id = 1; id <= m_documents.size(); id++) {
                if (m_documents.get(id - 1)[0].equals(UNIVERSE) && universe.equals("CUID" + id))
                    return reply(addDocument("Report", command.getProperty("title")));
            }
            return CommandFactory.format("status", "failed");
        default:
            throw new oca_abuse("unknown command " + name);
        }
    }

    private static String reply(String payload) {
        return CommandFactory.format("status", "ok", "payload", payload);
    }

    /**
     * A hit is an indexed document whose title holds every word of the query. Longer title words
     * that start with a query word are suggested.
     */
    private String search(Properties command) {
        String query = command.getProperty("query").trim().toLowerCase();
        if (query.isEmpty())
            return CommandFactory.format("status", "failed");
        List<String> words = List.of(query.split("\\s+"));
        int pageSize = Integer.parseInt(command.getProperty("pageSize"));
        int skip = (Integer.parseInt(command.getProperty("page")) - 1) * pageSize;

        List<Object> bag = new ArrayList<>();
        Map<String, Integer> categories = new TreeMap<>();
        Set<String> suggestions = new TreeSet<>();
        int documents = 0, shown = 0, universes = 0;
        for (int id = m_indexed.nextSetBit(0); id >= 0; id = m_indexed.nextSetBit(id + 1)) {
            String[] document = m_documents.get(id - 1);
            List<String> titleWords = List.of(document[1].toLowerCase().split("\\s+"));
            for (String titleWord : titleWords)
                for (String word : words)
                    if (titleWord.startsWith(word) && !titleWord.equals(word))
                        suggestions.add(titleWord);
            if (!titleWords.containsAll(words))
                continue;
            String hit = null;
            if (document[0].equals(UNIVERSE)) {
                hit = "SI_HIT_QUERIES/" + ++universes;
            } else {
                categories.merge(document[0], 1, Integer::sum);
                if (++documents > skip && shown < pageSize)
                    hit = "SI_HIT_DOCS/" + ++shown;
            }
            if (hit != null)
                Collections.addAll(bag, hit + "/title", document[1], hit + "/cuid", "CUID" + id);
        }
        categories.forEach((kind, count) -> Collections.addAll(bag, "SI_HIT_CATEGORIES/" + kind, count));
        int n = 0;
        for (String suggestion : suggestions)
            Collections.addAll(bag, "SI_HIT_SUGGESTIONS/" + ++n, suggestion);
        Collections.addAll(bag, "SI_HIT_SUGGESTIONS/count", n, "SI_HIT_DOCS/count", shown,
                "SI_HIT_QUERIES/count", universes,
                "SI_HIT_PAGE_INFO/SI_ESTIMATED_PAGES", (documents + pageSize - 1) / pageSize,
                "SI_HIT_PAGE_INFO/SI_HIT_DOCCOUNT", documents,
                "SI_HIT_PAGE_INFO/SI_HIT_HITCOUNT", documents + universes,
                "SI_HIT_PAGE_INFO/SI_PAGE_FACTOR", command.getProperty("pageFactor"));
        return reply(CommandFactory.format(bag.toArray()));
    }

    public String start() throws IOException {
        m_http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        m_http.createContext("/", this::answer);
        m_http.start();
        return "http://" + m_http.getAddress().getAddress().getHostAddress() + ":"
                + m_http.getAddress().getPort() + "/services/SearchPojoService";
    }

    public void stop() {
        m_http.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String body;
        int status = 200;
        try {
            body = "<pleaseDoItResponse><output>" + escape(pleaseDoIt(DocumentBuilderFactory
                    .newInstance().newDocumentBuilder().parse(exchange.getRequestBody())
                    .getElementsByTagName("input").item(0).getTextContent()))
                    + "</output></pleaseDoItResponse>";
        } catch (Exception e) {
            status = 500;
            body = "<s:Fault><faultcode>s:Server</faultcode><faultstring>" + escape(e.toString())
                    + "</faultstring></s:Fault>";
        }
        byte[] reply = ("<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body>"
                + body + "</s:Body></s:Envelope>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
        exchange.sendResponseHeaders(status, reply.length);
        exchange.getResponseBody().write(reply);
        exchange.close();
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;");
    }
}
