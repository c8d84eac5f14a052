/*
 * Stand-in for the UI framework's UINode (the maker's library, not fetched): the members the console calls.
 */
package oracle.cabo.ui;

public interface UINode
{
}
