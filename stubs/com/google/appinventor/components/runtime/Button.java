// Stand-in for App Inventor's Button: a tap dispatches Click.
package com.google.appinventor.components.runtime;

public class Button extends AndroidViewComponent {
    public Button(Form form) {
        super(form, new android.widget.Button(form));
        getView().setOnClickListener(view -> EventDispatcher.dispatchEvent(this, "Click"));
    }
}
