package oracle.sysman.emo.adm.schema;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.schema.index.Index;

/**
 * Export the segment attributes to SQL
 */
public class SchemaObjectSegmentSQLGenerator extends EMObjectSQLGenerator
{
  // Default public constants
  public static final String DEFAULT    = "<Default>";

  // SQL fragments used by the methods of this class.
  public static final String TABLESPACE    = " TABLESPACE ";   
  /**
   * Each fragment carries its own surrounding spaces, so clauses can be appended back to back,
   * e.g. " PCTFREE 10 PCTUSED 40".
   */
  public static final String PCTFREE       = " PCTFREE ";
  public static final String PCTUSED       = " PCTUSED ";
  public static final String INITRANS      = " INITRANS ";
  public static final String MAXTRANS      = " MAXTRANS ";
  public static final String STORAGE       = " STORAGE ";
  public static final String OPEN_PAREN    = " (";
  public static final String CLOSE_PAREN   = ") ";
  public static final String LOGGING       = " LOGGING ";
  public static final String NOLOGGING     = " NOLOGGING ";
  public static final String COMPRESS      = " COMPRESS ";
  public static final String NOCOMPRESS    = " NOCOMPRESS ";
  public static final String SPACE         = " ";

  // Member variables
  private boolean m_bShowLogging = true;


  /**
   * Generates the create SQL for this object.
   * @return java.lang.String
   * @param object oracle.sysman.emSDK.admObj.BaseAdminObject - The segment object for which the SQL must be created
   */
  public String getCreateSQL(BaseAdminObject object)
  {
    return getSegmentSQL(object, true);    
  }  // End getCreateSQL()


  /**
   * Generates the edit sql for this object. 
   * @return java.lang.String
   * @param object oracle.sysman.emSDK.admObj.BaseAdminObject - The segment object for which the SQL must be created
   */
  public String getEditSQL(BaseAdminObject object)
  {
    return getSegmentSQL(object, false); 
  }  // End getEditSQL()


  /**
   * Returns true if all attributes should be examined.  If isCreating is true and 
   * defaults are not being used, then entire storage clause attributes should be 
   * examined.  Otherwise, only the changed attributes should be examined.
   */
  public boolean showAllStorageSQL(SchemaObjectSegmentAttributes attrs, boolean isCreating)
  {
    // Creating with untouched defaults gives false, so even a create then emits only values that
    // differ from the original bean.
    return isCreating && !attrs.isDefaultInitUsed(); 
  }  // showAllStorageSQL()


  /**
   * Show the logging clause or not
   */
  public void setShowLogging(boolean s)
  {
    // When false, neither LOGGING nor NOLOGGING is emitted, even if the value changed.
    m_bShowLogging = s;
  }
   

