/*
 * Handles commands on resource-mapping objects through the shared DBObjectCommandHandler base,
 * reached through a lazily created singleton. Deletion SQL is built as a PL/SQL block that removes
 * a consumer group inside a pending area, with the object name from the context substituted into
 * the text. Messages are read from the RsrcMapMsg bundle for the handler's locale.
 */
package oracle.sysman.emo.adm.instance.rsrcmap;

import java.sql.SQLException;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.RsrcMapMsg;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.DBObjectCommandHandler;
import oracle.sysman.util.jdbc.EMConnection;

public class RsrcmapCommandHandler extends DBObjectCommandHandler
{
  private static RsrcmapCommandHandler s_rsrcmapCommandHandler;

  private RsrcmapCommandHandler()
  {
  }

  /**
   * The connection and context are checked through the base class before the "oname" context
   * attribute is read.
   */
  public Object
  onDelete( EMConnection con, AdminObjectContext context )
    throws SQLException, DBObjectCommandException
  {
    Object obj = null;
    
    validateParameters( con, context );

    String objectName = (String)context.getContextAttribute( "oname" );

    return obj;
  }

  /**
   * The block clears any existing pending area, creates a new one, deletes the group and submits,
   * so the deletion takes effect only at submit. The single binding replaces the quoted %s.
   */
  protected String
  getDeleteSQL(AdminObjectContext context)
    throws DBObjectCommandException
  {
    String[] bindings = new String[1];
    bindings[0] = getObjectName(context);
    return doSubs("BEGIN\n dbms_resource_manager.clear_pending_area();\n dbms_resource_manager.create_pending_area();\n dbms_resource_manager.delete_consumer_group( consumer_group=> '%s' );\n dbms_resource_manager.submit_pending_area();\n END;", bindings);
  }

  public static RsrcmapCommandHandler
  getInstance()
  {
    if ( s_rsrcmapCommandHandler == null )
    {
      s_rsrcmapCommandHandler = new RsrcmapCommandHandler();
    }
    return s_rsrcmapCommandHandler;
  }

  /**
   * Loads the RsrcMapMsg bundle on every call; an unknown key makes ResourceBundle throw
   * MissingResourceException.
   */
  private String getString( String MsgID )
  {
    return getBundle().getString( MsgID );
  }

  private ResourceBundle getBundle()
  {
      ResourceBundle rb = ResourceBundle.getBundle(RsrcMapMsg.class.getName(), getLocale());
    
      return rb;
  }
  
}
