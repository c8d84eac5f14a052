package oracle.sysman.db.uix;

/**
 * Values shared by the database link factories and page helpers.
 */
public interface DBConstants
{
}
