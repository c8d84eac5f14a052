package oracle.sysman.emo.adm.storage.tmptbsgrp;

import java.util.Collections;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;

/**
 * FILE NAME    : TmptbsgrpSQLGenerator.java
 * DESCRIPTION  : This is a concrete implementation for Temp Tablespace objects's SQL generator class.
 */

public class TmptbsgrpSQLGenerator extends DBObjectSQLGenerator
{
    // instance for Temp Tablespace Groups's SQL generator
    private static TmptbsgrpSQLGenerator s_instance = null;

    /**
     * get function for the only instance of this
     * TmptbsgrpSQLGenerator class object.
     *
     */
    public static TmptbsgrpSQLGenerator getInstance()
    {
        if(s_instance == null)
            s_instance = new TmptbsgrpSQLGenerator();
        return s_instance;
    }

    /**
     * Private constructor of TmptbsgrpSQLGenerator class
     * to create single instance.
     *
     */
    private TmptbsgrpSQLGenerator()
    {
        super();
    }

    /**
     * Returns the SQLs to create the Temp Tablespace group object defined by the given
     * TmptbsGroup instance
     * @param object <code>BaseAdminObject</code> TmptbsGroup object
     * @return Vector  vector containing sql statements
     */
    public Vector getCreateSQLs(BaseAdminObject object)
    {
        return getDefinitionSQLs(object, true);
    }

    /**
     * Returns the SQLs required to alter the given Temp Tablespace group object
     * @param object <code>BaseAdminObject</code> Tbsgroup object
     * @return Vector  vector containing sql statements
     */
    public Vector getEditSQLs(BaseAdminObject object)
    {
        return getDefinitionSQLs(object, false);
    }

