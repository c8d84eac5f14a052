/*
 * Stand-in for the UI framework's DateValidater (the maker's library, not fetched): the members the console calls.
 */
package oracle.cabo.ui.validate;

public class DateValidater
{
}
