package oracle.sysman.db.eusr;

/**
 * Implemented by the classes of the enterprise user pages.
 */
public interface EuserConstants
{
}
