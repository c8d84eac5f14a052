package oracle.sysman.emo.adm.instance.rsrcpln;

import java.sql.SQLException;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.inst.RsrcPlanMsg;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.DBObjectCommandHandler;
import oracle.sysman.emo.adm.instance.rsrcutil.SQLHelper;
import oracle.sysman.emo.adm.instance.rsrcutil.SQLVecHelper;
import oracle.sysman.util.jdbc.EMConnection;

/**
 *  Command Handler class for Resource Plan object.
 *
 *@see DBObjectCommandHandler
 */
public class RsrcplnCommandHandler extends DBObjectCommandHandler
{

    /** instance */
    private static RsrcplnCommandHandler s_rsrcplnCommandHandler;


    /**
     *  Constructor
     */
    private RsrcplnCommandHandler ()
    {
        super();
    } // RsrcplnCommandHandler


    /** onDeactivate obj
     * @param conn EMConnection
     * @param context AdminObjectContext
     * @throws SQLException
     * @throws DBObjectCommandException
     * @return Object
     */
    public Object onDeactivate (EMConnection conn, AdminObjectContext context) throws SQLException,
                                                                                      DBObjectCommandException
    {
        // The empty name passes the null check in onActivate, so an ALTER SYSTEM statement is
        // still issued, with an empty plan value.
        String oname ="";
        // When this attribute holds a non-empty value, the statement is limited to that instance
        // through a SID clause.
        String sid = (String)(context.getContextAttribute("RSRPLN.racInst"));
        return onActivate(conn, oname, sid);
    } //  end of onDeactivate


    /** on Activate obj
     * @param conn EMConnection
     * @param context AdminObjectContext
     * @throws SQLException
     * @throws DBObjectCommandException
     * @return Object
     */
    public Object onActivate (EMConnection conn, AdminObjectContext context) throws SQLException,
                                                                                    DBObjectCommandException
    {
        Object obj = null;

        if ( null == context)
        {
            return obj;
        }

        String oname = (String) context.getContextAttribute("oname");
        String sid = (String) (context.getContextAttribute("RSRPLN.racInst"));
        // A missing or empty plan name returns null without running any SQL.
        if (null != oname && 0 != oname.length())
        {
            obj = onActivate(conn, oname, sid);
        }


        return obj;
    }  // end of onActivate


    /** onActivate obj
     * @param conn EMConnection
     * @param oname String
     * @param sid String
     * @throws SQLException
     * @throws DBObjectCommandException
     * @return Object
     */
    public Object onActivate (EMConnection conn, String oname, String sid) throws SQLException,
                                                                                    DBObjectCommandException
    {
        Object obj = null;

        // Only null is rejected here; an empty name goes through, which onDeactivate relies on.
        if (null == conn || null == oname)
        {
           return obj;
        }

        SQLHelper sqlHelper = new SQLHelper( conn );
        // escape single quotes so the values stay inside the SQL literals
        String sql = new StringBuffer().append("ALTER SYSTEM SET resource_manager_plan = '").
                                         append(oname.replace("'", "''")).append("'").toString();


        // A null or empty sid leaves out the SID clause, so the setting is not limited to one
        // instance.
        if ((null != sid) && !sid.equals(""))
        {
           sql = new StringBuffer().append(sql).append(" SID='").append(sid.replace("'", "''")).append("'").toString();
        }

        // The statement's result is not inspected; this method always returns null.
        sqlHelper.execute(sql, null );

        return obj;
    }  // end of onActivate


    /** on Delete obj
     * @param con EMConnection
     * @param context AdminObjectContext
     * @throws SQLException
     * @throws DBObjectCommandException
     * @return Object
     */
    public Object onDelete (EMConnection con, AdminObjectContext context) throws SQLException,
                                                                                  DBObjectCommandException
    {
        Object obj = null;

        validateParameters( con, context);
        String objectName = (String) context.getContextAttribute("oname");

        // Get list of parent plans
        Vector parentPlans = getParentPlans(objectName, con);

        // A null list from getParentPlans (empty name) counts as having no parents, so the delete
        // goes ahead.
        if ( (null==parentPlans) || parentPlans.isEmpty())
        {
            //this plan is not a child to other plan(s); OK to delete
            obj = super.onDelete(con, context);
        }
        else
        {
            // A plan that an active directive of another plan still names as a subplan is refused.
            throw new DBObjectCommandException( getString( "PLAN_DELETE_ERROR" ));
        }



        return obj;
    }  // end of onDelete

    /** getParentPlans obj
     * @param name String
     * @param conn EMConnection
     * @return Vector
     */
    private Vector getParentPlans (String name, EMConnection conn)
    {
        // The caller treats null as having no parent plans.
        if ( null == name || 0 == name.length())
        {
            return null;
        }

        SQLVecHelper sqlHelper = new SQLVecHelper( conn );
        Vector args = new Vector();
        args.addElement( name );
        // The name is passed as a bind argument here, so it needs no quote escaping, unlike the
        // ALTER SYSTEM text.
        String sql = "SELECT plan FROM sys.dba_rsrc_plan_directives WHERE group_or_subplan = ? AND status = 'ACTIVE'";
        Vector parentPlans = (Vector) sqlHelper.executeQuery( sql, args );

        return parentPlans;
    }  // end of getParentPlans


    /** getDeleteSQL obj
     * @param context AdminObjectContext
     * @throws DBObjectCommandException
     * @return String
     */
    protected String getDeleteSQL (AdminObjectContext context) throws DBObjectCommandException
    {
        String bindings[] = new String[1];
        String planName = getObjectName( context );
        // escape single quotes so the value stays inside the PL/SQL literal
        bindings[0] = (null == planName) ? null : planName.replace("'", "''");
        // Clear, create, delete and submit run in one anonymous block, so the delete is applied
        // only through submit_pending_area.
        return doSubs(
             "BEGIN\n"
            +" dbms_resource_manager.clear_pending_area();\n"
            +" dbms_resource_manager.create_pending_area();\n"
            +" dbms_resource_manager.delete_plan( plan=> '%s' );\n"
            +" dbms_resource_manager.submit_pending_area();\n"
            +" END;", bindings);
    } // end of getDeleteSQL


    /** get Instance
     * @return RsrcplnCommandHandler
     */
    public static RsrcplnCommandHandler getInstance()
    {
        // Created on the first call and returned unchanged afterwards.
        if ( s_rsrcplnCommandHandler == null)
        {
            s_rsrcplnCommandHandler = new RsrcplnCommandHandler();
        }

        return s_rsrcplnCommandHandler;
    } //end of getInstance


    /** return the String corresponding to the unique Message Id
     * @param MsgID String
     * @return String
     */
    private String getString( String MsgID )
    {
        return getBundle().getString(MsgID);
    } //  end of getString


    /** get Bundle
     * @return ResourceBundle
     */
    private ResourceBundle getBundle()
    {

        // The bundle is fetched on every call for the current locale.
        ResourceBundle rb =
            ResourceBundle.getBundle(RsrcPlanMsg.class.getName(), getLocale());

        return rb;
    } //  end of getBundle

}
