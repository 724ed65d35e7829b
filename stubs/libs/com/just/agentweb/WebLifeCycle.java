// Stand-in for the AgentWeb library (com.just.agentweb), written for this app: passes the
// activity's resume, pause and destroy to the WebView.
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

public class WebLifeCycle {
    private final WebView webView;
    private final boolean added;

    WebLifeCycle(WebView webView, boolean added) {
        this.webView = webView;
        this.added = added;
    }

    public void onResume() {
        webView.onResume();
        webView.resumeTimers();
    }

    public void onPause() {
        webView.onPause();
        webView.pauseTimers();
    }

    /** Stops the page; a WebView that AgentWeb added to its parent is also removed and destroyed. */
    public void onDestroy() {
        webView.stopLoading();
        if (added) {
            if (webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.destroy();
        }
    }
}
