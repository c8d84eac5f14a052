package oracle.sysman.emo.trb.eng;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emo.cmu.CMUtilAssertionException;
import oracle.sysman.emo.cmu.CMUtilClientInputException;
import oracle.sysman.emo.cmu.CMUtilComment;
import oracle.sysman.emo.trb.adap.TRDBAccess;
import oracle.sysman.emo.trb.adap.TRDBAccessException;
import oracle.sysman.emo.trb.adap.TRDBObjectException;
import oracle.sysman.emo.trb.adap.TRDBStatement;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * The TREngObjectReorg class is responsible for analysis and generation of the script for
 * individual objects reorganization.
 */
public class TREngObjectReorg extends TREngTurboReorg
{
  public TREngObjectReorg(TREngEnvironment environment)
  {
    super(environment);
  }

  /**
   * Constructs a TREngObjectReorg object with passed information and connectivity
   * through an already established connection. User context information should have already been
   * established.
   *
   * @param targetDBAccess result of trying to access the target database.
   * @param client_locale Locale of client.
   * @param targetName Target name which is going to be reorganized.
   * @param osUsername Username of the client.
   */
  public TREngObjectReorg(TRDBAccess targetDBAccess, Locale client_locale, String targetName, String osUsername)
  {
    super(targetDBAccess, client_locale, targetName, osUsername);
  }

  /**
   * Constructs a TREngObjectReorg object with the passed in information.
   *
   * @param targetDBAccess result of trying to access the target database.
   * @param client_locale Locale of client.
   * @param targetName Target name which is going to be reorganized.
   * @param username Name of the user.
   * @param password Password of the user.
   * @param roles Role of the user.
   */
  public TREngObjectReorg(TRDBAccess targetDBAccess, Locale client_locale,
    String targetName, String username, String password, String roles)
  {
    super(targetDBAccess, client_locale, targetName, username, password, roles);
  }

  /**
   * Sets the list of objects to reorganize.
   *
   * @param reorgObjects Vector containing the objects to reorganize.
   */
  public void setReorgObjects(Vector reorgObjects)
  {
    // The caller's Vector is stored as passed, so later changes by the caller are seen by analysis
    // and script writing. null is accepted and treated as no objects.
    m_reorgObjects = reorgObjects;
  }

  /**
   * Returns the list of objects to reorganize.
   *
   * @return Vector containing the objects to reorganize.
   */
  public Vector getReorgObjects()
  {
    // Returns the stored Vector itself, not a copy.
    return m_reorgObjects;
  }
  
  /**
   * Sets the storage parameters to be used when rebuilding tables.
   * 
   * @param tableStorage The storage parameters for all tables being reorganized.
   */
  public void setTableStorage(TREngStorage tableStorage)
  {
    m_tableStorage = tableStorage;
  }
  
  /**
   * Returns the storage parameters to be used when rebuilding tables.
   *
   * @return  The storage parameters for all tables being reorganized.
   */
  public TREngStorage getTableStorage()
  {
    return m_tableStorage;
  }
  
  /**
   * Sets the storage parameters to be used when rebuilding indexes.
   * 
   * @param indexStorage The storage parameters for all indexes being reorganized.
   */
  public void setIndexStorage(TREngStorage indexStorage)
  {
    m_indexStorage = indexStorage;
  }
  
  /**
   * Returns the storage parameters to be used when rebuilding indexes.
   *
   * @return  The storage parameters for all indexes being reorganized.
   */
  public TREngStorage getIndexStorage()
  {
    return m_indexStorage;
  }
  
//---------------------------------------------------------------

  /**
   * An object reorganization is not a tablespace reorganization.
   */
  boolean isTablespaceReorg()
  {
    // Returning false marks this reorganization as object based for the shared base class logic.
    return false;
  }
  
//---------------------------------------------------------------

  /**
   * Generates and saves the script for this object reorganization.
   *
   * @exception CMUtilAssertionException An internal error was detected.
   * @exception CMUtilClientInputException An error occured in client input.
   * @exception TRDBAccessException An error occured while accessing the target database.
   */
  public void generateScript()
    throws CMUtilAssertionException, CMUtilClientInputException, TRDBAccessException
  {
    // init must run before anything else. A cancel during init returns before the base script and
    // the object analysis are generated.
    init();
    if (isCancelled())
    {
      return;
    }
    
    // The base class part of the script is generated first. generateObjectReorg then adds the
    // object analysis and does not throw for database failures, because it logs them as impacts.
    super.generateScript();
    generateObjectReorg(getScratchTablespace());
  }
    
//---------------------------------------------------------------

