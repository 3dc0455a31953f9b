/*
 * Search bar that inflates a title layout containing an edit field, a clear icon and a back area,
 * and switches that layout between an idle state and an input state. Construction inflates the
 * layout, clones two ConstraintSets from the same starting layout, wires the listeners and leaves
 * the field unfocused with the keyboard hidden. A tap on the field or its container calls
 * changeLayout(true), which applies the input constraints, gives focus and shows the keyboard. The
 * Enter key hides the keyboard and passes the trimmed text to the search listener; the clear icon
 * empties the field, and the back area calls the back listener.
 */
package com.selvidex.qipaxiu.main.view.widget;

import android.animation.LayoutTransition;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.transition.TransitionManager;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvidex.library.util.LogUtil;
import com.selvidex.qipaxiu.R;

public class SearchLayout extends LinearLayout {
    private static final String TAG=SearchLayout.class.getSimpleName();

    private EditText et;
    private ConstraintLayout constraintLayout;
    private ImageView ivClear;
    private LinearLayout mBack;
    private ConstraintSet mApplyConstraintSet;
    private ConstraintSet mResetConstraintSet;
    private LinearLayout parent;
    private OnSearchListener onSearchListener;
    private String searchButtonTxt = "搜索";
    private String searchButtonEmptyTxt="取消";
    private OnBackListener mOnBackListener;
    private OnEditListener mOnEditListener;

    public SearchLayout(Context context) {
        this(context, null);
    }

    public SearchLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttr(context, attrs, defStyleAttr);
    }

    private void initAttr(Context context, AttributeSet attrs, int defStyleAttr) {
        // Because a root is passed, the inflated views are attached to this view and the call
        // returns this SearchLayout itself, so parent and this are the same object.
        parent = (LinearLayout) LinearLayout.inflate(context, R.layout.qipaxiu_search_title, this);
        initView();
    }

    private void initView() {
        et = (EditText) parent.findViewById(R.id.et);
        constraintLayout = (ConstraintLayout) parent.findViewById(R.id.constraint_layout);
        ivClear = (ImageView) parent.findViewById(R.id.iv_clear);
        mBack = (LinearLayout) parent.findViewById(R.id.back);

        setValue();
    }

    /**
     * Both sets are cloned from the same initial layout; the reset set is never changed, so
     * applying it always restores the starting constraints, while the apply set is changed in
     * changeLayout.
     */
    private void setValue() {
        mApplyConstraintSet = new ConstraintSet();
        mApplyConstraintSet.clone(constraintLayout);
        mResetConstraintSet = new ConstraintSet();
        mResetConstraintSet.clone(constraintLayout);
        initListener();
    }

    private void initListener() {
        // While the field is not focusable, a tap on it reaches this click listener instead of
        // starting text input, which is how the widget leaves its idle state.
        et.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changeLayout(true);
                if (null!=mOnEditListener){
                    mOnEditListener.onEdit();
                }
            }
        });

        // A tap on the container has the same effect as a tap on the field, so the whole bar acts
        // as the entry point.
        constraintLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changeLayout(true);
                if (null!=mOnEditListener){
                    mOnEditListener.onEdit();
                }
            }
        });

        mBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null!=mOnBackListener){
                    mOnBackListener.onClick();
                }
            }
        });

        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                LogUtil.d(TAG, "editable s is "+s);
                // Text made only of spaces counts as empty: "   " trims to "" and the clear icon
                // is hidden.
                if (TextUtils.isEmpty(s.toString().trim())){
                    ivClear.setVisibility(GONE);
                }else{
                    ivClear.setVisibility(VISIBLE);
                }
            }
        });
        addEditorActionListener();
        ivClear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                et.setText("");
            }
        });
        // The widget starts unfocused, and the keyboard is asked to hide, before any listener is
        // registered by a caller.
        setEditTextState(false);
    }


    /**
     * 添加键盘监听
     */
    private void addEditorActionListener() {
        et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean flat=false;
                // The keyboard is hidden for every editor action, including ones that do not start
                // a search.
                setSoftInput(false);
                // Only hardware-style Enter events start a search; IME actions that arrive with a
                // null event return false and call no listener.
                if (null!=event&&event.getKeyCode()==KeyEvent.KEYCODE_ENTER){
                    switch (event.getAction()){
                        case KeyEvent.ACTION_DOWN:
                            if (null != onSearchListener) {
                                String key = et.getText().toString().trim();
                                // For input "  cat " the listener receives "cat"; only the
                                // key-down event triggers it, so one press searches once.
                                onSearchListener.onClick(key);
                            }
                            break;
                        default:
                            break;
                    }
                    // Both the down and up Enter events are reported as handled, so neither is
                    // passed on to other handlers.
                    flat=true;
                }
                return flat;
            }
        });
    }

    public void changeLayout(boolean canInput) {
        // Starting a delayed transition before the constraints change lets the layout animate
        // between the two states.
        TransitionManager.beginDelayedTransition(constraintLayout);
        parent.setLayoutTransition(new LayoutTransition());
        if (canInput) {
            // The field's width is set to the width value in the container's layout params, which
            // may be a pixel size or a layout-params constant.
            mApplyConstraintSet.constrainWidth(R.id.et, constraintLayout.getLayoutParams().width);
            mApplyConstraintSet.applyTo(constraintLayout);
        } else {
            mResetConstraintSet.applyTo(constraintLayout);
        }
        setEditTextState(canInput);

    }

    /**
     * Focusability is switched together with focus and keyboard state, so an idle field cannot
     * take text until changeLayout(true) is called again.
     */
    private void setEditTextState(boolean isFocusable){
        et.setFocusable(isFocusable);
        et.setFocusableInTouchMode(isFocusable);
        if (isFocusable) {
            et.requestFocus();
        } else {
            et.clearFocus();
        }
        setSoftInput(isFocusable);
    }


    public void setSoftInput(boolean isFocusable){
        InputMethodManager m = (InputMethodManager) et.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (isFocusable) {
            // SHOW_FORCED asks the input method to show the keyboard even though the focus came
            // from code rather than a direct tap.
            m.showSoftInput(et, InputMethodManager.SHOW_FORCED);
        } else {
            // Hiding uses the field's window token, so it has an effect only when the field is
            // attached to a window.
            m.hideSoftInputFromWindow(et.getWindowToken(), 0);
        }
    }

    /**
     * text must not be null, because its length is read; the caret is placed after the last
     * character.
     */
    public void setEditText(String text) {
        et.setText(text);
        et.setSelection(text.length());
    }

    public void setOnSearchListener(OnSearchListener onSearchListener) {
        this.onSearchListener = onSearchListener;
    }

    /**
     * Receives the trimmed field text when Enter is pressed; the text may be empty.
     */
    public interface OnSearchListener {
        void onClick(String text);
    }

    /**
     * Called on a tap on the back area; nothing happens if no listener is set.
     */
    public interface OnBackListener{
        void onClick();
    }

    /**
     * Called after a tap on the field or container has already switched the layout to the input
     * state.
     */
    public interface OnEditListener{
        void onEdit();
    }

    public void setOnBackListener(OnBackListener onBackListener) {
        mOnBackListener = onBackListener;
    }

    public void setOnEditListener(OnEditListener onEditListener) {
        mOnEditListener = onEditListener;
    }
}
