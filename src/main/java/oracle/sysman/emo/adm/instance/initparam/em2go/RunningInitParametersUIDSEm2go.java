/*
 * Renders the em2go running-parameter table as form widgets: getDataAt maps a position in
 * sortingList to a row, asks the data source for the cell and wraps columns 1 and 2 in a shared
 * text field or a choice list picked by the parameter's type. Filtering, insertion and deletion
 * all act on sortingList. initUINodeBeans builds the shared beans and must run before any widget
 * is requested, since only it assigns those fields.
 */
package oracle.sysman.emo.adm.instance.initparam.em2go;

import oracle.cabo.ui.beans.form.ChoiceBean;
import oracle.cabo.ui.beans.form.OptionBean;
import oracle.cabo.ui.beans.form.TextInputBean;
import oracle.sysman.emo.adm.instance.initparam.InitParametersTwoDDataSource;
import oracle.sysman.emo.adm.instance.initparam.OneInitParameterAttribute;
import oracle.sysman.emo.adm.instance.initparam.RunningInitParametersUIDS;

public class RunningInitParametersUIDSEm2go extends RunningInitParametersUIDS

{

    protected String m_targetName   = null;

    // text column, UI node column
    protected static int[] columnTypes = {
    100,
    108,
                                         };


    public RunningInitParametersUIDSEm2go(RunningInitParametersTwoDDSEm2go dataSource,
                                          String               targetName)
    {
        super(dataSource, targetName);
        m_targetName = targetName;
    }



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
        // Columns 1 and 2 become widgets named by their index, "1" or "2"; a boolean-typed
        // parameter, compared case-insensitively, gets a choice list and anything else a 20-column
        // text field.
        if(columnIndex == 1 || columnIndex == 2) // Value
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
                    sortingList.get(rowIndex), columnIndex), 20,
                                            isReadOnly( rowIndex, columnIndex) );
        }
        else
            return ds.getRowDataAt(sortingList.get(rowIndex), columnIndex);
    }

    public String getUrlAt( int row, int column)
    {
        return null;
    }

    /**
     * View columns sit one to the left of the data source's, so a write to view column 0 lands in
     * data column 1, the value.
     */
    public void setDataAt( int rowIndex, int columnIndex, Object obj)
    {
        ds.setRowDataAt( sortingList.get( rowIndex), columnIndex+1, obj);
    }

    public void filterByName( String nameReg)
    {
        // The match-all pattern ".*" restores the full list instead of filtering; any other
        // pattern filters on column 0, the name, and scrolls back to the first row. A null nameReg
        // throws NullPointerException.
        if( nameReg.equals( ".*"))
            reinitializeSortingList();
        else
        {
            filterByRegExp( nameReg, 0);
            setIndexOfFirstVisibleRow( 0);
        }
    }


    public void insertAfter( int rowIndex, Object obj)
    {
        sortingList.add( rowIndex + 1, obj);
    }

    public void deleteAt( int rowIndex)
    {
        sortingList.remove( rowIndex);
    }

    public int getMaximumLength( int columnIndex)
    {
        return 5;
    }

    protected Object getUINodeForTYPE_TEXT(String name,
                                 String text, int len, boolean readOnly)
    {
        // One TextInputBean is reused for every cell, so each call overwrites the text, name and
        // settings left by the previous one; the returned bean must be rendered before the next
        // cell is requested.
        textInputBean.setText( text);
        textInputBean.setName( name);
        textInputBean.setReadOnly( readOnly);
        textInputBean.setColumns(len);
        return textInputBean;
    }

    protected Object getUINodeForTYPE_BOOLEAN( String name,
                                 String val, boolean readOnly)
    {
        // An empty value selects the three-option list whose blank entry stands for unspecified; a
        // set value uses the TRUE/FALSE list, so unspecified is not offered once a value exists.
        ChoiceBean choiceBean = val.equals( "")? choiceBeanBTF: choiceBeanTF;
        choiceBean.setSelectedValue( val);
        choiceBean.setName( name);
        choiceBean.setReadOnly( readOnly);
        return choiceBean;
    }

    protected void initUINodeBeans()
    {
        String blankText = null;
        java.util.ResourceBundle msgBundle = ((InitParametersTwoDDataSource)ds).getMsgBundle();

        // The blank option's label comes from the UNSPECIFIED bundle key when a bundle exists,
        // otherwise it is empty.
        if( msgBundle != null)
            blankText = msgBundle.getString("UNSPECIFIED");
        if( blankText == null)
            blankText = "";

        String[] booleanChoiceText = { blankText, "TRUE", "FALSE"};

        textInputBean = new TextInputBean();

        choiceBeanTF = new ChoiceBean();
        // Starting at index 1 leaves the blank option out of choiceBeanTF; labels pair with
        // booleanChoiceValues by index.
        for( int i = 1; i < booleanChoiceText.length; i++)
        {
            choiceBeanTF.addIndexedChild( new OptionBean( booleanChoiceText[i],
                                                     booleanChoiceValues[i]));
        }

        choiceBeanBTF = new ChoiceBean();       // Beans to take into account the whether the boolean type is true, false or unspecified
        for( int i = 0; i < booleanChoiceText.length; i++)
        {
            choiceBeanBTF.addIndexedChild( new OptionBean( booleanChoiceText[i],
                                                     booleanChoiceValues[i]));
        }
    }


    private static final String[] booleanChoiceValues = { "", "TRUE", "FALSE"};

    protected TextInputBean textInputBean;

    protected ChoiceBean choiceBeanTF;
    protected ChoiceBean choiceBeanBTF;

}
