/*
 * Stand-in for the UI framework's LinkBean (the maker's library, not fetched): the members the console calls.
 */
package oracle.cabo.ui.beans.nav;

public class LinkBean
{
}
