/*
 * Loads the policy URL from string resources into the layout's WebView, and wires its client and
 * the close button, each given this activity.
 */
package melretix.magazine.cover.photo.magazinecoverphoto.splashnative;

import android.os.Bundle;
import android.webkit.WebView;

import melretix.magazine.cover.photo.magazinecoverphoto.R;

import app.base.ActivityBase;
import app.ui.listeners.PolicyCloseListener;
import app.ui.listeners.PolicyWebViewClient;

/**
 * Shows the privacy policy page in a WebView, with a close button.
 */
public class PolicyActivity extends ActivityBase {
    public WebView webView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_policy);
        this.webView = (WebView) findViewById(R.id.policy_webview);
        // Set before loadUrl, so the first page load already goes through this client rather than
        // the default handling.
        this.webView.setWebViewClient(new PolicyWebViewClient(this));
        this.webView.loadUrl(getString(R.string.policy_url));
        findViewById(R.id.tv_close).setOnClickListener(new PolicyCloseListener(this));
    }
}
