package javax.cim3;

import java.util.ResourceBundle;

/**
 * Reads the messages of this package from javax/cim3/messages.properties.
 */
final class Messages {
    private static final ResourceBundle BUNDLE = ResourceBundle.getBundle("javax.cim3.messages");

    static String getString(String key) {
        return BUNDLE.getString(key);
    }
}
