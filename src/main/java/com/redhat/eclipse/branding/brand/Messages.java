package com.redhat.eclipse.branding.brand;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Messages
{
    private static final String BUNDLE_NAME = "com.redhat.eclipse.branding.brand.messages";

    /**
     * Loaded at class initialization; a missing bundle makes Messages unusable instead of falling
     * back.
     */
    private static final ResourceBundle RESOURCE_BUNDLE =
            ResourceBundle.getBundle(BUNDLE_NAME);

    private Messages()
    {
    }

    /**
     * Retrieves a string from the resource bundle for a given key.
     * 
     * @param key
     *            the key of the string desired
     * @return a string that matches the given key, or a default string if not found.
     */
    public static String getString(String key)
    {
        try
        {
            return RESOURCE_BUNDLE.getString(key);
        }
        catch (MissingResourceException e)
        {
            // Marks absent keys visibly, e.g. "a.b" becomes "!a.b!".
            return '!' + key + '!';
        }
    }
}
