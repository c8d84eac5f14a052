/*
 * Stand-in for the UI framework's StyledTextBean (the maker's library, not fetched): the members the console calls.
 */
package oracle.cabo.ui.beans;

public class StyledTextBean
{
}
