/*
 * Stand-in for the UI framework's tree data proxy (the maker's library, not fetched): the type of
 * the object that gives a tree's expand and collapse links.
 */
package oracle.cabo.ui.data.tree;

public interface TreeDataProxy
{
}
