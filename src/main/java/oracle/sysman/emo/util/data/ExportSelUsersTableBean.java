package oracle.sysman.emo.util.data;

import java.util.Vector;

import oracle.sysman.emo.util.DBJobObject;

/**
 * Table bean for picking the users to export.
 */
public class ExportSelUsersTableBean extends SelTableBean
{
    /**
     * Parent bean
     */
    private ExportBean  m_parentBean = null;

    /**
     * Constructor does nothing
     */
    public ExportSelUsersTableBean()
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
        // The cast throws ClassCastException unless the parent is an ExportBean. The other methods
        // need this field set first.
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
       // copyInto throws ArrayStoreException for non-String elements.
       String[] objectsArray = new String[objects.size()];

       objects.copyInto(objectsArray);

       // The table data source below still receives the new list even when the parent rejects it.
       try {
          // Errors from the parent bean are ignored
          m_parentBean.setSelectedUsers(objectsArray);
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
      // A new Vector is filled on each call, so editing it leaves the parent's array unchanged.
      String[] objectsArray = m_parentBean.getSelectedUsers();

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
       m_parentBean.setAvailableUsers(objectsArray);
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
      String[] objectsArray = m_parentBean.getAvailableUsers();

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
        // One column only. Keep this in step with getColumnCount.
        String[] columnNames = new String[1];

        columnNames[0] =
            getString("USER");

        return columnNames;
    }

    /**
     * Returns the number of columns
     *
     * @return number of columns
     */
    public int getColumnCount()
    {
        return 1;
    }

}
