package oracle.sysman.util.jdbc;

/**
 * The connections that a collector keeps open to the instances of a cluster database.
 */
public class ConnectionCache
{
}
