/*
 * Turns a serialized search reply string into an object holding the hit documents, the hit
 * queries, category and suggestion bags, and paging counts. The constructor unpacks the string
 * into a root PropertyBag with getXRLPropertyBag. It wraps two sub-bags in SearchInfoObjects
 * together with the session and plugin manager, keeps two more bags as they are, then reads the
 * counts in extractPageInfo. Callers normally go through fromXML, which turns an SDKException into
 * a null result.
 */
package com.torvevia.search.sdk;

import com.dranetor.celib.properties.PropertyBag;
import com.dranetor.enterprise.ocaframework.WireOb3Unpacker;
import com.dranetor.sdk.exception.SDKException;
import com.dranetor.sdk.occa.infostore.IInfoObjects;
import com.dranetor.sdk.occa.pluginmgr.IPluginMgr;
import com.dranetor.sdk.occa.security.internal.ISecuritySession;
import com.dranetor.sdk.properties.internal.PropertyIDs;

public class SearchResult {
    /**
     * Built with a null session, plugin manager and bag so that the getter returns an object
     * rather than null when the constructor exits early; m_universeObjects is set up the same way.
     */
    private IInfoObjects m_hitObjects = new SearchInfoObjects(null, null, null);

    private PropertyBag m_categoryBag = null;

    private IInfoObjects m_universeObjects = new SearchInfoObjects(null, null, null);

    private PropertyBag m_suggestionBag = null;

    private int m_estimatedPages = 0;

    private int m_docsCount = 0;

    private int m_instCount = 0;

    private float m_pageFactor = 0;

    public SearchResult(ISecuritySession session, IPluginMgr pluginMgr, String hitsXrl) throws SDKException {
        // An empty reply or the literal "err" leaves every field at its initial value; a null
        // hitsXrl throws NullPointerException here.
        if (hitsXrl.equals("") || hitsXrl.equals("err"))
            return;
        PropertyBag XRLPropertyBag = getXRLPropertyBag(hitsXrl);
        m_hitObjects = new SearchInfoObjects(session, pluginMgr, XRLPropertyBag
                .getPropertyBag(PropertyIDs.SI_HIT_DOCS));
        m_universeObjects = new SearchInfoObjects(session, pluginMgr, XRLPropertyBag
                .getPropertyBag(PropertyIDs.SI_HIT_QUERIES));
        m_categoryBag = XRLPropertyBag.getPropertyBag(PropertyIDs.SI_HIT_CATEGORIES);
        m_suggestionBag = XRLPropertyBag.getPropertyBag(PropertyIDs.SI_HIT_SUGGESTIONS);
        extractPageInfo(XRLPropertyBag);
    }

    private void extractPageInfo(PropertyBag pb) {
        PropertyBag pageInfo = pb.getPropertyBag("SI_HIT_PAGE_INFO");
        m_estimatedPages = pageInfo.getInt("SI_ESTIMATED_PAGES");
        m_docsCount = pageInfo.getInt(PropertyIDs.SI_HIT_DOCCOUNT);
        m_instCount = pageInfo.getInt(PropertyIDs.SI_HIT_HITCOUNT);
        // The double is narrowed to float, so any precision beyond float is dropped.
        m_pageFactor = (float) pageInfo.getDouble("SI_PAGE_FACTOR");
    }

    private PropertyBag getXRLPropertyBag(String hitsXrl) {
        PropertyBag root = new PropertyBag();
        WireOb3Unpacker unpacker = new WireOb3Unpacker();
        // The unpacker must be given the string before root.unpack reads from it.
        unpacker.initialize(hitsXrl);
        root.unpack(unpacker);
        return root;
    }

    public int getTotalDocCount() {
        return m_docsCount;
    }

    public int getTotalInstCount() {
        return m_instCount;
    }

    public int getEstimatedPages() {
        return m_estimatedPages;
    }

    public float getPageFactor() {
        return m_pageFactor;
    }

    public IInfoObjects getHitObjects() {
        return m_hitObjects;
    }

    public IInfoObjects getUniverseObjects() {
        return m_universeObjects;
    }

    public PropertyBag getCategoryBag() {
        return m_categoryBag;
    }

    public PropertyBag getSuggestionBag() {
        return m_suggestionBag;
    }

    public static SearchResult fromXML(ISecuritySession session, IPluginMgr pluginMgr,
            String inputString) {
        try {
            return new SearchResult(session, pluginMgr, inputString);
        } catch (SDKException e) {
            // The exception is only printed, so callers must check for a null return.
            e.printStackTrace();
            return null;
        }
    }

}
