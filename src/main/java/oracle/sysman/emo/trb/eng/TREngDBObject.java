package oracle.sysman.emo.trb.eng;

import java.io.UnsupportedEncodingException;

import oracle.sysman.emo.cmu.CMUtilAssertionException;
import oracle.sysman.emo.trb.adap.TRDBAccess;
import oracle.sysman.emo.trb.adap.TRDBObjAdapter;
import oracle.sysman.emo.trb.adap.TRDBObjectException;

/**
 * An object that has an associated DBObject, intended as
 * a base class for full database objects.
 */
public abstract class TREngDBObject extends TREngWorkItemKey 
{
   // local constants, intended to be used as parameters for getCreateSQL().
   protected static int DO_NOT_CREATE_OBJ    = 0;
   /**
    * 0 forbids creating an adapter in getCreateSQL; 1 keeps the adapter after reading the SQL; 2
    * releases it afterwards.
    */
   protected static int CREATE_AND_LEAVE_OBJ = 1;
   protected static int CREATE_AND_RELEASE_OBJ = 2;
   
   /** pointer to driving TREngTurboReorg */
   private        TREngTurboReorg m_turboReorg;

   // prefix and suffix of the adapter class names.
   private static String m_adapterPrefix =
      "oracle.sysman.emo.trb.adap.TR";

   /**
    * Joined with a type word to form the class name, e.g. type 13 gives
    * oracle.sysman.emo.trb.adap.TRTableAdapter.
    */
   private static String m_adapterSuffix =
      "Adapter";
       
   /** The associated adapter */
   private TRDBObjAdapter m_dbObj = null;

   /**
    * The object's SQL creation string, if cached, or NULL if not.
    */
   private String m_createSQL = null;
    
   /** 
    * This is the name of the interim object that is made for an
    * object reorg.  Cached once generated.
    */
   private String m_interimObjectName = null;

   /**
    * String that is used to form temporary and interim object names
    * during object reorgs.
    */
   static final String TR_RECO_SUFFIX = "$REORG";

    /**
     * This is the length of the TR_RECO_SUFFIX String.
     */
    static final int TR_RECO_SUFFIX_LENGTH = 6;

   /**
    * Constructor.
    *
    * @param tr    The driving TREngTurboReorg
    * @param type  The object type
    * @param s     The schema
    * @param n     The name
    */
   protected TREngDBObject( TREngTurboReorg tr, int type, String s, String n )
   {
      super( type, s, n );
      m_turboReorg = tr;
   }

   /**
    * Return the driving TREngTurboReorg's TRDBAccess to which it is
    * connected.
    *
    * @return TRDBAccess.
    */
   protected TRDBAccess getTargetDBAccess() 
   {
      return( m_turboReorg.getTargetDBAccess() );
   }

   /**
    * Return the reference to the driving TREngTurboReorg.
    *
    * @return TREngTurboReorg.
    */
   protected TREngTurboReorg getTurboReorg() { return m_turboReorg; }

   /**
    *
    * Return the unique object reference name with quotes around the
    * schema and object name, as is typically required for most commands.
    *
    * @return the quoted form of the unique object reference
    */
   protected String getQuotedObjName()
   {
      // Quoting keeps case and special characters: schema SCOTT and name emp give "SCOTT"."emp".
      return "\"" + getSchema() + "\".\"" + getName() + "\"";
   }

   /**
    * Return the unquoted object name, for comparisons and other data dict.
    * accesses.
    *
    * @return the unquoted object name.
    */
   protected String getUnquotedObjName()
   {
      // This unquoted form is the owner key used when registering generated names in
      // getInterimObjectName.
      return getSchema() + "." + getName();
   }

