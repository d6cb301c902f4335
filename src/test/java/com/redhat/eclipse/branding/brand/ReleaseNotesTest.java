/*
 * Checks that the message bundle names the release-notes file and supplies its messages, that this
 * file is on the test classpath, and how missing keys are reported.
 */
package com.redhat.eclipse.branding.brand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.text.MessageFormat;

import org.junit.Test;

public class ReleaseNotesTest
{
	@Test
	public void notesFileAndMessagesComeFromTheBundle()
	{
		String fileName = Messages.getString("ShowNotes.file.name");
		assertEquals("Release_Notes.txt", fileName);
		// A leading "!" marks a key the bundle lacks, as the second test shows.
		assertFalse(Messages.getString("ShowNotes.open").startsWith("!"));
		String pattern = Messages.getString("ShowNotes.notes.not.found");
		assertFalse(pattern.startsWith("!"));
		assertNotNull(getClass().getClassLoader().getResource(fileName));
		assertTrue(MessageFormat.format(pattern, fileName).contains(fileName));
	}

	@Test
	public void missingKeysAreMarkedOrReturned()
	{
		assertEquals("!no.such.key!", Messages.getString("no.such.key"));
		new BranderPlugin();
		// Unlike Messages, BranderPlugin returns the bare key unmarked.
		assertEquals("no.such.key", BranderPlugin.getResourceString("no.such.key"));
	}
}
