// Stand-in for App Inventor's Form: a screen, an Activity whose views the app builds in code.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import gnu.mapping.Symbol;

public abstract class Form extends Activity implements Component {
    private static Form activeForm;
    LinearLayout layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        setContentView(layout);
        activeForm = this;
        $define();
        EventDispatcher.dispatchEvent(this, "Initialize");
    }

    public static Form getActiveForm() {
        return activeForm;
    }

    public abstract void $define();

    public abstract boolean dispatchEvent(Component component, String registeredName, String eventName, Object[] args);

    public abstract Object lookupInFormEnvironment(Symbol name);

    public void Title(String title) {
        setTitle(title);
    }

    /**
     * The value goes straight to Android gravity, unlike App Inventor, whose AlignHorizontal takes
     * its own codes (1 left, 2 right, 3 center).
     */
    public void AlignHorizontal(int gravity) {
        layout.setGravity(gravity);
    }

    public void BackgroundColor(int argb) {
        layout.setBackgroundColor(argb);
    }
}
