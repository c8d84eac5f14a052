package oracle.sysman.emo.adm.schema.synonym;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.adm.util.SearchKeyUtils;
import oracle.sysman.db.rsc.schm.SchemaTempMsg;
import oracle.sysman.db.rsc.schm.SynonymMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.schema.DestSchemaAndObject;
import oracle.sysman.emo.adm.schema.DestSchemaAndObjectDataSource;
import oracle.sysman.emo.adm.schema.DestSchemaAndObjectUIDataSource;
import oracle.sysman.emo.adm.schema.SchemaObject;
import oracle.sysman.util.jdbc.JDBCUtil;

public class Synonym extends SchemaObject  {

   ///////////////////////////////////////////////////////////////////////
   //
   // Private data members
   //
   ///////////////////////////////////////////////////////////////////////

     private SynonymSQLGenerator  m_synonymSQLGenerator = null;
     private String[]  SYNONYM_OBJECT_TYPES = {"Table",
                                               "View",
                                               "Package",
                                               "Procedure",
                                               "Function",
                                               "Trigger",
                                               "Sequence",
                                               "Snapshot",
                                               "Synonym",
                                               "Array Type",
                                               "Object Type",
                                               "Table Type",
                                               "Java Class"};
     private DestSchemaAndObjectDataSource m_destSchemaAndObjectDataSource = null;
     private DestSchemaAndObjectUIDataSource m_destSchemaAndObjectUIDataSource = null;
     private String m_destSchemaAndObjectSearchCriteria = null;

     private Vector m_destSchemaAndObjects = null;
     private String m_destLovSchemaName = null;
     private String m_destLovObjectType = null;
     private String m_eventType         = null;
    private static String SchemaObjectsSQL = "SELECT object_name FROM sys.dba_objects WHERE object_type = ? AND owner = ? " +
                                         " AND object_name like ? ORDER BY object_name";

  ///////////////////////////////////////////////////////////////////////
  // Constructor
  ///////////////////////////////////////////////////////////////////////

  public Synonym()
  {
     setCurrentAttributes( new SynonymAttributes() );
     setOriginalAttributes( new SynonymAttributes() );
  }


  ///////////////////////////////////////////////////////////////////////
  // Base Admin Object overrides
  ///////////////////////////////////////////////////////////////////////


   /**
   * Return the SQLGenerator for this EM Object.
   *
   * @return EMObjectSQLGenerator Singleton instance of the SQLGenerator for this EMObject
   */
   public EMObjectSQLGenerator getSQLGenerator()
   {
      if (m_synonymSQLGenerator == null)
     {
        m_synonymSQLGenerator = SynonymSQLGenerator.getInstance();
     } //end if (m_synonymSQLGenerator == null)

      return(m_synonymSQLGenerator);
   } //public EMObjectSQLGenerator getSQLGenerator()



   /**
   * Return the Initializer for this instance.
   *
   * @return EMObjectInitializer Singleton instance of the SynonymInitializer for this EMObject
   */
   public EMObjectInitializer getInitializer()
   {
      //Find the correct initializer for this type of object.

     int    iniType = getInitializationType();

     // initialization type 0 is served by the database initializer
     if (0 == iniType)
     {
        return(DBSynonymInitializer.getInstance());
     }
     else
     {
        return(null);
     }
   } // public EMObjectInitializer getInitializer()


   /**
   * Initializes the Database Synonym's current and original Attribute objects
   * with values from the Database.
   *
   * @exception AdminObjectException if an error occurs
   */
   public void initializeAll() throws AdminObjectException
   {
      //Validate whether we need to initialize or not.
      if (!isCreating())
      {
         initialize();
      }
   } // public void initializeAll() throws AdminObjectException


   public String getTitle()
   {
 	  return "Create Synonym: Sample Beta";
   } //end public String getTitle()

   public String getHeader()
   {

     ResourceBundle rb = ResourceBundle.getBundle(SynonymMsg.class.getName(), getLocale());
     boolean createMode = m_eventType.equals("create") || m_eventType.equals("createLike") ||
                          m_eventType.equals("createSynonym");
     boolean editMode = m_eventType.equals("edit");

     if (createMode)
     {
       return rb.getString("CREATE_SYNONYM");
     }
     else if (editMode)
     {
       return rb.getString("EDIT_SYNONYM") + ": " + getSchemaName() + "." + getSynonymName();
     }
     else
     {
       return rb.getString("VIEW_SYNONYM") + ": " + getSchemaName() + "." + getSynonymName();
     }
   }


   /**
    * resolveURLPrefix
    *
    * @param urlSuffix String
    * @return String
    */
   public String resolveURLPrefix( String urlSuffix )
   {
      return super.resolveURLPrefix( "/synonym" + urlSuffix );
   } //end public String resolveURLPrefix( String urlSuffix )