  /**
   * Creates the objects needed to do analysis for this type of reorganization.
   * Determines the work items for object reorganization.
   *
   * @param scratchTablespace Scratch tablespace; if none, objects are reorganized in place.
   * @exception TRDBAccessException An error occured while accessing the target database.
   */
  void generateObjectReorg(String scratchTablespace)
    throws TRDBAccessException
  {
    // genheapstart stays fixed to time the whole run, while starttime advances after each step for
    // the per-step times.
    long genheapstart = System.currentTimeMillis();
    long starttime = genheapstart;
    long endtime;

    //-------------------------------------------------
    // Without a scratch tablespace, the objects are
    // reorganized in place.
    //-------------------------------------------------
    
    if (scratchTablespace == null || scratchTablespace.equals(""))
    {
      setReorgInPlace(true);
    }

    // stepname names the phase that was running when an exception arrives, and every catch below
    // records it in the impact log. "1005" covers clearing, object insertion and work item
    // creation, "1002" covers drop-create and dependent index analysis, and "1003" covers script
    // generation.
    String stepname = "1005";
    try
    {
      if(s_log.isEnabledFor(Priority.DEBUG)) 
           s_log.debug("*** Starting TurboReorg");
      //-------------------------------------------------
      // Initialize the dependent objects table
      //-------------------------------------------------
      
      clearDepObjectsTable();
      // A cancel is checked after each step. Returning skips the remaining steps and their elapsed
      // time output, and no impact is logged.
      if (isCancelled())
      {
        return;
      }
      
      //-------------------------------------------------
      // Insert the specified objects into the reorg tables
      //-------------------------------------------------
      
      getObjectsForReorg();
      if (isCancelled())
      {
        return;
      }

      endtime = System.currentTimeMillis();
      showElapsedTime(starttime, endtime, "Getting objects to reorganize");
      starttime = endtime;

      //-------------------------------------------------
      // Determine necessary reorg work
      //-------------------------------------------------
      
      stepname = "1002";
      doDropCreateAnalysis();
      if (isCancelled())
      {
        return;
      }
      
      endtime = System.currentTimeMillis();
      showElapsedTime(starttime, endtime, "Doing drop-create analysis");
      starttime = endtime;

      //-------------------------------------------------
      // Find dep indexes, & get impact of each index one-by-one
      //-------------------------------------------------
      
      doDependentIndexes_Mark2();
      if (isCancelled())
      {
        return;
      }
    
      endtime = System.currentTimeMillis();
      showElapsedTime(starttime, endtime, "Getting dependent indexes");
      starttime = endtime;

      //-------------------------------------------------
      // Generate the core part of the script
      //-------------------------------------------------
      
      stepname = "1003";
      generateScript(scratchTablespace);
      if (isCancelled())
      {
        return;
      }

      endtime = System.currentTimeMillis();
      showElapsedTime(starttime, endtime, "Generating the script");

      showElapsedTime(genheapstart, endtime, "Total");
    }
    catch (TRDBAccessException e)
    {
      //-------------------------------------------------
      // Database failures are stored into the impacts table.
      //-------------------------------------------------
    
      if (e.getExceptionType() == 1)
      {
        getImpactLog().logImpact(
          "0008", "0002",
          new CMUtilComment("1006", e.getReason()),
          new CMUtilComment(stepname), -1, null);

        if (s_log.isEnabledFor(Priority.INFO))
        {
          s_log.info("generateObjectReorg: " + e.getReason() + " : " + e.getSQLStatement());
        }
      }
      
    //-----------------------------------------------------
    // Any other access failure
    //-----------------------------------------------------
    
      else
      {
        getImpactLog().logImpact(
          "0008", "0002",
          new CMUtilComment("1007", e.getReason()),
          new CMUtilComment(stepname), -1, null);

        if (s_log.isEnabledFor(Priority.INFO))
        {
          s_log.info("generateObjectReorg: " + e.getMessage());
        }
      }
    }
    catch (CMUtilAssertionException e)
    {
      getImpactLog().logImpact(
        "0008", "0002",
          new CMUtilComment("4001", e.getMessage()),
          new CMUtilComment(stepname), -1, null);

      if (s_log.isEnabledFor(Priority.INFO))
      {
        s_log.info("generateObjectReorg: " + e.getMessage());
      }
    }
    catch (TRDBObjectException e)
    {
        getImpactLog().logImpact(
          "0008", "0002",
          new CMUtilComment("4002", e.getMessage()),
          new CMUtilComment(stepname), -1, null);

        if (s_log.isEnabledFor(Priority.INFO))
        {
          s_log.info("generateObjectReorg: " + e.getMessage());
        }
    }
  }

//---------------------------------------------------------------

