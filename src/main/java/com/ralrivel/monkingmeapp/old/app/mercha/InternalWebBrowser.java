/*
 * Shows one web page inside the app. The factory stores the URL in the fragment arguments and
 * onCreate reads it back. Once the activity exists, the views are looked up, the WebView is
 * configured and loaded, and the back icon is wired. A chrome client drives a progress bar and a
 * title line from page events. A view client decides which link clicks leave the app and answers
 * certificate errors with a dialog.
 */
package com.ralrivel.monkingmeapp.old.app.mercha;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.ralrivel.monkingmeapp.R;
import com.ralrivel.monkingmeapp.old.app.MainActivity;

import trikita.log.Log;

/**
 * Fragment that displays an internal web browser for showing web pages within the app
 */

public class InternalWebBrowser extends Fragment {
    private static String TAG = "PMM-IWB";
    WebView webView;
    View view;
    ImageView ivBack;
    TextView tvTitle, tvUrl;
    String articleUrl;
    ProgressBar progressBar;
    
    /**
     * Stores the URL under the same key that onCreate reads, so the value comes back from the
     * arguments even when the system recreates the fragment.
     */
    public static InternalWebBrowser newInstance(String articleUrl) {
        Bundle args = new Bundle();
        args.putString("articleUrl", articleUrl);
        InternalWebBrowser internalWebBrowser = new InternalWebBrowser();
        internalWebBrowser.setArguments(args);
        return internalWebBrowser;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is only set when the fragment is built through newInstance. The URL is kept
        // for the first load, for the URL line and for the link check in shouldOverrideUrlLoading.
        articleUrl = getArguments().getString("articleUrl");
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.internal_web_browser, container, false);
        return view;
    }
    
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.d(TAG, "Internal Web Browser created");
        // Order matters: setContent and setListeners use the view fields that initializeViews
        // fills from the view inflated in onCreateView.
        initializeViews();
        setContent();
        setListeners();
    }
    
    private void initializeViews() {
        webView = (WebView) view.findViewById(R.id.webView);
        ivBack = (ImageView) view.findViewById(R.id.ivBack);
        tvUrl = (TextView) view.findViewById(R.id.tvUrl);
        tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        // The progress bar is looked up with an id from another package's R class, so the inflated
        // layout must contain a view with that id.
        progressBar = (ProgressBar) view.findViewById(io.intercom.android.R.id.progressBar);
    }
    
    private void setContent() {
        // The title stays hidden until the page reports one through onReceivedTitle, so at first
        // only the URL line shows.
        tvTitle.setVisibility(View.GONE);
        ivBack.setColorFilter(getResources().getColor(R.color.white));
        tvUrl.setText(articleUrl);

        progressBar.setMax(100);
        progressBar.setProgress(0);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Below 100 the bar is shown if it was hidden, and at 100 it is hidden. Example:
                // 40 shows a bar at 40 of 100, and 100 removes the bar while still recording full
                // progress.
                if (newProgress < 100) {
                    if (progressBar.getVisibility() == ProgressBar.GONE) {
                        progressBar.setVisibility(ProgressBar.VISIBLE);
                    }
                } else {
                    progressBar.setVisibility(ProgressBar.GONE);
                }
                progressBar.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                tvTitle.setText(title);
                tvTitle.setVisibility(View.VISIBLE);
            }
        });
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // A link is handed to another app through ACTION_VIEW, returning true, only when
                // the starting URL has the fixed prefix and the clicked URL lacks it. Every other
                // case returns false, so the WebView loads the link itself. Example: a start page
                // without the prefix keeps every link inside the WebView.
                if (articleUrl.startsWith("https://noisey.vice.com") && !url.startsWith("https://noisey.vice.com")) {
                    //If the initial page was 'noisey.vice.com', and the link goes outside of that domain, open outside
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                }
                else return false;
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {

            }

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                Log.e(TAG, "onReceivedSslError: "+error.toString());
                // The base WebViewClient cancels the load, so the dialog only informs the user,
                // and its single button just dismisses it.
                super.onReceivedSslError(view, handler, error);
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setMessage(R.string.notification_error_ssl_cert_invalid);
                builder.setNegativeButton(getResources().getString(R.string.Cancel), new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                final AlertDialog dialog = builder.create();
                dialog.show();
            }
        });

        // The page is loaded after both clients are set, so the first load already reports
        // progress, title and link clicks to them.
        openURL(articleUrl); //Load the URL in the WebView
    }
    
    private void setListeners() {
        // The back icon hands navigation to the hosting activity, which must be a MainActivity for
        // the cast to succeed.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).manualBack();
            }
        });
    }
    
    private void openURL(String url) {
        webView.loadUrl(url);
        // Focus is requested so the page can take keyboard input once loading starts.
        webView.requestFocus();
        Log.d(TAG, "Article opened");
    }

}
