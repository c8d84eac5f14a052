/*
 * Stand-in for the UI framework's MutableState (the maker's library, not fetched): the members the console calls.
 */
package oracle.cabo.servlet.state;

public interface MutableState
{
}
