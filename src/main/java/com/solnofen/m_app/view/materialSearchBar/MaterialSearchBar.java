/*
 * Builds its whole view in code: a vertical column holding a row (back arrow, then text box) and
 * the suggestion list below it. The listener, when set, hears the back arrow, the search key and
 * enableSearch; without a listener these do nothing. The suggestion cap is kept here and pushed
 * into whichever adapter is set, so setMaxSuggestionCount and setCustomSuggestionAdapter can be
 * called in either order.
 */
package com.solnofen.m_app.view.materialSearchBar;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solnofen.m_app.R;
import com.solnofen.m_app.view.materialSearchBar.adapter.SuggestionsAdapter;

/**
 * A search field in a card: a back arrow, the text box and, under them, the suggestion list (id mt_recycler)
 * of the adapter given, hidden until the screen shows it. The keyboard's search key confirms the text; the
 * arrow reports {@link #BUTTON_BACK}.
 */
public class MaterialSearchBar extends CardView {
    public static final int BUTTON_BACK = 3;

    public interface OnSearchActionListener {
        void onSearchStateChanged(boolean enabled);

        void onSearchConfirmed(CharSequence text);

        void onButtonClicked(int buttonCode);
    }

    private final EditText editText;
    private final RecyclerView recycler;
    private OnSearchActionListener listener;
    private SuggestionsAdapter<?, ?> adapter;
    private int maxSuggestionCount = 5;

    public MaterialSearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Density turns dp into pixels: the arrow's 12 dp padding is 24 px at density 2.
        float dp = getResources().getDisplayMetrics().density;
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        LinearLayout row = new LinearLayout(context);
        ImageView back = new ImageView(context);
        back.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        back.setContentDescription("Back");
        back.setPadding((int) (12 * dp), (int) (12 * dp), (int) (12 * dp), (int) (12 * dp));
        back.setOnClickListener(v -> {
            if (listener != null) listener.onButtonClicked(BUTTON_BACK);
        });
        editText = new EditText(context);
        editText.setSingleLine(true);
        editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        editText.setOnEditorActionListener((v, actionId, event) -> {
            // Other editor actions return false, which leaves them to the field's default
            // handling.
            if (actionId != EditorInfo.IME_ACTION_SEARCH || listener == null) return false;
            listener.onSearchConfirmed(editText.getText());
            return true;
        });
        row.addView(back);
        // Width 0 with weight 1 gives the text box all the width left after the arrow.
        row.addView(editText, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        recycler = new RecyclerView(context);
        // The list can be found by this id and stays GONE until the screen makes it visible.
        recycler.setId(R.id.mt_recycler);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setVisibility(GONE);
        column.addView(row);
        column.addView(recycler);
        addView(column);
    }

    public void enableSearch() {
        editText.requestFocus();
        if (listener != null) listener.onSearchStateChanged(true);
    }

    public void setOnSearchActionListener(OnSearchActionListener listener) {
        this.listener = listener;
    }

    public void setHint(CharSequence hint) {
        editText.setHint(hint);
    }

    public void setMaxSuggestionCount(int count) {
        maxSuggestionCount = count;
        // Before any adapter is set, the count is only stored; setCustomSuggestionAdapter applies
        // it later.
        if (adapter != null) adapter.setMaxSuggestionsCount(count);
    }

    public void setCardViewElevation(int elevation) {
        // The int is used as pixels, not dp.
        setCardElevation(elevation);
    }

    public void setCustomSuggestionAdapter(SuggestionsAdapter<?, ?> adapter) {
        this.adapter = adapter;
        // The adapter must not be null; it receives the stored cap (5 unless changed) before it is
        // attached.
        adapter.setMaxSuggestionsCount(maxSuggestionCount);
        recycler.setAdapter(adapter);
    }

    public void addTextChangeListener(TextWatcher watcher) {
        editText.addTextChangedListener(watcher);
    }

    public String getText() {
        // Returns a String copy of the current text.
        return editText.getText().toString();
    }
}
