// Stand-in for the Baidu Map search SDK (com.baidu.mapapi.search.sug), written for this app: the
// answer to a suggestion request; the stand-in's answers hold no suggestions.
package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.model.LatLng;
import java.util.ArrayList;
import java.util.List;

public class SuggestionResult {
    private final List<SuggestionInfo> suggestions = new ArrayList<>();

    SuggestionResult() {}

    public List<SuggestionInfo> getAllSuggestions() {
        return suggestions;
    }

    public static class SuggestionInfo {
        public String address;
        public String city;
        public String district;
        public LatLng pt;
    }
}
