/*
 * WebView client for the policy page. Web links load inside the WebView, other schemes are handed
 * to the system as view intents, and load errors show as a short toast.
 */
package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import melretix.magazine.cover.photo.magazinecoverphoto.splashnative.PolicyActivity;

public class PolicyWebViewClient extends WebViewClient {

    public final PolicyActivity activity;

    public PolicyWebViewClient(PolicyActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

        // Shows the WebView's own error text; the error code and failing URL are not shown.
        Toast.makeText(activity, description, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        // Returning false lets the WebView load http and https pages itself. startsWith is
        // case-sensitive, so a link such as "HTTP:x" takes the intent path instead.
        if (url.startsWith("http:") || url.startsWith("https:")) {

            return false;
        }

        // A scheme that no installed app handles is ignored, and the policy page stays.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }

        // True tells the WebView not to load this URL itself, whether or not another app opened
        // it.
        return true;
    }
}