  /**
   * Creates statements in analysis target instance.
   * These objects are used to find part/subpart/lob/over info.
   */
  private void getObjectsForReorg()
    throws TRDBAccessException,CMUtilAssertionException
  {
    // Reached only when setReorgObjects was given null. That case is logged at debug level and
    // returns with nothing inserted. An empty Vector simply skips the loop.
    Vector reorgObjs = getReorgObjects();

    //------------------------------------------------
    // This should never be the case...
    //------------------------------------------------
    if (reorgObjs == null)
    {
      if(s_log.isEnabledFor(Priority.DEBUG)) 
           s_log.debug("No objects to reorganize!");
      return;
    }
    
    long starttime = System.currentTimeMillis();
    long endtime;
    long inittime = starttime;
    
    //-------------------------------------------------
    // Insert into MGMT$REORG_OBJECTS
    //-------------------------------------------------
    
    Enumeration e = reorgObjs.elements();
    TREngObject obj;
    int objectType;
    String objectName;
    String objectSchema;
  
    TRDBStatement insertTableStmt = null;
    TRDBStatement insertIndexStmt = null;
    TRDBStatement insertClusterStmt = null;
    TRDBStatement insertTablePartitionStmt = null;
    TRDBStatement insertTableSubpartitionStmt = null;
    TRDBStatement insertTableLOBPartitionStmt = null;
    TRDBStatement insertTablePartitionOverflowStmt = null;
    TRDBStatement insertIndexPartitionStmt = null;
    TRDBStatement insertIndexSubpartitionStmt = null;
    TRDBStatement insertIOTOverStmt = null;
    TRDBStatement insertLobStmt = null;
        
    try
    {
      insertTableStmt = getTargetDBAccess().createStatement(TREngSQLList.m_insertTableSQL);
      insertIndexStmt = getTargetDBAccess().createStatement(TREngSQLList.m_insertIndexSQL);
      insertClusterStmt = getTargetDBAccess().createStatement(TREngSQLList.m_insertClusterSQL);
      insertTablePartitionStmt = getTargetDBAccess().createStatement(TREngSQLList.m_insertTablePartitionSQL);
      insertTableSubpartitionStmt = getTargetDBAccess().createStatement(TREngSQLList.m_insertTableSubpartitionSQL);
      insertTableLOBPartitionStmt = getTargetDBAccess().createStatement(TREngSQLList.m_insertTableLOBPartitionSQL);
      insertTablePartitionOverflowStmt = getTargetDBAccess().createStatement(TREngSQLList.m_insertTablePartitionOverflowSQL);
      insertIndexPartitionStmt = getTargetDBAccess().createStatement(TREngSQLList.m_insertIndexPartitionSQL);
      insertIndexSubpartitionStmt = getTargetDBAccess().createStatement(TREngSQLList.m_insertIndexSubpartitionSQL);
      insertIOTOverStmt = getTargetDBAccess().createStatement(TREngSQLList.m_insertIOTOverSQL);
      insertLobStmt = getTargetDBAccess().createStatement(TREngSQLList.m_insertLobSQL);
        
      
    //-----------------------------------------------------
    // Loop through all the objects specified for reorg...
    //-----------------------------------------------------
    
      while (e.hasMoreElements())
      {
        if (isCancelled())
        {
          return;
        }
        
        obj = (TREngObject) e.nextElement();
        objectType = obj.getObjectType();
        objectSchema = obj.getObjectSchema();
        objectName = obj.getObjectName();
        
        //-------------------------------------------------
        // Record all SYS objects that will be excluded from reorg
        //-------------------------------------------------
        if (objectSchema.equals("SYS"))
        {
          getImpactLog().logImpact(
            "0008", "0003",
            new CMUtilComment("4019"),
            new CMUtilComment("4029"),
            objectType, objectSchema + "." + objectName); 
        }
        
        //-------------------------------------------------
        // Add impact notice, if we cannot handle index clusters
        //-------------------------------------------------
        
        if (objectType == 0)
        {
          getImpactLog().logImpact(
            "0008", "0002",
            new CMUtilComment("4009",
              typeIndextoDisplayName(objectType), objectSchema, objectName),
            new CMUtilComment("4027"),
            0, objectSchema + "." + objectName);
          continue;
        }
        
        int cRows = 0;
        // topObjectFound changes only for unpartitioned objects. A partitioned object keeps it
        // true even when none of its partitions insert.
        boolean topObjectFound = true;
        
        if (!obj.hasPartitions())
        {
      
        //-------------------------------------------------
        // Object is not partitioned...
        //-------------------------------------------------
        
          switch (objectType)
          {
            case 0:
              
              // bindParameter takes no position, so values bind in call order. clearParameters
              // must run first so that each reuse of this shared statement starts again from the
              // first placeholder.
              insertClusterStmt.clearParameters();
              insertClusterStmt.bindParameter(objectName);
              insertClusterStmt.bindParameter(objectSchema);
 
              cRows = getTargetDBAccess().executeDML(insertClusterStmt);
              break;
              
            case 4:   
                                
              insertIndexStmt.clearParameters();
              insertIndexStmt.bindParameter(objectName);
              insertIndexStmt.bindParameter(objectSchema);
              // The name and schema pair is bound twice, so the statement expects four values in
              // this order.
              insertIndexStmt.bindParameter(objectName);
              insertIndexStmt.bindParameter(objectSchema);
              
              cRows = getTargetDBAccess().executeDML(insertIndexStmt);
              break;
              
            case 13:
            
            //-------------------------------------------------
            // Determine objstate based on online or offline
            //-------------------------------------------------
            
              int objstate;
              // objstate is 2 for an online rebuild and 0 for an offline one. The same rule is
              // repeated for partitions and subpartitions, and the LOB partition and partition
              // overflow inserts reuse the enclosing partition's value, so all of them must change
              // together.
              if (getOnlineReorganization())
              {
                //-------------------------------------------------
                // Table being rebuilt online
                //-------------------------------------------------
                objstate = 2;
                                
              }
              else
              {
                //-------------------------------------------------
                // Table being rebuilt offline
                //-------------------------------------------------
                objstate = 0;
                
              }
                              
              // The bind sequence must match the placeholders of m_insertTableSQL: three groups of
              // objstate, name and schema, nine values in all.
              insertTableStmt.clearParameters();
              insertTableStmt.bindParameter(objstate);

              insertTableStmt.bindParameter(objectName);
              insertTableStmt.bindParameter(objectSchema);
              insertTableStmt.bindParameter(objstate);
              insertTableStmt.bindParameter(objectName);
              insertTableStmt.bindParameter(objectSchema);
              insertTableStmt.bindParameter(objstate);
              insertTableStmt.bindParameter(objectName);
              insertTableStmt.bindParameter(objectSchema);
          
              cRows = getTargetDBAccess().executeDML(insertTableStmt);
              break;
            
            // Only types 4 and 13 reach here, because type 0 is handled by the continue above. Any
            // other unpartitioned type aborts the whole insertion loop; the finally block closes
            // the statements and the assertion surfaces as impact "4001".
            default:
                throw new CMUtilAssertionException("Found unexpected object " + objectSchema + "." + objectName);
          }
          
          // Zero rows means the object was not found by the insert. topObjectFound then turns
          // false, so no LOB column or overflow rows are attempted for it.
          if (cRows == 0)
          {
            getImpactLog().logImpact(
              "0008", "0002",
              new CMUtilComment("4020",
              typeIndextoDisplayName(objectType), objectSchema, objectName),
              new CMUtilComment("4027"),
              objectType, objectSchema+"."+objectName);
            topObjectFound = false;
          }
        }
        else
        {
        
        //-------------------------------------------------
        // Object is partitioned...
        //-------------------------------------------------
        
          Enumeration p = obj.getPartitions().elements();
          TREngPartition part;
        
          while (p.hasMoreElements())
          {
            part = (TREngPartition) p.nextElement();
            
            if (!part.hasSubpartitions())
            {
              
              int pRows = 0;
              
              // Partitioned objects other than tables, in practice indexes, take the index
              // partition insert in the else branch.
              if (objectType == 13)
              {
                //-------------------------------------------------
                // Determine objstate based on online or offline
                //-------------------------------------------------
                
                int objstate;
                if (getOnlineReorganization())
                {
                //-------------------------------------------------
                // Table being rebuilt online
                //-------------------------------------------------
                  objstate = 2;
                                
                }
                else
                {
                //-------------------------------------------------
                // Table being rebuilt offline
                //-------------------------------------------------
                  objstate = 0;
                
                }
              
                insertTablePartitionStmt.clearParameters();
                // This statement binds two groups of objstate, name, schema and partition name,
                // eight values in all. The subpartition insert below binds only one group.
                insertTablePartitionStmt.bindParameter(objstate);
                insertTablePartitionStmt.bindParameter(objectName);
                insertTablePartitionStmt.bindParameter(objectSchema);
                insertTablePartitionStmt.bindParameter(part.getPartitionName());
                insertTablePartitionStmt.bindParameter(objstate);
                insertTablePartitionStmt.bindParameter(objectName);
                insertTablePartitionStmt.bindParameter(objectSchema);
                insertTablePartitionStmt.bindParameter(part.getPartitionName());
              
                pRows = getTargetDBAccess().executeDML(insertTablePartitionStmt);
                
                //---------------------------------------------------
                // For each partition in the table, loop thru and see if
                // it has LOB columns. If it does, then loop thru the
                // LOB columns and build a list for this partition.
                //---------------------------------------------------
              
                if (pRows > 0 && part.hasLOBColumns())
                {
                  Vector lobcolumns = part.getLOBColumns();
                  Enumeration l = lobcolumns.elements();
                  TREngLOBColumn lobcolumn;
                  String columnName;
                  
                  while (l.hasMoreElements())
                  {
                    lobcolumn = (TREngLOBColumn)l.nextElement();
                    columnName = lobcolumn.getColumnName();
                    insertTableLOBPartitionStmt.clearParameters();
                    insertTableLOBPartitionStmt.bindParameter(objstate);
                    insertTableLOBPartitionStmt.bindParameter(objectName);
                    insertTableLOBPartitionStmt.bindParameter(objectSchema);
                    insertTableLOBPartitionStmt.bindParameter(part.getPartitionName());
                    insertTableLOBPartitionStmt.bindParameter(columnName);
                                        
                    int lRows;                    
                    lRows = getTargetDBAccess().executeDML(insertTableLOBPartitionStmt);
                    if (lRows == 0)
                    {
                      getImpactLog().logImpact(
                        "0008", "0002",
                        new CMUtilComment("4021",
                          part.getPartitionName(), columnName, typeIndextoDisplayName(objectType), objectSchema, objectName),
                        new CMUtilComment("4027"),
                        objectType, objectSchema + "." + objectName);
                    }                 
                  }
                }
            
                // The partition overflow insert does not depend on pRows, so it runs even when the
                // partition row was not found.
                if (part.getReorganizeOverflow())
                {
                
                  insertTablePartitionOverflowStmt.clearParameters();
                  insertTablePartitionOverflowStmt.bindParameter(objstate);
                  insertTablePartitionOverflowStmt.bindParameter(objectName);
                  insertTablePartitionOverflowStmt.bindParameter(objectSchema);
                  insertTablePartitionOverflowStmt.bindParameter(part.getPartitionName());
        
                  int oRows = getTargetDBAccess().executeDML(insertTablePartitionOverflowStmt);
          
                  if (oRows == 0)
                  {
                    getImpactLog().logImpact(
                      "0008", "0002",
                      new CMUtilComment("4022",
                        part.getPartitionName(), typeIndextoDisplayName(objectType), objectSchema, objectName),
                      new CMUtilComment("4027"),
                      objectType, objectSchema + "." + objectName);
                  }
                }
              }
              else
              {
              
                insertIndexPartitionStmt.clearParameters();
                insertIndexPartitionStmt.bindParameter(objectName);
                insertIndexPartitionStmt.bindParameter(objectSchema);
                insertIndexPartitionStmt.bindParameter(part.getPartitionName());
              
                pRows = getTargetDBAccess().executeDML(insertIndexPartitionStmt);
              }
            
              // A missing partition is reported whichever branch ran. For a table this comes after
              // its LOB and overflow inserts.
              if (pRows == 0)
              {
                getImpactLog().logImpact(
                  "0008", "0002",
                  new CMUtilComment("4023",
                    part.getPartitionName(), typeIndextoDisplayName(objectType), objectSchema, objectName),
                  new CMUtilComment("4027"),
                  objectType, objectSchema + "." + objectName);
              }
            }
            
          //-------------------------------------------------
          // Object contains subpartitions
          //-------------------------------------------------
                    
            else
            {
              // A partition that has subpartitions gets no row of its own; only its subpartitions
              // are inserted, and each missing one is reported as "4024".
              Enumeration sp = part.getSubpartitions().elements();
              TREngSubpartition suppart;
              
              while (sp.hasMoreElements())
              {
                suppart = (TREngSubpartition) sp.nextElement();
                int spRows = 0;
              
                if (objectType == 13)
                {
              //-------------------------------------------------
              // Determine objstate based on online or offline
              //-------------------------------------------------
            
                  int objstate;
                  if (getOnlineReorganization())
                  {
                //-------------------------------------------------
                // Table being rebuilt online
                //-------------------------------------------------
                    objstate = 2;
                                
                  }
                  else
                  {
                //-------------------------------------------------
                // Table being rebuilt offline
                //-------------------------------------------------
                    objstate = 0;
                
                  }
              
                  insertTableSubpartitionStmt.clearParameters();
                  insertTableSubpartitionStmt.bindParameter(objstate);
                  insertTableSubpartitionStmt.bindParameter(objectName);
                  insertTableSubpartitionStmt.bindParameter(objectSchema);
                  insertTableSubpartitionStmt.bindParameter(suppart.getSubpartitionName());
              
                  spRows = getTargetDBAccess().executeDML(insertTableSubpartitionStmt);

                  if(s_log.isEnabledFor(Priority.DEBUG)) 
                  {
                       s_log.debug("Inserted " + spRows + " subpartition row(s) for " + objectName);
                  }          
                }
                else
                {
                  insertIndexSubpartitionStmt.clearParameters();
                  insertIndexSubpartitionStmt.bindParameter(objectName);
                  insertIndexSubpartitionStmt.bindParameter(objectSchema);
                  insertIndexSubpartitionStmt.bindParameter(suppart.getSubpartitionName());
              
                  spRows = getTargetDBAccess().executeDML(insertIndexSubpartitionStmt);

                  if(s_log.isEnabledFor(Priority.DEBUG)) 
                  {
                    s_log.debug("Inserted " + spRows + " subpartition row(s) for " + objectName);
                  }
                }
            
                if (spRows == 0)
                {
                    getImpactLog().logImpact(
                      "0008", "0002",
                      new CMUtilComment("4024",
                        suppart.getSubpartitionName(), typeIndextoDisplayName(objectType), objectSchema, objectName),
                      new CMUtilComment("4027"),
                      objectType, objectSchema + "." + objectName);
                }
              }
            }
          }
        }
        
        
    //-----------------------------------------------------
    // Parent object has been inserted, now insert LOB columns
    // and IOT overflows.
    //-----------------------------------------------------
    
        if (topObjectFound)
        {
      
        //-------------------------------------------------
        // Loop thru this object and see if it has LOB columns. If it does,
        // then loop thru the LOB columns and build a list for this object.
        //-------------------------------------------------
      
          if (obj.hasLOBColumns())
          {
            Enumeration c = obj.getLOBColumns().elements();
            TREngLOBColumn column;

            String columnName;
          
            while (c.hasMoreElements())
            {
              column = (TREngLOBColumn)c.nextElement();
              columnName = column.getColumnName();
              insertLobStmt.clearParameters();
              insertLobStmt.bindParameter(objectName);
              insertLobStmt.bindParameter(objectSchema);
              insertLobStmt.bindParameter(columnName);

                            
              int lRows = getTargetDBAccess().executeDML(insertLobStmt);
              
              if (lRows == 0)
              {
                getImpactLog().logImpact(
                  "0008", "0002",
                  new CMUtilComment("4025",
                    columnName, typeIndextoDisplayName(objectType), objectSchema, objectName),
                  new CMUtilComment("4027"),
                  objectType, objectSchema + "." + objectName);
              }
            }
          }

          if (obj.getReorganizeOverflow())
          {
              
            insertIOTOverStmt.clearParameters();
            insertIOTOverStmt.bindParameter(objectName);
            insertIOTOverStmt.bindParameter(objectSchema);
        
            int oRows = getTargetDBAccess().executeDML(insertIOTOverStmt);
          
            if (oRows == 0)
            {
              getImpactLog().logImpact(
                "0008", "0002",
                new CMUtilComment("4026",
                  typeIndextoDisplayName(objectType), objectSchema, objectName),
                new CMUtilComment("4027"),
                objectType, objectSchema + "." + objectName);
            }
          }
        }
            
      }      
    }
    catch (TRDBAccessException dbe)
    {
      // Type 1 failures log the SQL statement before the exception is rethrown. The finally block
      // still closes whatever statements were created before the failure.
      if (dbe.getExceptionType() == 1)
      {
        if(s_log.isEnabledFor(Priority.INFO)) 
        {
          s_log.info("getObjectsForReorg: " + dbe.getReason() + " : " + dbe.getSQLStatement());
        }
      }
      throw dbe;
    }
    finally
    {
      // Statements that are still null were never created because an earlier createStatement
      // threw, so they are skipped.
      if (insertTableStmt != null)
      {
        insertTableStmt.close();
        insertTableStmt = null;
      }
      if (insertIndexStmt != null)
      {
        insertIndexStmt.close();
        insertIndexStmt = null;
      }
      if (insertClusterStmt != null)
      {
        insertClusterStmt.close();
        insertClusterStmt = null;
      }
      if (insertTablePartitionStmt != null)
      {
        insertTablePartitionStmt.close();
        insertTablePartitionStmt = null;
      }
      if (insertTableSubpartitionStmt != null)
      {
        insertTableSubpartitionStmt.close();
        insertTableSubpartitionStmt = null;
      }
      if (insertTableLOBPartitionStmt != null)
      {
        insertTableLOBPartitionStmt.close();
        insertTableLOBPartitionStmt = null;
      }
      if (insertTablePartitionOverflowStmt != null)
      {
        insertTablePartitionOverflowStmt.close();
        insertTablePartitionOverflowStmt = null;
      }
      if (insertIndexPartitionStmt != null)
      {
        insertIndexPartitionStmt.close();
        insertIndexPartitionStmt = null;
      }
      if (insertIndexSubpartitionStmt != null)
      {
        insertIndexSubpartitionStmt.close();
        insertIndexSubpartitionStmt = null;
      }
      if (insertIOTOverStmt != null)
      {
        insertIOTOverStmt.close();
        insertIOTOverStmt = null;
      }
      if (insertLobStmt != null)
      {
        insertLobStmt.close();
        insertLobStmt = null;
      }
    }
    
    endtime = System.currentTimeMillis();
    showElapsedTime(starttime, endtime, "   Inserting to mgmt$reorg_objects");
    starttime = endtime;

    //---------------------------------------------------------------
    // Propagate rebuild top to partitions for objects which are partitioned
    //---------------------------------------------------------------
    
    propagateRebuildToPartitions();
    if (isCancelled())
    {
      return;
    }
   
    endtime = System.currentTimeMillis();
    showElapsedTime(starttime, endtime, "   Prop rebuild to ptns for ptnd objects");
    starttime = endtime;

    
    //-----------------------------------------------------
    // Check whether the objects may be reorganized in parallel
    //-----------------------------------------------------

    if (getParallelExecution())
    {
      doParallelReorgAnalysis();
      endtime = System.currentTimeMillis();
      showElapsedTime(starttime, endtime, "   Checking for parallel reorg legality");
      starttime = endtime;
    }
    
    //-------------------------------------------------
    // Create the work items
    //-------------------------------------------------
    
    createWorkItems();
    if (isCancelled())
    {
      return;
    }
    
    endtime = System.currentTimeMillis();
    showElapsedTime(starttime, endtime, "   Creating work items");
    starttime = endtime;

    
    //-------------------------------------------------
    // Copy the object information into the work items
    //-------------------------------------------------
    
    e = reorgObjs.elements();
    while (e.hasMoreElements())
    {
      if (isCancelled())
      {
        return;
      }
      
      obj = (TREngObject) e.nextElement();
      objectType = obj.getObjectType();
      objectSchema = obj.getObjectSchema();
      objectName = obj.getObjectName();
        
      TREngWorkItem wi = findWorkItem(objectType, objectSchema, objectName);
      CMUtilAssertionException.assertException(wi != null,
        "Could not find work item for " + typeIndextoDisplayName(objectType)
        + " " + objectSchema + "." + objectName);

      // The work item receives the caller's TREngObject itself, as passed.
      wi.setObjectChanges(obj);
    }
  
  }

//---------------------------------------------------------------

