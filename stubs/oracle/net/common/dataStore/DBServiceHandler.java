/*
 * Stand-in for the network library's DBServiceHandler: the DBService entries of a naming store.
 */
package oracle.net.common.dataStore;

public abstract class DBServiceHandler extends NetObjectHandler
{
}