   /**
    * Return a new DBObject adapter, as defined by type and the
    * static adapter class name parts.
    *
    * @return TRDBObjAdapter.
    */
   static TRDBObjAdapter getNewDBObjectAdapter( int vxxType )
      throws CMUtilAssertionException
   {
      String objType = null;

      // Codes 13, 15, 4, 14 and 0 are the only supported types; any other code throws rather than
      // returning null.
      switch ( vxxType )
      {
          case 13:
             objType = "Table";
             break;
          case 15:
             objType = "Trigger";
             break;
          case 4:
             objType = "Index";
             break;
          case 14:
             objType = "Tablespace";
             break;
          case 0:
             objType = "Cluster";
             break;
          default:
             throw new CMUtilAssertionException("Unable to create adapter for type: " + vxxType);
      }

      String adapterClass = (m_adapterPrefix + objType + m_adapterSuffix);
      TRDBObjAdapter oa = null;
 
      try
      {
         // Class.newInstance needs an accessible no-argument constructor in each adapter class;
         // every lookup or instantiation failure becomes a CMUtilAssertionException.
         oa = (TRDBObjAdapter)(Class.forName(adapterClass).newInstance());
      }
      catch( ClassNotFoundException e )
      {
         throw new CMUtilAssertionException("Could not find class for " + adapterClass );
      }
      catch( InstantiationException e )
      {
         throw new CMUtilAssertionException("InstantiationException on class " + adapterClass  + ": " + e.getMessage() );
      }
      catch( IllegalAccessException e )
      {
         throw new CMUtilAssertionException("IllegalAccessException on class " + adapterClass  + ": " + e.getMessage() );
      }

      return oa;
   }

   /**
    * Return the reference to the internal TRDBObjAdapter.
    *
    * @return TRDBObjAdapter The internal adapter for the object we represent 
    */
   TRDBObjAdapter getDBObjectAdapter() { return m_dbObj; }

   /**
    * Return true if this is a tablespace reorg
    */
   protected boolean isTablespaceReorg()
   {
      return( m_turboReorg.isTablespaceReorg() );
   }

   /**
    * Return true if this is an object reorg
    */
   protected boolean isObjectReorg()
   {
      // There are only two kinds, so every work item is exactly one of them.
      return( isTablespaceReorg() == false ) ;
   }

   /**
    * Return true if isReorgInPlace == true
    */
   protected boolean isReorgInPlace()
   {
      return( m_turboReorg.isReorgInPlace() );
   }

   /**
    * Return an adapter for this object's type, initialized from the
    * existing object with the given schema and name.
    *
    * @param schema  The object's schema
    * @param name    The object's name
    * @return TRDBObjAdapter the initialized adapter
    * @exception TRDBObjectException if initialization fails
    */
   private TRDBObjAdapter createDBObjectAdapter( String schema, String name )
      throws TRDBObjectException, CMUtilAssertionException
   {
      // create an adapter for our type
      TRDBObjAdapter theAdapter = getNewDBObjectAdapter( getType() );

      // initialize it from the existing object in the target database
      theAdapter.initFromExisting( m_turboReorg.getEnvironment().getLocale(),
                                   m_turboReorg.getTargetDBAccess(),
                                   schema, name ); 
 
      return( theAdapter );
   }

   /**
    * Create an DBObjAdapter derived from specified
    * DBObject type, and assign it to the member adapter
    * variable <ic>m_dbObj</ic>.  
    */
   void createDBObjectAdapter() 
            throws TRDBObjectException, CMUtilAssertionException
   { 
      // A held adapter is kept, so repeated calls do not re-read the object; after
      // releaseDBObjectAdapter the next call builds a fresh one from the target database.
      if ( m_dbObj == null )
      {
         m_dbObj = createDBObjectAdapter( getSchema(), getName() );
      }
   }

   /**
    * Assign the member adapter variable to null. This 
    * allows the adapter to be garbage collected.
    */
   void releaseDBObjectAdapter() 
   { 
      m_dbObj = null;
   }

   /**
    * Return the type name (such as TABLE or INDEX) as a String.
    *
    * @return the type name, such as "TABLE".
    */
   protected abstract String getTypeName();