  /**
   * If tops which are partitioned need to be rebuilt, they must be removed
   * from the list of individual items to reorganize, and each of the partitions
   * (including subpartitions) must be added individually to the list.
   *
   * If tops which are partitioned do not need to be rebuilt, their partitions
   * will be removed, leaving only the top (with no pages to free) in place.
   */
  private void propagateRebuildToPartitions()
    throws TRDBAccessException
  {
    TRDBStatement stmt = null;
    
    try
    {
      stmt = getTargetDBAccess().createStatement(TREngSQLList.m_propRebuildToPartitions);
      int pRows = getTargetDBAccess().executeDML(stmt);
     
      // Top-level entries are removed only when the propagation statement changed at least one
      // row. The first statement is closed before its variable is reused, so the finally block
      // closes only the second.
      if (pRows > 0)
      {
        stmt.close();
        stmt = getTargetDBAccess().createStatement(TREngSQLList.m_removeTopEntriesForPObjects);
        pRows = getTargetDBAccess().executeDML(stmt);
        if (s_log.isEnabledFor(Priority.DEBUG)) 
        {
          s_log.debug("Propagated " + pRows + " top-level entries for partitioned objects.");
        }
      }
    }
    catch (TRDBAccessException e)
    {
      // As in getObjectsForReorg, type 1 failures log the SQL statement and the exception is
      // rethrown unchanged.
      if (e.getExceptionType() == 1)
      {
        if(s_log.isEnabledFor(Priority.INFO)) 
        {
          s_log.info("propagateRebuildToPartitions: " + e.getReason() + " : " + e.getSQLStatement());
        }
      }
      throw e;
    }
    finally
    {
      if (stmt != null)
      {
        stmt.close();
        stmt = null;
      }
    }
  }
  
//---------------------------------------------------------------

