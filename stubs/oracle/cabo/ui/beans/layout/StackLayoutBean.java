/*
 * Stand-in for the UI framework's StackLayoutBean (the maker's library, not fetched): the members the console calls.
 */
package oracle.cabo.ui.beans.layout;

public class StackLayoutBean
{
}
