/*
 * Stand-in for the UI framework's PageEvent (the maker's library, not fetched): the members the console calls.
 */
package oracle.cabo.servlet.event;

public class PageEvent
{
}
