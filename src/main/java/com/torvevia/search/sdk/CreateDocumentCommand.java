package com.torvevia.search.sdk;

import com.torvevia.search.commands.CommandFactory;

import java.util.List;

/**
 * Asks the server to create a document titled m_title on the universe m_cuid. Its toString()
 * is its wire text.
 */
class CreateDocumentCommand {
    static final String id = "createDocument";

    private final String m_sessionID;

    String m_cuid;

    String m_title;

    boolean m_autorun;

    boolean m_autodrill;

    List<String> m_resultObjects;

    List<String> m_filterObjects;

    List<String> m_filterValuesObjects;

    CreateDocumentCommand(String sessionID) {
        m_sessionID = sessionID;
    }

    public String toString() {
        return CommandFactory.format("command", id, "session", m_sessionID, "cuid", m_cuid, "title",
                m_title, "autorun", m_autorun, "autodrill", m_autodrill, "resultObjects",
                m_resultObjects, "filterObjects", m_filterObjects, "filterValuesObjects",
                m_filterValuesObjects);
    }
}