    /**
     * Returns the SQL to create or alter the given TmptbsGroup object
     * @param object <code>BaseAdminObject</code> TmptbsGroup object
     * @param isCreating <code>boolean</code> true if creating the object, false
     *        otherwise
     * @return Vector  vector containing sql statements
     */
    private Vector getDefinitionSQLs(BaseAdminObject object, boolean isCreating)
    {
        Vector tmpgrpsqls = new Vector();
        TmptbsGroup tmpgrp = (TmptbsGroup)object ;

        // If TGroup Object is Being Created for the First Time then Below " if " Block Will be Used 
        if(isCreating)
            tmpgrpsqls = getAddedList(tmpgrpsqls,object);

            /*********** If Temp Group is already created then we have to take 2 things into consideration **********/
            /*********** 1. Add any newly selected tablespace to the group *****************************************/
            /*********** 2. Remove any tablespace the user has dropped from the group ******************************/

        else
            // If an existing temp group is being altered then below code block
            // will be used
        {
            // CreateTmpGrp contains the sql which needs to be executed to add any temp TBS to
            // an existing temp group.
            String query = (new StringBuffer()).append
                    (TmptbsgrpSQLList.CreateTmpGrp.
                            substring(0,TmptbsgrpSQLList.CreateTmpGrp.
                            lastIndexOf("?"))).append(tmpgrp.getTmptbsgrpName()).toString();

            // Get the selected list of temporary tablespaces added by the User.
            Vector addedlist = tmpgrp.getSelectedTbsNames();
            // Get the Original attributes of the temp group i.e. before user starts editing temp group
            TmptbsObjectList origtbslist =
                    ((TmptbsgrpAttributes)tmpgrp.getOriginalAttributes()).tbslist;

            // sort the created list.
            origtbslist.sort();
            for(int i=0;i<addedlist.size();i++)
            {
                // Check whether the temp tablespace exists in the original list of the temp group;
                // if not, add it.
                TmptbsObject obj = new TmptbsObject();
                obj.name = (String)addedlist.elementAt(i);
                if(origtbslist.binarySearch(obj)<0)
                {
                    String tbsquery = (new StringBuffer()).append
                            (query.substring(0, query.indexOf("?"))).
                            append((String)addedlist.elementAt(i)).append(" ").
                            append(query.substring(query.indexOf("?")+1)).toString();
                    tmpgrpsqls.add(tbsquery);
                }
            }

            // sort the objects in original list order
            origtbslist.sort();

            // If the user has dropped any temp tablespace from temp group then it needs to be removed from Temp Group
            // following code will be used for this purpose
            Collections.sort(addedlist);
            for(int k=0;k<origtbslist.getObjectList().size();k++)
            {
                if(Collections.binarySearch(addedlist,((TmptbsObject)origtbslist.getObjectList().elementAt(k)).name)<0)
                {
                    String revokequery = (new StringBuffer()).append
                            (TmptbsgrpSQLList.RevokefromTmpGrp.
                                    substring(0,TmptbsgrpSQLList.RevokefromTmpGrp.
                                    indexOf("?"))).append
                            (((TmptbsObject)origtbslist.getObjectList().elementAt(k)).name).append(" ").append
                            (TmptbsgrpSQLList.RevokefromTmpGrp.substring(TmptbsgrpSQLList.RevokefromTmpGrp.
                                    indexOf("?")+1)).toString();

                    tmpgrpsqls.add(revokequery);
                }
            }
        }

        // Generate the SQL that makes the group the database's default temporary tablespace when required.
        if(isCreating)
        {
            if(((TmptbsgrpAttributes)tmpgrp.getCurrentAttributes()).defaultfordb)
            {
                String defquery = (new StringBuffer()).append
                        (TmptbsgrpSQLList.Defaulttmptbs.
                                substring(0,TmptbsgrpSQLList.Defaulttmptbs.
                                lastIndexOf("?"))).append(tmpgrp.getTmptbsgrpName()).toString();
                tmpgrpsqls.add(defquery);
            }

        }
        else
        {
            if(((TmptbsgrpAttributes)tmpgrp.getCurrentAttributes()).defaultfordb &&
                    !((TmptbsgrpAttributes)tmpgrp.getOriginalAttributes()).defaultfordb)
            {
                String defquery = (new StringBuffer()).append
                        (TmptbsgrpSQLList.Defaulttmptbs.
                                substring(0,TmptbsgrpSQLList.Defaulttmptbs.
                                lastIndexOf("?"))).append(tmpgrp.getTmptbsgrpName()).toString();
                tmpgrpsqls.add(defquery);
            }
        }
        return tmpgrpsqls;
    }

    public Vector getAddedList(Vector sqllist,BaseAdminObject object )
    {
        TmptbsGroup tmpgrp = (TmptbsGroup)object;
        String query = (new StringBuffer()).append
                (TmptbsgrpSQLList.CreateTmpGrp.
                        substring(0,TmptbsgrpSQLList.CreateTmpGrp.
                        lastIndexOf("?"))).append(tmpgrp.getTmptbsgrpName()).toString();

        Vector addedlist = tmpgrp.getSelectedTbsNames();

        // The following code block constructs the SQL adding each selected tablespace to the group
        for(int i=0;i<addedlist.size();i++)
        {
            String tbsquery = (new StringBuffer()).append
                    (query.substring(0, query.indexOf("?"))).
                    append((String)addedlist.elementAt(i)).append(" ").
                    append(query.substring(query.indexOf("?")+1)).toString();
            sqllist.add(tbsquery);
        }
        return sqllist;
    }
    /**
     * getDROPSQL
     *
     * @param object <code>DBObject</code> db object
     * @return Vector  vector containing sql statements.
     */
    public Vector getDropSQLs(DBObject object)
    {
        Vector v = new Vector(1);
        v.addElement(getDropSQL(object));
        return v;
    }

    /**
     * Returns the SQL to drop the Temp Tablespace group object; always empty.
     *
     * @param object <code>DBObject</code> db object
     * @return String  DROP sql statement
     */
    private String getDropSQL(DBObject object)
    {

        return (new StringBuffer()).append("").toString();
    }
}
