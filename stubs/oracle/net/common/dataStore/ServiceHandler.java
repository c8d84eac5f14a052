/*
 * Stand-in for the network library's ServiceHandler: the Service entries of a naming store.
 */
package oracle.net.common.dataStore;

public abstract class ServiceHandler extends NetObjectHandler
{
}
