package oracle.sysman.db.rprt.search;

/**
 * Implemented by the classes of the configuration search pages.
 */
public interface SearchConfigConstants
{
}
