/*
 * Stand-in for the UI framework's State (the maker's library, not fetched): the members the console calls.
 */
package oracle.cabo.servlet.state;

public interface State
{
}
