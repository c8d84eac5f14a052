/*
 * Stand-in for the UI framework's HGridDataProxy (the maker's library, not fetched): the members the console calls.
 */
package oracle.cabo.ui.data.tree;

public interface HGridDataProxy
{
}
