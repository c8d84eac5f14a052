/*
 * Builds Oracle DDL that creates or alters a tablespace by comparing its current attribute
 * snapshot with its original one. getCreateSQL puts together a single CREATE TABLESPACE statement
 * from the type, name, datafile, storage, offline and temporary clauses. getCreateSQLs and
 * getEditSQLs collect that statement, or the per-change ALTER statements, into an ordered Vector.
 * Statements that move database-default status are placed first and last around the others. Names
 * go into double-quoted identifiers through identifierName, and undo-assignment values go into
 * string literals through stringLiteral. Mode codes 5, 6 and 7 stand for read write, read only and
 * offline.
 */
package oracle.sysman.emo.adm.storage.tablespace;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * A specific Tablespace SQL generator
 *
 */
public class TablespaceSQLGenerator extends EMObjectSQLGenerator
{
    /**
     * Shared generator created lazily by getInstance; this class declares no other fields, so each
     * method works only from its arguments.
     */
    private static TablespaceSQLGenerator s_instance = null;

    /**
     * get an instance of Tablespace SQL generator
     *
     * @return an instance of Tablespace SQL generator
     */
    public static TablespaceSQLGenerator getInstance()
    {
        // The first call creates the generator and later calls return that same object.
        if (s_instance == null)
        {
            s_instance = new TablespaceSQLGenerator();
        }
        return s_instance;
    }

    /**
     * Returns the name for use inside a double-quoted identifier.
     * Quoted identifiers cannot contain double quotation marks.
     */
    private static String identifierName(String name)
    {
        // A null name passes through unchanged, but a name such as ab"c throws
        // IllegalArgumentException, which propagates out of whichever method is building the
        // statement.
        if (name != null && name.indexOf('"') >= 0)
            throw new IllegalArgumentException("Invalid identifier: " + name);
        return name;
    }

    /**
     * Returns the value for use inside a single-quoted string literal.
     */
    private static String stringLiteral(String value)
    {
        // Null is returned as null, so concatenating it would produce the text null.
        if (value == null)
            return value;
        StringBuffer buf = new StringBuffer(value.length());
        for (int i = 0; i < value.length(); i++)
        {
            char c = value.charAt(i);
            // Each single quote is doubled, as SQL string literals require, so O'X becomes O''X.
            if (c == '\'')
                buf.append('\'');
            buf.append(c);
        }
        return buf.toString();
    }

    public String getCreateSQL(BaseAdminObject object)
    {
        // The object must be a Tablespace, otherwise the cast throws ClassCastException.
        Tablespace       tablespace   = (Tablespace)object;
        TablespaceAttributes current      = (TablespaceAttributes)tablespace.getCurrentAttributes() ;
        // For example, a 10i bigfile undo tablespace named U1 becomes CREATE  BIGFILE  UNDO
        // TABLESPACE "U1" followed by its file and storage clauses; the doubled spaces come from
        // the padded fragments.
        String           sql          = "CREATE " ;

        // bigfile
        if (tablespace.isVersion10iOrHigher())
        {
            // Before 10i neither BIGFILE nor SMALLFILE is emitted.
            if (current.bft)
                sql += " BIGFILE ";
            else
                sql += " SMALLFILE ";
        }

        // undo, local temp, dictionary temp
        if (tablespace.getEMConnection().isVersionEqualOrHigher("8.1"))
        {
            // On connections older than 8.1 no UNDO or local TEMPORARY keyword is added;
            // dictionary temporary is handled separately at the end.
            sql += getTablespaceTypeClause(current);
        }

        // name
        sql += (" TABLESPACE \"" + identifierName(tablespace.getName()) + "\"");

        //
        // add on the files
        //
        String stmt = tablespace.getTSDatafiles().getCreateSQL();
        // Datafile and storage clauses must follow the name, and a null or empty clause is
        // skipped.
        if (stmt != null && stmt.length() > 0)
        {
            sql += stmt;
        }

        stmt = tablespace.getTSStorage().getCreateSQL();
        if (stmt != null && stmt.length() > 0)
        {
            sql += stmt;
        }

        //
        // creating offline if applicable (note that undo tablespace is
        // handled
        // separately)
        //
        if (current.m_bUndo == false)
        {
            // Undo tablespaces never get the OFFLINE clause here.
            sql += getOfflineCreateClause(current,tablespace) ;
        }

        //
        // creating temp if permanent (note that dictionary temp supported
        // from 7.3)
        //
        sql += getTemporaryPermanentObjectTablespace(current,tablespace);

        // The statement ends with either the OFFLINE or the dictionary TEMPORARY suffix, or both,
        // or neither.
        return sql ;
    }

