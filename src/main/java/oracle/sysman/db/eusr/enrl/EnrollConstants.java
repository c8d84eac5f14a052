package oracle.sysman.db.eusr.enrl;

/**
 * Implemented by the classes of the enrollment pages.
 */
public interface EnrollConstants
{
}
