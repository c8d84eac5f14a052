package oracle.sysman.db.adm;

import oracle.sysman.emSDK.admObj.AdminObjectException;

/**
 * Thrown when saving an administered object did nothing worth an error, for example when it
 * had no change to save; the page shows its message as information.
 */
public class AdminObjectInfoException extends AdminObjectException
{
  public AdminObjectInfoException(String msg)
  {
    super(msg);
  }
}
