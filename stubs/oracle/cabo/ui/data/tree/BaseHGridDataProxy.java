/*
 * Stand-in for the UI framework's BaseHGridDataProxy (the maker's library, not fetched): the members the console calls.
 */
package oracle.cabo.ui.data.tree;

public class BaseHGridDataProxy
{
}
