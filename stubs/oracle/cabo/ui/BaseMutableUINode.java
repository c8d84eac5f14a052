/*
 * Stand-in for the UI framework's BaseMutableUINode (the maker's library, not fetched): the members the console calls.
 */
package oracle.cabo.ui;

public class BaseMutableUINode
{
}
