package com.redhat.eclipse.branding.brand;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The main plugin class to be used in the desktop.
 */
public class BranderPlugin extends AbstractUIPlugin
{
	//The shared instance.
	private static BranderPlugin plugin;
	//Resource bundle.
	private ResourceBundle resourceBundle;
	
	/**
	 * The constructor.
	 */
	public BranderPlugin()
	{
		super();
		// getDefault() returns the last constructed instance; getResourceString throws a
		// NullPointerException if called before this runs.
		plugin = this;
		try
		{
			resourceBundle = ResourceBundle.getBundle("brander.BranderPluginResources"); //$NON-NLS-1$
		}
		catch (MissingResourceException x)
		{
			// A missing bundle is tolerated; getResourceString then returns keys unchanged.
			resourceBundle = null;
		}
	}

	/**
	 * This method is called upon plug-in activation
	 */
	public void start(BundleContext context) throws Exception
	{
		super.start(context);
	}

	/**
	 * This method is called when the plug-in is stopped
	 */
	public void stop(BundleContext context) throws Exception
	{
		super.stop(context);
	}

	/**
	 * Returns the shared instance.
	 */
	public static BranderPlugin getDefault()
	{
		return plugin;
	}

	/**
	 * Returns the string from the plugin's resource bundle, or 'key' if not found.
	 */
	public static String getResourceString(String key)
	{
		ResourceBundle bundle = BranderPlugin.getDefault().getResourceBundle();
		try
		{
			// Both a null bundle and an absent key return the key itself.
			return (bundle != null) ? bundle.getString(key) : key;
		}
		catch (MissingResourceException e)
		{
			return key;
		}
	}

	/**
	 * Returns the plugin's resource bundle,
	 */
	public ResourceBundle getResourceBundle()
	{
		return resourceBundle;
	}

}
