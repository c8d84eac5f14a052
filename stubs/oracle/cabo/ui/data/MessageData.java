/*
 * Stand-in for the UI framework's MessageData (the maker's library, not fetched): the members the console calls.
 */
package oracle.cabo.ui.data;

public class MessageData
{
}
