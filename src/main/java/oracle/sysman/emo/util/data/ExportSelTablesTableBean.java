package oracle.sysman.emo.util.data;

import java.util.Comparator;
import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emo.util.DBJobObject;

/**
 * Table bean for picking the tables to export.
 */
public class ExportSelTablesTableBean extends SelTableBean
{
    /**
     * Parent bean
     */
    private ExportBean  m_parentBean = null;

    /**
     * tablecomparator
     */
    private TableComparator m_comparator = null;

    /**
     * Constructor does nothing
     */
    public ExportSelTablesTableBean()
    {
    }

    /**
     * Sets the parent bean.
     *
     * @param parent ExportBean object
     * @see oracle.sysman.emo.util.DBJobObject
     */
    public void setParentBean(DBJobObject parent)
    {
        // The cast throws ClassCastException for any DBJobObject that is not an ExportBean. Every
        // other method here needs this field set first.
        m_parentBean = (ExportBean)parent;
    }

    /**
     * Convenience method to get the parent bean
     *
     * @return parent bean. Note that this will have to be cast to ExportBean
     */
    public DBJobObject getParentBean()
    {
        return m_parentBean;
    }

    /**
     * Convenience method to get an externalized string. Needs a parent bean to be
     * already set
     *
     * @param MsgID The ID of the externalized string
     * @return Externalized string
     */
    public String getString (String MsgID)
    {
        // Throws NullPointerException if called before setParentBean.
        return m_parentBean.getString(MsgID);
    }

    /**
     * Method to set the selected objects
     *
     * @param objects Vector of selected objects
     * @see SelTableBean
     */
    public void setSelObjects(Vector objects)
    {
       // copyInto throws ArrayStoreException if any element is not a String.
       String[] objectsArray = new String[objects.size()];

       objects.copyInto(objectsArray);

       // The parent is updated first. The table data source below still gets the new list even
       // when the parent rejects it.
       try {
          // Errors from the parent bean are ignored
          m_parentBean.setSelectedTables(objectsArray);
       } catch (Exception e) {
       }

       if (m_tableDataSource != null)
       {
          m_tableDataSource.setTableData(objects);
       }
    }

    /**
     * Method to get the selected objects.
     *
     * @return Vector of selected objects
     * @see SelTableBean
     */
    public Vector getSelObjects()
    {
      Vector objects = new Vector();
      // A new Vector is filled from the parent's array on each call, so editing it does not change
      // that array.
      String[] objectsArray = m_parentBean.getSelectedTables();

      for (int i = 0; i < objectsArray.length; i++)
        objects.add(objectsArray[i]);
      return objects;
    }

    /**
     * Method to set the available objects
     *
     * @param objects Vector of available objects
     * @see SelTableBean
     */
    public void setAvailObjects(Vector objects)
    {
       String[] objectsArray = new String[objects.size()];
       objects.copyInto(objectsArray);
       m_parentBean.setAvailableTables(objectsArray);
    }

    /**
     * Method to get the available objects
     *
     * @return Vector of available objects
     * @see SelTableBean
     */
    public Vector getAvailObjects()
    {
      Vector objects = new Vector();
      String[] objectsArray = m_parentBean.getAvailableTables();

      for (int i = 0; i < objectsArray.length; i++)
        objects.add(objectsArray[i]);
      return objects;
    }

    /**
     * Returns the column names
     *
     * @return column names
     */
    public String[] getColumnNames()
    {
        // Order must match getDataAt: column 0 is the schema and column 1 the table. Keep
        // getColumnCount in step.
        String[] columnNames = new String[2];

        columnNames[0] =
            getString("SCHEMA");
        columnNames[1] =
            getString("TABLE");

        return columnNames;
    }

    /**
     * Returns the number of columns
     *
     * @return number of columns
     */
    public int getColumnCount()
    {
        return 2;
    }

    /**
     * Returns the comparator class (for user sorting)
     *
     * @return comparator class
     */
    public Comparator getComparator()
    {
        // Created on the first call and reused afterwards.
        if (m_comparator == null)
           m_comparator = new TableComparator(0);
        return m_comparator;
    }

    /**
     * Returns the value for the specified column
     *
     * @param data opaque type - implementation specific. In this case
     *             a full table name
     * @param colID the column ID to get
     * @return opaque type - implementation specific
     */
    public Object getDataAt(Object data, int colID)
    {
        String fullname = (String)data;
        String table = "";
        String user = "";
        // Splits at the first dot: "SALES.ORDERS" gives "SALES" and "ORDERS", and "A.B.C" gives
        // "A" and "B.C".
        int index = fullname.indexOf(".");
        // With no dot, with a dot in first position, or for a column ID other than 0 or 1, the
        // whole name is returned.
        if (index > 0) {
          user = fullname.substring(0, index);
          table = fullname.substring(index+1);
          if (colID == 0)
            return user;
          else if (colID == 1)
            return table;
        }

        // Default
        return fullname;
    }

    /**
     * Return the names of the selected objects
     *
     * @param rows indexes of selected objects
     * @return names of selected objects
     */
    public Vector getSelObjectNames(Vector rows)
    {
        Vector names = new Vector();
        // Get the table table data source
        SelTableUIDataSource objectTable = getTableTable();

        int numRows = objectTable.getRowCount();
        int index;
        Enumeration e = rows.elements();

        while (e.hasMoreElements())
        {
          String element = (String)e.nextElement();
          // Row indexes arrive as strings, and non-numeric text throws NumberFormatException.
          // Indexes at or past the row count are skipped.
          index = Integer.parseInt(element);
          if (index < numRows) {
            // Rejoins schema and table with a dot, reversing the split in getDataAt.
            String table =
             (String)objectTable.getDataAt(index, 0)
             + "."
             + (String)objectTable.getDataAt(index, 1);
            names.addElement(table);
          }
        }

        return names;
    }

    /**
     * If there is no table table data source, create it
     * @param viewOnly if true table is in view only mode
     *
     * @return table table data source
     */
    public SelTableUIDataSource getTableTable(boolean viewOnly)
    {
      // The first call creates both data sources. Later calls keep them but reload the selected
      // tables and reapply the view-only flag.
      if (m_tableUIDataSource == null)
      {
        m_tableDataSource =
            new SelTableDataSource(getSelObjects(), this);
        m_tableDataSource.setViewOnly(viewOnly);
        m_tableUIDataSource =
            new SelTableUIDataSource(m_tableDataSource);
      }
      else
      {
        m_tableDataSource.setViewOnly(viewOnly);
        m_tableDataSource.setTableData(getSelObjects());
      }

      return m_tableUIDataSource;
    }

    /**
     * If there is no table table data source, create it
     *
     * @return table table data source
     */
    public SelTableUIDataSource getTableTable()
    {
      // Always resets view-only mode to false.
      return getTableTable(false);
    }
}
