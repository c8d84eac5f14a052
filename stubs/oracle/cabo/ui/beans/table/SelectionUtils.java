/*
 * Stand-in for the UI framework's SelectionUtils (the maker's library, not fetched): the members the console calls.
 */
package oracle.cabo.ui.beans.table;

public class SelectionUtils
{
}
