package com.valrabex.cartagena.presentation.activities;

import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.InjectView;

import com.valrabex.cartagena.R;
import com.valrabex.cartagena.presentation.modules.BasicModule;
import com.valrabex.cartagena.presentation.presenters.BasicPresenter;
import com.valrabex.cartagena.presentation.presenters.Presenter;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

/**
 * Clase padre WebviewActivity, layout para la WebView de los botones
 */
public abstract class WebviewActivity  extends BaseActivity implements BasicPresenter.View {

    // webview auxiliar que muestra la informaci√≥n de los links ad-hoc
    @InjectView(R.id.webView1)
    WebView webView;

    @Inject
    BasicPresenter mPresenter;
    private String url;

    protected void setUrl(String url){
        this.url = url;
    }

    /**
     * Subclasses must call setUrl before this runs, or url is still null when it is loaded.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_layout);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(url);//Carga la url en la webview
        // setWebContentsDebuggingEnabled exists only from KitKat, and it applies to every WebView
        // in the process.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(false);
        }
    }

    // evento al presionar el botton atras
    @Override
    public void onBackPressed(){
        // Back never finishes this activity; it starts MainActivity's intent instead. onKeyDown
        // handles page history first.
        startActivity(MainActivity.getCallingIntent(this));
    }

    @Override
    protected List<Object> getModules() {
        List<Object> result = new LinkedList<>();
        result.add(new BasicModule(this));

        return result;
    }

    @Override public Presenter getPresenter() {
        return mPresenter;
    }


    // Previene que la WebView cargue una nueva URL cuando presiono el boton atras
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Returning true here keeps onBackPressed from firing while the page still has history.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }// Si la WebView no puede volver a la siguiente URL elimina el evento, y lo sube
        // por la pila de eventos
        return super.onKeyDown(keyCode, event);
    }
}