   /**
    * Return the SQL to create this object.  A TRDBObjectException while
    * getting the definition is rethrown as a CMUtilAssertionException.
    *
    * @param            objAction Set to TREngDBObject.CREATE_AND_RELEASE_OBJ
    *                   or TREngDBObject.CREATE_AND_LEAVE_OBJ if we intend to
    *                   manage the DBObjAdapter pointer in m_dbObj.
    * @return String    The object's creation SQL
    * @exception TRDBObjectException if the adapter cannot be created
    */
   protected String getCreateSQL( int objAction ) 
     throws TRDBObjectException, CMUtilAssertionException
   {
      // Once cached, the SQL is returned regardless of objAction: no adapter is created and none
      // is released.
      if( m_createSQL != null )
         return( m_createSQL );

      if( m_dbObj == null )
      {
         // we need to throw an exception here if the caller does not
         // allow the adapter to be created.
         CMUtilAssertionException.assertException(
            ( objAction != DO_NOT_CREATE_OBJ ),
            "Tried to get create SQL before an object impl was created." );

         createDBObjectAdapter();
      }

      // get define SQL from the DBObjectAdapter
      try
      {
         // If this throws, m_createSQL stays null and the next call tries again.
         m_createSQL = m_dbObj.getDefinitionSQL();
      }
      catch ( TRDBObjectException e )
      {
         throw new CMUtilAssertionException("Caught TRDBObjectException getting object def text, necessaryInit: ");
      }

      // see if we want to release the storage to garbage collect
      if( objAction == CREATE_AND_RELEASE_OBJ )
         releaseDBObjectAdapter();

      return( m_createSQL );
   }

   /**
    * Return whether the creation SQL has been created and cached.
    *
    * @return boolean Return true if the creation SQL has been created.
    */
   protected boolean createSQLExists() { return( m_createSQL != null ); }

   /**
    * Return a "DROP <objectType> <fully qualified object name> SQL statement.
    *
    * @return String    A string containing the SQL corresponding to the
    *                   drop of the specific type.
    */
   protected String getDropSQL()
   {
      // Example: DROP TABLE "SCOTT"."EMP".
      return "DROP " + getTypeName() + " " + getQuotedObjName();
   }

   /**
    * Return an "ALTER <type> old_name RENAME TO new_name" SQL statement.
    *
    * @param oldName String that is the object's old name
    * @param newName String that is the object's new name
    * @return String    A string containing the SQL corresponding to the
    *                   rename of the specific type.
    */
   protected String getRenameSQL( String oldName, 
                                  String newName )
   {
      // Only schema and names are quoted; the type word goes in as given, e.g. ALTER INDEX
      // "SCOTT"."I1" RENAME TO "I1$REORG".
      StringBuffer sb = new StringBuffer();

      sb.append("ALTER ");
      sb.append( getTypeName() );
      sb.append( " " );
      sb.append( "\"" + getSchema() + "\"" );
      sb.append( "." );
      sb.append( "\"" + oldName + "\"" );
      sb.append( " RENAME TO " );
      sb.append( "\"" + newName + "\"" );

      return( sb.toString() );
   }

   /**
     * Get and assign the name for the interim object that we're creating to
     * house REORGed source object's content.
     *
     * @return String    The interim object's name
     */
    protected String getInterimObjectName()
    {
    // The first call picks and registers the name; later calls return the cached one. Example: EMP
    // first tries EMP$REORG; if that is taken, EMP$REORG0, then EMP$REORG1, and so on.
    if ( m_interimObjectName == null )
    {
        // get a temporary name that tries to preserve the original characters
      String intName = getTempName( getName() );

      // perturb the name until it is not already in use as a generated name.
      while ( getTurboReorg().genNameInUse(getTypeName() + "." +
                getSchema() + "." + intName, getUnquotedObjName() ) == true )
         intName = perturb( intName );

      // assign the work item's name
      m_interimObjectName = intName;

      // register the name we'll use
      getTurboReorg().addGenName( getTypeName() + "." +
                    getSchema() + "." + intName, getUnquotedObjName() );
    }

    return( m_interimObjectName );
    }

    /**
     * Perturb the input name in "oldString" to yield a different name by
     * appending or incrementing a numbered suffix.
     *
     * @param oldString  The old String that we want to perturb.
     * @return String    The perturbed one.
     */
    String perturb( String oldString )
    {
    // Uses the same suffix as getTempName, so a name from getTempName gains a number on its first
    // perturbation.
    return( getGeneratedName( oldString, TR_RECO_SUFFIX ) );
    }

    /**
     * Return a temporary name derived from the "oldName" input
     * parameter.
     *
     * @param oldName the name passed
     * @return String the generated name.
     */
    static String getTempName( String oldName )
    {
    // 24 base bytes leave 6 of the 30-byte limit, exactly the length of $REORG, so the suffix is
    // never cut.
    return( getTempName( oldName, // base name
                         TR_RECO_SUFFIX, // suffix
                         24 // max bytes taken from the base name
                         ) );
    }

