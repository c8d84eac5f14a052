/*
 * Stand-in for the network library's ServiceAliasHandler: the ServiceAlias entries of a naming store.
 */
package oracle.net.common.dataStore;

public abstract class ServiceAliasHandler extends NetObjectHandler
{
}
