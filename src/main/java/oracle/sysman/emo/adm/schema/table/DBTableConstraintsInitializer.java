/*
 * Loads a table's constraints from the data dictionary into the TableConstraintsAttributes held by
 * a TableAttributes. initialize runs three passes in a fixed order. The first query creates one
 * constraint object per row and adds it. The two later passes look those objects up by name to
 * attach their key columns and, for foreign keys, the referenced columns. Each pass chooses
 * between two sources: sys tables keyed by object number, used when the connection has the
 * additional privileges and the object number is not -1, or the dba_ views keyed by schema and
 * original table name. SQL errors become AdminObjectException, and statements and result sets are
 * closed in finally blocks.
 */
package oracle.sysman.emo.adm.schema.table;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Every pass casts the passed Attributes to TableAttributes, so initialize only works for table
 * attributes.
 */
public class DBTableConstraintsInitializer extends EMObjectInitializer
{
    
    /**
     * The order is required because both column passes fetch constraints by name through
     * getConstraint, so the constraints must already have been added by initializeGeneral.
     */
    public void initialize(Attributes attribute, EMConnection conn) throws AdminObjectException
    {
        initializeGeneral(attribute, conn);
        initializeConstraintColumns(attribute, conn);
        initializeConstraintReferencedColumns(attribute, conn);
    }

    protected void initializeGeneral(Attributes attribute, EMConnection conn) throws AdminObjectException
    {
        TableAttributes tableAttr = (TableAttributes)attribute;
        TableConstraintsAttributes current = tableAttr.getConstraintsAttr();

        PreparedStatement stmt = null;
        ResultSet result = null;
        try {
            int i = 1;
            stmt = getInitializeTableConstraintsSQL(conn, tableAttr);
            result = stmt.executeQuery();

            // Ordinals run 1, 2, 3 in the order the query returns rows, which is by constraint
            // name.
            short ordinal = 1;
            while(result.next()) {
                // Each row becomes one constraint; for a FOREIGN row this also runs a nested
                // lookup query on the same connection.
                OneTableConstraintAttributes con = initializeTableConstraintAttributes(result, conn, ordinal++);
                current.addConstraint(con);
            }
        }
        catch(SQLException e) {
            // Only the message of the SQLException is carried into the AdminObjectException.
            throw new AdminObjectException("Failed initialize TableConstraints object: " + e.getMessage());
        }
        finally {
            JDBCUtil.close(stmt, result);
        }
    }
    