   /**
    * get the destination to the synonym controller
    *
    * @return String the destination
    */
   public String getDestination()
   {
      return( resolveURLPrefix( "" ));
   } //end public String getDestination()


   /**
    * get the destination for the page which allows to choose the object
    *
    * @return String the destination
    */
   public String getReferencedObjDestination()
   {
      return("javascript:launchLov('" + getDestination() + "?event=selectDestSchemaAndObject',700,500)");
   }


   public String getSynonymName()
   {
      String name = getName();
      if (name == null)
      {
         name = "";
      } //end if (name == null)

      return(BeanUtils.prepForDisplay(name));
   } //end public String getSynonymName()


   /**
   *   Set the name of the synonym
   *
   *  @param name the name of the synonym
   */
   public void setSynonymName(String name)
   {
      setName(BeanUtils.prepForSQL(name));
   } //end public void setSynonymName(String name)



  /**
   * Return the name of the local schema.
   *
   * @return the local schema name.
   */
   public String getSchemaName()
   {
      if (isCreating() && getIsPublic())
      {
        return("PUBLIC");
      }
      else
      {
        SynonymAttributes    current = (SynonymAttributes)getCurrentAttributes();
        return(BeanUtils.prepForDisplay(current.m_schemaName));
      }
   } // end of getSchemaName()

  /**
   * Set the name of the local schema.
   *
   * @param name the local schema name.
   */
   public void setSchemaName(String name)
   {
      SynonymAttributes    current = (SynonymAttributes)getCurrentAttributes();
      current.m_schemaName = BeanUtils.prepForSQL(name);
   } // end of setSchemaName(String name)

   /**
   * Return the bLocalDatabase for the schema.
   *
   * @return the local database flag.
   */
   public boolean getIsLocalDB()
   {
      SynonymAttributes    current = (SynonymAttributes)getCurrentAttributes();
      return(current.m_bLocalDatabase);
   } // end of getIsLocalDB()

  /**
   * Set whether the referenced object is in the local database.
   *
   * @param isLocalDB the local database flag.
   */
   public void setIsLocalDB(boolean isLocalDB)
   {
      SynonymAttributes    current = (SynonymAttributes)getCurrentAttributes();
      current.m_bLocalDatabase = isLocalDB;
   } // end setIsLocalDB(boolean isLocalDB)

   /**
   * Get the type of the destination synonym object
   *
   * @return the type name
   */
   public String getDestObjectType()
   {
      SynonymAttributes    current = (SynonymAttributes)getCurrentAttributes();
      return(current.m_synObjectType);
   }


   /**
   * Set the type of the destination synonym object
   *
   * @param name the type name
   */
   public void setDestObjectType(String name)
   {
      SynonymAttributes    current = (SynonymAttributes)getCurrentAttributes();
      current.m_synObjectType = name;
   }

   /**
   * Get the schema name of the destination synonym object
   *
   * @return the schema name
   */
   public String getDestSchemaName()
   {
      SynonymAttributes    current = (SynonymAttributes)getCurrentAttributes();
      return(BeanUtils.prepForDisplay(current.m_synSchemaName));
   }


   /**
   * Set the schema name of the destination synonym object
   *
   * @param name the schema name
   */
   public void setDestSchemaName(String name)
   {
      SynonymAttributes    current = (SynonymAttributes)getCurrentAttributes();
      current.m_synSchemaName = BeanUtils.prepForSQL(name);
   }


   /**
   * Get the object name of the destination synonym object
   *
   * @return the object name
   */
   public String getDestObjectName()
   {
      SynonymAttributes    current = (SynonymAttributes)getCurrentAttributes();
      return(BeanUtils.prepForDisplay(current.m_synObjectName));
   }


   /**
   * Set the object name of the destination synonym object
   *
   * @param name the object name
   */
   public void setDestObjectName(String name)
   {
      SynonymAttributes    current = (SynonymAttributes)getCurrentAttributes();
      current.m_synObjectName = BeanUtils.prepForSQL(name);
   }

   /**
   * Get the DBLink of the destination synonym object
   *
   * @return the DBLink
   */
   public String getDBLink()
   {
      SynonymAttributes    current = (SynonymAttributes)getCurrentAttributes();
      return(current.m_synDBLink);
   }


   /**
   * Set the DBLink of the destination synonym object
   *
   * @param name the DBLink
   */
   public void setDBLink(String name)
   {
      SynonymAttributes    current = (SynonymAttributes)getCurrentAttributes();
      current.m_synDBLink = name;
   }


