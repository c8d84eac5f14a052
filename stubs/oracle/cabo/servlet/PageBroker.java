/*
 * Stand-in for the UI framework's PageBroker (the maker's library, not fetched): the members the console calls.
 */
package oracle.cabo.servlet;

public interface PageBroker
{
}
