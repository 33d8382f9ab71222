package com.valrabex.cartagena.presentation.views;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;

/**
 * Autocomplete field that filters only after the user stops typing for a moment, so a remote
 * lookup does not run on every keystroke. A loading indicator, when set, is shown from the first
 * keystroke until the filter completes. Filtering can be switched off while the text is set from
 * code.
 */
public class DelayAutoCompleteTextView extends AutoCompleteTextView {

    private static final int MESSAGE_TEXT_CHANGED = 100;
    private static final int AUTOCOMPLETE_DELAY_MILLIS = 750;

    private ProgressBar loadingIndicator;
    private boolean searchEnabled = true;

    /** Each new keystroke replaces the pending message, so only the last text is filtered. */
    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            DelayAutoCompleteTextView.super.performFiltering((CharSequence) msg.obj, msg.arg1);
            return true;
        }
    });

    public DelayAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoadingIndicator(ProgressBar progressBar) {
        loadingIndicator = progressBar;
    }

    /**
     * While disabled, text changes neither filter nor show the dropdown. Callers switch it off
     * around a setText from code and back on afterwards.
     */
    public void setSearchEnabled(boolean enabled) {
        searchEnabled = enabled;
    }

    @Override
    protected void performFiltering(CharSequence text, int keyCode) {
        handler.removeMessages(MESSAGE_TEXT_CHANGED);
        if (searchEnabled) {
            if (loadingIndicator != null) {
                loadingIndicator.setVisibility(View.VISIBLE);
            }
            handler.sendMessageDelayed(handler.obtainMessage(MESSAGE_TEXT_CHANGED, keyCode, 0, text),
                    AUTOCOMPLETE_DELAY_MILLIS);
        } else {
            dismissDropDown();
        }
    }

    @Override
    public void onFilterComplete(int count) {
        if (loadingIndicator != null) {
            loadingIndicator.setVisibility(View.GONE);
        }
        super.onFilterComplete(count);
    }
}
