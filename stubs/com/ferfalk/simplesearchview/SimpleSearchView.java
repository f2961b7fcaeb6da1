// Stand-in for SimpleSearchView (not served here): a search box that opens/closes and reports typed and submitted queries, written from this app's callers only.
package com.ferfalk.simplesearchview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;

public class SimpleSearchView extends FrameLayout {
    public interface SearchViewListener {
        void onSearchViewShown();

        void onSearchViewClosed();

        void onSearchViewShownAnimation();

        void onSearchViewClosedAnimation();
    }

    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);

        boolean onQueryTextCleared();
    }

    private final EditText editText;
    private boolean open;
    private SearchViewListener searchViewListener;
    private OnQueryTextListener queryTextListener;

    public SimpleSearchView(Context context) {
        this(context, null);
    }

    public SimpleSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        editText.setSingleLine(true);
        editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (queryTextListener != null) {
                    queryTextListener.onQueryTextChange(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        editText.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_SEARCH || queryTextListener == null) {
                return false;
            }
            queryTextListener.onQueryTextSubmit(editText.getText().toString());
            return true;
        });
        addView(editText, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public boolean isSearchOpen() {
        return open;
    }

    public void showSearch(boolean animate) {
        setVisibility(VISIBLE);
        open = true;
        if (searchViewListener != null) {
            searchViewListener.onSearchViewShown();
            // Here the animation callback fires at once, right after onSearchViewShown, and only
            // when animate is true; the library starts an animation and reports its end.
            if (animate) {
                searchViewListener.onSearchViewShownAnimation();
            }
        }
    }

    public void closeSearch(boolean animate) {
        if (editText.length() > 0) {
            editText.setText("");
            if (queryTextListener != null) {
                queryTextListener.onQueryTextCleared();
            }
        }
        setVisibility(GONE);
        open = false;
        if (searchViewListener != null) {
            searchViewListener.onSearchViewClosed();
            // As with showing, the closed-animation callback fires right away, with no animation
            // run.
            if (animate) {
                searchViewListener.onSearchViewClosedAnimation();
            }
        }
    }

    public void setHint(CharSequence hint) {
        editText.setHint(hint);
    }

    public void setOnSearchViewListener(SearchViewListener listener) {
        searchViewListener = listener;
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        queryTextListener = listener;
    }
}