    public Vector getCreateSQLs(BaseAdminObject object)
    {
        Tablespace       tablespace   = (Tablespace)object;
        TablespaceAttributes current      = (TablespaceAttributes)tablespace.getCurrentAttributes() ;
        String           sql          = "" ;
        Vector          stmts        = new Vector() ;

        // Get the tbs create statement
        String stmt = this.getCreateSQL(object);
        // The CREATE statement comes first, because thresholds, read-only mode and default
        // assignment all alter a tablespace that must already exist.
        if (stmt != null && !stmt.equals(""))
            stmts.addElement(stmt) ;

        // thresholds if applicable
        if (tablespace.isShowThresholds() && tablespace.isLocallyManaged())
        {
            // Thresholds are added only for locally managed tablespaces that show them.
            stmt = tablespace.getTSThresholds().getCreateSQL();
            if (stmt != null && !stmt.equals(""))
                stmts.addElement(stmt) ;
        }

        // done creating tbs, now set to read only if applicable
        if (current.m_bUndo == false)
        {
            // Read-only mode cannot be part of CREATE, so it is issued as a separate ALTER right
            // after creation.
            stmt = this.getReadOnlyModeCreateSQL(current);
            if (stmt != null && !stmt.equals(""))
                stmts.addElement(stmt) ;
        }

        // second to last sql
        stmt = this.getSecondToLastSQL(current,null,true);
        // With create mode true, original null is never read: getSecondToLastSQL skips computing
        // originalPerm, and getLastSQL short-circuits on bCreateMode.
        if (stmt != null && !stmt.equals(""))
            stmts.addElement(stmt) ;

        // last sql
        stmt = this.getLastSQL(current,null,true);
        if (stmt != null && !stmt.equals(""))
            stmts.addElement(stmt) ;

        // Create SQL for assigning an instance to a specific undo tablespace
        Vector undoAssignmentSqls = this.getUndoTBSAssignmentSQL(tablespace);
        // getUndoTBSAssignmentSQL reads original.m_assignedInstance for undo tablespaces, so the
        // original attributes must be non-null even on create.
        if ( undoAssignmentSqls != null )
            stmts.addAll( undoAssignmentSqls );

        return stmts ;
    }

