package oracle.sysman.emo.util.sqlaccess;

import java.util.Collections;
import java.util.Comparator;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

/**
 * Two-column option/value summary of the selected input parameters. Each parameter's handling is
 * chosen by its position in AccessInputParameters, so reordering the parameters changes which rows
 * appear.
 */
public class AccessReviewInputDataSource extends AbstractTwoDDataSource 
{ 
    //COLUMNS
    private static final int OPTION_COLUMN = 0;
    private static final int VALUE_COLUMN = 1;
    private String[] reviewColumnNames;
    
    //TABLE ATTRIBUTES
    private static final int[] reviewColumnTypes = { 0, // option 
                                                     0, // value 
                                                   };

    // SORTING (2 = ascending, 3 = descending, 1 = not sorted)
    private int sortingStatus[]={2, 1};
    
    // CONTEXT FROM INPUT PAGES
    private AccessInputParameters m_parameters = null; 
    private static int REVIEW_TABLE         = 2;
    private static int SCHEMA_TABLE         = 1; 

    /** Cached data */
    private Vector m_rows = null;
    
    // THE BEAN THAT GOT HANDLE OF THIS TABLE 
    private SqlAccessBean m_bean = null; 
    
    /**
     * Public constructor. 
     *  
     *
     */
    public AccessReviewInputDataSource(AccessInputParameters parameters, ResourceBundle rb, SqlAccessBean bean)
    {
        m_parameters = parameters; 
        reviewColumnNames = new String[] {rb.getString("OPTION"), 
                                          rb.getString("VALUE")};
        m_bean = bean;
        // m_rows is still null here, so this first call always builds the rows.
        getData(m_parameters, rb); 
    }
    
    /**
     * Reset the data so it could be recompute
     *  
     *
     */
    public void resetData() 
    {
        m_rows = null; 
    }
    
