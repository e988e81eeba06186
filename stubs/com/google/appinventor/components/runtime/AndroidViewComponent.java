// Stand-in for App Inventor's AndroidViewComponent: a component shown as an Android view on its form.
package com.google.appinventor.components.runtime;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

public class AndroidViewComponent implements Component {
    private final View view;

    public AndroidViewComponent(Form form, View view) {
        this.view = view;
        form.layout.addView(view);
    }

    public View getView() {
        return view;
    }

    public void Visible(boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** A width or height in pixels, or Android's MATCH_PARENT (-1) and WRAP_CONTENT (-2). */
    public void Width(int width) {
        view.getLayoutParams().width = width;
        view.requestLayout();
    }

    public void Height(int height) {
        view.getLayoutParams().height = height;
        view.requestLayout();
    }

    public void BackgroundColor(int argb) {
        view.setBackgroundColor(argb);
    }

    public String Text() {
        return ((TextView) view).getText().toString();
    }

    public void Text(String text) {
        ((TextView) view).setText(text);
    }

    public void FontSize(int size) {
        ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void TextColor(int argb) {
        ((TextView) view).setTextColor(argb);
    }
}
