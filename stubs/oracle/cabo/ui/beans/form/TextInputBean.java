/*
 * Stand-in for the UI framework's TextInputBean (the maker's library, not fetched): the members the console calls.
 */
package oracle.cabo.ui.beans.form;

public class TextInputBean
{
}