   /**
   * Get the public flag of the synonym object
   *
   * @return the public flag
   */
   public boolean getIsPublic()
   {
      SynonymAttributes    current = (SynonymAttributes)getCurrentAttributes();
      return(current.m_isSynPublic);
   }


   /**
   * Whether a database link is set.
   *
   */
   public boolean getHasDBLink()
   {
     return(!getDBLink().equals(""));
   }

   /**
   * Set the public flag of the synonym object
   *
   * @param isPublic the public flag
   */
   public void setIsPublic(boolean isPublic)
   {
      SynonymAttributes    current = (SynonymAttributes)getCurrentAttributes();
      current.m_isSynPublic = isPublic;
   }


   /**
   * Get the referenced schema and object name
   *
   * @return the referenced name as schema.object, or an empty string
   */
   public String getDestSchemaAndObjectName()
   {
      String schema = getDestSchemaName();
      String object = getDestObjectName();

      if ( ((schema == null) || (schema.equals(""))) || ((object == null) || (object.equals(""))) )
      {
         return "";
      } //end if
      else
      {
         return schema + "." + object;
      } //end else
   } //end public String getDestSchemaAndObjectName()


   /**
   * Set the referenced schema and object name
   *
   * @param name the referenced name, optionally prefixed with the schema
   */
   public void setDestSchemaAndObjectName(String name)
   {
      SynonymAttributes    current = (SynonymAttributes)getCurrentAttributes();

      int beginIdx = name.indexOf('.');

      if (beginIdx < 0)
      {
         //there is no schemaname
         setDestObjectName(name);
      }
      else
      {
         setDestSchemaName(name.substring(0, beginIdx));
         setDestObjectName(name.substring(beginIdx + 1, name.length()));
      }

   } //end public void setDestSchemaAndObjectName(String name)






   public String getSelectSchemaDest()
   {
      return("javascript:launchLov('" + getDestination() + "?event=selectSchema',700,500)");
   }


   public String getSelectDestSchemaAndObjectDest()
   {
      return("javascript:launchLov('" + getDestination() + "?event=selectDestSchemaAndObject',700,500)");
   }


   public String getSelectDBLinkDest()
   {
      return("javascript:launchLov('" + getDestination() + "?event=selectDBLink',700,500)");
   }


   public String getDBLinkVisibleHeader()
   {
      String dblink = getDBLink();
      if (dblink == null || dblink.equals(""))
      {
         return("");
      }
      else
      {
         return("Database Link");
      }
   } //end public String getDBLinkVisibleHeader()


   public String getDBLinkVisiblePrompt()
   {
      String dblink = getDBLink();
      if (dblink == null || dblink.equals(""))
      {
         return("");
      }
      else
      {
         return("Database Link");
      }
   } //end public String getDBLinkVisiblePrompt()

  /**
   * Compiles the Database Synonym.
   *
   * @exception AdminObjectException if an error occurs
   */
   public void onCompile() throws AdminObjectException
   {

      //Do nothing

  } // public void onCompile() throws AdminObjectException



  /**
   * Validations to be done on a Synonym object before it gets
   * committed.
   *
   * @param errors the error list structure to store the beans that are invalid
   */
   public void validate( Hashtable errors )
   {
     ResourceBundle rb = ResourceBundle.getBundle( SchemaTempMsg.class.getName(),
                                                   getLocale() );
     if(getDestObjectName() == null || getDestObjectName().equals(""))
     {
        errors.put("destSchemaAndObjectName",
                   rb.getString("SYNONYM_NEED_DEST_OBJECT"));
     }

     if (!getIsLocalDB() && (getDBLink() == null || getDBLink().equals("" )))
     {
        errors.put("DBLink", rb.getString("SYNONYM_NEED_SERVICE_NAME"));
     }

     if (!getIsPublic() && (getSchemaName() == null || getSchemaName().equals("" )))
     {
         errors.put("schemaName", rb.getString("SYNONYM_NEED_SCHEMA_NAME"));
     }

     if (getSynonymName() == null || getSynonymName().equals("" ))
     {
        errors.put("synonymName", rb.getString("SYNONYM_NEED_OBJECT_NAME"));
     } //end if
  } //end public void validate( HashTable errors )

  /**
   * set this object as the create mode.
   *
   */
  public void setCreateMode()
  {
     setMode(0);
  } //end setCreateMode()

  ///////////////////////////////////////////////////////////////////////
  // UI Data source for Destination schema and object
  ///////////////////////////////////////////////////////////////////////

