package app.privatedata;

/** The selector FolderAdapter is built with. */
public interface FolderSelector extends ItemSelector {
}
