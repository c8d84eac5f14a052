/*
 * Stand-in for the UI framework's DataObjectList (the maker's library, not fetched): the members the console calls.
 */
package oracle.cabo.ui.data;

public interface DataObjectList
{
}