  public DestSchemaAndObjectUIDataSource getDestSchemaAndObjectUIDataSource()
  {
     if (m_destSchemaAndObjectUIDataSource == null)
     {
        m_destSchemaAndObjectDataSource = getDestSchmObjDS();
        m_destSchemaAndObjectUIDataSource = new DestSchemaAndObjectUIDataSource(m_destSchemaAndObjectDataSource);
     } //end if (m_destSchemaAndObjectUIDataSource == null)

     return m_destSchemaAndObjectUIDataSource;
  } //end public DestSchemaAndObjectUIDataSource getDestSchemaAndObjectUIDataSource()

  private DestSchemaAndObjectDataSource getDestSchmObjDS()
  {
     setDestSchemaObjects();
     DestSchemaAndObjectDataSource ds = new DestSchemaAndObjectDataSource(m_destSchemaAndObjects);
     ds.setLocale(getLocale());
     return ds;
  } //end getDestSchmObjDS()


  public boolean getShowSelSchmAndObjResults()
  {
     return( m_destLovObjectType != null && !m_destLovObjectType.equals("") );
  } //end public boolean getShowSelSchmAndObjResults()


  public void setDestSchemaObjects()
  {
  if( m_destLovObjectType == null || m_destLovObjectType.equals("") )
    return;

  m_destSchemaAndObjects = null;
  m_destSchemaAndObjects = new Vector();

  String schema     = "";
  String objectName = "";

  PreparedStatement stmt = null;
  ResultSet result = null;

  try
   {
    SchemaObjectsSQL = "SELECT " + getObjectNameClause() + ", owner FROM sys.dba_objects WHERE " +
                        "object_type = ";

    SchemaObjectsSQL += "?";
    SchemaObjectsSQL += " AND owner like ";
    SchemaObjectsSQL += "?";
    SchemaObjectsSQL += " AND object_name like ";
    SchemaObjectsSQL += "?";
    SchemaObjectsSQL += " ORDER BY object_name";

    stmt = getEMConnection().prepareStatement(SchemaObjectsSQL);
    stmt.setString(1, m_destLovObjectType.toUpperCase());
    stmt.setString(2, SearchKeyUtils.convertSearchKey(m_destLovSchemaName));
    stmt.setString(3, SearchKeyUtils.convertSearchKey(m_destSchemaAndObjectSearchCriteria));
    result = stmt.executeQuery();

    while (result.next())
    {
      objectName = result.getString(1);
      schema = result.getString(2);

      m_destSchemaAndObjects.addElement(new DestSchemaAndObject(schema, objectName));
    } //end while (result.next())
  } //end try
  catch(SQLException e)
  {

  } //end catch
  finally
  {
    JDBCUtil.close(stmt,result);
  } //end finally

  m_destSchemaAndObjectUIDataSource = null;
} //end public void setDestSchemaObjects()


private String getObjectNameClause()
{
  if (m_destLovObjectType.toUpperCase().equals("JAVA CLASS"))
  {
    return "NVL(dbms_java.longname(object_name), object_name)";
  }
  else
  {
    return "object_name";
  }
}


  public void setDestSchemaAndObjectSearchCriteria(String criteria)
  {
     m_destSchemaAndObjectSearchCriteria = criteria;
  } //end public void setDestSchemaAndObjectSearchCriteria(String criteria)


  public String getDestSchemaAndObjectSearchCriteria()
  {
     return m_destSchemaAndObjectSearchCriteria;
  } //end getDestSchemaAndObjectSearchCriteria()

  public Vector getDestLovSchemaNames()
  {
    return getSchemaNames();
  }

  public void setDestLovSchemaName(String s)
  {
    m_destLovSchemaName = s;
  }

  public String getDestLovSchemaName()
  {
    return m_destLovSchemaName;
  }

  public String[] getDestLovObjectTypes()
  {
    return SYNONYM_OBJECT_TYPES;
  }

  public void setDestLovObjectType(String s)
  {
    m_destLovObjectType = s;
  }

  public String getDestLovObjectType()
  {
    return m_destLovObjectType;
  }

  public void setEventType(String event)
  {
     m_eventType = event;
  }


  public boolean getDisable()
  {
     return(m_eventType.equals("edit"));
  }


  public String getOKEventValue()
  {
     if (m_eventType.equals("create") || m_eventType.equals("createLike") ||
         m_eventType.equals("createSynonym"))
     {
        return("apply");
     }
     else
     {
        return("cancel");
     }
  }


  public boolean getShowButton()
  {
     if (m_eventType.equals("create") || m_eventType.equals("createLike") ||
         m_eventType.equals("createSynonym"))
     {
        return(true);
     }
     else
     {
        return(false);
     }
  }

  public String getRequired()
  {
     if (m_eventType.equals("create") || m_eventType.equals("createLike") ||
         m_eventType.equals("createSynonym"))
     {
        return("yes");
     }
     else
     {
        return("no");
     }
  }

} //end public class Synonym
