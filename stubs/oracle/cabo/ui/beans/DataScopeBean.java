/*
 * Stand-in for the UI framework's DataScopeBean (the maker's library, not fetched): the members the console calls.
 */
package oracle.cabo.ui.beans;

public class DataScopeBean
{
}
