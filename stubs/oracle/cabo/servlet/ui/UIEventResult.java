/*
 * Stand-in for the UI framework's UIEventResult (the maker's library, not fetched): the members the console calls.
 */
package oracle.cabo.servlet.ui;

public class UIEventResult
{
}
