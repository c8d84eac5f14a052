/*
 * Stand-in for the UI framework's FlowLayoutBean (the maker's library, not fetched): the members the console calls.
 */
package oracle.cabo.ui.beans.layout;

public class FlowLayoutBean
{
}