    protected void initializeConstraintColumns(Attributes attribute, EMConnection conn) throws AdminObjectException
    {
        TableAttributes tableAttr = (TableAttributes)attribute;
        TableConstraintsAttributes current = tableAttr.getConstraintsAttr();
        OneTableConstraintAttributes curr_one = null;

        PreparedStatement stmt = null;
        ResultSet result = null;
        try {
            int i = 1;
            // The sys-table branch takes the name from attrcol$ when the outer join finds one and
            // the plain column name otherwise; both branches drop rows whose position is null.
            if(conn.hasAdditionalDbappsPrivs() && tableAttr.getObjNum() != -1) {
                stmt = conn.prepareStatement( "SELECT decode(ac.name, null, col.name, ac.name) column_name, c.name constraint_name, cc.pos# position FROM sys.con$ c, sys.col$ col, sys.ccol$ cc, sys.cdef$ cd, sys.attrcol$ ac WHERE cc.obj#=? AND cc.pos# is not null AND cd.con# = cc.con# AND cd.type# != 12 AND c.con# = cd.con# AND cc.obj# = col.obj# AND cc.intcol# = col.intcol# AND col.obj# = ac.obj#(+) AND col.intcol# = ac.intcol#(+) ORDER BY constraint_name, position");
                stmt.setLong(i++, tableAttr.getObjNum());
            }
            else {
                stmt = conn.prepareStatement( "SELECT column_name, constraint_name, position FROM sys.dba_cons_columns WHERE position is not null AND owner = ? AND table_name = ? ORDER BY constraint_name, position");
                stmt.setString(i++, tableAttr.getSchemaName());
                stmt.setString(i++, tableAttr.getOrigObjName());
            }
            
            result = stmt.executeQuery();
            
            Vector columnList = new Vector();
            String constraintName = null;

            // Rows arrive sorted by constraint name, then position, and are grouped by name; e.g.
            // rows (A,c1),(A,c2),(B,c3) give A the list [c1,c2] when B first appears, and give B
            // [c3] after the loop.
            while(result.next()) {
                // curr_one is fetched before constraintName changes, so when a new name appears it
                // still points at the previous group's constraint, which then receives the
                // finished list.
                curr_one = current.getConstraint(constraintName);
                String conName = result.getString(2);  // constraint_name
                if(constraintName == null)
                    constraintName = conName;
                else if(!constraintName.equals(conName)) {
                    curr_one.setColumnNames(columnList);
                    constraintName = conName;
                    columnList = new Vector();
                }
                String columnName = result.getString(1);  // column_name
                columnList.addElement(columnName);
            }
            // The last group is still pending after the loop; constraintName stays null only when
            // no rows came back, and then no constraint is touched.
            if(constraintName != null) {
                curr_one = current.getConstraint(constraintName);
                curr_one.setColumnNames(columnList);
            }
        }
        catch(SQLException e) {
            throw new AdminObjectException("Failed initialize TableConstraints object: " + e.getMessage());
        }
        finally {
            JDBCUtil.close(stmt, result);
        }
    }
    
    protected void initializeConstraintReferencedColumns(Attributes attribute, EMConnection conn) throws AdminObjectException
    {
        TableAttributes tableAttr = (TableAttributes)attribute;
        TableConstraintsAttributes current = tableAttr.getConstraintsAttr();
        OneTableConstraintAttributes curr_one = null;

        PreparedStatement stmt = null;
        ResultSet result = null;
        try {
            int i = 1;
            // The sys-table branch takes type# 4 rows, which the general query maps to FOREIGN,
            // and reads the columns of the referenced constraint (cd.rcon#) on the referenced
            // object (cd.robj#), ordered by name and position.
            if(conn.hasAdditionalDbappsPrivs() && tableAttr.getObjNum() != -1) {
                stmt = conn.prepareStatement( "SELECT decode(ac.name, null, col.name, ac.name) col_name, c.name constraint_name, cr.pos# position FROM sys.cdef$ cd, sys.ccol$ cr, sys.col$ col , sys.attrcol$ ac, sys.con$ c WHERE cd.obj# = ? AND cd.type#=4 AND cd.con# = c.con# AND cd.rcon# = cr.con# AND cd.robj# = col.obj# AND cr.intcol# = col.intcol# AND col.obj# = ac.obj#(+) AND col.intcol# = ac.intcol#(+) ORDER BY 2,3");
                stmt.setLong(i++, tableAttr.getObjNum());
            }
            else {
                // Each 'R' constraint is joined to the columns of the constraint it points at,
                // matched on r_constraint_name and r_owner.
                stmt = conn.prepareStatement( "SELECT r.column_name, c.constraint_name, r.position FROM sys.dba_constraints c, sys.dba_cons_columns r WHERE c.owner = ? AND c.table_name = ? AND c.constraint_type = 'R' AND r.constraint_name = c.r_constraint_name AND r.owner = c.r_owner ORDER BY c.constraint_name, r.position");
                stmt.setString(i++, tableAttr.getSchemaName());
                stmt.setString(i++, tableAttr.getOrigObjName());
            }
            
            result = stmt.executeQuery();
            
            Vector columnList = new Vector();
            String constraintName = null;
            // Same grouping as initializeConstraintColumns, but each finished list goes to
            // setRefTabColNames.
            while(result.next()) {
                curr_one = current.getConstraint(constraintName);
                String conName = result.getString(2);  // constraint_name
                if(constraintName == null)
                    constraintName = conName;
                else if(!constraintName.equals(conName)) {
                    curr_one.setRefTabColNames(columnList);
                    constraintName = conName;
                    columnList = new Vector();
                }
                String columnName = result.getString(1);  // column_name
                columnList.addElement(columnName);
            }
            if(constraintName != null) {
                curr_one = current.getConstraint(constraintName);
                curr_one.setRefTabColNames(columnList);
            }
        }
        catch(SQLException e) {
            throw new AdminObjectException("Failed initialize TableConstraints object: " + e.getMessage());
        }
        finally {
            JDBCUtil.close(stmt, result);
        }
    }

