/*
 * Stand-in for the UI framework's MessagePromptBean (the maker's library, not fetched): the members the console calls.
 */
package oracle.cabo.ui.beans.message;

public class MessagePromptBean
{
}
