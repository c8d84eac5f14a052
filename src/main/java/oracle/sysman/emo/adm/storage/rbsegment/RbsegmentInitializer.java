package oracle.sysman.emo.adm.storage.rbsegment;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;

/**
 This class provides the initialization service for Rollback Segment Object.
*/

public class RbsegmentInitializer extends EMObjectInitializer
{

    /**
     Returns an instance of this class.
     Use this method rather than the constructor. This class contains no state.
        A single instance will be returned to all callers.

     @return An instance of this class.
     */
    public static RbsegmentInitializer getInstance()
    {
        // Make sure the initializer is created.
        if (s_instance == null)
            s_instance = new RbsegmentInitializer();
        return s_instance;
    }


    //---------------------------------------------------------------------------
    // Methods overriding superclass.
    //---------------------------------------------------------------------------


    /**
     Initializes an Rbsegment's attributes. Nothing is loaded at this level.

     @param attribute The attributes of the object to be initialized.
     @param conn A database connection to the Oracle server where the session
        corresponding to this object resides.

     @exception AdminObjectException Thrown if an error occurs when initializing
        the object.
     */
    public void initialize(final Attributes attribute, final EMConnection conn)
                                                    throws AdminObjectException
    {

    } // End of method

    //---------------------------------------------------------------------------
    // Private methods.
    //---------------------------------------------------------------------------

    /**
     Internal constructor. Use getInstance().
     */
    private RbsegmentInitializer()
    {
        // Empty constructor.
    }


    //---------------------------------------------------------------------------
    // Private Members.
    //---------------------------------------------------------------------------

    private static RbsegmentInitializer    s_instance = null;



} // End of class
