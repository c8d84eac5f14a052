/*
 * Stand-in for the UI framework's data set (the maker's library, not fetched): a list of rows that is
 * itself a data object.
 */
package oracle.cabo.ui.data;

public interface DataSet extends DataObject, DataObjectList
{
}
