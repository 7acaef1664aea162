/*
 * Carries the inputs of createDocument: the universe CUID and title come through setters, while
 * the three object lists have none and are filled in place. In the test, a universe CUID found by
 * search gives a new CUID, but CUID2 gives "err".
 */
package com.torvevia.search.sdk;

import java.util.ArrayList;
import java.util.List;

/**
 * The three object lists are the request's own, and the caller adds to them.
 */
public class CreateDocumentRequest {
    public final List<String> m_resultObjects = new ArrayList<>();

    public final List<String> m_filterObjects = new ArrayList<>();

    public final List<String> m_filterValuesObjects = new ArrayList<>();

    private String m_universeCUID;

    private String m_title;

    private boolean m_autoRun;

    private boolean m_autoDrill;

    public String getUniverseCUID() {
        return m_universeCUID;
    }

    public void setUniverseCUID(String universeCUID) {
        m_universeCUID = universeCUID;
    }

    public String getTitle() {
        return m_title;
    }

    public void setTitle(String title) {
        m_title = title;
    }

    public boolean getAutoRun() {
        return m_autoRun;
    }

    public boolean getAutoDrill() {
        return m_autoDrill;
    }
}