  /**
   * This method writes the reorg-specific portion of the top block.
   *
   * @param osWriter Output stream writer object.
   */
  protected void writeReorgBody(OutputStreamWriter osWriter)
    throws IOException
  {
    //------------------------------------------------
    // ObjectReorg body
    //------------------------------------------------

    writeLine(osWriter, "TYPE OBJECT");
    // Options are written before object blocks, both at indent level 0.
    writeOptionsBlock(osWriter, 0);
    writeObjectBlocks(osWriter, 0);
  }
  //---------------------------------------------------------------

  /**
   * This method overrides TREngXXReorg.  This method writes the
   * options for the reorg.
   *
   * @param osWriter Output stream writer object.
   * @param indentLevel   Level of indentation to use.
   */
  protected void writeOptions(OutputStreamWriter osWriter, int indentLevel)
    throws IOException
  {
    
    // Table and index storage are written before the common options. Each block is omitted
    // entirely when its storage has nothing set.
    writeStorageBlock(osWriter, "TABLE_STORAGE", m_tableStorage, indentLevel);
    writeStorageBlock(osWriter, "INDEX_STORAGE", m_indexStorage, indentLevel);
    writeCommonOptions(osWriter, indentLevel);
  }
  
  //---------------------------------------------------------------

  /**
   * This method writes the object blocks.
   *
   * @param osWriter Output stream writer object.
   * @param indentLevel   Level of indentation to use.
   */
  protected void writeObjectBlocks(OutputStreamWriter osWriter, int indentLevel)
    throws IOException
  {
    // A null or empty list writes no object blocks at all.
    if (m_reorgObjects != null && !(m_reorgObjects.isEmpty()))
    {

      Enumeration objectEnum = m_reorgObjects.elements();
      TREngObject object;
      
      while (objectEnum.hasMoreElements())
      {
        object = (TREngObject) objectEnum.nextElement();
       
        switch (object.getObjectType())
        {
          case 13:
            writeTableBlock(osWriter, object, indentLevel);
            break;
          
          case 0:
            writeClusterBlock(osWriter, object, indentLevel);
            break;
          
          case 4:
            writeIndexBlock(osWriter, object, indentLevel);
            break;

          // Unknown types are not fatal here. A marker line is written without indentation and the
          // remaining objects are still written.
          default: 
            writeLine(osWriter, " ** UNHANDLED OBJECT TYPE: " + object.getObjectType());
            break;
        }
      }
    }
  }

//---------------------------------------------------------------
  