    /**
     * The table is just a rep of the page 
     *  
     *
     */
    public void getData(AccessInputParameters parameters, ResourceBundle rb)
    {
        // Once built, the rows are kept and the arguments are ignored. resetData must be called
        // first to rebuild them from new parameters.
        if (m_rows != null)
            return; 
        
        m_parameters = parameters; 
        m_rows = new Vector();

        boolean valid_table_list = false; 
        boolean sql_limit = false;
        boolean size_limit = false;
        // When true, the workload filter parameters at positions 0, 1, 4, 5 and 7 produce no rows.
        boolean workloadFilterChecksDisabled = m_bean.getFilterChecksDisabled();
       
        // The loop runs in ascending index order. The flags set at positions 4 and 6 are read
        // later, at positions 5 and 17.
        for (int i=0; i < m_parameters.getParameterCount(); i++)
        {
            AccessParameter param = m_parameters.getParameter(i); 
            if (param.getSelected()) 
            {
                // Skip the workload filter options when the filter checks are disabled
                switch (i)
                {
                    case 0:
                    case 1:
                    case 7:
                        if (workloadFilterChecksDisabled)
                        {
                            continue;
                        }
                        break;
                    // The flag is set before the filter check, so position 4 being selected still
                    // counts for position 5.
                    case 4: //SQL_LIMIT
                        sql_limit = true; // We take a look at that later
                        if (workloadFilterChecksDisabled)
                        {
                            continue; 
                        }
                        break;
                    // The order is shown only when SQL_LIMIT at position 4 is also selected.
                    case 5: //wkld_analysis_ORDER
                        if (!sql_limit) // SQL_LIMIT has not been selected 
                            continue; 
                        if (workloadFilterChecksDisabled)
                        {
                            continue;
                        }
                        break;
                    // Position 6 never gets its own row. Its value is shown in the row built for
                    // position 17.
                    case 6: //STORAGE_SIZE
                        //Skip storage size here, it is displayed together with its unit below
                        size_limit = true; // We take a look at that later
                        continue; 
                    case 8: //VALID_TABLE_LIST
                        valid_table_list = true;
                        break;
                    // When position 6 is selected this falls through to default, and the row is
                    // built in case 17 below.
                    case 17: // Taking care of storage size
                        if (!size_limit)
                            continue; 
                    default:
                        break;
                }
 
                
                // SCHEDULE_OPTION never produces a row, whatever its position.
                if (!param.getName().equals("SCHEDULE_OPTION"))
                {
                    String[] row = new String[reviewColumnNames.length]; 
                    String msgid = param.getMsgid(); 
                    String value = param.getValue(); 
                    switch (i)
                    {
                        // The value must be non-null here, as in cases 3, 5, 9, 10, 11, 16 and 17.
                        // Any TASK_TYPE other than INDEX_ONLY or FULL is shown as MVIEW_ONLY.
                        case 2:// TASK_TYPE 
                            row[OPTION_COLUMN]  = rb.getString(param.getMsgid());
                            
                            if (value.equals("INDEX_ONLY"))
                            {
                                row[VALUE_COLUMN] = rb.getString("INDEX_ONLY");
                            }
                            else if (value.equals("FULL"))
                            {
                                row[VALUE_COLUMN] = rb.getString("ALL_TYPES");
                            }
                            else // (value.equals("MVIEW_ONLY"))
                            {
                                row[VALUE_COLUMN] = rb.getString("MVIEW_ONLY");
                            }
                            break; 
                        case 3: // level   
                           row[OPTION_COLUMN]  = rb.getString(param.getMsgid());
                            
                            if (value.equals("LIMITED"))
                            {
                                row[VALUE_COLUMN] =  rb.getString("BRIEF");
                            }
                            else // (value.equals("FULL"))
                            {
                                row[VALUE_COLUMN] =  rb.getString("DETAILED");
                            }
                            break;
                        // A null SQL_LIMIT is shown as the unlimited label.
                        case 4: // SQL_LIMIT is a NUMBER or 'UNLIMITED'               
                            row[OPTION_COLUMN] = rb.getString(param.getMsgid());
                            
                            if (value != null)
                            {
                                row[VALUE_COLUMN] = param.getValue();
                            }
                            else
                            {
                               row[VALUE_COLUMN] = rb.getString("SQLACCESS_UNLIMITED");
                            }
                            break;
                        // The parameter value itself is used as the resource key for the displayed
                        // text.
                        case 5: // wkld_order
                            row[OPTION_COLUMN] = rb.getString("REVI_WKLD_ORDER"); 
                            row[VALUE_COLUMN] = rb.getString(value);
                            break;
                        case 9: // ReadOnly or Mixed 
                            row[OPTION_COLUMN]  = rb.getString(param.getMsgid());
                            if (value.equals("TRUE"))
                            {   
                                row[VALUE_COLUMN] = rb.getString("WKLD_MIXED");
                            }
                            else // (value.equals("FALSE"))
                            {   
                                row[VALUE_COLUMN] = rb.getString("WKLD_READ_ONLY");
                            }
                            break;
                        case 10: // analysis_order   
                            row[OPTION_COLUMN] = rb.getString("REVI_ANALYSIS_ORDER"); 
                            row[VALUE_COLUMN] = rb.getString(value);
                            break;
                        // For SQL_REPOSITORY, HYPOTHETICAL and USER_DEFINED, two rows are
                        // produced. The source row is added here, then a detail row labelled by
                        // the source name holds the value taken from the bean. That detail row is
                        // added after the switch.
                        case 11:
                        case 16:
                                row[OPTION_COLUMN]  = rb.getString(param.getMsgid());
                                row[VALUE_COLUMN] = rb.getString(value);
                            if (value.equals("SQL_REPOSITORY"))
                            {
                                m_rows.addElement(row);
                                row = new String[reviewColumnNames.length];
                                row[OPTION_COLUMN]  = rb.getString(value);
                                row[VALUE_COLUMN] = m_bean.getWkldRepos();
                            }
                            else if (value.equals("HYPOTHETICAL"))
                            {
                                m_rows.addElement(row);
                                row = new String[reviewColumnNames.length];
                                row[OPTION_COLUMN]  = rb.getString(value);
                                row[VALUE_COLUMN] = m_bean.getHypoSchema();
                            }
                            else if (value.equals("USER_DEFINED"))
                            {
                                m_rows.addElement(row);
                                row = new String[reviewColumnNames.length];
                                row[OPTION_COLUMN]  = rb.getString(value);
                                row[VALUE_COLUMN] = m_bean.getWorkloadTable();
                            }
                            break;
                        // The number comes from position 6, and position 17's value selects the
                        // unit label. Any value other than the three listed leaves the bare number
                        // with no unit.
                        case 17: //Display rounded off storage size
                            row[OPTION_COLUMN]  = rb.getString("STORAGE_SIZE");
                            row[VALUE_COLUMN] = m_parameters.getParameter(6).getValue();
                            if (value.equals("1048576"))
                            {
                                row[VALUE_COLUMN] = new StringBuffer().append(row[VALUE_COLUMN])
                                                                      .append(" ")
                                                                      .append(rb.getString("OPT_MB"))
                                                                      .toString();      
                            }
                            if (value.equals("1073741824"))
                            {
                                row[VALUE_COLUMN] = new StringBuffer().append(row[VALUE_COLUMN])
                                                                      .append(" ")
                                                                      .append(rb.getString("OPT_GB"))
                                                                      .toString();
                            }
                            if (value.equals("1099511627776"))
                            {
                                row[VALUE_COLUMN] = new StringBuffer().append(row[VALUE_COLUMN])
                                                                      .append(" ")
                                                                      .append(rb.getString("OPT_TB"))
                                                                      .toString();
                            }
                            break;
                        default:
                            row[OPTION_COLUMN]  = rb.getString(param.getMsgid());
                            row[VALUE_COLUMN] = param.getValue();
                            break;
                    }
                    
                    m_rows.addElement(row);
                }
            }
        }

        // sortingStatus starts as {2, 1}, so the first build sorts by option ascending. A rebuild
        // reuses whatever the last sort() call left.
        if (sortingStatus[OPTION_COLUMN] == 2 ||
            sortingStatus[OPTION_COLUMN] == 3) 
            sort(OPTION_COLUMN,  sortingStatus[OPTION_COLUMN]==2);
        else
            sort(VALUE_COLUMN,  sortingStatus[VALUE_COLUMN]==2);
        
    }
    