    /**
     * Returns a bound statement whose 13 columns are read by position in
     * initializeTableConstraintAttributes, so all three queries must keep the same column order;
     * flag columns come back as 1 or 0, and status is 1 when the constraint is disabled.
     */
    protected PreparedStatement getInitializeTableConstraintsSQL(EMConnection conn, TableAttributes tableAttr) throws SQLException
    {
        PreparedStatement stmt = null;
        int i = 1;
        if(conn.isVersionEqualOrHigher("8.1")) {
            if(conn.hasAdditionalDbappsPrivs() && tableAttr.getObjNum() != -1) {
                // Types are decoded from type#, status is 1 when c.enabled is null, the flags come
                // from bits of c.defer, and r_constraint_id carries the referenced constraint
                // number used by getReferencedTableName.
                stmt = conn.prepareStatement( "SELECT oc.name constraint_name, decode(c.type#, 1, 'CHECK', 2, 'PRIMARY', 3, 'UNIQUE', 4, 'FOREIGN', 7, 'CHECK', null) constraint_type, c.condition, ru.name r_owner, rc.name r_constraint_name, decode(c.type#, 4, decode(c.refact, 1, 1, 0), 0) delete_rule, decode(c.type#, 5, 0, decode(c.enabled, NULL, 1, 0)) status, decode(bitand(c.defer, 1), 1, 1,0) deferrable, decode(bitand(c.defer, 2), 2, 1, 0) deferred, decode(bitand(c.defer, 4), 4, 1,0) validated, decode(bitand(c.defer,32),32, 1,0) rely, decode(bitand(c.defer, 8), 8, 1, 0) generated_name, rc.con# r_constraint_id FROM sys.cdef$ c, sys.con$ oc, sys.con$ rc, sys.user$ ru WHERE c.obj#=? AND c.type# != 8 AND c.type# != 12 AND oc.con# = c.con# AND c.rcon# = rc.con#(+) AND rc.owner# = ru.user#(+) ORDER BY 1");
                stmt.setLong(i++, tableAttr.getObjNum());
            }
            else{
                // Returning -1 as r_constraint_id makes getReferencedTableName use its
                // owner-and-name lookup.
                stmt = conn.prepareStatement( "SELECT constraint_name, decode(constraint_type, 'P', 'PRIMARY', 'U','UNIQUE', 'C','CHECK', 'R','FOREIGN', null) constraint_type, search_condition, r_owner, r_constraint_name, decode(delete_rule, 'CASCADE', 1, 0) delete_rule, decode(status, 'DISABLED', 1, 0) status, decode(deferrable, 'DEFERRABLE', 1, 0) deferrable, decode(deferred,'DEFERRED', 1, 0) deferred, decode(validated, 'VALIDATED', 1, 0) validated, decode(rely, 'RELY', 1, 0) rely, decode(generated, 'GENERATED NAME', 1, 0) generated_name, -1 r_constraint_id FROM sys.dba_constraints WHERE owner = ? AND table_name = ? ORDER BY constraint_name");
                stmt.setString(i++, tableAttr.getSchemaName() );
                stmt.setString(i++, tableAttr.getOrigObjName());
            }
        }
        else {
            // Below "8.1" the columns match the view branch except rely, which is the constant 0,
            // so setEnforceConstraint always receives false.
            stmt = conn.prepareStatement( "SELECT constraint_name, decode(constraint_type, 'P', 'PRIMARY', 'U','UNIQUE', 'C','CHECK', 'R','FOREIGN', null) constraint_type, search_condition, r_owner, r_constraint_name, decode(delete_rule, 'CASCADE', 1, 0) delete_rule, decode(status, 'DISABLED', 1, 0) status, decode(deferrable, 'DEFERRABLE', 1, 0) deferrable, decode(deferred,'DEFERRED', 1, 0) deferred, decode(validated, 'VALIDATED', 1, 0) validated, 0 rely, decode(generated, 'GENERATED NAME', 1, 0) generated, -1 r_constraint_id FROM sys.dba_constraints WHERE owner = ? AND table_name = ? ORDER BY constraint_name");
            stmt.setString(i++, tableAttr.getSchemaName());
            stmt.setString(i++, tableAttr.getOrigObjName());
        }
        return stmt;
    }

