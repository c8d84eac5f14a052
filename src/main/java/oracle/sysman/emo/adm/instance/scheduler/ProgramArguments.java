/*
 * Serves a program's argument list as a five-column editable table (name, order, data type,
 * default, in/out) for a database scheduler program. The constructor sets localized headers, a
 * query on all_scheduler_program_args bound to program name and owner, and an empty row list;
 * populate then loads the rows. addArgument, deleteArgument and setDataAt edit rows in place and
 * keep the order column numeric. validate checks names and orders, and setOriginalRows keeps a
 * copy of the rows for later comparison. setType picks which columns are read-only and which
 * column type codes are reported.
 */
package oracle.sysman.emo.adm.instance.scheduler;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.ProgramMsg;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emo.adm.DatabaseObjectsDataSource;
import oracle.sysman.emo.adm.Validation;
import oracle.sysman.util.jdbc.EMConnection;

public class ProgramArguments extends DatabaseObjectsDataSource implements Validation
{

  // queries
  private static String sql;

  private static String [] columnNames;

  /**
   * Column type codes returned by getColumnType for stored procedures, one per column, so a column
   * index outside 0..4 throws ArrayIndexOutOfBoundsException.
   */
  private int [] storedProcedureColumnTypes = {0, 1, 0, 0, 4};

  private int [] executableColumnTypes = {0, 1, 4, 0, 4};

  /**
   * Created lazily by getTwoDUIDataSource; m_selectedIndex is counted from this wrapper's first
   * visible row, not from the start of rows.
   */
  private SimpleTableUIDataSource m_twoDUIDataSource = null;
  private int m_selectedIndex = 0;

  private Vector m_origRows;
  private boolean m_initialized = false;
  private boolean m_readOnly = false;
  /**
   * Only compared against STORED_PROCEDURE_TYPE, so any other value set through setType follows
   * the executable rules.
   */
  private int m_type = 0;
  public static final int STORED_PROCEDURE_TYPE = 0;
  public static final int EXECUTABLE_TYPE       = 1;

  /**
   * Choices getEnumValues offers for every column other than the in/out column.
   */
  private static final String [] m_allDataTypes = {
   "CHAR",
   "VARCHAR2",
   "NCHAR",
   "NVARCHAR2",
   "NUMBER",
   "DATE",
   "LONG",
   "RAW",
   "LONG_RAW",
   "ROWID",
   "BLOB",
   "CLOB",
   "NCLOB",
   "BFILE",
   "UROWID",
   "FLOAT",
   "BINARY_INTEGER",
   "OBJECT",
   "PL/SQL BOOLEAN",
   "REF CURSOR",
   "TABLE",
   "UNDEFINED",
   "VARRAY"
  };

  // parameter types
  private String [] m_paraTypes;

  public ProgramArguments(EMConnection emconn,
                          String programName,
                          String owner)
  {
    ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale());
    ResourceBundle progRB = ResourceBundle.getBundle(ProgramMsg.class.getName(), getLocale());

    // Headers come from the bundles for the current locale and follow the same order as the five
    // columns the query selects.
    columnNames = new String[5];

    columnNames[0] = rb.getString("NAME");
    columnNames[1] = rb.getString("ORDER");
    columnNames[2] = rb.getString("DATA_TYPE");
    columnNames[3] = rb.getString("DEFAULT");
    columnNames[4] = progRB.getString("IN_OUT");

    setColumnNames(columnNames);

    // Rows are ordered by position, so after loading, row index i normally holds order i+1.
    setSql("SELECT argument_name, argument_position, argument_type, default_value, decode(out_argument, 'FALSE', 'IN', 'OUT') FROM all_scheduler_program_args WHERE program_name = ? AND owner = ? ORDER BY 2");
    setEMConnection(emconn);
    String [] bindings = new String[2];
    bindings[0] = programName;
    bindings[1] = owner;
    setBindings(bindings);

    rows       = new ArrayList();

