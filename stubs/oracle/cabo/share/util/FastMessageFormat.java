/*
 * Stand-in for the UI framework's FastMessageFormat (the maker's library, not fetched): the members the console calls.
 */
package oracle.cabo.share.util;

public class FastMessageFormat
{
}
