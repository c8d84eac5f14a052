/*
 * Stand-in for the UI framework's ImageBean (the maker's library, not fetched): the members the console calls.
 */
package oracle.cabo.ui.beans;

public class ImageBean
{
}