  /**
   * This method writes blocks for index clusters.
   *
   * @param osWriter Output stream writer object.
   * @param object  Cluster object
   * @param indentLevel   Level of indentation to use.
   */
  private void writeClusterBlock(OutputStreamWriter osWriter, TREngObject object, int indentLevel)
    throws IOException
  {
    writeLine(osWriter,
      "BEGIN CLUSTER " +
        quotate(object.getObjectSchema()) + " " +
        quotate(object.getObjectName()),
      indentLevel);
   
    // indentLevel is a local copy, so the increment and decrement only shift the nested storage
    // block. With indentLevel 1, STORAGE is written at 2 and END CLUSTER is back at 1.
    indentLevel++;
    writeStorageBlock(osWriter, "STORAGE", object.getStorage(), indentLevel);
    indentLevel--;
    
    writeLine(osWriter,
      "END CLUSTER " +
        quotate(object.getObjectSchema()) + " " +
        quotate(object.getObjectName()),
      indentLevel);
  }
  
//---------------------------------------------------------------
  
  /**
   * This method writes blocks for indexes.
   *
   * @param osWriter Output stream writer object.
   * @param object  Index object
   * @param indentLevel   Level of indentation to use.
   */
  private void writeIndexBlock(OutputStreamWriter osWriter, TREngObject object, int indentLevel)
    throws IOException
  {
    writeLine(osWriter,
      "BEGIN INDEX " +
        quotate(object.getObjectSchema()) + " " +
        quotate(object.getObjectName()),
      indentLevel);
   
    indentLevel++;
    writeStorageBlock(osWriter, "STORAGE", object.getStorage(), indentLevel);
    // Indexes get storage and partitions but never an overflow block.
    writePartitionBlocks(osWriter, object, indentLevel);

    indentLevel--;
    
    writeLine(osWriter,
      "END INDEX " +
        quotate(object.getObjectSchema()) + " " +
        quotate(object.getObjectName()),
      indentLevel);
  }
  
//---------------------------------------------------------------
 
