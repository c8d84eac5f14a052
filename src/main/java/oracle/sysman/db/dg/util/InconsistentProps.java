package oracle.sysman.db.dg.util;

import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.db.dg.ConfigBean;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * This class contains tabular data of all database and log xport
 * properties that is/are inconsistent.
 */
public class InconsistentProps extends SimpleTableUIDataSource
{
  /**
   * Display columns of the table; getDataAt maps each to a Prop field.
   */
  public static final int NAME_COLUMN_INDEX = 0;
  public static final int PROP_COLUMN_INDEX = 1;
  public static final int BROKER_COLUMN_INDEX = 2;
  public static final int DATABASE_COLUMN_INDEX = 3;
  public static final int MAX_COLS=4;

  /**
   * Positions in InconsistentProperties rows. A 10i row has an instance column first, shifting the
   * others by one: the database value is at 1 in a 9i row and at 2 in a 10i row.
   */
  protected static final int NAME9i = 0;
  protected static final int DB_VAL9i = 1;
  protected static final int SPFILE_VAL9i = 2;
  protected static final int META_VAL9i = 3;
  protected static final int INST10i = 0;
  protected static final int NAME10i = 1;
  protected static final int DB_VAL10i = 2;
  protected static final int SPFILE_VAL10i = 3;
  protected static final int META_VAL10i = 4;
  /**
   * Positions in InconsistentLogXptProps rows, which start with the site; in 10i rows the instance
   * follows at 1, moving the name to 2.
   */
  protected static final int PSITE = 0;
  protected static final int PNAME9i = 1;
  protected static final int PDB_VAL9i = 2;
  protected static final int PMETA_VAL9i = 3;
  protected static final int PINST10i = 1;
  protected static final int PNAME10i = 2;
  protected static final int PDB_VAL10i = 3;
  protected static final int PMETA_VAL10i = 4;
  
  private Vector inconsistentProps;
  private ConfigInfo config = null;
  private ConfigBean configBean;
  private String logStatusStr = "";
  private Hashtable inconsistentProperties;
  
  // SimpleTableDataSource data members:
  public String[] m_columnNames;
  
  
    /**
     * Builds rows for the given database only; the bean's configuration is stored but not walked.
     */
    public InconsistentProps(ConfigBean bean, DBInfo db) 
    {
        configBean = bean;
        // initializeStrings reads the bundle through configBean, so it must run after configBean
        // is assigned.
        initializeStrings();
        
        if(bean == null)
          return;
          
        this.config = bean.getConfig();
        
        setTwoDDataSource( this );
        inconsistentProps = new Vector();
        inconsistentProperties = new Hashtable();
        getData(db);
    }
    
    /**
    * Initialize all strings needed.
    */
    private void initializeStrings()
    {
      
      m_columnNames = new String[MAX_COLS];
      m_columnNames[NAME_COLUMN_INDEX] = configBean.getBundle().getString("NAME");
      m_columnNames[PROP_COLUMN_INDEX] = configBean.getBundle().getString("PROPERTY");
      m_columnNames[BROKER_COLUMN_INDEX] = configBean.getBundle().getString("BROKER_VALUE");      
      m_columnNames[DATABASE_COLUMN_INDEX] = configBean.getBundle().getString("DB_VALUE");
    }

    /**
     * Collects rows for every database in the configuration, in enumeration order.
     */
    public InconsistentProps(ConfigBean bean) 
    {
        configBean = bean;
        initializeStrings();
        
        if(bean == null)
          return;
          
        this.config = bean.getConfig();
        
        setTwoDDataSource( this );
        inconsistentProps = new Vector();
        inconsistentProperties = new Hashtable();
        
        Enumeration dbEnum = config.getDBEnum();
        
        while (dbEnum.hasMoreElements())
        {
          DBInfo dbInfo = (DBInfo)dbEnum.nextElement();
          getData(dbInfo);
        }
    }
    
