package com.torvevia.search.sdk;

import com.torvevia.search.commands.CommandFactory;

import java.util.Map;

/**
 * Asks the server for one page of the hits of queryString. Its toString() is its wire text.
 */
class ExecuteSearchCommand {
    static final String id = "search";

    private final String m_sessionID;

    String queryString;

    String format;

    String categories;

    int page;

    int pageSize;

    float pageFactor;

    int maxInstances;

    Map<String, String> qualifiers;

    ExecuteSearchCommand(String sessionID) {
        m_sessionID = sessionID;
    }

    public String toString() {
        return CommandFactory.format("command", id, "session", m_sessionID, "query", queryString,
                "format", format, "categories", categories, "page", page, "pageSize", pageSize,
                "pageFactor", pageFactor, "maxInstances", maxInstances, "qualifiers", qualifiers);
    }
}
