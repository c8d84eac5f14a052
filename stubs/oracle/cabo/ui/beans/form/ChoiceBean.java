/*
 * Stand-in for the UI framework's ChoiceBean (the maker's library, not fetched): the members the console calls.
 */
package oracle.cabo.ui.beans.form;

public class ChoiceBean
{
}
