/*
 * Holder whose item view is a bare RadioButton, wrapped in Binding so binders reach it as
 * binding.radioButton. Its click listener is a ClickDispatcher built with this holder and 3.
 */
package app.ui;

import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;
import app.bridge2.ClickDispatcher;

/**
 * A list row holding one radio button; a click on the row toggles it.
 */
public final class RadioItemViewHolder extends RecyclerView.ViewHolder {
    public static int FLAGS;
    public final Binding binding;

    public RadioItemViewHolder(RadioButton radioButton) {
        super(radioButton);
        this.binding = new Binding(radioButton);
        // Set once in the constructor, so the listener stays with the holder across rebinds;
        // binders only change the text and checked state.
        radioButton.setOnClickListener(new ClickDispatcher(this, 3));
    }

    public static final class Binding {
        public final RadioButton radioButton;

        public Binding(RadioButton radioButton) {
            this.radioButton = radioButton;
        }
    }
}
