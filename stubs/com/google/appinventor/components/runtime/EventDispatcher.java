// Stand-in for App Inventor's EventDispatcher: hands a component's event to the forms that registered it.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.List;

public class EventDispatcher {
    private record Registration(Form form, String componentName, String eventName) {
    }

    private static final List<Registration> registrations = new ArrayList<>();

    public static void registerEventForDelegation(Form form, String componentName, String eventName) {
        registrations.add(new Registration(form, componentName, eventName));
    }

    public static boolean dispatchEvent(Component component, String eventName, Object... args) {
        boolean handled = false;
        // Asks every registering form; App Inventor asks only the component's own dispatch
        // delegate.
        for (Registration r : registrations) {
            if (r.eventName.equals(eventName)) {
                handled |= r.form.dispatchEvent(component, r.componentName, eventName, args);
            }
        }
        return handled;
    }
}
