package oracle.sysman.emo.adm.storage.rbsegment;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 This class provides the initialization service for ROLLBACK SEGMENT
 components.
 */

public class RbsegmentComponentInitializer extends EMObjectInitializer
{
    /**
     Returns an instance of this class.
     Use this method rather than the constructor. This class contains no state.
        A single instance will be returned to all callers.

     @return An instance of this class.
     */
    public static RbsegmentComponentInitializer getInstance()
    {
        // Make sure the initializer is created.
        if (s_instance == null)
            s_instance = new RbsegmentComponentInitializer();
        return s_instance;
    }

    //---------------------------------------------------------------------------
    // Methods overriding superclass.
    //---------------------------------------------------------------------------

    /**
     Initializes a RBSegmentComponent's attributes.

     @param attribute The attributes of the object to be initialized.
     @param conn A database connection to the Oracle server where the session
        corresponding to this component resides.

     @exception AdminObjectException Thrown if an error occurs when initializing
        the component.
     @exception NullPointerException Thrown if a null value is passed as an
        argument.
     */
    public void initialize(final Attributes attribute, final EMConnection conn) throws AdminObjectException
    {
        // Setup references to user attributes.
        RbsegmentAttributes rbsegAttributes = (RbsegmentAttributes)attribute;
        RbsegmentComponentAttributes compAttributes = rbsegAttributes.m_compAttributes;

        PreparedStatement stmt = null;
        ResultSet         result = null;

        try
        {
            // Do not continue unless the connection is usable.
            if (conn == null)
                throw new SQLException();

            // Get the data for this component
            stmt = conn.prepareStatement(RbsegmentSQLList.RbsegmentDetails);

            // Strip off '"' before executing query
            String name = rbsegAttributes.name;
            if (name.startsWith("\"") && name.endsWith("\""))
                name = name.substring(1, name.length()-1);

            stmt.setString(1, name);
            result = stmt.executeQuery();
            result.next();

            compAttributes.status = result.getString(1) ;
            compAttributes.tablespace = result.getString(2);
            compAttributes.type = result.getString(3);
            compAttributes.initSize = result.getString(4);
            compAttributes.nextSize = result.getString(5);
            compAttributes.minimum = result.getString(6);
            if (result.getString(7).equals("UNLIMITED"))
            {
                compAttributes.maximumOpt = "UNLIMITED";
            }
            else
            {
                compAttributes.maximumOpt = "VALUE";
                compAttributes.maximum = result.getString(7);
            }

            // If online, get optimal size.
            if (compAttributes.status.equals("ONLINE"))
            {
                result.close();
                stmt.close();

                stmt = conn.prepareStatement(RbsegmentSQLList.RbsegmentOptSize);

                stmt.setString(1, name);

                result = stmt.executeQuery();
                result.next();

                compAttributes.optSize = result.getString(1);
            }
        }
        catch (SQLException e)
        {
            throw new AdminObjectException(e.getMessage());
        }
        finally
        {
            JDBCUtil.close(stmt, result);
        }
    }

    //---------------------------------------------------------------------------
    // Private methods.
    //---------------------------------------------------------------------------

    /**
     Internal constructor. Use getInstance().
     */
    private RbsegmentComponentInitializer()
    {
        // Empty constructor.
    }

    //---------------------------------------------------------------------------
    // Private Members.
    //---------------------------------------------------------------------------

    private static RbsegmentComponentInitializer    s_instance = null;
} // End of class
