/*
 * Holds the bindable display state for one card item: eight string holders and one click listener,
 * each exposed through a getter. Callers fill the card by calling set on the holder a getter
 * returns. A bound layout sees each change because ObservableField notifies its observers when the
 * stored reference changes. The holders are created once at construction and no method replaces
 * them, so a binding taken from a getter stays valid for the life of the object.
 */
package com.selvavio.chaozhi.module.home.viewmodel;

import android.view.View;
import android.view.View.OnClickListener;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.draroro.base.BindingItem;

public final class HomeCardViewModel extends BindingItem {
    private @NonNull
    androidx.databinding.ObservableField<String> title = new androidx.databinding.ObservableField<>("");
    private @NonNull
    androidx.databinding.ObservableField<String> subtitle = new androidx.databinding.ObservableField<>("");
    private @NonNull
    androidx.databinding.ObservableField<String> price = new androidx.databinding.ObservableField<>("");
    private @NonNull
    androidx.databinding.ObservableField<String> originalPrice = new androidx.databinding.ObservableField<>("");
    /**
     * Title, subtitle, price and originalPrice start as empty strings. Date, author, source and
     * extra start with no value, so get() on them returns null until a caller sets something.
     */
    private @NonNull
    androidx.databinding.ObservableField<String> date = new androidx.databinding.ObservableField<>();
    private @NonNull
    androidx.databinding.ObservableField<String> author = new androidx.databinding.ObservableField<>();
    private @NonNull
    androidx.databinding.ObservableField<String> source = new androidx.databinding.ObservableField<>();
    private @NonNull
    androidx.databinding.ObservableField<String> extra = new androidx.databinding.ObservableField<>();
    private View.OnClickListener clickListener;

    @NonNull
    public final ObservableField<String> getTitle() {
        return title;
    }

    public final OnClickListener getClickListener() {
        return clickListener;
    }

    public final void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    public final ObservableField<String> getOriginalPrice() {
        return originalPrice;
    }

    @NonNull
    public final ObservableField<String> getPrice() {
        return price;
    }

    @NonNull
    public final ObservableField<String> getDate() {
        return date;
    }

    @NonNull
    public final ObservableField<String> getAuthor() {
        return author;
    }

    @NonNull
    public final ObservableField<String> getSource() {
        return source;
    }

    @NonNull
    public final ObservableField<String> getExtra() {
        return extra;
    }

    @NonNull
    public final ObservableField<String> getSubtitle() {
        return subtitle;
    }
}
