/*
 * The icon lives in the end slot of the relative compound drawables. showClearIcon swaps only that
 * slot and keeps the other three. The focus listener and the text watcher both decide whether it
 * shows from focus and text length. onTouchEvent treats a finger lifted over the icon's width at
 * the end edge as a tap on it.
 */
package com.draroro.frame.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An input with a clear icon at its end while it has focus and text; tapping the icon empties it.
 */
public class ClearEditText extends AppCompatEditText {
    private Drawable clearIcon;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 2 is the end slot in the order start, top, end, bottom, so an end drawable given
        // in the layout becomes the clear icon.
        clearIcon = getCompoundDrawablesRelative()[2];
        if (clearIcon == null) {
            clearIcon = context.getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        }
        // The icon is a square 1.2 times the text size. For example, 40 px text gives 48 px.
        int size = (int) (getTextSize() * 1.2f);
        clearIcon.setBounds(0, 0, size, size);
        // The icon starts hidden, even when the layout supplied one.
        showClearIcon(false);
        // Any other setOnFocusChangeListener call replaces this one, and the icon then stops
        // following focus.
        setOnFocusChangeListener((v, hasFocus) -> showClearIcon(hasFocus && length() > 0));
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                showClearIcon(hasFocus() && s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void showClearIcon(boolean visible) {
        Drawable[] drawables = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(drawables[0], drawables[1], visible ? clearIcon : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The hit test takes x from the left edge. For example, with a width of 600, end padding
        // 20 and a 48 px icon, x must exceed 532.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawablesRelative()[2] != null
                && event.getX() > getWidth() - getPaddingEnd() - clearIcon.getBounds().width()) {
            // Emptying the text fires the watcher with length 0, which hides the icon. Returning
            // true keeps the tap from reaching the text field.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
