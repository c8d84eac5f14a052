/*
 * Presents the RAC init parameter data source as a UI table. It gives per-column type and
 * alignment codes, a help icon and link in column 2, and editable widgets for the value and
 * instance columns. Row indexes go through sortingList, which holds the visible rows after
 * filtering and sorting. The name and basic filters rebuild that list. One SID choice widget is
 * built in the constructor and reconfigured for every instance cell it renders.
 */
package oracle.sysman.emo.rac.initparam;

import java.util.Vector;

import oracle.cabo.ui.beans.form.ChoiceBean;
import oracle.cabo.ui.beans.form.OptionBean;
import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.emo.adm.instance.initparam.InitParametersUIDataSource;
import oracle.sysman.emo.adm.instance.initparam.OneInitParameterAttribute;

public class RACConfiguredInitParametersUIDS extends InitParametersUIDataSource 
{
  /**
   * One code per column from 0 to 8, index-aligned with the data source. getColumnType indexes
   * this directly.
   */
  private static int[] columnTypes = {108, 100, 102,
                                      108, 0, 0,
                                      101, 101, 0};

  /**
   * Shared across rows. Each getUINodeForSID call overwrites its selection, name and read-only
   * state, so the bean reflects only the latest call.
   */
  private ChoiceBean sidChoiceBean;
  
  public RACConfiguredInitParametersUIDS( RACConfiguredInitParametersTwoDDS dataSource, Vector sids )
  {
    super( dataSource );
    initSidChoiceBean( sids );
  }

  public void initializeColumnSortStatus( TwoDDataSource dataSource )
  {
    super.initializeColumnSortStatus(1, 2);
  }
  
  public int getColumnType( int columnIndex )
  {
    return columnTypes[columnIndex];
  } 
 
  public int getColumnAlignment(int columnIndex)
  {
    // Help, basic and dynamic share one alignment code, and all other columns get the other.
    if (columnIndex==2 || columnIndex==6 || columnIndex==7)
      return 203;
    else
      return 201;

  }

  public String getImageAt(int rowIndex, int columnIndex)
  {
    if (columnIndex==2)
    {
      // The icon shows only for a non-empty help ID, since the data source returns "" when the
      // help ID is null.
      if (!getDataAt(rowIndex, columnIndex).equals(""))
        return HELP_ICON;
      else
        return null;
    }

    return super.getImageAt( rowIndex, columnIndex );
  }

  /**
   * getUrlAt
   *
   * @param row int
   * @param column int
   * @return String
   */
  public String getUrlAt(int row, int column)
  {
      if (column==2)
      {
        // The row is resolved through sortingList, so the index follows the visible order, not the
        // data source order.
        OneInitParameterAttribute att = (OneInitParameterAttribute)sortingList.get( row );
        return getHelpIconURL(att.helpID);
      }

    return super.getUrlAt(row, column);
  }
  
  public Object getDataAt( int rowIndex, int columnIndex )
  {
    // The column index doubles as the widget's form field name, so column 3 gets the name "3".
    String name = String.valueOf( columnIndex );
    OneInitParameterAttribute att = (OneInitParameterAttribute)sortingList.get( rowIndex );
    if( columnIndex == 3 )
    {
      // An editable boolean-typed value gets a boolean widget. Everything else, including
      // read-only booleans, gets a text field of width 60.
      if( !isReadOnly( rowIndex, columnIndex ) && att.type.equalsIgnoreCase( "boolean" ))
      {
        return getUINodeForTYPE_BOOLEAN( name, (String)ds.getRowDataAt( sortingList.get( rowIndex ), columnIndex ), false );
      }
      else
        return getUINodeForTYPE_TEXT( name, (String)ds.getRowDataAt( sortingList.get( rowIndex ), columnIndex ), 60, isReadOnly( rowIndex, columnIndex ));
    }
    else if (columnIndex == 0)
    {
      // The instance column reuses the shared SID choice, with the row's current SID selected.
      return getUINodeForSID(name, (String)ds.getRowDataAt(sortingList.get(rowIndex), columnIndex), isReadOnly( rowIndex, columnIndex ));
    }
    
    return ds.getRowDataAt( sortingList.get( rowIndex ), columnIndex );
  }

  protected Object getUINodeForSID( String name, String val, boolean readOnly )
  {
    sidChoiceBean.setSelectedValue( val );
    sidChoiceBean.setName( name );
    sidChoiceBean.setReadOnly( readOnly );
    return sidChoiceBean;
  }
  
  protected void initSidChoiceBean( Vector sidChoices )
  {
    sidChoiceBean = new ChoiceBean();
    // A null vector leaves the choice with no options. Otherwise options follow the vector's
    // order.
    if (sidChoices != null)
    {
     for( int i=0; i<sidChoices.size(); i++ )
     {
        sidChoiceBean.addIndexedChild( new OptionBean( (String)sidChoices.get( i ) ));
     }
    }
  }

  public void filterByName(String nameReg)
  {
    // The pattern ".*" restores the unfiltered list rather than matching every name. Any other
    // pattern filters on the name column (1), sorts ascending by name and scrolls back to the
    // first row.
    if(nameReg.equals(".*"))
    {
      reinitializeSortingList();
    }
    else
    {
      filterByRegExp(nameReg, 1);
      sort(1, true);
      setIndexOfFirstVisibleRow(0);
    }
  }

  public void filterBasic(boolean advanced)
  {
    try
    {
      // Rebuilds the list from every data source row. Basic rows (column 6 true) are always kept,
      // and non-basic rows are kept only when advanced is true. The result is then sorted
      // ascending by instance (column 0).
      sortingList.clear();
      for (int i = 0; i < ds.getRowCount(); i++)
      {
        Object row = ds.getRowAt(i);
        Boolean val = (Boolean)ds.getRowDataAt(row, 6);
        if(val.booleanValue() || advanced)
        {
          sortingList.addElement(ds.getRowAt(i));
        }
      }
      sort(0, true);
    }
    catch(Exception e)
    {
      //do nothing
    }
  }

  public void sortByBasic( boolean ascending )
  {
    // Column 6 is the basic flag column.
    sort(6, ascending);
  }
}
