/*
 * Shows the running parameters with the Value column as editable form controls: text inputs, or
 * choices for boolean parameters. It also adds the help icon and link. For parameters with
 * recorded changes it adds a history link that passes along the target name given to the
 * constructor.
 */
package oracle.sysman.emo.adm.instance.initparam;

/** Data source for the display of the parameters in string forms.
 *
 **/
public class RunningInitParametersUIDS extends InitParametersUIDataSource
{
  protected String m_targetName = null;
  
  public RunningInitParametersUIDS(RunningInitParametersTwoDDS dataSource, String targetName)
  {
    super(dataSource);
    m_targetName = targetName;
  }

  /**
   * One type code per column, in the same column order as RunningInitParametersTwoDDS.
   */
  protected static int[] columnTypes =
  {
    100,     /* Name      */
    102,     /* Help      */
    100,     /* Revisions */
    108,     /* Value     */
    0,       /* Type      */
    101,     /* Basic     */
    101,     /* Default   */
    101,     /* Dynamic   */
    0,       /* Category  */
  };
  public int getColumnType(int columnIndex)
  {
    return columnTypes[columnIndex];
  }

  // help, revisions, basic, default and dynamic columns are centered
  public int getColumnAlignment(int columnIndex)
  {
    // Returns 201 for the name, value, type and category columns, and 203 for the five columns
    // listed.
    return (columnIndex != 1     && 
            columnIndex != 2 &&
    		    columnIndex != 5    && 
    		    columnIndex != 6  &&
            columnIndex != 7)?
      201:
      203;
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    if (columnIndex == 3)
    {
      // The control is named "3", after the column index.
      String name = String.valueOf(columnIndex);
      OneInitParameterAttribute att=
            (OneInitParameterAttribute)sortingList.get(rowIndex);
      // type is compared ignoring case, so "BOOLEAN" and "boolean" both get the TRUE/FALSE choice.
      // A null type throws here.
      if (att.type.equalsIgnoreCase("boolean"))
      {
        return getUINodeForTYPE_BOOLEAN(name,
                                       (String)ds.getRowDataAt(sortingList.get(rowIndex), columnIndex),
                                       isReadOnly(rowIndex, columnIndex));
      }
      else return getUINodeForTYPE_TEXT(name,
                                       (String)ds.getRowDataAt(sortingList.get(rowIndex), columnIndex),
                                       60,
                                       isReadOnly(rowIndex, columnIndex));
    }
    return ds.getRowDataAt(sortingList.get(rowIndex), columnIndex);
  }

  public String getImageAt(int rowIndex, int columnIndex)
  {
    if (columnIndex == 1)
    {
      // Column 1 holds "" when the row has no help ID. Other columns fall through to the parent,
      // which expects a Boolean cell.
      if (!getDataAt(rowIndex, columnIndex).equals(""))
        return HELP_ICON;
      else
        return null;
    }
    return super.getImageAt(rowIndex, columnIndex);
  }

  public String getUrlAt(int row, int column)
  {
    if (column == 1)
    {
      OneInitParameterAttribute att=
        (OneInitParameterAttribute)sortingList.get(row);
        // Null when no database version has been set.
        return getHelpIconURL(att.helpID);
    }
    else if (column == 2) {
    	OneInitParameterAttribute att=
        (OneInitParameterAttribute)sortingList.get(row);
    	// Needs at least one recorded change; otherwise the cell has no link. The URL carries the
    	// target, the parameter name and its dynamic code.
    	if (att.historicalChanges >= 1) 
        return "initParameterHistory?event=doLoad&target=" +m_targetName+"&type=oracle_database&showDefault=true&paramName=" + att.name +"&dynamic="+att.isDynamic ;
    }
    return null;
  }

}
