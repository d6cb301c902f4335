package com.redhat.eclipse.branding.brand;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.text.MessageFormat;

import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

public class ShowNotes extends Action implements IWorkbenchWindowActionDelegate
{
	private IWorkbenchWindow window;
	
	/**
	 * Looked up once at class load; missing keys appear as "!key!".
	 */
	private static final String notesNotFound =
		Messages.getString("ShowNotes.notes.not.found"); //$NON-NLS-1$
	private static final String notesFileName =
		Messages.getString("ShowNotes.file.name"); //$NON-NLS-1$
	private static final String dialogTitle =
		Messages.getString("ShowNotes.open"); //$NON-NLS-1$

	public void run()
	{
		// The plain Action path gets no init call, so it looks up the active window.
		window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		openRelNotes(window);
	}
	
	public void run(IAction action)
	{
		openRelNotes(window);
	}

	public void selectionChanged(IAction action, ISelection selection)
	{
	}

	public void dispose()
	{
	}

	public void init(IWorkbenchWindow window)
	{
		this.window = window;
	}

	private void openRelNotes(IWorkbenchWindow window)
	{
		ResourcesPlugin.getWorkspace().getRoot();
		// Resolved relative to this plugin; null when absent, which leads to the warning dialog
		// instead.
		URL relNotes = BranderPlugin.getDefault().find(new Path(notesFileName));
		try
		{
			if (relNotes != null)
			{
			     // Converts the plugin URL to a local file URL so getPath gives a filesystem path;
			     // may throw IOException.
			     File file = new File(Platform.asLocalURL(relNotes).getPath());
			     String editorId = "org.eclipse.ui.DefaultTextEditor"; //$NON-NLS-1$
			     JavaFileEditorInput input = new JavaFileEditorInput(file);
			     try
			     {
			         		window.getActivePage().openEditor(input, editorId);
			     }
			     catch (PartInitException e)
			     {
				         System.err.println("Could not open Release Notes!  Please ensure that com.redhat.eclipse.branding/Release_Notes.txt is present in plugins/ in your eclipse install directory and in a readable format."); //$NON-NLS-1$
				         e.printStackTrace();
			     }
			}
			else
			{
				// Fills {0} in the message pattern with the notes file name.
				String message = MessageFormat.format(notesNotFound, notesFileName);
				MessageDialog.openWarning( window.getShell(), dialogTitle, message );
			}
		} 
		catch (IOException e)
		{
			e.printStackTrace();
			MessageDialog.openWarning( window.getShell(), dialogTitle, e.getMessage() );
		}
	}
}
