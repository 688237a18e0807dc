package unnamed;

/**
 * A file of the file system, by its path
 */
public final class FileEntry {

	/**
	 * Set once. The path is neither checked nor normalized.
	 */
	public final String path;

	public FileEntry(String path) {
		this.path = path;
	}
}
