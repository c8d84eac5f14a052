/*
 * Stand-in for the UI framework's Configuration (the maker's library, not fetched): the members the console calls.
 */
package oracle.cabo.share.config;

public class Configuration
{
}
