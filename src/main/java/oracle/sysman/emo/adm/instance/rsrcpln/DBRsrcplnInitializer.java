package oracle.sysman.emo.adm.instance.rsrcpln;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;

/**
  Database initializer for a resource plan bean.

  <p>
   Class: DBRsrcplnInitializer
   <br>
   Extends: [{@link oracle.sysman.emo.adm.EMObjectInitializer}
   <p>

  @see oracle.sysman.emSDK.admObj.Attributes
*/
public class DBRsrcplnInitializer extends EMObjectInitializer
{
  /**
   Return the only instance of DBRsrcplnInitializer

   @return DBRsrcplnInitializer the one and only instance of DBRsrcplnInitializer after it has been initialized
   */
  public static DBRsrcplnInitializer getInstance()
  {
    // Created on first call and reused afterwards; the private constructor leaves this as the only
    // place an instance is made.
    if (s_instance == null)
    {
      s_instance = new DBRsrcplnInitializer();
    }
    return s_instance;
  }

  /**
   Private constructor for DBRsrcplnInitializer. This is to prevent the creation of more than one instance of the class.
   */
  private DBRsrcplnInitializer()
  {
  }

  // Data members
  private static DBRsrcplnInitializer s_instance = null;          //Instance of the initializer

  /**
   Initializes the resource plan attributes. Nothing is loaded here.

   @param attribute [IN] Attributes representing the implementation's Metadata.
   @param conn [IN] For db implementations, this is the EMConnection instance.  Otherwise it is not used.
   @exception AdminObjectException
   @see EMConnection
   @see Attributes
   @see AdminObjectException
   */
  public void initialize(Attributes attribute, EMConnection conn) throws AdminObjectException
  {
    // The caller must pass RsrcplnAttributes; any other Attributes type fails here with a
    // ClassCastException, even though nothing is loaded.
    RsrcplnAttributes rsrcplnAttr = (RsrcplnAttributes) attribute;
  }
}