    public Vector getEditSQLs(BaseAdminObject object)
    {

        Tablespace       tablespace        = (Tablespace)object;
        TablespaceAttributes current           = (TablespaceAttributes)tablespace.getCurrentAttributes() ;
        TablespaceAttributes original          = (TablespaceAttributes)tablespace.getOriginalAttributes() ;
        Vector          stmts        = new Vector() ;

        // Default temporary status is moved to SYSTEM before anything else, so the later ALTERs
        // act on a tablespace that is no longer the database default.
        String stmt = getFirstSQL(current,original);
        if (stmt != null && stmt.length() > 0)
        {
            stmts.addElement(stmt) ;
        }

        // In the same way, default permanent status is moved to SYSTEM when the tablespace stops
        // being permanent or stops being the default.
        stmt = getSecondSQL(current, original) ;
        if (stmt != null && stmt.length() > 0)
        {
            stmts.addElement(stmt) ;
        }

        // On 10i and later, online runs before rename, so the online statement uses the original
        // name while every later statement uses the new name.
        if (tablespace.isVersion10iOrHigher())
        {
             // online
             stmt = getOnlineModeEditSQL(current,original);
             if (stmt != null && stmt.length() > 0)
             {
                 stmts.addElement(stmt) ;
             }

            // rename
            stmt = getRenameSQL(current,original);
            if (stmt != null && stmt.length() > 0)
            {
                stmts.addElement(stmt) ;
            }
         }

         // Before 10i no rename statement is generated, only the online change.
         if (!tablespace.isVersion10iOrHigher())
         {
            // online
            stmt = getOnlineModeEditSQL(current,original);
            if (stmt != null && stmt.length() > 0)
            {
                stmts.addElement(stmt) ;
            }
         }

          // read write
         stmt = getReadWriteModeEditSQL(current,original);
         // Read write is placed after online, so a tablespace that was offline and read only is
         // brought online before it is made writable.
         if (stmt != null && stmt.length() > 0)
         {
             stmts.addElement(stmt) ;
         }

         // temp
         stmt = getTemporaryModeEditSQL(current,original);
         if (stmt != null && stmt.length() > 0)
         {
             stmts.addElement(stmt) ;
         }

         // storage sqls
         Vector stmtVector = null;
         // Storage and file edits come from the m_storage and m_datafiles fields directly and are
         // skipped when those are null, unlike create, which calls the getTS accessors.
         if (tablespace.m_storage != null)
         {
            stmtVector = tablespace.m_storage.getEditSQLs();
            if (stmtVector != null && stmtVector.size() > 0)
            {
                for (int i = 0; i < stmtVector.size(); i++)
                    stmts.addElement(stmtVector.elementAt(i));
            }
         }

         // file sqls
         if (tablespace.m_datafiles != null)
         {
            stmtVector = tablespace.m_datafiles.getEditSQLs();
            if (stmtVector != null && stmtVector.size() > 0)
            {
                for (int i = 0; i < stmtVector.size(); i++)
                    stmts.addElement(stmtVector.elementAt(i));
            }
         }

         // thresholds if applicable
         if (tablespace.isShowThresholds() && tablespace.isLocallyManaged())
         {
             // The thresholds edit statement uses the same conditions as on create.
             stmt = tablespace.getTSThresholds().getEditSQL();
             if (stmt != null && !stmt.equals(""))
                 stmts.addElement(stmt) ;
         }

         // read only
         stmt = getReadOnlyModeEditSQL(current,original);
         // Read only and offline come after the storage and file edits, so those changes are
         // issued while the tablespace is still writable and online.
         if (stmt != null && stmt.length() > 0)
         {
             stmts.addElement(stmt) ;
         }


         // offline
         stmt = getOfflineEditSQL(current,original);
         if (stmt != null && stmt.length() > 0)
         {
             stmts.addElement(stmt) ;
         }

         // second to last sql
         stmt = getSecondToLastSQL(current,original, tablespace.isCreating());
         // isCreating decides whether original is consulted when reassigning default status.
         if (stmt != null && stmt.length() > 0)
         {
             stmts.addElement(stmt) ;
         }

         // last sql
         stmt = getLastSQL(current,original, tablespace.isCreating());
         if (stmt != null && stmt.length() > 0)
         {
             stmts.addElement(stmt) ;
         }

         // Create SQL for assigning an instance to a specific undo tablespace
         // Return value will be null if no need to create assignment SQL
         Vector undoAssignmentSqls = this.getUndoTBSAssignmentSQL(tablespace);
         // Undo instance assignments come last, after every tablespace change.
         if ( undoAssignmentSqls != null )
             stmts.addAll( undoAssignmentSqls );

         return stmts ;
    }

    protected String getTablespaceTypeClause(TablespaceAttributes current)
    {
        // Only locally managed temporary tablespaces get TEMPORARY here.
        // getTemporaryPermanentObjectTablespace covers the dictionary-managed case, so a non-undo
        // tablespace gets TEMPORARY from only one of the two.
        String clause = "";

        if (current.m_bUndo == true)
            clause += " UNDO ";
        // 8.1 supports local temp
        else if (current.m_tsStorageAttr.m_extentMgmtAttr.m_bLocal)
        {
            if (current.m_bTemp == true)
                clause += " TEMPORARY ";

        }

        return (clause) ;
    }