  /**
   * Generates the segment sql for this object
   * @return java.lang.String
   * @param object oracle.sysman.emSDK.admObj.BaseAdminObject - The segment object
   * @param isCreating boolean
   */
  private String getSegmentSQL(BaseAdminObject object, boolean isCreating)
  {
    StringBuffer clause = new StringBuffer();
    SchemaObjectSegment segment = (SchemaObjectSegment)object;
    SchemaObject obj = (SchemaObject)segment.getParentAdminObject();
    SchemaAttributes objAttrs = null;
    if (obj != null)
    {
      objAttrs = (SchemaAttributes)obj.getCurrentAttributes();
    }
    SchemaObjectSegmentAttributes current = (SchemaObjectSegmentAttributes)segment.getCurrentAttributes();
    SchemaObjectSegmentAttributes original = (SchemaObjectSegmentAttributes)segment.getOriginalAttributes();
    SchemaObjectSegmentInitializer segInit = (SchemaObjectSegmentInitializer)segment.getInitializer();     

    if (segInit != null)
    {
      // Flags are recomputed before rendering, so PCTUSED is dropped under automatic segment space
      // management even when a value is set.
      segInit.setStorageFlags(objAttrs, current);
    }

    // Show all the attributes when creating with user-modified values,
    // otherwise only the changed ones.
    boolean showSQL = showAllStorageSQL(current, isCreating);

    // If the original attributes are null, then compare against an empty bean.
    if (original == null)
    {
      // Create a dummy segment attributes bean to compare to the new values
      // for the segment and storage clause sections of the syntax.
      original = new SchemaObjectSegmentAttributes();      
    }

    // On edit this never holds, since showSQL requires isCreating; a tablespace change on edit is
    // rendered further down.
    if (current.getTblspcName() != null && current.getTblspcName().length() > 0 && 
        !current.getTblspcName().equals(DEFAULT)
        && (showSQL || isCreating))
    {
      // Create - only show TABLESPACE if there is a valid selection
      clause = clause.append(TABLESPACE).append(BeanUtils.addQuotes(current.getTblspcName()));
    }

    // The rest of the clauses should be rendered under the independent conditions. 
    if (current.getPctFree() > -1 && current.isPctFreeAvailable() &&
        (showSQL || current.getPctFree() != original.getPctFree()))
    {
      // -1 means unset: a value must exceed -1 and, unless everything is shown, differ from the
      // original; a missing original is compared as a fresh bean.
      clause = clause.append(PCTFREE).append(current.getPctFree());
    }
    if (current.getPctUsed() > -1 && current.isPctUsedAvailable() &&
        (showSQL || current.getPctUsed() != original.getPctUsed()))
    {            
      clause = clause.append(PCTUSED).append(current.getPctUsed());
    }
    // INITRANS and MAXTRANS must be above zero, so 0 and -1 are never emitted.
    if (current.getInitTrans() > 0 && 
        (showSQL || current.getInitTrans() != original.getInitTrans()))
    {            
      clause = clause.append(INITRANS).append(current.getInitTrans());
    }                                       
    if (current.getMaxTrans() > 0 && 
        (showSQL || current.getMaxTrans() != original.getMaxTrans()))
    {            
      clause = clause.append(MAXTRANS).append(current.getMaxTrans());
    }       

    // For edit only - If the user selects a different tablespace, then always
    // produce a SQL statement.
    if (!isCreating && current.isEditTblspcAvailable() && 
        !current.getTblspcName().equals(original.getTblspcName()))
    {
      // Reached only on edit; the current tablespace name is dereferenced in the condition, so it
      // must be set.
      clause = clause.append(TABLESPACE).append(BeanUtils.addQuotes(current.getTblspcName())).append(SPACE);
    }

    // Get the storage clause sql exporter.  This object is used   
    // for both create and edit.
    String storageClause = null;
    SchemaObjectStorageClauseSQLGenerator storageSQLGen = 
      (SchemaObjectStorageClauseSQLGenerator)segment.getStorageClause().getSQLGenerator();

    // Calculate the storage clause based on the type of SQL statement
    if (!showSQL)
    {
      // The edit generator gets both beans and the new flag so it can emit only the storage values
      // that changed.
      storageClause = storageSQLGen.getEditStorageClause(current.getStorageAttributes(), 
                                                         original.getStorageAttributes(), 
                                                         isCreating, current.getNew());
    }
    else
    {
      storageClause = storageSQLGen.getCreateStorageClause(current.getStorageAttributes());
    }

    // If the storage clause is not an empty string or null then append it to the
    // string buffer along with all of the necessary information.
    if (storageClause != null && storageClause.length() > 0)
    {
      // Only a non-empty clause is wrapped, so an empty STORAGE () never appears.
      clause = clause.append(STORAGE).append(OPEN_PAREN)
                     .append(storageClause).append(CLOSE_PAREN);
    }

    // If the logging value is shown or has changed, then add LOGGING or NOLOGGING.
    if ((showSQL || current.getLogging() != original.getLogging()) && m_bShowLogging)
    {
      // Logging values other than 1 or 0 emit nothing, even when shown.
      if (current.getLogging() == 1)
      {
        clause = clause.append(LOGGING);
      }
      else if (current.getLogging() == 0)
      {
        clause = clause.append(NOLOGGING);
      }
    }

    // COMPRESS and NOCOMPRESS
    // Compression is not allowed for bitmap indexes.
    boolean bCompressAllowed = true;
    if (((SchemaObjectSegment)object).getParentAdminObject() instanceof Index &&
        ((Index)((SchemaObjectSegment)object).getParentAdminObject()).isBitmapIndex())
    {
      bCompressAllowed = false;
    }

    // -1 means unset; only 1 and 0 produce a keyword, and never for a bitmap index.
    if (current.getCompress() > -1 && bCompressAllowed &&
        (showSQL || current.getCompress() != original.getCompress()))
    {  
      if (current.getCompress() == 1)
      {
        clause = clause.append(COMPRESS);
      }
      else if (current.getCompress() == 0) 
      {
        clause = clause.append(NOCOMPRESS);
      }
    }

    // Return the segment sql clauses in a single string
    return(clause.toString());
  }  // End getSegmentSQL()

} // End SchemaObjectSegmentSQLGenerator.java
