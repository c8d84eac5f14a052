package oracle.sysman.db.eusr.oid;

/**
 * Implemented by the classes of the directory server pages.
 */
public interface OidConstants
{
}
