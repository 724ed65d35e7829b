// Stand-in for the Baidu Map search SDK (com.baidu.mapapi.search.sug), written for this app: no
// registry serves it, and Baidu's suggestion server is not here. Every request is answered, on the
// main looper, with an empty SuggestionResult.
package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;

public class SuggestionSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetSuggestionResultListener listener;

    private SuggestionSearch() {}

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    public boolean requestSuggestion(SuggestionSearchOption option) {
        if (option == null) return false;
        handler.post(() -> {
            if (listener != null) listener.onGetSuggestionResult(new SuggestionResult());
        });
        return true;
    }

    public void destroy() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
