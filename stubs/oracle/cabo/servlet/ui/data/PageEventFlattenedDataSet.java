/*
 * Stand-in for the UI framework's PageEventFlattenedDataSet (the maker's library, not fetched): the members the console calls.
 */
package oracle.cabo.servlet.ui.data;

public class PageEventFlattenedDataSet
{
}