    /**
     * Overides the method from the AbstractTwoDDataSource to get the maximum length for a given column. 
     * Actually, it just returns a constant now.
     * @param columnIndex  Index of the column. 
     * @return Maximum length of all the fields in a given column. 
     */
    
    public int getMaximumLength(int columnIndex)
    {
        return 10;
    }
    
    /**
     * Returns the number of columns in a given row. 
     *  
     * @return int  Number of columns in a given row. 
     */
    public int getColumnCount()
    {    
        // Must match the two entries of reviewColumnNames and reviewColumnTypes.
        return 2;
    }
 
    /**
     * Returns the type of a given column. 
     *  
     * @param columnIndex Index of the column
     * @return int  Fetch the column type in the 1st array. 
     */
    public int getColumnType(int columnIndex)
    {    
        return reviewColumnTypes[columnIndex];
    }
    
    /**
     * Returns the column names. 
     *  
     * @return String[]  The localized column names. 
     */
    public String[] getColumnNames()    
    {   
        return reviewColumnNames;    
    } 

    
    /**
     * Returns the number of rows.
     *  
     * @return int  Number of rows.
     */
    public int getRowCount()
    {    
    	return m_rows.size();
    }
 
    /**
     * DataSource class method.
     * Returns the data for a given row and a given column.
     * 
     * @param rowIndex  Index of the row.
     * @param columnIndex Index of the column
     * @return Object  For now just a String.
     */
    public Object getDataAt(int rowIndex, int columnIndex)    
    {   
        String[] column = (String[])m_rows.elementAt(rowIndex);
        return column[columnIndex];// normal simple table with no ARS
    }

