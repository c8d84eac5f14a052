package oracle.sysman.emo.adm.schema.srctype.plsqlobject;

import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.schema.SchemaObjectCommandHandler;

/**
 * This is the <code>PLSqlObjectCommandHandler</code> class.  It extends SchemaObjectCommandHandler.
 */
 public class PLSqlObjectCommandHandler extends SchemaObjectCommandHandler{

  /**
   * Lazily created shared instance; the constructor is private, so getInstance is the only way to
   * obtain one.
   */
  private static PLSqlObjectCommandHandler s_plsqlObjectCommandHandler;

/**
 * Construct the PLSqlObjectCommandHandler
 */
  private PLSqlObjectCommandHandler(){}

 /**
   * get an instance of the PLSqlObjectCommandHandler.
   * @return PLSqlObjectCommandHandler
   */
  public static PLSqlObjectCommandHandler getInstance(){
    if (s_plsqlObjectCommandHandler == null) {
      s_plsqlObjectCommandHandler = new PLSqlObjectCommandHandler();
    }
    return s_plsqlObjectCommandHandler;
  }
  // maps the context's PACKAGE_BODY type to the SQL keyword form "PACKAGE BODY"
  protected String getObjectType(AdminObjectContext context) throws DBObjectCommandException{
    // Only PACKAGE_BODY is rewritten; every other type returns as the superclass gave it.
    String otype = super.getObjectType(context);
    if (otype.equals("PACKAGE_BODY")) otype = "PACKAGE BODY";
    return otype;

  }

}
