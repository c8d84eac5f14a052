/*
 * Stand-in for the UI framework's SingleSelectionBean (the maker's library, not fetched): the members the console calls.
 */
package oracle.cabo.ui.beans.table;

public class SingleSelectionBean
{
}
