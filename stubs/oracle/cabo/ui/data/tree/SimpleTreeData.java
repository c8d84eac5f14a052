/*
 * Stand-in for the UI framework's SimpleTreeData (the maker's library, not fetched): the members the console calls.
 */
package oracle.cabo.ui.data.tree;

public class SimpleTreeData
{
}
