package com.redhat.eclipse.branding.brand;

import java.io.File;

import org.eclipse.core.filesystem.EFS;
import org.eclipse.ui.ide.FileStoreEditorInput;

/**
 * Editor input for a file in the local file system.
 */
public class JavaFileEditorInput extends FileStoreEditorInput
{
	public JavaFileEditorInput(File file)
	{
		super(EFS.getLocalFileSystem().fromLocalFile(file));
	}
}