    /**
     * Appends rows to the table and tooltips to the property map; nothing is cleared, so repeated
     * calls add duplicate rows.
     */
    public void getData(DBInfo dbInfo)
    {
        // Defaults are the 9i positions.
        int meta_val = META_VAL9i;
        int db_val = DB_VAL9i;
        int spfile_val = SPFILE_VAL9i;
        int inst_val = INST10i;
        int pmeta_val = PMETA_VAL9i;
        int pdb_val = PDB_VAL9i;
        int pinst_val = INST10i;
        int prop = NAME9i;
        int pprop = PNAME9i;
        
        if (dbInfo.is10i())
        {
          prop = NAME10i;
          meta_val = META_VAL10i;
          db_val = DB_VAL10i;
          spfile_val = SPFILE_VAL10i;
          pmeta_val = PMETA_VAL10i;
          pprop = PNAME10i;
          pdb_val = PDB_VAL10i;
          pinst_val = PINST10i;
        }
        
        //First check for InconsistentProperties of this database
          
        String info = dbInfo.getErrorText();
        // The error text must start with one of the listed codes, compared after upper-casing.
        if (info != null && info.length() != 0
          && (info.toUpperCase().startsWith("ORA-16792") || 
              info.toUpperCase().startsWith("ORA-16809") ||
              info.toUpperCase().startsWith("ORA-16801") ))
        {
            if (StandbyUtil.logger.isInfoEnabled())
            {
             StandbyUtil.logger.info("Getting InconsistentProperties due to ORA-16792,16801 error");
            }

            TableInfo iProps;
            try
            {
              iProps = dbInfo.getTable("InconsistentProperties",
                                          dbInfo.getDBObjectID());
            } catch (Exception e)
            {
              StandbyUtil.logger.error("InconsistentProperties: exception : "+e);
              // Returning here leaves getData, so the log transport check for this database is
              // skipped too.
              return;
            }

            Vector rows = iProps.getAllRows();
            for (int i =0;i<rows.size();i++)
            {
                String[] row = (String[]) rows.elementAt(i);

                // Null values become two single quotes so the equals checks below never see null
                // and the cell is not blank.
                if (row[meta_val] == null)
                  row[meta_val] = "''";
                if (row[db_val] == null)
                  row[db_val] = "''";
                if ( row[spfile_val] == null)
                  row[spfile_val] = "''";
          
                //Create a tooltip for this property name
                String msg = "";
               
                // When both database and spfile values differ from the broker value, one combined
                // tooltip is built; otherwise the tooltip names whichever differs. If all three
                // agree msg stays empty.
                if ((!row[meta_val].equals(row[db_val]) && (!row[meta_val].equals(row[spfile_val])))) 
                {
                   Object[] args = new Object[2];
                   args[0] = row[db_val];
                   args[1] = row[spfile_val];
                   msg = (MessageFormat.format(configBean.getBundle().getString("WARNING_PROPERTY_BOTH_TOOLTIP"), args));
                }
                else if ((!row[meta_val].equals(row[db_val])))
                {        
                   Object[] args = new Object[1];
                   args[0] = row[db_val];
                   msg = (MessageFormat.format(configBean.getBundle().getString("WARNING_PROPERTY_DB_TOOLTIP"), args));
                }
                else if ((!row[meta_val].equals(row[spfile_val])))
                {
                   Object[] args = new Object[1];
                   args[0] = row[spfile_val];
                   msg = (MessageFormat.format(configBean.getBundle().getString("WARNING_PROPERTY_SPFILE_TOOLTIP"), args));
                }
                         
                String name = dbInfo.getName();
                if ( dbInfo.isRAC() )
                {
                  name += "("+row[NAME_COLUMN_INDEX]+")"; 
                }
                // Keyed by property name, so a later row for the same property, from another
                // instance or database, replaces the earlier tooltip. Rows without a tooltip are
                // still listed.
                if (!msg.equals(""))
                  inconsistentProperties.put(row[prop],msg);
                  
                if (StandbyUtil.logger.isInfoEnabled())
                  StandbyUtil.logger.info("Inconsistent property: "+row[prop]+" "+row[db_val]+" "+row[spfile_val]+" "+row[meta_val]);
                  
                // The broker value fills both newVal and brokerVal.
                Prop p = new Prop(name,row[prop],row[meta_val],row[meta_val],row[db_val],row[spfile_val]);
                inconsistentProps.addElement(p);
            }
        }
       

        //get InconsistentLogXptProps for primary from standby
       DBInfo primary = dbInfo.getPrimaryDB();
       // Log transport properties are read through this database against the primary's resource
       // ID.
       String resID = primary.getDBObjectID();
       
       String oerr = primary.getErrorString();
       // Unlike the check above, the code may appear anywhere in the string.
       if (oerr.indexOf("16778") != -1 ||
           oerr.indexOf("16809") != -1 ||
           oerr.indexOf("16801") != -1)
       {
         // ORA-16778, ORA-16809,16801 , inconsistentlogxptprops
         
         TableInfo iProps;
         try
         {
           iProps = dbInfo.getTable("InconsistentLogXptProps",resID);
         } catch (Exception e)
         {
              StandbyUtil.logger.error("InconsistentLogXptProps: exception : "+e);
              return;
         }
          
         Vector rows = iProps.getAllRows();
         for (int i =0;i<rows.size();i++)
         {
            String[] row = (String[])rows.elementAt(i);
            // Only rows for this database's broker name are kept.
            if (row[PSITE].equals(dbInfo.getBrokerName())) {

              if (row[pmeta_val] == null)
              row[pmeta_val] = "''";
              if (row[pdb_val] == null)
                row[pdb_val] = "''";

              String msg = "";
              if (!row[pmeta_val].equals(row[pdb_val]))
              {
                Object[] args = new Object[1];
                args[0] = row[pdb_val];
                msg = MessageFormat.format(configBean.getBundle().getString("WARNING_PROPERTY_DB_TOOLTIP"), args);
              }
              String name = dbInfo.getName();
              if ( dbInfo.isRAC() )
             {
                  name += "("+row[pinst_val]+")"; 
             }
              if (!msg.equals(""))
                inconsistentProperties.put(row[pprop],msg);

              if (StandbyUtil.logger.isInfoEnabled())
                StandbyUtil.logger.info("InconsistentLogXptProps: "+row[pprop]+" "+row[pdb_val]+" "+row[pmeta_val]);
              // Log transport rows have no spfile value, so "N/A" is stored.
              Prop p = new Prop(name,row[pprop],row[pmeta_val],row[pmeta_val],row[pdb_val],"N/A");
              inconsistentProps.addElement(p);
            }
         }
       }
    }
    
