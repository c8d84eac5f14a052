/*
 * Turns the em2go configured-parameter data source into display cells: rows are read in
 * sortingList order, the value column is wrapped in an input widget chosen by the parameter's
 * type, and other columns pass the raw data through. Value cells can carry a help icon, and no
 * cell has a link.
 */
package oracle.sysman.emo.adm.instance.initparam.em2go;

import oracle.sysman.emo.adm.instance.initparam.ConfiguredInitParametersUIDS;
import oracle.sysman.emo.adm.instance.initparam.OneInitParameterAttribute;

public class ConfiguredInitParametersUIDSEm2go extends ConfiguredInitParametersUIDS

{
    protected String HELP_ICON_EM2GO = "/em/images/em2go/help.gif";
    protected String m_targetName = null;

    // text column, UI node column
    protected static int[] columnTypes = {
    100,
    108,
                                         };


    public ConfiguredInitParametersUIDSEm2go(
        ConfiguredInitParametersTwoDDSEm2go dataSource,String targetName)
    {
        super(dataSource,targetName);
        m_targetName = targetName;
    }



    /**
     * columnTypes holds only indexes 0 and 1; any other index throws
     * ArrayIndexOutOfBoundsException.
     */
    public int   getColumnType(int columnIndex)
    {
        return columnTypes[columnIndex];
    }

    public int getColumnAlignment(int columnIndex)
    {
        return 201;
    }

    public Object getDataAt(int rowIndex,
                            int columnIndex)
    {
        // rowIndex is a position in sortingList; the widget is named after the column index, here
        // "1", and a type of boolean in any letter case gets a choice widget while anything else
        // gets a 60-column text field, both read-only as isReadOnly reports.
        if(columnIndex == 1) // Value
        {
            String name = String.valueOf(columnIndex);
            OneInitParameterAttribute att =
                    (OneInitParameterAttribute)sortingList.get(rowIndex);
            if(att.type.equalsIgnoreCase("boolean"))
                return getUINodeForTYPE_BOOLEAN(name, (String)ds.getRowDataAt(
                        sortingList.get(rowIndex), columnIndex),
                                            isReadOnly( rowIndex, columnIndex) );
            else
                return getUINodeForTYPE_TEXT( name, (String)ds.getRowDataAt(
                    sortingList.get(rowIndex), columnIndex), 60,
                                            isReadOnly( rowIndex, columnIndex) );
        }
        return ds.getRowDataAt(sortingList.get(rowIndex), columnIndex);
    }

    public String getUrlAt( int row, int column)
    {
        return null;
    }

    public String getImageAt(int rowIndex , int columnIndex)
    {
        // Value cells get the help icon unless getDataAt returns something equal to the empty
        // string; other columns fall back to the base class.
        if(columnIndex == 1)
        {
            if(!getDataAt(rowIndex, columnIndex).equals(""))
            {
                return HELP_ICON_EM2GO;
            }
            else
                return null;
        }
        return super.getImageAt(rowIndex, columnIndex);
    }

}
