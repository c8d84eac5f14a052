package oracle.sysman.emo.adm.storage.rbsegment;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;

/**
 This class contains the SQL generation logic for the ROLLBACK SEGMENT
 OBJECT.

*/

public class RbsegmentSQLGenerator extends DBObjectSQLGenerator
{
    /**
     Returns an instance of this class.
     Use this method rather than the constructor. This class contains no state.
        A single instance will be returned to all callers.

     @return An instance of this class.
     */
    public static RbsegmentSQLGenerator getInstance()
    {
        // Make sure the generator is created.
        if (s_instance == null)
            s_instance = new RbsegmentSQLGenerator();
        return s_instance;
    }


    //---------------------------------------------------------------------------
    // Methods overriding superclass.
    //---------------------------------------------------------------------------

    /**
     Returns all SQL to create a ROLLBACK SEGMENT.

     @param object the BaseAdminObject being generated.

     @return All SQL to create a ROLLBACK SEGMENT.
     */
    public Vector getCreateSQLs(final BaseAdminObject object)
    {
        // Get a reference to the actual object.
        Rbsegment rbsegment = (Rbsegment)object;
        RbsegmentComponentSQLGenerator compSQLGenerator =
            (RbsegmentComponentSQLGenerator)rbsegment.m_component.getSQLGenerator();
        Vector stmts = new Vector();
        RbsegmentAttributes currentAttrs =
            (RbsegmentAttributes)object.getCurrentBaseAttributes();

        // Create.
        stmts.addElement("CREATE " + compSQLGenerator.getTypeClause(rbsegment.m_component) + "ROLLBACK SEGMENT \"" + currentAttrs.name + "\" " +
                                compSQLGenerator.getCreateSQL(rbsegment.m_component));

        // If status is ONLINE after creation, place it online. (Leave offline if it is offline.)
        if(compSQLGenerator.getStatusClause(rbsegment.m_component, rbsegment.m_component.isEditing()).equals("ONLINE"))
        {
            stmts.addElement("ALTER ROLLBACK SEGMENT \"" + currentAttrs.name + "\"" + " ONLINE");
        }

        return stmts;
    } // End of method

    /**
     Returns all SQL to edit a ROLLBACK SEGMENT.

     @param object the BaseAdminObject being generated.

     @return All SQL to edit a ROLLBACK SEGMENT.
     */
    public Vector getEditSQLs(final BaseAdminObject object)
    {
        // Get a reference to the actual object.
        Rbsegment rbsegment = (Rbsegment)object;
        RbsegmentComponentSQLGenerator compSQLGenerator =
            (RbsegmentComponentSQLGenerator)rbsegment.m_component.getSQLGenerator();
        Vector stmts = new Vector();
        RbsegmentAttributes currentAttrs =
            (RbsegmentAttributes)object.getCurrentBaseAttributes();

        // Edit storage clauses.
        String storage = compSQLGenerator.getEditSQL(rbsegment.m_component);
        if(!storage.equals(""))
            stmts.addElement("ALTER ROLLBACK SEGMENT \"" + currentAttrs.name + "\" " + storage);

        // Take online or offline.
        String status = compSQLGenerator.getStatusClause(rbsegment.m_component, false);
        if(!status.equals(""))
            stmts.addElement("ALTER ROLLBACK SEGMENT \"" + currentAttrs.name + "\"" + " " + status);

        return stmts;
    } // End of method

    /**
     Returns the SQL to drop an object. No drop statements are generated here.

     @param object the DBObject being generated.

     @return null.
     */
    public Vector getDropSQLs(final DBObject object)
    {
        return null;
    } // End of method

    /**
     Returns the SQL to shrink the rollback segment.

     @param object the Rbsegment being generated.

     @return the SQL to shrink the rollback segment.
     */
    public String getShrinkSQL(final Rbsegment object)
    {
        // First: the shrink clause.
        String[] binding = new String[1];
        binding[0] = object.getName();
        String sqlShrink = doSubs(RbsegmentSQLList.Shrink, binding);

        // Second: (optionally) a size amount.
        String sqlToSize = "";
        if(object.getShrinkOption().equals("SPECIFIED"))
        {
            binding = new String[2];
            binding[0] = object.getShrinkSize();
            // Index 2 is kilobytes, index 3 is megabytes.
            if(object.getShrinkUnits().equals(object.getUnitsStringFromIndex(2)))
                binding[1] = "K";
            else if(object.getShrinkUnits().equals(object.getUnitsStringFromIndex(3)))
                binding[1] = "M";
            else
                binding[1] = "";

            sqlToSize = doSubs(RbsegmentSQLList.ShrinkToSize, binding);
        }

        return sqlShrink + sqlToSize;

    } // End of method

    //---------------------------------------------------------------------------
    // Private methods.
    //---------------------------------------------------------------------------

    /**
     Internal constructor. Use getInstance().
     */
    private RbsegmentSQLGenerator()
    {
        // Empty constructor.
    }


    //---------------------------------------------------------------------------
    // Private Members.
    //---------------------------------------------------------------------------

    private static RbsegmentSQLGenerator    s_instance = null;



} // End of class