    public Hashtable getProps()
    {
        return inconsistentProperties;
    }
    
    public ConfigInfo getConfig()
    {
      return config;
    }

   /*
    * ****************************************************************************
    * Implementation for DataSource
    * ****************************************************************************
    *
	* Returns number of columns in the table
	*/
	public int getColumnCount()
	{
		if ( m_columnNames != null )
			return m_columnNames.length;
		else
			return 0;
	}//getColumnCount()..
        
   /**
   * Returns the data type of the data in the column indicated
   * @param columnIndex column index
   * @return  type of data in the column indicated by columnindex
   */
  public int getColumnType( int columnIndex )
  {
    // An index above 3 throws ArrayIndexOutOfBoundsException.
    return columnTypes[columnIndex];
  }//getColumnType(..)..
	

  /**
   * Returns the column names.
   * @return Column names
   */
  public String[] getColumnNames()
  {
    return m_columnNames;
  }//getColumnNames(..)

  /**
   * Returns the column sorting status indicated by the columnIndex.
   * @param columnIndex index of the column
   * @return always 0
   */
  public int getColumnSortingStatus( int columnIndex )
  {
    return 0;
  }//getColumnSortingStatus(..)
   
  /**
   * Returns number of rows in the table.
   * @return number of rows 
   */
  public int getRowCount()
  {
    return inconsistentProps.size();
  }//getRowCount(..)
  
  /**
   * Returns the data at supplied row index and column index
   * @param row  row index
   * @param column column index
   * @return data at [row,column] index 
   */
  public Object getDataAt( int row, int column )
  {
    Prop prop = (Prop)inconsistentProps.elementAt(row);
    switch(column)
    {
      case NAME_COLUMN_INDEX:
        return prop.name;
      case PROP_COLUMN_INDEX:
        return prop.prop;
      case BROKER_COLUMN_INDEX:
        return prop.brokerVal;      
      case DATABASE_COLUMN_INDEX:
        return prop.dbVal;
    }
  
    // Any column outside the four defined returns null.
    return null;
  }//getDataAt(..)


  /**
   * Sets data at supplied row index and column index
   * @param row row index
   * @param column column index
   * @param data value 
   */
  public void setDataAt( int row, int column, Object data )
  {
  }//setDataAt(..)


  /**
   * Returns true if data at supplied row index and column index is read-only
   * @param row row index
   * @param column column index
   * @return true if data is read only
   */
  public boolean isReadOnly( int row, int column )
  {

    
    return true;
  }//isReadOnly()..
   
    /** 
     * This method should do the actual sorting
     *
     * @param column Column index on which sorting to be carried out
     * @param ascending true sorting in ascending order
     *                  false sorting in descending order
     */
    public void sort(int column, boolean ascending)
    {
       return;
    }//sort()..

    /**
     * Returns an array of values that this column can have. This method 
     * is expected to be called only if enumtype for this 
     * column is enum.
     * @param column column index. 
     * @return an array of enum values
     */
    public String[] getEnumValues(int column)
    {
      return null;
    }//getEnumValues(columnIndex)

    /**
     * Sorting status of each column.
     */
    private int[] sortingStatus = { 1, 1, 1, 1 };

    public final int[] columnTypes = 
    { 
        0, 
        0, 
        0, 
        0,
    };

    public int getMaximumLength(int i)
    {
        return 5;
    }

    public String getShortDescAt(int i, int j)
    {
        return null;
    }

    
    private class Prop
    {
        public String name;
        public String prop;
        public String newVal;
        public String dbVal;
        public String brokerVal;
        public String spVal;

        public Prop(String name, String prop, String newVal,String brokerVal, String dbVal, String spVal)
        {
            this.name = name;
            this.prop = prop;
            this.newVal = newVal;
            this.dbVal =dbVal;
            this.brokerVal =brokerVal;
            this.spVal =spVal;
        }
    }
}