    // set parameters
    m_paraTypes = new String[3];
    m_paraTypes[0] = progRB.getString("IN");
    m_paraTypes[1] = progRB.getString("OUT");
    m_paraTypes[2] = progRB.getString("IN_OUT");
  }

  public int getColumnType(int col)
  {
    if (m_type == STORED_PROCEDURE_TYPE)
      return storedProcedureColumnTypes[col];
    else
      return executableColumnTypes[col];
  }

  public void addArgument()
  {
    // The new row takes the next order after the current count (with 3 rows it gets "4") and
    // defaults to IN with empty name, type and default.
    String position = String.valueOf(rows.size() + 1);
    String [] row = {"", position, "", "", "IN"};
    rows.add(row);
  }

  public void deleteArgument()
  {
    // The removed index is visible offset plus selection, e.g. first visible row 10 and selected
    // index 2 removes row 12.
    int sel = getTwoDUIDataSource().getIndexOfFirstVisibleRow() + m_selectedIndex;
    rows.remove(sel);

    // resequence the order
    for (int i = sel; i < getRowCount(); i++) {
      String order = (String)getDataAt(i, 1);
      setDataAt(i, 1, String.valueOf(Integer.parseInt(order) - 1));
    }
  }

  public SimpleTableUIDataSource getTwoDUIDataSource()
  {
    if (m_twoDUIDataSource == null) {
      m_twoDUIDataSource = new SimpleTableUIDataSource(this);
      m_twoDUIDataSource.setIndexOfFirstVisibleRow(0);
    }

    return m_twoDUIDataSource;
  }

  public void  setSelectedIndex(int  selectedIndex)
  {
    m_selectedIndex = selectedIndex;
  }

  public int getSelectedIndex()
  {
    return m_selectedIndex;
  }

  public boolean isReadOnly(int row, int col)
  {
    // For stored procedures the order, data type and in/out columns (1, 2, 4) are always fixed;
    // name and default, and every executable column, follow setReadOnly.
    if (m_type == STORED_PROCEDURE_TYPE &&
        (col == 1 || col == 2 || col == 4))

      return true;
    else
      return m_readOnly;
  }

  public void setReadOnly(boolean f)
  {
    m_readOnly = f;
  }

  public String [] getEnumValues(int col)
  {
    if (col == 4) return m_paraTypes;
    else
      return m_allDataTypes;
  }

  public void setDataAt(int row,
                        int col,
                        Object data)
  {
    String [] rowData = (String [])rows.get(row);
    rowData[col] = (String)data;

    // Only the order column is checked, and the value is already stored when Integer.parseInt
    // throws NumberFormatException for a non-numeric order.
    if (col == 1) // make sure order is an integer
      Integer.parseInt((String)data);
  }


  /**
   * Validate this datasource.
   * @param errors The errors are returned in this hash table.
   *         The key is the data source name & the value is the error message.
   */
  public void validate(Hashtable errors)
  {
    // Orders seen so far, used to catch a repeated position.
    Vector positions = new Vector();

    int max = rows.size();

    for (int i = 0; i < max; i++) {
      String [] row = (String [])rows.get(i);

      String name = row[0];
      String position = row[1];

      if (name == null || name.equals("")) {
        ResourceBundle rb = ResourceBundle.getBundle(ProgramMsg.class.getName(), getLocale());

        // Both checks write under the same key, so at most one message is kept, the last one put.
        errors.put("twoDUIDataSource", rb.getString("INVALID_NAME"));
      }

      // An order must lie in 1..row count and not repeat. With 3 rows, orders 1,3,3 fail on the
      // third row; a non-numeric order throws NumberFormatException.
      int iPosition = Integer.parseInt(position);
      if (iPosition <= 0 || iPosition > max || positions.indexOf(position) != -1) {
        ResourceBundle rb = ResourceBundle.getBundle(ProgramMsg.class.getName(), getLocale());
        errors.put("twoDUIDataSource", rb.getString("INVALID_ORDER"));
      }

      positions.add(position);
    }
  }

  public void populate()
       throws SQLException
  {
    super.populate();
    // Set only after super.populate returns, so a SQLException leaves the source uninitialized.
    m_initialized = true;
  }

  public void setOriginalRows()
  {
    // With no row list the earlier snapshot is kept unchanged.
    if (rows == null) return;

    // Each row array is copied, so later edits to rows leave the snapshot as it was.
    m_origRows = new Vector();

    for (int i = 0; i < rows.size(); i++) {
      String [] row = (String [])rows.get(i);
      int max = row.length;
      String [] newRow = new String[max];
      for (int j = 0; j < max; j++)
        newRow[j] = row[j];

      m_origRows.add(newRow);
    }
  }

  public Vector getOriginalRows()
  {
    return m_origRows;
  }

  public List getRows()
  {
    return rows;
  }

  public void setRows(List in)
  {
    // Rows are cleared first, so a null list leaves the table empty; each incoming array is copied
    // so edits here don't reach the caller's arrays.
    rows.clear();

    if (in == null) return;

    for (int i = 0; i < in.size(); i++) {
      String [] oldRow = (String [])in.get(i);
      int max = oldRow.length;
      String [] newRow = new String[max];
      for (int j = 0; j < max; j++)
        newRow[j] = oldRow[j];

      rows.add(newRow);
    }
  }

  public boolean isInitialized()
  {
    return m_initialized;
  }

  public void setType(int type)
  {
    m_type = type;
  }

}