    protected String getOfflineCreateClause(TablespaceAttributes current, Tablespace tablespace)
    {
        String clause = "";

        // mode 7: offline
        if ( current.m_mode == 7)
            clause += " OFFLINE";
        // Returns " OFFLINE" only for mode 7, otherwise an empty string.
        return (clause) ;
    }

    protected String getTemporaryPermanentObjectTablespace(TablespaceAttributes current, Tablespace tablespace)
    {
        String clause = "";

        // A dictionary-managed temporary tablespace gets the trailing TEMPORARY keyword only on
        // 7.3 and later.
        if (current.m_tsStorageAttr.m_extentMgmtAttr.m_bLocal == false)
        {
            if (tablespace.getEMConnection().isVersionEqualOrHigher("7.3"))
            {
                if (current.m_bTemp == true)
                    clause += " TEMPORARY" ;
            }
        }
        return (clause) ;
    }

    protected String getReadOnlyModeCreateSQL(TablespaceAttributes current)
    {
        // Returns null rather than an empty string when there is no statement; callers check for
        // both.
        String stmt = null;

        // mode 6: read only
        if (current.m_mode == 6)
            stmt = "ALTER TABLESPACE \"" + identifierName(current.name) + "\" READ ONLY ";

        return stmt ;
    }

    protected String getRenameSQL(TablespaceAttributes current, TablespaceAttributes original)
    {
        // binds holds the old name and then the new one, matching the order of the two %s
        // placeholders, so A renamed to B gives ALTER TABLESPACE "A" RENAME TO "B".
        String      binds[] = new String[2];
        String      sql = "" ;
        String      stmt = "" ;

        if (!current.name.equals(original.name))
        {
            sql = "ALTER TABLESPACE \"%s\" RENAME TO \"%s\" ";

            binds[0] = identifierName(original.name);
            binds[1] = identifierName(current.name);

            stmt = doSubs(sql, binds);
        }
        return stmt;
    }

    protected String getOnlineModeEditSQL(TablespaceAttributes current, TablespaceAttributes original)
    {
        String stmt ;

        // The statement is built only when leaving offline mode 7. The original name is used after
        // a rename because, on 10i and later, this runs before the rename.
        if (original.m_mode == 7 &&
            current.m_mode != original.m_mode)
        {
            if (!current.name.equals(original.name))
                stmt = "ALTER TABLESPACE \"" + identifierName(original.name) + "\" ONLINE" ;
            else
                stmt = "ALTER TABLESPACE \"" + identifierName(current.name) + "\" ONLINE" ;
        }
        else
            stmt = "" ;

        return (stmt) ;
    }

    protected String getOfflineEditSQL(TablespaceAttributes current, TablespaceAttributes original)
    {
        String offlineModeStr = null;

        // Only offline modes 1 to 4 produce a statement; any other value leaves offlineModeStr
        // null, so going offline yields an empty string.
        if (current.m_mode == 7 &&
        current.m_mode != original.m_mode)
        {
            switch (current.m_offlineMode)
            {
                case 1 :
                {
                    offlineModeStr = " OFFLINE NORMAL";
                    break;
                }
                case 2 :
                {
                    offlineModeStr = " OFFLINE TEMPORARY";
                    break;
                }
                case 3 :
                {
                    offlineModeStr = " OFFLINE IMMEDIATE";
                    break;
                }
                case 4 :
                {
                    offlineModeStr = " OFFLINE FOR RECOVER";
                    break;
                }
            }
        }
        String stmt ;
        // The padded fragments give, for example, ALTER TABLESPACE "T"  OFFLINE IMMEDIATE for
        // offline mode 3.
        if (offlineModeStr != null)
            stmt = "ALTER TABLESPACE \"" + identifierName(current.name) + "\" " + offlineModeStr;
        else
            stmt = "" ;

        return (stmt) ;
    }

    protected String getReadWriteModeEditSQL(TablespaceAttributes current, TablespaceAttributes original)
    {
        String stmt;

        // mode 5: read write
        if (current.m_mode == 5 &&
            (original.m_mode == 6 ||
             (original.m_mode == 7 &&
              original.m_bReadOnly == true)))
            stmt = "ALTER TABLESPACE \"" + identifierName(current.name) + "\" READ WRITE";
        else
            stmt = "" ;

        return (stmt) ;
    }

