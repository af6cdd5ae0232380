package app.quiz.ui;

import android.app.ProgressDialog;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelreza.geoquiz.CountryList;

/**
 * WebView client that shows a progress dialog, owned by the CountryList activity, while resources
 * load, and dismisses it once the page finishes.
 */
public final class LoadingWebViewClient extends WebViewClient {

    public final CountryList countryList;
    public ProgressDialog progressDialog;

    public LoadingWebViewClient(CountryList countryList) {
        super();
        this.countryList = countryList;
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
        // Every link loads in this same view; returning true tells the WebView the URL was handled
        // here.
        view.loadUrl(url);
        // When you click on any link in web view ,
        // it will take you to that link in that web view.
        return true;
    }

    @Override
    public void onPageFinished(final WebView view, final String url) {
        // Finally once that our page is done loading in a webview,
        // we want to make sure that we do the following code which is our dismiss progressbar window.
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
            // Cleared so that the next load can create and show a fresh dialog.
            this.progressDialog = null;
        }
    }

    @Override
    public void onLoadResource(final WebView view, final String url) {
        // A dialog is created only when none is held.
        if (this.progressDialog == null) {
            this.progressDialog = new ProgressDialog(countryList);
            this.progressDialog.show();
        } else {
            this.progressDialog.dismiss();
        }
    }
}
