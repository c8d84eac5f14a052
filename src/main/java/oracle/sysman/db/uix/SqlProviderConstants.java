package oracle.sysman.db.uix;

/**
 * Values shared by the providers of SQL statement data; none are used yet.
 */
public interface SqlProviderConstants
{
}