    // Builds one constraint from the current row of the constraints query (13 columns).
    private OneTableConstraintAttributes initializeTableConstraintAttributes(ResultSet result, EMConnection conn, short ordinal) throws SQLException {
        OneTableConstraintAttributes constraint = new OneTableConstraintAttributes();
        constraint.setConstraintOrdinal(ordinal);
        constraint.setConstraintName(result.getString(1));
        constraint.setConstraintType(result.getString(2));
        constraint.setCheckCondition(result.getString(3));
        constraint.setRefdSchema(result.getString(4));
        constraint.setRefdConsName(result.getString(5));
        // Columns 6 to 12 hold 1 or 0 in every query and are read as booleans; column 11 (rely)
        // sets the enforce flag.
        constraint.setCascadeOnDelete(result.getBoolean(6));
        constraint.setDisable(result.getBoolean(7));
        constraint.setDeferrable(result.getBoolean(8));
        constraint.setDeferred(result.getBoolean(9));
        constraint.setValidate(result.getBoolean(10));
        constraint.setEnforceConstraint(result.getBoolean(11));
        constraint.setGeneratedName(result.getBoolean(12));
        // Holds -1 from the view queries; for a row with no referenced constraint the outer join
        // yields NULL, which getInt reads as 0.
        constraint.setRefConstraintId(result.getInt(13));
                
        // Only FOREIGN constraints get a referenced table name, at the cost of one extra query per
        // constraint.
        if("FOREIGN".equals(constraint.getConstraintType()))
            constraint.setRefdTableName(getReferencedTableName(conn, constraint));
        constraint.setNew(false);
        
        return constraint;

    }

    /**
     * Finds the table that owns the referenced constraint, by constraint number when privileged
     * and the id is not -1, else by owner and name in dba_constraints. Returns "" when no row
     * matches. SQL errors propagate to initializeGeneral's catch.
     */
    private String getReferencedTableName(EMConnection conn, OneTableConstraintAttributes constraint) throws SQLException {
        String referencedTableName = "";
        
        PreparedStatement stmt = null;
        ResultSet result = null;
        try {
            int i = 1;
            if(conn.hasAdditionalDbappsPrivs() && constraint.getRefConstraintId() != -1) {
                stmt = conn.prepareStatement("SELECT o.name FROM sys.obj$ o, sys.cdef$ c WHERE c.con# = ? AND c.obj# = o.obj# AND c.type# != 8 AND c.type# != 12");
                stmt.setLong(i++, constraint.getRefConstraintId());
            }
            else {
                stmt = conn.prepareStatement("SELECT table_name FROM sys.dba_constraints WHERE owner = ? AND constraint_name = ?");
                stmt.setString(i++, constraint.getRefdSchema());
                stmt.setString(i++, constraint.getRefdConsName());
            }

            result = stmt.executeQuery();
            if(result.next())
                referencedTableName = result.getString(1);
        }
        finally {
            JDBCUtil.close(stmt, result);
        }
        return referencedTableName;
    }
}
