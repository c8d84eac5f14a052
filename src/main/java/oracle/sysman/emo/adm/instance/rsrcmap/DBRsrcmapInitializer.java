package oracle.sysman.emo.adm.instance.rsrcmap;

import java.sql.PreparedStatement;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;

public
class DBRsrcmapInitializer
  extends EMObjectInitializer
{
  private static DBRsrcmapInitializer s_instance = null;

  public static
  DBRsrcmapInitializer getInstance()
  {
    if ( s_instance == null )
    {
      s_instance = new DBRsrcmapInitializer();
    }
    return s_instance;
  }

  private
  DBRsrcmapInitializer()
  {
  }

  /**
   * Called when initializing the property sheet; no database query is run here.
   * @param  attribute  The Attributes object corresponding to the associated RsrcmapBean object.
   * @param  con        The EMConnection for the connection to the database being managed.
   * @exception AdminObjectException Thrown by the underlying admin framework.
   */
  public void
  initialize(Attributes attribute,
             EMConnection con )
    throws AdminObjectException
  {
    RsrcmapAttributes rsrcmapAttr = (RsrcmapAttributes)attribute;

    PreparedStatement stmt = null;
  }
}
