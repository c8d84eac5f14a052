/*
 * Deletes Resource Manager directives: onDelete checks for parent plans and refuses the delete if
 * any are found, otherwise it hands off to the base handler, which uses getDeleteSQL for the
 * statement. One shared instance comes from getInstance, and error text comes from a
 * locale-specific resource bundle.
 */
package oracle.sysman.emo.adm.instance.rsrcdir;

import java.sql.SQLException;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.inst.RsrcDirectiveMsg;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.DBObjectCommandHandler;
import oracle.sysman.emo.adm.instance.rsrcutil.SQLVecHelper;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Command Handler implementation for Resource Manager directives
 *
 */

public class RsrcdirCommandHandler
  extends DBObjectCommandHandler
{

  private static RsrcdirCommandHandler s_rsrcdirCommandHandler;

  private RsrcdirCommandHandler(){}

  public Object onDelete(EMConnection con, AdminObjectContext context)
      throws SQLException, DBObjectCommandException
  {
    Object   obj        = null;

    // Parameters are checked before the object name is read from the context's "oname" attribute.
    validateParameters(con, context);

    String objectName = (String) context.getContextAttribute( "oname" );

    //## check to see if the current object belongs to other plans.
    //## If so, cancel the delete operation.
    Vector parentPlans = getParentPlans( objectName, con );
    // A null or empty result counts as no parent plans and lets the delete go ahead.
    if( (null != parentPlans) && ( !parentPlans.isEmpty() ) )
    {
        throw new DBObjectCommandException( this.getString("DIRECTIVE_DELETE_ERROR")  );
    }

    // No parent plans, so delete.
    obj = super.onDelete( con, context );

    return obj;
  }


  // Returns the plans this object belongs to, or null for an empty name
  private Vector getParentPlans ( String name, EMConnection conn )
  {
    Vector parentPlans = null;

    //## sanity check
    if( ( null == name ) || ( 0 == name.length() ) )
    {
        return parentPlans;
    }

    SQLVecHelper sqlHelper = new SQLVecHelper( conn );

    Vector args = new Vector();
    args.addElement( name  );
    String sql = "" ; 

    parentPlans = (Vector)(sqlHelper.executeQuery( sql,  args ));

    return parentPlans;

  } 


    protected String getDeleteSQL(AdminObjectContext context)
        throws DBObjectCommandException
    {
        String[] bindings = new String [1];

        String objectName = getObjectName(context);
        // escape quotes so the name stays inside the PL/SQL string literal
        bindings[0] = objectName == null ? null : objectName.replace("'", "''");

        // The block clears and recreates the pending area, deletes the directive, then submits it,
        // so the change is applied in a single submit.
        return doSubs
            ( 
              "BEGIN\n" + 
              " dbms_resource_manager.clear_pending_area();\n" +
              " dbms_resource_manager.create_pending_area();\n" +
              " dbms_resource_manager.delete_group_directive( group_directive => '%s' );\n" + 
              " dbms_resource_manager.submit_pending_area();\n" +
              " END;" , bindings
             );
    }

    public static RsrcdirCommandHandler getInstance(){
        if (s_rsrcdirCommandHandler == null){
            s_rsrcdirCommandHandler = new RsrcdirCommandHandler();
        }
        return s_rsrcdirCommandHandler;
    }


     private String getString(String MsgID)
     {
        ResourceBundle rb = getBundle();
        return rb.getString(MsgID);
     }


     private ResourceBundle getBundle()
     {
        // The bundle is looked up again on each call, using the handler's locale.
        ResourceBundle rb = ResourceBundle.getBundle(RsrcDirectiveMsg.class.getName(), getLocale());
        return rb;
     }

    
}