    /**
     * Not implemented. 
     */
    public void setDataAt(int rowIndex, int columnIndex, Object obj)   {  }    

    /**
     * Not implemented. 
     */
    public void setImageAt(String image, int rowIndex, int columnIndex)   {  }    
 
    /**
     * Not implemented.
     * @param rowIndex  Index of the row. 
     * @param columnIndex Index of the column
     * @return Always null 
     */
    public String getImageAt(int rowIndex, int columnIndex)    
    {    
        return null;    
    }    

    /**
     * Returns TRUE since this datasource is read only.
     *  
     * @param rowIndex  Index of the row. 
     * @param columnIndex Index of the column
     * @return boolean  Everything is read-only. 
     */
    public boolean isReadOnly(int rowIndex, int columnIndex)  
    {    
        return true;    
    }    

    /**
     * Returns true is the column is hidden.
     *  
     * @param rowIndex  Index of the row.
     * @param columnIndex Index of the column
     * @return boolean  FALSE because you want to see all the columns. 
     */
    public boolean isColumnHidden(int rowIndex, int columnIndex){ 
    
        return false;
        
    }

    /**
     * Returns a boolean object.
     * @param obj Object that has to be convert. 
     * @return boolean  Convert a from an object to a boolean.
     */
    private boolean objectToBoolean(Object obj) {
        if (obj instanceof Boolean)
            return ((Boolean)obj).booleanValue();

        if (obj instanceof Integer)
            return ((Integer)obj).intValue()!=0;

        String str = obj.toString();
        return str.equalsIgnoreCase("true") || str.equalsIgnoreCase("on");
    }
    
    /**
     * In case there are some pull down menu.
     *@param columnIndex The index of the column.  
     *@return The list of elements that we want to see in the pull down menu. 
     */
    public String[] getEnumValues(int columnIndex){return null;}
    
    /**
     * Sort the rows depending on the value of a specific column.
     * @param columnIndex The index of the column.  
     * @param ascending Sort in an ascending or descending order.
     */
    public void sort(int columnIndex, boolean ascending)
    {             
        // Only one column is marked sorted at a time: all others are reset to 1 (not sorted).
        Collections.sort(m_rows, new RowComparator(columnIndex, ascending));
        for (int i = 0; i < sortingStatus.length; i++)
            sortingStatus[i]=1;

        sortingStatus[columnIndex]=ascending?
                                      2:
                                      3;
    }
    
    /**
     * Get the list to reflect if a column is sorted in an ascending or descending order or not 
     * @param columnIndex The index of the column.  
     * @return Value of the sorting status for a given column.
     */
    public int getColumnSortingStatus(int columnIndex)
    {
        return sortingStatus[columnIndex];
    }
    
    class RowComparator implements Comparator
    {
        private int m_columnIndex = 0;
        private boolean m_ascending = false;

        public RowComparator(int columnIndex, boolean ascending)
        {
            m_columnIndex = columnIndex;
            m_ascending = ascending;
        }

        /**
         * String comparison is case-sensitive. Cells of the sorted column must be non-null. Option
         * cells always are, since ResourceBundle.getString throws rather than returning null.
         */
        public int compare(Object o1, Object o2)
        {
            // Convert o1 and o2 as two rows
            String[] str1 = (String[])o1;
            String[] str2 = (String[])o2;

            if (m_ascending)
                return str1[m_columnIndex].compareTo(str2[m_columnIndex]);
            else
                return str2[m_columnIndex].compareTo(str1[m_columnIndex]);
        }

        /**
         * Two comparators are equal when they use the same column and direction.
         */
        public boolean equals(Object obj)
        {
            if (!(obj instanceof RowComparator))
                return false;

            RowComparator c = (RowComparator)obj;
            return c.m_columnIndex==m_columnIndex && c.m_ascending==m_ascending;
        }
    }

}
