/*
 * Stand-in for the network library's Service: a directory entry for a non-database service.
 * No store of these stand-ins holds one; callers only test for the type.
 */
package oracle.net.common.netObject;

public final class Service
{
}