  /**
   * This method writes blocks for tables.
   *
   * @param osWriter Output stream writer object.
   * @param object  Table object
   * @param indentLevel   Level of indentation to use.
   */
  private void writeTableBlock(OutputStreamWriter osWriter, TREngObject object, int indentLevel)
    throws IOException
  {
    writeLine(osWriter,
      "BEGIN TABLE " +
        quotate(object.getObjectSchema()) + " " +
        quotate(object.getObjectName()),
      indentLevel);
   
    indentLevel++;
    // Tables are written in the order storage, partitions, overflow.
    writeStorageBlock(osWriter, "STORAGE", object.getStorage(), indentLevel);
    writePartitionBlocks(osWriter, object, indentLevel);
    writeOverflowBlock(osWriter, object, indentLevel);

    indentLevel--;
    
    writeLine(osWriter,
      "END TABLE " +
        quotate(object.getObjectSchema()) + " " +
        quotate(object.getObjectName()),
      indentLevel);
  }
  
//---------------------------------------------------------------
 
  /**
   * This method writes blocks for storage.
   *
   * @param osWriter Output stream writer object.
   * @param blockLabel  Label of the block
   * @param storage  Storage to write
   * @param indentLevel   Level of indentation to use.
   */
  static void writeStorageBlock(OutputStreamWriter osWriter, String blockLabel, TREngStorage storage, int indentLevel)
    throws IOException
  {
    //-------------------------------------------------
    // Write storage block, if anything is set
    //-------------------------------------------------
    
    if (storage != null && storage.anySet())
    {
      writeLine(osWriter, "BEGIN " + blockLabel, indentLevel);
      indentLevel++;

      storage.writeAttributes(osWriter, indentLevel);

      indentLevel--;  
      writeLine(osWriter, "END " + blockLabel, indentLevel);
    }
  }
  
//---------------------------------------------------------------
 