    protected String getReadOnlyModeEditSQL(TablespaceAttributes current, TablespaceAttributes original)
    {
        String stmt;

        // Nothing is emitted when the original was already flagged read only, even if it was
        // offline.
        if (original.m_bReadOnly == false &&
            current.m_mode == 6 &&
            current.m_mode != original.m_mode)
            stmt = "ALTER TABLESPACE \"" + identifierName(current.name) + "\" READ ONLY";
        else
            stmt = "" ;

        return (stmt) ;

    }

    protected String getTemporaryModeEditSQL(TablespaceAttributes current, TablespaceAttributes original)
    {
        String stmt;

        // TEMPORARY or PERMANENT is emitted only when the temporary flag changed.
        if (current.m_bTemp != original.m_bTemp)
        {
            String modeStr;

            if (current.m_bTemp == true)
                modeStr = " TEMPORARY";
            else
                modeStr = " PERMANENT";

           stmt = "ALTER TABLESPACE \"" + identifierName(current.name) + "\""+ modeStr;
        }
        else
            stmt = "" ;

        return (stmt) ;
    }

    protected String getFirstSQL(TablespaceAttributes current, TablespaceAttributes original)
    {
        String stmt;

        // For example, a tablespace that was the default temporary and is now non-default, or no
        // longer temporary, hands default temporary status to SYSTEM.
        if (original.m_bTemp && original.m_bDefaultTemp &&
            (current.m_bTemp == false || current.m_bDefaultTemp == false))
            stmt = "ALTER DATABASE DEFAULT TEMPORARY TABLESPACE \"SYSTEM\"";
        else
            stmt = "" ;

        return (stmt) ;
    }

    protected String getLastSQL(TablespaceAttributes current, TablespaceAttributes original, boolean bCreateMode)
    {
        String stmt;

        // This pairs with getFirstSQL: on create, a temporary default always gets this statement,
        // while on edit it does only when the tablespace was not already the default temporary
        // one.
        if (current.m_bTemp && current.m_bDefaultTemp &&
            (bCreateMode || original.m_bTemp == false || original.m_bDefaultTemp == false))
            stmt = "ALTER DATABASE DEFAULT TEMPORARY TABLESPACE " + "\"" + identifierName(current.name) + "\"";
        else
            stmt = "" ;

        return (stmt) ;
    }

    protected String getSecondSQL(TablespaceAttributes current, TablespaceAttributes original)
    {
        // Permanent means neither temporary nor undo.
        boolean currentPerm = !(current.m_bTemp) && !(current.m_bUndo) ;
        boolean originalPerm = !(original.m_bTemp) && !(original.m_bUndo) ;
        String stmt;
        if (originalPerm && original.m_bDefaultPermanent &&
            (currentPerm == false || current.m_bDefaultPermanent == false))
        {
            stmt = "ALTER DATABASE DEFAULT TABLESPACE \"SYSTEM\"";
        }
        else
            stmt = "" ;

        return (stmt) ;

    }

    protected String getSecondToLastSQL(TablespaceAttributes current, TablespaceAttributes original, boolean bCreateMode)
    {
        boolean currentPerm = !(current.m_bTemp) && !(current.m_bUndo) ;
        // In create mode originalPerm stays true but is never used, because bCreateMode
        // short-circuits the test below.
        boolean originalPerm = true ;
        if (bCreateMode == false)
        {
            originalPerm = !(original.m_bTemp) && !(original.m_bUndo) ;
        }

        String stmt;
        if (currentPerm && current.m_bDefaultPermanent &&
            (bCreateMode || originalPerm == false || original.m_bDefaultPermanent == false))
            stmt = "ALTER DATABASE DEFAULT TABLESPACE " + "\"" + identifierName(current.name) + "\"";
        else
            stmt = "" ;

        return (stmt) ;

    }

    protected String getDatafilesEditSQL(Tablespace tablespace)
    {
        // Returns null when the tablespace has no datafiles object.
        String stmt = null;
        if (tablespace.m_datafiles != null)
            stmt = tablespace.m_datafiles.getEditSQL();
        return stmt;
    }

