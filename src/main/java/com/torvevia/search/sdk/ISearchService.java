package com.torvevia.search.sdk;

import com.dranetor.sdk.exception.SDKException;

/**
 * The calls that both ways of reaching the search server offer.
 */
public interface ISearchService {
    SearchResult search(SearchRequest request) throws SDKException;

    IndexResult index(IndexRequest request) throws SDKException;

    String createDocument(CreateDocumentRequest request) throws SDKException;

    String getServerName() throws SDKException;
}
