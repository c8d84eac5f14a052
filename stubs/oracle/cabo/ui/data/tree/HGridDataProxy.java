/*
 * Stand-in for the UI framework's hierarchical grid data proxy (the maker's library, not fetched):
 * the type of a tree proxy that also gives a grid's focus links and bread crumbs.
 */
package oracle.cabo.ui.data.tree;

public interface HGridDataProxy extends TreeDataProxy
{
}