    protected String getOfflineSQL(Tablespace tbs)
    {
        String sqlSubs ;
        String      binds[] = new String[1];
        binds[0] = identifierName(tbs.getName());
        int offlineMode = tbs.getOfflineMode();
        // An offline mode outside 1 to 4 leaves sql empty, so doSubs receives an empty template.
        String      sql = "" ;

        if ( offlineMode == 1)
        sql = "ALTER TABLESPACE \"%s\" OFFLINE NORMAL";
        else if ( offlineMode == 2)
        sql = "ALTER TABLESPACE \"%s\" OFFLINE TEMPORARY";
        else if ( offlineMode == 3)
        sql = "ALTER TABLESPACE \"%s\" OFFLINE IMMEDIATE";
        else if ( offlineMode == 4)
        sql = "ALTER TABLESPACE \"%s\" OFFLINE FOR RECOVER";

        sqlSubs = doSubs(sql, binds);

        return sqlSubs ;
    }

    /**
    * Returns additional SQLs, if necessary, for proper assignment of an instance to an undo tablespace
    *
    * @param Tablespace tablespace: The tablespace being created
    *
    * @return Vector the set of sql statements.  Null if no SQL Required
    */
    protected Vector getUndoTBSAssignmentSQL( Tablespace tablespace )
    {
        Vector              rst = null;
        TablespaceAttributes current = (TablespaceAttributes)tablespace.getCurrentAttributes() ;
        TablespaceAttributes original = (TablespaceAttributes)tablespace.getOriginalAttributes() ;
        EMConnection        conn = tablespace.getEMConnection();

        // SQL is produced only for undo tablespaces on 9.0 or later whose connection supports
        // option 2; otherwise the result stays null.
        if ((current.m_bUndo == true) && (conn.isVersionEqualOrHigher("9.0")) && (conn.isOptionSupported((short) 2)))
        {
            String              sid = null;
            String              undoTBS = current.name;
            String              unassignSid = null; // Instance whose existing assignment is removed

            // Of the three transitions handled, the same instance on both sides, or none on both,
            // leaves sid null, so no SQL is produced.
            if ( (current.m_assignedInstance != null) && 
                 (original.m_assignedInstance == null) )
            {
                // Tablespace is going from {non-assigned} to {assigned to sid}
                sid = current.m_assignedInstance;
            }
            else if ( (current.m_assignedInstance == null) &&
                      (original.m_assignedInstance != null) )
            {
                // Tablespace is assigned to sid and is going to {non-assigned}
                sid = original.m_assignedInstance;
                // An empty undoTBS produces undo_tablespace = '' for that instance, which clears
                // its assignment.
                undoTBS = "";
            }
            else if ( (current.m_assignedInstance != null) &&
                      (original.m_assignedInstance != null) &&
                      !(current.m_assignedInstance.equals(original.m_assignedInstance)) )
            {
                // Original instance has assignment to undoTBS,
                // so existing assignment needs to be removed
                // Then assignment should be made to current.assignedInstance
                unassignSid = original.m_assignedInstance;
                // When moving between instances both sids are set, so two statements are produced.
                sid = current.m_assignedInstance;
            }

            if ( sid != null ) // the SQL should be added
            {
                rst = new Vector();
                // The unassignment is issued before the new assignment. For example, moving U1
                // from I1 to I2 gives ALTER SYSTEM SET undo_tablespace = '' SID='I1' and then
                // undo_tablespace = 'U1' SID='I2'.
                if ( unassignSid != null ) // Remove existing assignment
                {
                    rst.addElement(
                                   "ALTER SYSTEM SET undo_tablespace = '' SID='" + stringLiteral(unassignSid) + "'" );
                }
                rst.addElement(
                               "ALTER SYSTEM SET undo_tablespace = '" + stringLiteral(undoTBS) + "' SID='" + stringLiteral(sid) + "'" );
            } // End: if the SQL should be added
            
        } // End: if undo tablespace

        // Returns null when no assignment change is needed, and both callers check for it.
        return rst;
        
    }
}
