/*
 * Stand-in for the UI framework's OutputMethod (the maker's library, not fetched): the members the console calls.
 */
package oracle.cabo.ui.io;

public interface OutputMethod
{
}