  /**
   * This method writes blocks for partitions.
   *
   * @param osWriter Output stream writer object.
   * @param object  TREngObject object
   * @param indentLevel   Level of indentation to use.
   */
  private void writePartitionBlocks(OutputStreamWriter osWriter, TREngObject object, int indentLevel)
    throws IOException
  {
    //-------------------------------------------------
    // Write partition blocks, if partitions are present
    //-------------------------------------------------
    
    Vector partitions = object.getPartitions();
    // A null or empty partition list writes nothing. Whatever lies inside a partition comes from
    // partition.writeAttributes.
    if (partitions != null && !partitions.isEmpty())
    {
      TREngPartition partition;
      
      Enumeration partEnum = partitions.elements();
      while (partEnum.hasMoreElements())
      {
        partition = (TREngPartition) partEnum.nextElement();
        
        writeLine(osWriter, "BEGIN PARTITION " + quotate(partition.getPartitionName()), indentLevel);
        
        indentLevel++;
        partition.writeAttributes(osWriter, indentLevel);        
        indentLevel--;
        
        writeLine(osWriter, "END PARTITION " + quotate(partition.getPartitionName()), indentLevel);
      }
    }    
  }

//---------------------------------------------------------------
 
  /**
   * This method writes blocks for overflow segments.
   *
   * @param osWriter Output stream writer object.
   * @param object  TREngObject object
   * @param indentLevel   Level of indentation to use.
   */
  private void writeOverflowBlock(OutputStreamWriter osWriter, TREngObject object, int indentLevel)
    throws IOException
  {
    //-------------------------------------------------
    // If object reorganized overflow segment, write the overflow
    // with the associated storage
    //-------------------------------------------------
    
    if (object.getReorganizeOverflow())
    {
      // Unlike writeStorageBlock, the BEGIN and END lines are written even when no overflow
      // storage is set. The empty block still marks the overflow for reorganization.
      writeLine(osWriter, "BEGIN OVERFLOW_SEGMENT", indentLevel);
      
      TREngStorage storage = object.getOverflowStorage();
      if (storage != null && storage.anySet())
      {
        indentLevel++;
        storage.writeAttributes(osWriter, indentLevel);
        indentLevel--;  
      }      
      writeLine(osWriter, "END OVERFLOW_SEGMENT", indentLevel);
    }
  }
  
//---------------------------------------------------------------

  private static final Category s_log = Category.getInstance("emo.trb.eng");

//---------------------------------------------------------------
  /**
   * This is the list of objects to reorganize.
   */
  private Vector  m_reorgObjects = new Vector ();
  
  /**
   * This is the set of table storage options to set.
   */
  private TREngStorage m_tableStorage = new TREngStorage();
  
  /**
   * This is the set of index storage options to set.
   */
  private TREngStorage m_indexStorage = new TREngStorage();
  
}
