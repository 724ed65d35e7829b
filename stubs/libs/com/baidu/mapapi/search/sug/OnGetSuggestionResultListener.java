// Stand-in for the Baidu Map search SDK (com.baidu.mapapi.search.sug), written for this app.
package com.baidu.mapapi.search.sug;

public interface OnGetSuggestionResultListener {
    void onGetSuggestionResult(SuggestionResult result);
}
