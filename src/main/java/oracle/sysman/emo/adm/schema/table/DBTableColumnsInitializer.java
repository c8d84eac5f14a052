/*
 * Loads a table's column definitions from the Oracle data dictionary into the
 * TableColumnsAttributes held by the given TableAttributes. initialize first reads the session's
 * NLS_LENGTH_SEMANTICS into m_nlsLengthSemantics. It then takes one of two paths. The privileged
 * path queries sys.col$ by object number. The standard path queries dba_tab_columns by owner and
 * table name. Both paths clear the column list, build each row through initializeColumnAttributes,
 * then resolve columns of type 5 into collection kinds and nested table names. The semantics field
 * must be set before rows are read, because the char-used handling compares each column against
 * it.
 */
package oracle.sysman.emo.adm.schema.table;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class DBTableColumnsInitializer 
       extends     EMObjectInitializer
       implements  TableConst
{

   // 1 = BYTE, 2 = CHAR
   private byte m_nlsLengthSemantics = 1;

   /**
    * Entry point: sets the session semantics, then dispatches to privInit or standardInit, which
    * both throw AdminObjectException on SQL failure.
    */
   public void initialize(Attributes attribute, EMConnection conn)
          throws AdminObjectException
   {
      PreparedStatement stmt = null;
      ResultSet              result = null;

      // initialize NLS_LENGTH_SEMANTICS
      try {
         // A failure in this lookup is swallowed, so any SQLException here leaves the BYTE default
         // in place and loading continues.
         stmt = conn.prepareStatement(
                     "SELECT value FROM " +
                     "sys.nls_session_parameters " +
                     "WHERE parameter='NLS_LENGTH_SEMANTICS'"
                );
         result = stmt.executeQuery();
         // No row, or any value other than CHAR, keeps the value 1.
         if (result.next()) {
            String nlsLength = result.getString(1);
            if ("CHAR".equals(nlsLength))
               m_nlsLengthSemantics = 2;
         }
      } catch (SQLException e) {
      } finally {
         JDBCUtil.close(stmt, result);
      }

      // The caller must pass a TableAttributes; any other Attributes fails this cast with a
      // ClassCastException.
      TableAttributes tableAttr = (TableAttributes) attribute;


      // privileged initialization needs a known object number
      if (conn.hasAdditionalDbappsPrivs()  && (tableAttr.getObjNum() != -1))
         privInit(attribute, conn);
      else
         standardInit(attribute, conn);
           

   }


   /**
    * Privileged load: reads every visible column of the object number in one query, then resolves
    * all user-defined types in one batch.
    */
   private void privInit(Attributes attribute, EMConnection conn)
           throws AdminObjectException
   {
      TableAttributes tableAttr = (TableAttributes) attribute;
      TableColumnsAttributes     current    = tableAttr.getTableColumnsAttr();
      PreparedStatement          stmt       = null;
      ResultSet                  result     = null;
      OneTableColumnAttributes   col;

      try
      {
         // Bind position counter for the single object-number parameter.
         int  i = 1;
         boolean  initNonStandardColumns = false;

         // Select-list positions must match what initializeColumnAttributes reads: 1 name, 2 type
         // name, 3 length, 4 precision, 5 scale, 6 nullable, 7 default, 8 comment, 9 id, 10 char
         // length, 11 char used. There is no position 12, hence priv=true. Nullable is 1 when
         // null$ is zero. Char used is 'C' or 'B' for type codes 1 and 96 only. The outer joins
         // keep columns that have no comment, and ORDER BY 9 sorts by col_id.
         stmt = conn.prepareStatement(
                     // ORDER BY col_id (as 9)
                     "SELECT c.name col_name, "+
                        "decode(c.type#, "+
                          "1, decode(c.charsetform, 2, 'NVARCHAR2', 'VARCHAR2'), "+
                          "2, decode(c.scale, null, decode(c.precision#, null, 'NUMBER', 'FLOAT'), 'NUMBER'), "+
                          "8, 'LONG', "+
                          "9, decode(c.charsetform, 2, 'NCHAR VARYING', 'VARCHAR'), "+
                          "12, 'DATE', "+
                          "23, 'RAW', "+
                          "24, 'LONG RAW', "+
                          "69, 'ROWID', "+
                          "96, decode(c.charsetform, 2, 'NCHAR', 'CHAR'), "+
                          "105, 'MLSLABEL', "+
                          "106, 'MLSLABEL', "+
                          "112, decode(c.charsetform, 2, 'NCLOB', 'CLOB'), "+
                          "113, 'BLOB', "+
                          "114, 'BFILE', "+
                          "115, 'CFILE', "+
                          "178, 'TIME(' ||c.scale|| ')', "+
                          "179, 'TIME(' ||c.scale|| ')' || ' WITH TIME ZONE', "+
                          "180, 'TIMESTAMP(' ||c.scale|| ')', "+
                          "181, 'TIMESTAMP(' ||c.scale|| ')' || ' WITH TIME ZONE', "+
                          "231, 'TIMESTAMP(' ||c.scale|| ')' || ' WITH LOCAL TIME ZONE', "+
                          "182, 'INTERVAL YEAR(' ||c.precision#||') TO MONTH', "+
                          "183, 'INTERVAL DAY(' ||c.precision#||') TO SECOND(' || c.scale || ')', "+
                          "208, 'UROWID', "+
                          "'UNDEFINED') col_type, "+
                        "c.length col_length, "+
                        "c.precision# col_precision, "+
                        "c.scale col_scale, "+
                        "decode(sign(c.null$),-1,'D', 0, 1, 0) col_nullable, "+
                        "c.default$ col_default_value, "+
                        "com.comment$ col_comments, " +
                        "decode(c.col#, 0, to_number(null), c.col#) col_id, "+
                        "c.spare3 col_char_length, "+
                        "decode(c.type#, 1, decode(bitand(c.property, 8388608), 0, 'B', 'C'), 96, decode(bitand(c.property, 8388608), 0, 'B', 'C'), null) col_char_used "+
                     "FROM "+
                        "sys.col$ c, "+
                        "sys.com$ com "+
                     "WHERE c.obj#=? "+
                        "AND c.obj#=com.obj#(+) " +
                        "AND bitand(c.property, 32) = 0 " +   // unused columns are not shown
                        "AND c.intcol#=com.col#(+) " +
                     "ORDER BY 9"
                  );


         // Binds the object number that the dispatch in initialize required to differ from -1.
         stmt.setLong(i++, tableAttr.getObjNum());
         result = stmt.executeQuery();

         // Clearing happens after executeQuery, so a query that fails to execute leaves the
         // previous column list untouched.
         current.removeAllColumns();

         while (result.next()) {
             col = initializeColumnAttributes(result, conn, true);
             current.addColumn(col);
             // One type-5 column is enough to trigger the batch lookup, which then handles every
             // such column of the table.
             if (col.getColumnType() == 5) {
                 initNonStandardColumns = true;
             }
         }

         if (initNonStandardColumns)
             setNonStandardColumnDatatypesPriv(tableAttr, current, conn);

      }
      catch (SQLException e)
      {
         throw new  AdminObjectException("Failed initialize TableColumns object: "+e.getMessage());
      }
      finally
      {
         JDBCUtil.close(stmt, result);
      }
   }

    /**
     * Looks up all user-defined column types of the table in one query. datatype_id is 2 for a
     * TABLE collection, 3 for VARYING ARRAY, and 4 when the type has no collection element. A
     * nested-table query follows if any type-2 row was seen.
     */
    private void setNonStandardColumnDatatypesPriv(TableAttributes tableAttr, TableColumnsAttributes cols, EMConnection conn)
                 throws SQLException
    {

        PreparedStatement                    stmt = null;
        ResultSet                            result = null;
        short                                colTypeId;
        String                               colDatatype, colOwner;
        short                                colId;
        String                               nestedTableName;
        OneTableColumnAttributes             col;
        boolean                              initNestedTables = false;
        int i = 1;

        try
        {
            // From 9.2 on, a column declared through a type synonym reports the synonym's owner
            // and name via ct.synobj#. Older versions report the type's own owner and name.
            if (conn.isVersionEqualOrHigher("9.2"))
                stmt = conn.prepareStatement(
                          "SELECT "+
                          "nvl2(col.coll_toid, "+
                             "(SELECT decode(co.name, 'TABLE', 2, 'VARYING ARRAY', 3) "+
                              "FROM sys.obj$ co, "+
                                 " sys.collection$ col "+
                              "WHERE col.toid=ct.toid "+
                                 "AND co.oid$=col.coll_toid"+
                             "), 4) "+   // as 1
                          "datatype_id, "+ // as 1
                          "nvl2(ct.synobj#, (SELECT cu.name FROM sys.obj$ co, sys.user$ cu WHERE co.obj#=ct.synobj# AND cu.user#=co.owner#), u.name) datatype_owner, "+ // as 2
                          "nvl2(ct.synobj#, (SELECT co.name FROM sys.obj$ co WHERE co.obj#=ct.synobj#), o.name) datatype_name, "+ // as 3
                          "decode(ct.col#, 0, to_number(null), ct.col#) col_id "+
                       "FROM "+
                          "sys.obj$ o, "+
                          "sys.user$ u, "+
                          "sys.coltype$ ct, "+
                          "sys.collection$ col "+
                       "WHERE ct.obj#=? "+
                          "AND o.oid$ = ct.toid "+
                          "AND u.user#=o.owner# "+
                          "AND ct.toid=col.toid(+)"
                       );
            else
                stmt = conn.prepareStatement(
                          "SELECT "+
                           "nvl2(col.coll_toid, "+
                              "(SELECT decode(co.name, 'TABLE', 2, 'VARYING ARRAY', 3) "+
                               "FROM sys.obj$ co, "+
                                  " sys.collection$ col "+
                               "WHERE col.toid=ct.toid "+
                                  "AND co.oid$=col.coll_toid"+
                              "), 4) "+   // as 1
                        "datatype_id, "+               // as 1
                        "u.name datatype_owner, "+     // as 2
                        "o.name datatype_name, "+      // as 3
                        "decode(ct.col#, 0, to_number(null), ct.col#) col_id "+   // as 4
                     "FROM "+
                        "sys.obj$ o, "+
                        "sys.user$ u, "+
                        "sys.coltype$ ct, "+
                        "sys.collection$ col "+
                     "WHERE ct.obj#=? "+     // table's
                        "AND o.oid$ = ct.toid "+
                        "AND u.user#=o.owner# "+
                        "AND ct.toid=col.toid(+)"
                );

           stmt.setLong(i++, tableAttr.getObjNum());
           result = stmt.executeQuery();

           while (result.next())
           {

               colTypeId     = result.getShort(1);
               colOwner      = result.getString(2);
               colDatatype   = result.getString(3);
               // getShort yields 0 for the NULL col_id the decode produces for col# 0, and 0
               // matches a loaded column only if one carries id 0.
               colId         = result.getShort(4);

               
               if (colTypeId == 2)
                   initNestedTables = true;
               
               // Rows are matched by column id, and rows whose id matches no loaded column are
               // skipped.
               col = cols.getColumnWithID(colId);

               if (col != null)
               {
                   col.setSchemaName(colOwner);
                   col.setDatatype(colDatatype);
                   // On this path the schema name comes only from here, since
                   // initializeColumnAttributes skips position 12 when priv is true.
                   col.setNonStandardColumnType(colTypeId);
               }

           }

           // Closed now so stmt and result can be reassigned for the nested-table query; the
           // finally block closes whichever pair is current when the method ends.
           JDBCUtil.close(stmt, result);

           if (initNestedTables)
           {
               i = 1;
               
               // Lists the nested table storage segments of the parent object with the parent
               // column number each belongs to.
               stmt = conn.prepareStatement(
                         "SELECT o.name, n.col# "+
                         "FROM " +
                            "sys.obj$ o, "+
                            "sys.ntab$ n " +
                         "WHERE n.obj#=? "+
                            "AND o.obj#=ntab#"
                     );

               stmt.setLong(i++, tableAttr.getObjNum());
               result = stmt.executeQuery();
               
               while (result.next())
               {
                   nestedTableName = result.getString(1);
                   colId = result.getShort(2);
                   // Maps by zero-based position rather than id: col# 3 goes to index 2. This
                   // relies on the list having been added in col_id order in privInit.
                   col = cols.getColumnAt(colId-1);
                   if (col != null)
                   {
                       col.setNestedTableName(nestedTableName);
                       // Marks the nested table as already existing, matching the setNew(false)
                       // each loaded column gets.
                       col.setNewNested(false);
                   }
               }
            
           }

       }
       finally
       {
           JDBCUtil.close(stmt, result);
       }

    }


   /*
    *  Standard (non-privileged) initialization
    */
   private void standardInit(Attributes attribute, EMConnection conn)
           throws AdminObjectException
   {
      // Standard load: finds the table by schema name and original object name through the DBA
      // views, then resolves user-defined types one column at a time.
      TableAttributes tableAttr = (TableAttributes) attribute;
      TableColumnsAttributes     current    = tableAttr.getTableColumnsAttr();
      PreparedStatement          stmt       = null;
      ResultSet                  result     = null;
      OneTableColumnAttributes   col;

      try
      {
         int  i = 1;

         // Same select-list order as the privileged query, plus position 12 with the type owner,
         // which initializeColumnAttributes reads when priv is false. Rows come out ordered by
         // column_id.
         stmt = conn.prepareStatement(
                     "SELECT c.column_name, "+
                        "c.data_type, "+
                        "c.data_length, "+
                        "c.data_precision, "+
                        "c.data_scale, "+
                        "decode(c.nullable, 'Y', 1, 0), "+
                        "c.data_default, "+
                        "m.comments, "+
                        "c.column_id, "+
                        "c.char_length, "+
                        "c.char_used, "+
                        "nvl(c.data_type_owner, '') "+
                     "FROM "+
                        "sys.dba_tab_columns c, "+
                        "sys.dba_col_comments m "+
                     "WHERE c.owner = ? "+
                        "AND c.table_name = ? "+
                        "AND c.owner = m.owner "+
                        "AND c.table_name = m.table_name "+
                        "AND c.column_name = m.column_name " +
                     "ORDER BY column_id"
                  );

         stmt.setString(i++, tableAttr.getSchemaName());
         // The original object name is bound, so the lookup finds the table under its stored name.
         stmt.setString(i++, tableAttr.getOrigObjName());

         result = stmt.executeQuery();

         // Cleared only after the query executes, as in privInit.
         current.removeAllColumns();

         while (result.next()) {
            col = initializeColumnAttributes(result, conn, false);
            current.addColumn(col);
         }

         // Called unconditionally; the method itself filters to type-5 columns with a non-empty
         // type owner.
         setNonStandardColumnDatatypes(tableAttr, current, conn);
      }
      catch (SQLException e)
      {
         throw new  AdminObjectException("Failed initialize TableColumns object: "+e.getMessage());
      }
      finally
      {
         JDBCUtil.close(stmt, result);
      }
   }


    /**
     * Per-column resolution: for each qualifying column, one query for the collection kind and,
     * for kind 2, one for the nested table name. That is up to two round trips per column.
     */
    private void setNonStandardColumnDatatypes(TableAttributes tableAttr, TableColumnsAttributes cols, EMConnection conn)
                 throws SQLException
    {

        PreparedStatement            stmt = null;
        ResultSet                    result = null;
        OneTableColumnAttributes     col;

        for (int index=0; index < cols.getColumnCount(); index++)
        {
            col = cols.getColumnAt(index);

            // The owner check needs a non-null schema name; only columns whose position-12 value
            // was non-empty get looked up.
            if ((col.getColumnType() == 5) && (col.getSchemaName().length() > 0))
            {

                try
                {
                    // The collection kind uses the same codes as the privileged path: 2 for TABLE,
                    // 3 for VARYING ARRAY, 4 otherwise. A type with no row here leaves the
                    // column's kind unchanged.
                    stmt = conn.prepareStatement(
                              "SELECT DECODE(coll_type, 'TABLE', 2, "+ // as 1
                                 "'VARYING ARRAY', 3, 4) "+
                              "FROM sys.dba_coll_types "+
                              "WHERE type_name=? "+
                                 "AND owner=?"
                          );
                    int  i = 1;

                    stmt.setString(i++, col.getDatatype());
                    stmt.setString(i++, col.getSchemaName());
                    result = stmt.executeQuery();

                    if (result.next())
                        col.setNonStandardColumnType(result.getShort(1));


                    JDBCUtil.close(stmt, result);

                    // Only a column now reporting type 2 gets the nested-table lookup.
                    if (col.getColumnType() == 2)
                    {
                        i = 1;
                        // Finds the storage table by type owner, type name, parent table and
                        // parent column; only the first row is used.
                        stmt = conn.prepareStatement(
                                  "SELECT table_name " +
                                  "FROM sys.dba_nested_tables " +
                                  "WHERE table_type_owner=? " +
                                     "AND table_type_name=? " +
                                     "AND parent_table_name=? " +
                                     "AND parent_table_column=?"
                               );

                        stmt.setString(i++, col.getSchemaName());
                        stmt.setString(i++, col.getDatatype());
                        stmt.setString(i++, tableAttr.getOrigObjName());
                        stmt.setString(i++, col.getColumnName());
                        result = stmt.executeQuery();

                        if (result.next())
                        {
                            col.setNestedTableName(result.getString(1));
                            col.setNewNested(false);
                        }

                        JDBCUtil.close(stmt, result);
                    } // eo i'm nested table

                }
                finally
                {
                    // Runs even when a query throws, so the statement of the failing iteration is
                    // closed before the SQLException reaches standardInit.
                    JDBCUtil.close(stmt, result);
                }

            } // eo i'm nonstandard type

        } // end of loop


    } // eo setNonStandardColumnDatatypes()




    /**
     * Builds one column from the current row of either query. Positions 1 through 11 are shared;
     * position 12 is read only when priv is false. Length, precision and char-used are set
     * according to the type name.
     */
    private OneTableColumnAttributes  initializeColumnAttributes(ResultSet result, EMConnection conn, boolean priv)
                throws SQLException
    {
         OneTableColumnAttributes  column = new OneTableColumnAttributes();

         column.setColumnName(result.getString(1));

         String  dataType       = result.getString(2);
         short   length         = result.getShort(3);
         short   precision      = result.getShort(4);
         // getShort returns 0 for SQL NULL, so a missing precision or scale reads as 0 and fails
         // the "> 0" tests below.
         short   scale          = result.getShort(5);
         column.setAllowNull(result.getBoolean(6));

         String  defaultValue   = result.getString(7);
         column.setComment(result.getString(8));
         column.setColID(result.getShort(9));
         // Ordinal starts equal to the column id, for example 3 for the third column.
         column.setOrdinal(column.getColID());
         short cLength = result.getShort(10);
         String  cUsed = result.getString(11);

         if (!priv)
         {            
            column.setSchemaName(result.getString(12));
         }

         // EMO shows NUMBER precision (for example NUMBER(10,2))
         
         column.setDatatype(dataType);

         // Precision is stored as length and scale as precision. Precision 10 with scale 2 gives
         // length 10 and precision 2. Scale 0 leaves precision unset.
         if (dataType.equals(DATA_TYPES[1]))
         {
            column.setLength(precision);
            if (scale > 0)
               column.setPrecision(scale);
         }
         else if (dataType.equals(DATA_TYPES[4]))
         {
            column.setLength(precision);
         }
         else if (dataType.equals(DATA_TYPES[0]) ||
                  dataType.equals(DATA_TYPES[3])
                 )
         {
            // An explicit marker is stored only when the column differs from the session. With a
            // BYTE session and column 'C' the marker is 2. With a CHAR session and column 'B' it
            // is 1. Every other case stores 0.
            if (cUsed != null && cUsed.length() > 0)
            {
               if (cUsed.equals("C") && m_nlsLengthSemantics == 1) 
               {
                  column.setCharUsed((byte) 2);
               }
               else if (cUsed.equals("B") && (m_nlsLengthSemantics == 2))
               {
                  column.setCharUsed((byte) 1);
               }
               else
               {
                  column.setCharUsed((byte) 0);
               }
            }
            else
            {
               column.setCharUsed((byte) 0);
            }

            
            // From 9.0 on, a positive character length wins: byte length 40 with character length
            // 10 gives length 10. Otherwise the byte length is used.
            if (cLength > 0 && conn.isVersionEqualOrHigher("9.0"))
            {
                column.setLength(cLength);
            }
            else
            {
               column.setLength(length);
            }
         }
         else if (dataType.startsWith(DATA_TYPES[17]) && dataType.endsWith(")"))
         {
            column.setDatatype(DATA_TYPES[17]);
            column.setLength(scale);
         }
         else if (!dataType.equals(DATA_TYPES[13]) &&
                  !dataType.equals(DATA_TYPES[14]) &&
                  !dataType.equals(DATA_TYPES[15]) &&
                  !dataType.equals(DATA_TYPES[9])  &&
                  !dataType.equals(DATA_TYPES[11]) &&
                  !dataType.equals(DATA_TYPES[8])  &&
                  !dataType.equals(DATA_TYPES[2])  &&
                  !dataType.equals(DATA_TYPES[16]) &&
                  column.getColumnType() != 5)
         {
            column.setLength(length);
            if (precision > 0)
               column.setPrecision(precision);
         }


         // Non-nullable columns get setNewConstraint(false).
         if (column.getAllowNull() == false)
            column.setNewConstraint(false);


         // A NULL default leaves the default unset; otherwise surrounding whitespace is trimmed.
         if (defaultValue != null)
            column.setDefaultValue(defaultValue.trim());
         
         // A missing comment becomes an empty string, so later readers of getComment see a
         // non-null value.
         if (column.getComment() == null)
            column.setComment("");

         // Marks the column as loaded from the database rather than newly added.
         column.setNew(false);

         return   column;
    }

}
