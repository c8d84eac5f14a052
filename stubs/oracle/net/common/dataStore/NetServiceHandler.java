/*
 * Stand-in for the network library's NetServiceHandler: the NetService entries of a naming store.
 */
package oracle.net.common.dataStore;

public abstract class NetServiceHandler extends NetObjectHandler
{
}
