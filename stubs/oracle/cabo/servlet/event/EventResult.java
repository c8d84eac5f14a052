/*
 * Stand-in for the UI framework's EventResult (the maker's library, not fetched): the members the console calls.
 */
package oracle.cabo.servlet.event;

public class EventResult
{
}
