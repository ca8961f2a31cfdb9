/*
 * Declares callbacks for files being added, deleted, modified, closed, renamed or removed.
 * Additions and entry removals also have CoreFile forms.
 */
package solretia;

import java.io.File;

public interface FileEventListener
{
	public void onFileAdded(File file);
	public void onFileDeleted(File file);
	public void onFileModified(File file);
	public void onFileClosed(File file);
	public void onFileRenamed(File file);

	public void onFileAdded(CoreFile coreFile);
	public void onFileRemoved(File file);

	public void onEntryRemoved(CoreFile coreFile);
}
