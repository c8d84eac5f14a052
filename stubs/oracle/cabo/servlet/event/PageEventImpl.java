/*
 * Stand-in for the UI framework's PageEventImpl (the maker's library, not fetched): the members the console calls.
 */
package oracle.cabo.servlet.event;

public class PageEventImpl
{
}
