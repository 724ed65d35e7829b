// Stand-in for the AgentWeb library (com.just.agentweb), written for this app: no registry serves
// it. AgentWeb.with(activity).setAgentWebParent(parent, params)...createAgentWeb() puts a WebView
// in the parent (a parent that is itself a WebView, as the app's AgentWebView layouts are, is used
// as that WebView); ready().go(url) loads the url. No progress indicator is drawn.
package com.just.agentweb;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class AgentWeb {
    private final WebView webView;
    private final WebLifeCycle webLifeCycle;

    private AgentWeb(WebView webView, boolean added) {
        this.webView = webView;
        this.webLifeCycle = new WebLifeCycle(webView, added);
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public WebLifeCycle getWebLifeCycle() {
        return webLifeCycle;
    }

    public static final class Builder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams params;

        private Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams params) {
            this.parent = parent;
            this.params = params;
            return this;
        }

        public Builder useDefaultIndicator() {
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            WebView webView;
            boolean added;
            if (parent instanceof WebView) {
                webView = (WebView) parent;
                added = false;
            } else {
                webView = new AgentWebView(activity);
                added = true;
                if (parent != null) {
                    parent.addView(webView, params != null ? params
                            : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT));
                }
            }
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            // links open in this WebView, not in a browser
            webView.setWebViewClient(new WebViewClient());
            return new PreAgentWeb(new AgentWeb(webView, added));
        }
    }

    public static final class PreAgentWeb {
        private final AgentWeb agentWeb;

        private PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        public PreAgentWeb ready() {
            return this;
        }

        public AgentWeb go(String url) {
            if (url != null && !url.isEmpty()) {
                agentWeb.webView.loadUrl(url);
            }
            return agentWeb;
        }
    }
}
