/*
 * Stand-in for the UI framework's TreeDataProxy (the maker's library, not fetched): the members the console calls.
 */
package oracle.cabo.ui.data.tree;

public interface TreeDataProxy
{
}
