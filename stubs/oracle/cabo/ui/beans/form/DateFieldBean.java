/*
 * Stand-in for the UI framework's DateFieldBean (the maker's library, not fetched): the members the console calls.
 */
package oracle.cabo.ui.beans.form;

public class DateFieldBean
{
}