    /**
     * Return a temporary name derived from the "objName" input
     * parameter: at most maxObjNameBytes UTF8 bytes of objName, followed by
     * as much of "strToAppend" as fits in a 30 byte name.
     *
     * @return String    The generated temporary name.
     */
    static String getTempName(
           String objName      //< The object's actual name.
          ,String strToAppend  //< The suffix string.
          ,int maxObjNameBytes //< The max bytes taken from the object name.
        )
    {
        // determine the maximum portion of objName that we can copy into the
        // new name with strToAppend.
        int strLen  = 0;
        // maxObjNameBytes must not exceed 30, or suffixLen below can go negative and substring
        // throws. Example: a 30-character ASCII name keeps 24 characters plus $REORG; a name of
        // 2-byte UTF-8 characters is cut to 12 characters (24 bytes) and still gets the full
        // suffix.
        int byteLen = 0;

        try {
            // max we can use is either the length of objName or maxObjNameBytes
            strLen = objName.length();
            if (strLen > maxObjNameBytes) {
                strLen = maxObjNameBytes;
            }

            // determine the byte length of the substring we can extract
            byteLen = objName.substring( 0, strLen ).getBytes( "UTF8" ).length;

            // refine the max length until we get max usable bytes
            while (byteLen > maxObjNameBytes) {
                // try a substring of one less
                strLen--;
                // Each pass drops one character, which may remove more than one byte.
                byteLen = objName.substring( 0, strLen ).getBytes( "UTF8" ).length;
            } // while
        } catch ( UnsupportedEncodingException e ) {
            // If UTF8 is not supported, use the character length as the
            // byte length.
            strLen = objName.length();
            if (strLen > maxObjNameBytes) {
                strLen = maxObjNameBytes;
            }
            // Here each character is counted as one byte.
            byteLen = strLen;
        }

        // Compute how much of our string we can append.  This is the rest of
        // the maximum name length, minus the i18n byte length.
        int suffixLen = 30 - byteLen;

        // If we have more space than the suffix, take the entire suffix.
        if ( suffixLen > strToAppend.length() )
            suffixLen = strToAppend.length();

        // this will always yield a valid string
        return objName.substring( 0, strLen ) +
               strToAppend.substring( 0, suffixLen );
    }


    /**
     * Return a generated object name derived from "objName" by appending
     * "genSuffix" and a number, incrementing the number if objName already
     * ends in such a suffix.
     *
     * @return String    The generated name.
     */
    protected static String getGeneratedName(
            String objName     //< The object's actual name.
        ,   String genSuffix   //< The number-producing suffix string.
        )
    {
        String    baseStr = null;
        String    sufStr  = null;
        String    numStr  = null;
        int       genNum  = 0;
        int       idx     = 0;

        // find the last occurrence of the suffix in the name, if any.
        idx = objName.lastIndexOf( genSuffix );

        // lastIndexOf means only the final suffix counts: A$REORGB$REORG3 keeps A$REORGB as its
        // base.
        if ( idx == -1 )
            // the name does not have the suffix, start over
            baseStr = objName;
        else
        {
            // it does have it, advance it to the next string
            baseStr = objName.substring(0,idx);
            sufStr  = objName.substring(idx+genSuffix.length());

            // see if we can use the prior number to seed the generator
            try
            {
                genNum = Integer.parseInt(sufStr);
                genNum += 1;
            }
            catch( NumberFormatException e )
            {
               // An empty or non-numeric tail restarts numbering at 0, so both EMP$REORG and
               // EMP$REORGX become EMP$REORG0.
               genNum = 0;
            }
        }

        // create a new name from the base, its generator suffix, and
        // "genNum".
        numStr = genSuffix + genNum;

        // truncate the base to reserve space for the numbered suffix.
        int suffixLen = (30 - numStr.length());

        // The base is limited to 30 minus the suffix length in bytes, so the numbered suffix
        // always fits whole: $REORG12 (8 characters) leaves 22 bytes for the base.
        return getTempName( baseStr, numStr, suffixLen );
    }
}
